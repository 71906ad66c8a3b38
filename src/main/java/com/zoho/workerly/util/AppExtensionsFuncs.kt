/*
 * Shared top-level helpers for the app: toasts, throttled clicks, logging wrappers, date and time
 * parsing and formatting, XML building on an XmlSerializer, alert and progress dialogs, size and
 * duration conversions, and Moshi list parsing. Most date helpers reuse the single
 * SimpleDateFormat at WorkerlyDelegate.INSTANCE.sdf and call applyPattern before each parse or
 * format, so no caller can rely on the pattern another call left behind. The company date comes
 * from the COMPANY_DATE_TIME preference, which convertStringWithHyphenToDate writes when
 * enableDateTime is true; when that preference is empty, device time is used instead. The click
 * time, the current toast and the progress dialog are file-level state shared by every caller. The
 * block at the end exposes the receiver-style helpers as plain functions, each with its own JVM
 * name.
 */
package com.zoho.workerly.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.google.android.material.textfield.TextInputLayout
import com.squareup.moshi.Moshi
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readLongFromPref
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import java.io.File
import java.io.InputStream
import java.io.StringWriter
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.ceil
import org.xmlpull.v1.XmlSerializer

/**
 * Shared by every view wired through setOnClickWithThrottle, so an accepted click on one view also
 * blocks clicks on any other throttled view until the interval passes; setLastClickTime writes it
 * from outside.
 */
private var lastClickTime: Long = 0
/**
 * Scratch holder for setLocaleText; it keeps the last text that setLocaleText applied.
 */
private var reusableString: String? = ""
/**
 * File-level accumulator that convertKBMBToBytes resets to 0 at the start of each call.
 */
private var totalBytes = 0L
/**
 * Holds at most one progress dialog reference; showProgressDialog overwrites it, and
 * dismissProgressDialog, setProgressDialogValue and isProgressShown act on whichever dialog it
 * holds at that moment.
 */
private var pDialog: ProgressDialog? = null
private var oAuthTokenForDev: String? = null
/**
 * The last toast shown, kept so showToastNow can cancel it and the next message replaces it on
 * screen instead of queuing behind it.
 */
private var toast: Toast? = null
/**
 * Built on first access; Locale.ROOT keeps day and month names independent of the device language.
 */
private val reqSDF: SimpleDateFormat by lazy {
    SimpleDateFormat("EEE, MMM, dd, yyyy", Locale.ROOT)
}
private val dialogBoldTypeface: Typeface? by lazy {
    ResourcesCompat.getFont(WorkerlyDelegate.INSTANCE.applicationContext, R.font.zoho_puvi_bold)
}

/**
 * The explicit JVM getter name keeps this property's getter from clashing with the
 * getDialogBtnMediumTypeface() function below, which would otherwise compile to the same JVM
 * signature.
 */
@get:JvmName("dialogBtnMediumTypefaceValue")
val dialogBtnMediumTypeface: Typeface? by lazy {
    // Loaded once, on first access, from the application context; ResourcesCompat.getFont can
    // return null, so button typefaces may end up null.
    ResourcesCompat.getFont(WorkerlyDelegate.INSTANCE.applicationContext, R.font.zoho_puvi_semibold)
}

fun getDialogBtnMediumTypeface(): Typeface? = dialogBtnMediumTypeface

/**
 * Unlike the standard-library version this one is declared here, so calls in this package resolve
 * to it; a null receiver counts as empty.
 */
fun <E> Collection<E>?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()

/**
 * The receiver is the message: a String is shown as text, an Int is treated as a string resource
 * id, and anything else shows a fixed fallback text. With isDebounce the toast is posted to the
 * main looper 1000 ms later; earlier posts are not cancelled, so each call still shows its own
 * toast.
 */
fun Any.showToast(context: Context = WorkerlyDelegate.INSTANCE, length: Int = Toast.LENGTH_LONG, isDebounce: Boolean = false) {
    if (isDebounce) {
        // Only this path hops to the main looper; the immediate path below creates the toast on
        // the caller's thread.
        Handler(Looper.getMainLooper()).postDelayed({
            showToastNow(this, context, length)
        }, 1000)  // Wait for 1 second before showing the toast
    } else {
        showToastNow(this, context, length)
    }
}

private fun showToastNow(message: Any, context: Context, length: Int) {
    // These server messages are compared ignoring case and dropped silently, so they never reach
    // the user.
    if (message is String && (message.equals("there is no data to show", true) ||
                message.equals("Invalid Ticket Id", true) ||
                message.equals("invalid token", true))) {
        return
    }
    // Cancelling first makes the new message take over the screen at once instead of waiting for
    // the previous toast to time out.
    toast?.cancel()
    // Toast.makeText has separate overloads for text and for a string resource id; the when picks
    // one by the runtime type.
    toast = when (message) {
        is String -> Toast.makeText(context, message, length)
        is Int -> Toast.makeText(context, message, length)
        else -> Toast.makeText(context, "Invalid input.", length)
    }
    toast?.show()
}

/**
 * Parses the receiver with sdfPattern and formats the result with formatDate, or with a day-name,
 * day, month-name, year layout when formatDate is null. A null receiver returns null without
 * touching the shared formatter.
 */
fun String?.convertStringDateToTextWithFormatDate(sdfPattern: String = "yyyy-MM-dd", formatDate: String? = null): String? {
    return this?.let {
        val sdf = WorkerlyDelegate.INSTANCE.sdf
        MLog.v(it::class.java.simpleName, "Pattern :: sdf = $sdfPattern, date = $it")
        // The formatter is shared, so the pattern has to be set again here even if an earlier call
        // used the same one.
        sdf.applyPattern(sdfPattern)
        // Throws ParseException when the text doesn't match sdfPattern; the exception is not
        // caught here.
        val convertedDate = sdf.parse(it)
        sdf.applyPattern(formatDate ?: "EEE, dd MMM, yyyy")
        // Upper-cases lower-case meridiem markers that a pattern with the "a" field may produce;
        // text without them is unchanged.
        sdf.format(convertedDate).replace("am", "AM").replace("pm", "PM")
    }
}

/**
 * Requires at least one hyphen; without one it shows the format toast and returns null. Otherwise
 * it reads year, month and day from the hyphen pieces, zero-pads month and day, and parses them as
 * yyyy-MM-dd, so any time part of the input is dropped from the returned Date.
 */
fun String.convertStringWithHyphenToDate(enableDateTime: Boolean = false): Date? {
    showVLog("EXTN FUNCS convertStringWithHyphenToDate(): param: $this")
    // Only the presence of a hyphen is checked here; fewer than three pieces makes the index at
    // dateSplitted[2] throw.
    if (!contains("-")) {
        val invalidMsgStr = WorkerlyDelegate.INSTANCE.getString(R.string.only_specific_format_allowed)
        invalidMsgStr.showToast()
        return null
    }
    WorkerlyDelegate.INSTANCE.sdf.applyPattern("yyyy-MM-dd")
    val dateSplitted = split("-")
    // The day piece may carry a time after a space, so only the part before the first space is
    // kept; toInt throws on non-digits, and the "%02d" format turns 5 into "05".
    val date: String = dateSplitted[2].split(" ")[0].toInt().applyNumberFormat("%02d")
    val month: String = dateSplitted[1].toInt().applyNumberFormat("%02d")
    val year = dateSplitted[0]
    // The receiver must then be a full "yyyy-MM-dd HH:mm:ss" string, or the parse below throws.
    // The server time is stored in COMPANY_DATE_TIME for getCompanyDate, and the
    // server-minus-device difference is stored in SERVER_LOCAL_DIFF.
    if (enableDateTime) {
        val deviceTime = Date().time
        // Drops the milliseconds so device time matches the whole-second precision of the server
        // string; for example, 1,234,567 ms becomes 1,234,000.
        val deviceTimeInMS = deviceTime - (deviceTime % 1000)
        val serverDate = convertStringToDate("yyyy-MM-dd HH:mm:ss")!!
        // Stored as "MM/dd/yyyy HH:mm:ss"; getCompanyDate takes its first 10 characters for the
        // date, and getGMTTime parses its date, hour and minute fields.
        serverDate.convertDateToString("MM/dd/yyyy HH:mm:ss")!!.writeToPref("COMPANY_DATE_TIME")
        val serverLocalDiffInMS = serverDate.time - deviceTimeInMS
        // A positive value means the server clock is ahead of the device; for example, server
        // 10,000 ms and device 7,000 ms give 3,000.
        serverLocalDiffInMS.writeToPref("SERVER_LOCAL_DIFF")
        MLog.v(this::class.java.simpleName, "Device_timeInMS(4) : ${Date().time}, millisDiff = ${"SERVER_LOCAL_DIFF".readLongFromPref()}")
    }
    val monthDateYear = "$year-$month-$date" // yyyy-MM-dd
    // Needed again because convertStringToDate and convertDateToString above change the shared
    // formatter's pattern.
    WorkerlyDelegate.INSTANCE.sdf.applyPattern("yyyy-MM-dd")
    return WorkerlyDelegate.INSTANCE.sdf.parse(monthDateYear)
}

/**
 * Parses the given text with sdfPattern, then formats the user-time-zone "now" with the same
 * pattern and parses it back, so both sides lose any field the pattern lacks before the two are
 * compared. A null input returns false.
 */
fun isDateTodayInUserTimeZone(strLocalDateTimestamp: String?, sdfPattern: String): Boolean {
    var isDateTodayInUserTimeZone = false
    strLocalDateTimestamp?.let { localDate ->
        val sdf = WorkerlyDelegate.INSTANCE.sdf
        sdf.applyPattern(sdfPattern)
        val localDateDate = sdf.parse(localDate)
        "".showDLog("TimeZone isDateTodayInUserTimeZone(): givenDate: $localDateDate")
        MLog.v(localDate::class.java.simpleName, "present? : given date = $localDateDate, userTimeZone = ${getUserTimeZoneDate()}")
        // Today's date in the user's time zone, at midnight like the given date
        if (localDateDate == getUserTimeZoneDate().convertDateToString(sdfPattern)?.convertStringToDate(sdfPattern)) {
            isDateTodayInUserTimeZone = true
        }
    }
    return isDateTodayInUserTimeZone
}

/**
 * Clicks that come sooner than throttleInterval ms after the last accepted click are ignored. For
 * example, with the default 950, a last click at 10,000 ms and a tap at 10,500 ms, the gap of 500
 * is dropped, and a tap at 11,000 ms (gap 1,000) runs. Passing isClearForListener removes any
 * click listener instead.
 */
fun View.setOnClickWithThrottle(throttleInterval: Long = 950L, isClearForListener: Boolean = false, action: (View) -> Unit = {}) {
    MLog.v(this::class.java.simpleName, "17Dec2 last click time = $lastClickTime")
    if (isClearForListener) {
        setOnClickListener(null)
    } else {
        setOnClickListener {
            MLog.v(this::class.java.simpleName, "17Dec2 else clicklistened last click time = $lastClickTime, difference = ${SystemClock.elapsedRealtime() - lastClickTime}")
            // elapsedRealtime is monotonic, so changing the wall clock neither unlocks nor freezes
            // the throttle.
            if (SystemClock.elapsedRealtime() - lastClickTime < throttleInterval) {
                MLog.e(this::class.java.simpleName, "yup! YOU can't click many times! He! He! ;-)")
                return@setOnClickListener
            }
            action(it)
            // Recorded after the action returns, so the window is measured from the end of the
            // action, not from the tap.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}

/**
 * These log helpers all tag the message with the receiver's simple class name; a String receiver
 * therefore logs under the tag "String".
 */
fun Any.showVLog(msg: String) {
    MLog.v(this::class.java.simpleName, msg)
}

fun Any.showELog(msg: String) {
    MLog.e(this::class.java.simpleName, msg)
}

fun Any.showDLog(msg: String) {
    MLog.d(this::class.java.simpleName, msg)
}

fun Any.showILog(msg: String) {
    MLog.i(this::class.java.simpleName, msg)
}

fun Any.showWLog(msg: String) {
    MLog.w(this::class.java.simpleName, msg)
}

/**
 * Expects "MM/dd/yyyy" and sets only year, month and day, so the hour, minute and second stay at
 * the current time from Calendar.getInstance. A first piece above 12, or no slash, returns null;
 * non-numeric pieces throw NumberFormatException.
 */
fun String.getCalendarForIt(): Calendar? {
    if (contains("/") && split("/")[0].toInt() <= 12) {
        val cal = Calendar.getInstance()
        // Calendar months are zero-based, so "03" becomes 2.
        cal.set(split("/")[2].toInt(), split("/")[0].toInt() - 1, split("/")[1].toInt())
        return cal
    }
    showVLog("only MM/dd/yyyy format allowed")
    return null
}

/**
 * Uses the same "MM/dd/yyyy" guard as getCalendarForIt, then formats that calendar's time with the
 * given pattern in the device locale.
 */
fun String.changeToDate(format: String): String? {
    if (contains("/") && split("/")[0].toInt() <= 12) {
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        return formatter.format(getCalendarForIt()?.time)
    }
    showVLog("only MM/dd/yyyy format allowed")
    return null
}

/**
 * True for null, "" or exactly "0"; "00" or " 0" return false.
 */
fun String?.isNullOrZero(): Boolean {
    return if (this == null || this.isEmpty() || this == "0") {
        true
    } else {
        false
    }
}

/**
 * True for null, "" or exactly "None" (case-sensitive).
 */
fun String?.isNullOrNone(): Boolean {
    return if (this == null || this.isEmpty() || this == "None") {
        true
    } else {
        false
    }
}

/**
 * Compares the receiver's day with the company date from getCompanyDate(false). Both sides are
 * parsed from date-only text, so both are midnight values and exact millisecond equality means the
 * same day. Text in neither accepted form logs and returns false.
 */
fun String.isDateToday(sdf: SimpleDateFormat = WorkerlyDelegate.INSTANCE.sdf): Boolean {
    val systemDateFormatter = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    val systemDate = systemDateFormatter.parse(getCompanyDate(false))
    val todayTimeStamp = systemDate!!.time
    // The hyphen form is tested first and needs exactly three pieces; the slash form only checks
    // that the first piece is at most 12.
    if (contains("-") && split("-").size == 3) /*yyyy-MM-dd format*/ {
        sdf.applyPattern("yyyy-MM-dd")
        val givenDate = sdf.parse(this)
        val givenDateTimeStamp = givenDate!!.time
        return if (todayTimeStamp == givenDateTimeStamp) {                          // if the given date is today
            true
        } else return false
    } else if (contains("/") && split("/")[0].toInt() <= 12) {
        sdf.applyPattern("MM/dd/yyyy")
        val givenDate = sdf.parse(this)
        val givenDateTimeStamp = givenDate!!.time
        return if (todayTimeStamp == givenDateTimeStamp) {
            true
        } else return false
    }
    showVLog("only MM/dd/yyyy format allowed")
    return false
}

/**
 * Runs init against the serializer and returns the XML it wrote as a string. The default writer is
 * shared and cleared on each call, so the returned string must be taken before another document()
 * call starts. docName is passed as the encoding argument of startDocument.
 */
fun XmlSerializer.document(
        docName: String = "UTF-8",
        xmlStringWriter: StringWriter = WorkerlyDelegate.INSTANCE.stringXMLWriter,
        init: XmlSerializer.() -> Unit
): String {
    // startDocument() is skipped on these device makers
    if (!(WorkerlyDelegate.deviceName.contains("Moto", true) || WorkerlyDelegate.deviceName.contains("HTC", true) ||
                    WorkerlyDelegate.deviceName.contains("Samsung", true) || WorkerlyDelegate.deviceName.contains("Oppo", true) || WorkerlyDelegate.deviceName.contains("Vivo", true))) {
        startDocument(docName, true)
    }
    // Empties the shared writer so output from a previous document doesn't prefix this one.
    xmlStringWriter.buffer.setLength(0)
    setOutput(xmlStringWriter)
    init()
    endDocument()
    // Strips any "<?xml ...?>" declaration, so the result is the same whether or not startDocument
    // ran; for example, "<?xml version='1.0' ?><a/>" becomes "<a/>".
    return xmlStringWriter.toString().replace("<\\?xml .*\\?>".toRegex(), "")
}

/**
 * Writes the tag with an empty namespace. XmlSerializer accepts attributes only right after
 * startTag, so init must add attributes before any child or text.
 */
fun XmlSerializer.element(name: String, init: XmlSerializer.() -> Unit) {
    startTag("", name)
    init()
    endTag("", name)
}

/**
 * ONLY FOR TEXT-BASED ELEMENTS
 */
fun XmlSerializer.element(name: String, content: String?, init: XmlSerializer.() -> Unit) {
    // init runs before the text is written, so it should only add attributes; a null content
    // writes no text node.
    startTag("", name)
    init()
    text(content)
    endTag("", name)
}

/**
 * True only when the stored preference text equals "true" ignoring case.
 */
fun isOrgUnavailabilityEnabled(): Boolean = "orgUnavailability".readStringFromPref().equals("true", true)

fun showLeaveTypeLabel(): Boolean = "LEAVE_LABEL_TYPE".readStringFromPref().equals("Leave", true)

/**
 * Uses the empty namespace and returns the serializer, so calls can be chained inside element
 * blocks.
 */
fun XmlSerializer.attribute(name: String, value: String?): XmlSerializer = attribute("", name, value)

/**
 * True only when the active network reports both the INTERNET and VALIDATED capabilities, where
 * VALIDATED means the system has confirmed that the connection actually reaches the internet. A
 * null context, a missing service or a missing active network returns false.
 */
fun isNetworkConnected(context: Context? = WorkerlyDelegate.INSTANCE): Boolean {
    val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    if (cm != null) {
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)
        if (capabilities != null) {
            val isInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            val isValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            return isInternet && isValidated
        }
    }
    return false
}

/**
 * copyFrom keeps every existing window attribute, and only width and height are then changed to
 * WRAP_CONTENT before being written back.
 */
fun AlertDialog.surviveOrientation() {
    val surviveWindowParams = WindowManager.LayoutParams()
    surviveWindowParams.copyFrom(window?.attributes)
    surviveWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT
    surviveWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    window?.attributes = surviveWindowParams
}

/**
 * Runs the block only when both halves of the pair are non-null; otherwise it does nothing.
 */
infix fun <A : Any, B : Any> Pair<A?, B?>.biLets(bothNotNull: (A, B) -> Unit) {
    if (first != null && second != null) {
        // Pair lives in another module, so the compiler cannot smart-cast its properties after the
        // null check; the !! re-asserts what the if already proved.
        bothNotNull(first!!, second!!)
    }
}

/**
 * Whole hours and leftover minutes with no zero-padding, and seconds are dropped; for example,
 * 3725 gives "1:2".
 */
fun convertSecsToHhMm(secs: Int): String {
    val hrs = applyRTLChangesIfNeeded("%d",(secs / 3600))
    val mins = applyRTLChangesIfNeeded("%d",(secs % 3600) / 60)
    return "$hrs:$mins"
}

/**
 * In right-to-left layouts the text is formatted with Locale.ROOT, so the digits stay ASCII;
 * otherwise the default locale is used. A non-null calculatedTimeLong takes priority over
 * calculatedTime.
 */
private fun applyRTLChangesIfNeeded(format: String, calculatedTime: Int, calculatedTimeLong: Long? = null): String =
        if (WorkerlyDelegate.INSTANCE.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
            String.format(Locale.ROOT, format, calculatedTimeLong ?: calculatedTime)
        else String.format(format, calculatedTimeLong ?: calculatedTime)

/**
 * Builds hours, SMALL_H and a space, then minutes and SMALL_M; zero hours still prints hrFormat
 * applied to 0. For example, 5400 gives hours 1 and minutes 30. Minus signs are removed from the
 * final text.
 */
fun convertSecsToHhMmInText(secs: Int, hrFormat: String = "%d", minFormat: String = "%d"): String {
    val hrs = (secs / 3600)
    val mins = (secs % 3600) / 60
    val hrsTxt = if (hrs > 0) String.format(hrFormat, hrs) + ConstantsUtil.SMALL_H + " " else if (hrs == 0) {
        if (hrs > 0) String.format("%d", hrs) + ConstantsUtil.SMALL_H + " " else String.format(hrFormat, 0) + ConstantsUtil.SMALL_H + " "
    } else {
        ""
    }
    val minsTxt = String.format(minFormat, mins) + ConstantsUtil.SMALL_M
    val difference = hrsTxt + minsTxt
    return difference.replace("-", "")
}

/**
 * Whole hours and leftover minutes with no zero-padding; for example, 125 gives "2:5".
 */
fun convertMinsToHhMm(mins: Int): String {
    val hrs = applyRTLChangesIfNeeded("%d",(mins / 60))
    val rmn = applyRTLChangesIfNeeded("%d",(mins % 60))
    return "$hrs:$rmn"
}

/**
 * Turns minutes since midnight into 12-hour text; values above 1440 are first moved back one day.
 * For example, 810 becomes 90 after subtracting 720, giving "1:30" and PM; 0 gives "12:00" and AM;
 * 720 gives "12:00" and PM; 1500 gives "1:00" and AM.
 */
fun convertMinsTohhmm(mins: Int): String {
    val millisAMPM = if (mins > 1440) mins - 1440 else mins
    val aim = if (millisAMPM > 720) millisAMPM - 720 else millisAMPM
    val hrs = aim / 60
    val mnx = aim % 60
    val str = String.format("%d", if (hrs > 0) hrs else 12)
    val rmn = String.format("%02d", mnx)
    return str + ":" + rmn + if (mins >= 1440) " ${ConstantsUtil.AM}" else if (mins > 720) " ${ConstantsUtil.PM}"
    else if (mins == 720) " ${ConstantsUtil.PM}"
    else " ${ConstantsUtil.AM}"
}

/**
 * When the character at position equals char, returns everything after that position, not just the
 * string without that one character; for example, ("0930", '0', 0) gives "930". The last index, or
 * any out-of-range position, returns the receiver unchanged.
 */
fun String.removeCharAtIndex(char: Char, position: Int): String {
    if (position < 0 || position >= length - 1) {
        return this
    }
    val arr = toCharArray()
    if (arr[position] == char) {
        return substring(position + 1, length)
    } else {
        return this
    }
}

/**
 * Same layout as convertSecsToHhMmInText but starts from minutes; for example, 125 gives hours 2
 * and minutes 5 with the SMALL_H and SMALL_M suffixes.
 */
fun convertMinsToHhMmInText(mins: Int, hrFormat: String = "%d", minFormat: String = "%d"): String {
    val hrs = (mins / 60)
    val rmn = (mins % 60)
    val hrsTxt = if (hrs > 0) String.format(hrFormat, hrs) + ConstantsUtil.SMALL_H + " " else if (hrs == 0) {
        if (hrs > 0) String.format("%d", hrs) + ConstantsUtil.SMALL_H + " " else String.format(hrFormat, 0) + ConstantsUtil.SMALL_H + " "
    } else {
        ""
    }
    val minsTxt = String.format(minFormat, rmn) + ConstantsUtil.SMALL_M
    val difference = hrsTxt + minsTxt
    return difference.replace("-", "")
}

/**
 * Parses with the shared formatter and throws ParseException on text that doesn't match; the
 * top-level overload near the end of the file delegates here.
 */
fun String.convertStringToDate(sdfPattern: String = "MM/dd/yyyy"): Date? {
    WorkerlyDelegate.INSTANCE.sdf.applyPattern(sdfPattern)
    return WorkerlyDelegate.INSTANCE.sdf.parse(this)
}

/**
 * Only format errors are caught and turned into null; applyPattern sits outside the try, so an
 * invalid pattern still throws to the caller.
 */
fun Date.convertDateToString(pattern: String = "yyyy-MM-dd"): String? {
    WorkerlyDelegate.INSTANCE.sdf.applyPattern(pattern)
    return try {
        WorkerlyDelegate.INSTANCE.sdf.format(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Picks a builder based on which of title and message are present, bolding the whole title with a
 * StyleSpan. A style of 0 lets the builder use the context's default alert-dialog theme. Buttons
 * are added only for non-null texts, and a null action leaves that button with no listener. The
 * dialog is shown only if the activity isn't finishing, and it is returned either way.
 */
fun Activity.showAlertDialog(
        style: Int? = null, title: String? = null, message: String? = null,
        positiveTxt: String? = null, negativeTxt: String? = null, isDismissable: Boolean = false,
        positiveAction: ((DialogInterface, Int) -> Unit)? = null,
        negativeAction: ((DialogInterface, Int) -> Unit)? = null,
        onDismissAction: ((Unit) -> Unit)? = null,
        customView: View? = null, viewConfig: (() -> Unit)? = null
): AlertDialog {

    val builder = when {
        title == null && message != null -> AlertDialog.Builder(this, style ?: 0).setMessage(message)
        title != null && message == null -> AlertDialog.Builder(this, style ?: 0).setTitle(SpannableStringBuilder(title).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
        title != null && message != null -> AlertDialog.Builder(this, style ?: 0).setTitle(SpannableStringBuilder(title).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }).setMessage(message)
        else -> AlertDialog.Builder(this, style ?: 0)
    }.also { dialogBuilder ->
        if (positiveTxt != null && negativeTxt == null) dialogBuilder.setPositiveButton(positiveTxt, positiveAction?.let { DialogInterface.OnClickListener { p0, p1 -> it.invoke(p0, p1) } })
        else if (positiveTxt == null && negativeTxt != null) dialogBuilder.setNegativeButton(negativeTxt, negativeAction?.let { DialogInterface.OnClickListener { p0, p1 -> it.invoke(p0, p1) } })
        else if (positiveTxt != null && negativeTxt != null) dialogBuilder.setPositiveButton(positiveTxt, positiveAction?.let { DialogInterface.OnClickListener { p0, p1 -> it.invoke(p0, p1) } })
                .setNegativeButton(negativeTxt, negativeAction?.let { DialogInterface.OnClickListener { p0, p1 -> it.invoke(p0, p1) } })
        // Set on every dialog, so onDismissAction also runs when the dialog closes through a
        // button press or a cancel.
        dialogBuilder.setOnDismissListener {
            onDismissAction?.invoke(Unit)
        }
        dialogBuilder.setCancelable(isDismissable)
    }
    customView?.let {
        // viewConfig runs right after the view is attached and before the dialog is created, so it
        // can only work on the view, not on the dialog.
        builder.setView(customView)
        viewConfig?.invoke()
    }
    // The lazy delegate lets the show listener below refer to dialog; create() runs on its first
    // access, on the next line.
    val dialog: AlertDialog by lazy { builder.create() }
    // Buttons exist only once the dialog is shown, so their typeface is set in the show listener
    // rather than right after create().
    dialog.setOnShowListener {
        if (Build.VERSION.SDK_INT >= 26) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.typeface = dialogBtnMediumTypeface
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.typeface = dialogBtnMediumTypeface
        }
    }
    // Showing a dialog for an activity that is finishing can fail, so in that case the dialog is
    // returned without being shown.
    if (!isFinishing) dialog.show()
    return dialog
}

/**
 * Works like showAlertDialog, except that the message is rendered from HTML in legacy mode; the
 * title is still plain text set in bold.
 */
fun Activity.showAlertDialogWithHtml(
        style: Int? = null, title: String? = null, message: String? = null,
        positiveTxt: String? = null, negativeTxt: String? = null, isDismissable: Boolean = false,
        positiveAction: ((DialogInterface, Int) -> Unit)? = null,
        negativeAction: ((DialogInterface, Int) -> Unit)? = null,
        onDismissAction: ((Unit) -> Unit)? = null,
        customView: View? = null, viewConfig: (() -> Unit)? = null,
): AlertDialog {
    MLog.v("rrrrnnnn", "44")
    val builder = when {
        title == null && message != null -> AlertDialog.Builder(this, style ?: 0).setMessage(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY))
        title != null && message == null -> AlertDialog.Builder(this, style ?: 0).setTitle(SpannableStringBuilder(title).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
        title != null && message != null -> AlertDialog.Builder(this, style ?: 0).setTitle(SpannableStringBuilder(title).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }).setMessage(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY))
        else -> AlertDialog.Builder(this, style ?: 0)
    }.also { dialogBuilder ->
        if (positiveTxt != null && negativeTxt == null) dialogBuilder.setPositiveButton(positiveTxt, positiveAction?.let { DialogInterface.OnClickListener { p0, p1 -> it.invoke(p0, p1) } })
        else if (positiveTxt == null && negativeTxt != null) dialogBuilder.setNegativeButton(negativeTxt, negativeAction?.let { DialogInterface.OnClickListener { p0, p1 -> it.invoke(p0, p1) } })
        else if (positiveTxt != null && negativeTxt != null) dialogBuilder.setPositiveButton(positiveTxt, positiveAction?.let { DialogInterface.OnClickListener { p0, p1 -> it.invoke(p0, p1) } })
                .setNegativeButton(negativeTxt, negativeAction?.let { DialogInterface.OnClickListener { p0, p1 -> it.invoke(p0, p1) } })
        dialogBuilder.setOnDismissListener {
            onDismissAction?.invoke(Unit)
        }
        dialogBuilder.setCancelable(isDismissable)
    }
    customView?.let {
        builder.setView(customView)
        viewConfig?.invoke()
    }
    val dialog: AlertDialog by lazy { builder.create() }
    dialog.setOnShowListener {
        if (Build.VERSION.SDK_INT >= 26) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.typeface = dialogBtnMediumTypeface
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.typeface = dialogBtnMediumTypeface
        }
    }
    if (!isFinishing) dialog.show()
    return dialog
}

fun Int.getDrawableIcon(): Any? =
        ContextCompat.getDrawable(WorkerlyDelegate.INSTANCE, this)

/**
 * Recolours the NumberPicker's wheel by reflection on its private field named mSelectorWheelPaint,
 * then recolours the child EditText that shows the selected value. When no field has that name,
 * the loop ends without changing anything, including the EditText.
 */
fun NumberPicker.changeTextColor(color: Int) {
    val allFields = NumberPicker::class.java.declaredFields
    for (field in allFields) {
        if (field.name.equals("mSelectorWheelPaint", true)) {
            field.isAccessible = true
            try {
                (field[this] as Paint).color = color
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val count = childCount
            for (i in 0 until count) {
                val child = getChildAt(i)
                if (child is EditText) {
                    (child).setTextColor(color)
                }
            }
            // Stops after the first matching field, so the children are recoloured only once.
            break
        }
    }
}

fun String.applyHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Creates the file at path or overwrites it; use closes only the output stream, so the caller
 * still owns the input stream.
 */
fun InputStream.copyInputStreamToFile(path: String) {
    File(path).outputStream().use { output ->
        copyTo(output)
    }
}

/**
 * The digits before the dot are scaled by the unit, and the digits after the dot are added at one
 * unit lower. For example, "48.51 MB" gives 48 × 1,048,576 + 51 × 1,024 = 50,383,872, and "12 KB"
 * gives 12,288. A null input, or text without KB or MB, returns 1.
 */
fun convertKBMBToBytes(sizeString: String?): Long {   // Here the size string should contain the text measurement eg: "48.51 MB"
    if (sizeString == null) return 1L
    totalBytes = 0L

    return when {
        // KB is checked before MB, matched ignoring case.
        sizeString.contains("kb", true) -> {
            if (sizeString.contains(".")) {
                totalBytes = sizeString.split(".")[0].extractNumbers().toLong() * 1024
                totalBytes += sizeString.split(".")[1].extractNumbers().toLong()
                totalBytes
            } else sizeString.extractNumbers().toLong() * 1024
        }
        sizeString.contains("mb", true) -> {
            if (sizeString.contains(".")) {
                totalBytes = sizeString.split(".")[0].extractNumbers().toLong() * 1024 * 1024
                totalBytes += sizeString.split(".")[1].extractNumbers().toLong() * 1024
                totalBytes
            } else sizeString.extractNumbers().toLong() * 1024 * 1024
        }
        else -> 1L
    }
}

/**
 * Keeps only ASCII digits; for example, "48.51 MB" becomes "4851", and text without digits becomes
 * "", which then fails toLong.
 */
fun String.extractNumbers() = replace("[^0-9]".toRegex(), "")

/**
 * The minutes part of a total in seconds, from 0 to 59; for example, 3725 gives 2.
 */
fun convertSecsToMins(secs: Long) = (secs / 60) % 60

/**
 * Whole hours from seconds; for example, 3725 gives 1.
 */
fun convertSecsToHrs(secs: Long) = (secs / 60) / 60

/**
 * Picks the largest unit whose value is strictly greater than 1 and shows two decimals in the
 * default locale. For example, 1536 gives "1.50 KB", and exactly 1024 gives "1024 Bytes" because
 * 1.0 is not greater than 1.
 */
fun convertBytesToKBMB(sizeInBytes: Long): String {
    val kb = sizeInBytes / 1024.0
    val mb = kb / 1024.0
    val gb = mb / 1024.0
    val tb = gb / 1024.0
    return if (tb > 1) {
        String.format("%.2f", tb) + " TB" // Terabyte
    } else if (gb > 1) {
        String.format("%.2f", gb) + " GB" // Gigabyte
    } else if (mb > 1) {
        String.format("%.2f", mb) + " MB" // Megabyte
    } else if (kb > 1) {
        String.format("%.2f", kb) + " KB" // Kilobyte
    } else sizeInBytes.toString() + " Bytes" // Byte
}

/**
 * Builds a new dialog on every call and stores it in pDialog; progress is measured against
 * maxValue, which defaults to 100.
 */
fun Context.showProgressDialog(title: String? = null, message: String? = null, maxValue: Int = 100, style: Int = ProgressDialog.STYLE_HORIZONTAL, isCancelable: Boolean = false) {
    pDialog = ProgressDialog(this).also { pd ->
        pd.max = maxValue
        if (title != null) pd.setTitle(title)
        if (message != null) pd.setMessage(message)
    }
    pDialog?.apply {
        setProgressStyle(style)     // style = ProgressDialog.STYLE_HORIZONTAL
        setCancelable(isCancelable)    // cancelable = true/false
        // A null number format hides the "current/max" counter under the bar.
        setProgressNumberFormat(null)   // To hides unnecessary message like "0\100"
        show()
        // The progress bar can only be found once the dialog is shown, which is why the tint is
        // applied after show().
        findViewById<ProgressBar>(android.R.id.progress)?.progressDrawable?.setColorFilter(ContextCompat.getColor(context, R.color.primary_red), PorterDuff.Mode.SRC_IN)    // to set progressbar's color
    }
}

/**
 * Clearing the reference makes isProgressShown return false and setProgressDialogValue do nothing
 * until the next showProgressDialog.
 */
fun Any.dismissProgressDialog() {
    pDialog?.dismiss()
    pDialog = null
}

fun Any.setProgressDialogValue(progress: Int) {
    pDialog?.progress = progress
}

fun isProgressShown() = pDialog?.isShowing ?: false

/**
 * Seconds since midnight to "h:mm" plus a meridiem marker, with 43,200 (noon) starting PM. For
 * example, 49,500 is hour 13 with 45 minutes, giving "1:45 PM"; 0 gives "12:00 AM".
 */
fun convertSecToHMMA(seconds: Long): String {
    val amPM = if (seconds >= 43200) ConstantsUtil.PM else ConstantsUtil.AM
    val hours: Long = (seconds / 3600).let { if (it > 12) it - 12 else if (it == 0L) 12 else it }
    val minutes: Long = (seconds % 3600) / 60
    return String.format("%d:%02d %s", hours, minutes, amPM)
}

/**
 * "HH:mm" to 12-hour text; for example, "13:05" gives "1:05 " followed by PM. Text without a colon
 * returns "", and non-numeric pieces throw.
 */
fun String.convertTimeToAMPM(): String {
    var result = ""

    if (!contains(":")) return result
    val arr = split(":")
    if (arr.size < 2) return result

    val hours = arr[0].toInt()
    val minutes = arr[1].toInt()

    result = if (hours % 12 == 0) "12:" else "${hours % 12}:"
    result += if (minutes > 9) "$minutes " else "0$minutes "
    // Hours of 24 or more count as AM, which covers times that run past midnight into the next
    // day.
    result += if (hours >= 24) ConstantsUtil.AM else if (hours >= 12) ConstantsUtil.PM else ConstantsUtil.AM
    return result
}

/**
 * The receiver is JSON that has already been decoded into plain objects. Each item is re-encoded
 * with the Any adapter and decoded into classType. A Map gives a one-item list, and an ArrayList
 * gives one entry per item that decodes. A String or any other type returns null, and so does a
 * list in which nothing decodes.
 */
fun <T : Any> Any.listParser(classType: Class<T>): ArrayList<T>? {
    val moshi: Moshi = WorkerlyDelegate.INSTANCE.moshi
    var lst: ArrayList<T>? = null
    if (this is String) lst = null
    else if (this == this as? Map<*, *>) {
        moshi.adapter(classType).fromJson(moshi.adapter(Any::class.java).toJson(this))?.let {
            lst = ArrayList<T>().apply { add(it) }
        }
    } else {
        if (this is ArrayList<*>) {
            for ((index, oneJsonListItem) in this.withIndex()) {
                // fromJson returns null for a JSON null item, which is skipped instead of added.
                val parsedItem: T = moshi.adapter(classType).fromJson(moshi.adapter(Any::class.java).toJson(oneJsonListItem)) ?: continue
                if (lst == null) lst = ArrayList()
                lst?.add(parsedItem)
            }
        }
    }
    return lst
}

/**
 * color is a colour resource id, resolved through the application context before tinting.
 */
fun ImageView.setSVGColor(color: Int) {
    setColorFilter(ContextCompat.getColor(WorkerlyDelegate.INSTANCE, color), PorterDuff.Mode.SRC_IN)
}

/**
 * A null or empty message shows "-". TextInputLayout is checked first because it is not a TextView
 * and only takes a hint; any other kind of view is left untouched.
 */
fun View.setLocaleText(message: String?, isLblHint: Boolean) {
    reusableString = message
    if (message == null || message == "") reusableString = "-"
    if (this is TextInputLayout) {
        hint = reusableString
    } else if (this is TextView) {
        if (isLblHint) hint = reusableString
        else text = reusableString
    }
}

/**
 * Long values go through the Long argument, with the Int argument as an unused placeholder 0. Any
 * other type throws. For example, 5 with "%02d" gives "05".
 */
fun Any.applyNumberFormat(format: String = "%d"): String = when (this) {
    is Long -> applyRTLChangesIfNeeded(format, 0, this)
    is Int -> applyRTLChangesIfNeeded(format, this)
    else -> throw IllegalArgumentException("Invalid Number, send proper number")
}

fun Int.get12HMeridiem() = if (this >= 12) ConstantsUtil.PM else ConstantsUtil.AM

/**
 * Maps a three-letter day abbreviation, matched ignoring case, to daysArray with Sunday at index
 * 0, so the array needs at least seven entries; any other text is returned unchanged.
 */
fun String.giveCorrectDay(daysArray: Array<String> = WorkerlyDelegate.INSTANCE.daysArray) = when {
    this.equals("Sun", true) -> daysArray[0] // Sunday
    this.equals("Mon", true) -> daysArray[1] // Monday
    this.equals("Tue", true) -> daysArray[2] // Tuesday
    this.equals("Wed", true) -> daysArray[3] // Wednesday
    this.equals("Thu", true) -> daysArray[4] // Thursday
    this.equals("Fri", true) -> daysArray[5] // Friday
    this.equals("Sat", true) -> daysArray[6] // Saturday
    else -> this
}

/**
 * Same matching as giveCorrectDay, but returns the full day name from string resources.
 */
fun String.giveCorrectDayFullText(): String = when {
    this.equals("Sun", true) -> WorkerlyDelegate.INSTANCE.getString(R.string.sunday_txt) // Sunday
    this.equals("Mon", true) -> WorkerlyDelegate.INSTANCE.getString(R.string.monday_txt) // Monday
    this.equals("Tue", true) -> WorkerlyDelegate.INSTANCE.getString(R.string.tuesday_txt) // Tuesday
    this.equals("Wed", true) -> WorkerlyDelegate.INSTANCE.getString(R.string.wednesday_txt) // Wednesday
    this.equals("Thu", true) -> WorkerlyDelegate.INSTANCE.getString(R.string.thursday_txt) // Thursday
    this.equals("Fri", true) -> WorkerlyDelegate.INSTANCE.getString(R.string.friday_txt) // Friday
    this.equals("Sat", true) -> WorkerlyDelegate.INSTANCE.getString(R.string.saturday_txt) // Saturday
    else -> this
}

/**
 * Text that isn't an Int gives "00:00:00"; otherwise, for example, "3725" gives "1:02:05".
 */
fun String.convertStringSecsToHMMSS() = if (!isDigit()) "00:00:00" else String.format("%d:%02d:%02d", (toInt() / 3600), (toInt() % 3600) / 60, (toInt() % 3600) % 60)

/**
 * Same as convertStringSecsToHMMSS but pads hours to two digits; for example, "3725" gives
 * "01:02:05".
 */
fun String.convertStringSecsToHHMMSS() = if (!isDigit()) "00:00:00" else String.format("%02d:%02d:%02d", (toInt() / 3600), (toInt() % 3600) / 60, (toInt() % 3600) % 60)

/**
 * Reads hour, minute and an optional second from the list, so at least two entries are required
 * and each must parse as an Int.
 */
fun List<String>.convertTimeListToValues(): String {
    var value: String
    val hr = this[0].toInt()
    val min = this[1].toInt()
    val sec = if (size < 3) 0 else this[2].toInt()
    when {
        hr == 0 && min == 0 && sec == 0 -> value = WorkerlyDelegate.INSTANCE.getString(R.string.zerohzerom)
        hr != 0 && min != 0 && sec != 0 -> value = "$hr${ConstantsUtil.SMALL_H} $min${ConstantsUtil.SMALL_M}"
        else -> {
            value = ""
            if (hr != 0) value += "$hr${ConstantsUtil.SMALL_H}"
            if (min != 0) value += if (value.isNotEmpty()) " $min${ConstantsUtil.SMALL_M}" else "$min${ConstantsUtil.SMALL_M}"
            if (sec != 0) value += if (value.isNotEmpty()) " $sec${ConstantsUtil.SMALL_S}" else "$sec${ConstantsUtil.SMALL_S}"
        }
    }
    // All minus signs are removed and one "- " prefix is added; for example, hours "-1" and
    // minutes "-30" give "- " followed by 1 hour and 30 minutes.
    if (value.contains("-")) value = "- " + value.replace("-", "")
    return value
}

/**
 * True when the whole string parses as an Int, including a leading sign; "" and "12a" return false
 * and print a stack trace.
 */
fun String.isDigit() = try {
    toInt()
    true
} catch (e: NumberFormatException) {
    e.printStackTrace()
    false
}

/**
 * "HH:mm" to minutes; for example, "02:30" gives 150. No colon gives 0, and any pieces after the
 * second are ignored.
 */
fun String.convertStringHhMmToMins(): Int {
    return if (!contains(":")) 0
    else {
        val pieces = split(":")
        (pieces[0].toInt() * 60) + pieces[1].toInt()
    }
}

/**
 * Adds seconds when a third piece exists; for example, "01:02:05" gives 3,725 and "01:02" gives
 * 3,720.
 */
fun String.convertStringHhMmToSecs(): Int {
    return if (!contains(":")) 0
    else {
        val pieces = split(":")
        if (pieces.size > 2) {
            (pieces[0].toInt() * 60 * 60) + (pieces[1].toInt() * 60) + pieces[2].toInt()
        } else {
            (pieces[0].toInt() * 60 * 60) + (pieces[1].toInt() * 60)
        }
    }
}

/**
 * "h:mm AM/PM" to seconds since midnight, reading only the first two characters after the colon as
 * minutes. For example, "1:30 PM" gives 13 × 3,600 + 30 × 60 = 48,600; "12:15 AM" gives hour 0.
 * Text with no colon, or with no AM or PM, gives 0.
 */
fun String.convertStringHHMMAToSecs(svgLocalDiff: Boolean = false, isTrainee24H: Boolean = false): Long {
    var hours: Long
    return if (!contains(":")) 0
    else {
        when {
            contains("PM", true) -> {
                val pieces = split(":")
                // When both flags are true, PM hours move a day later: 12 PM becomes 36, and any
                // other hour h becomes h + 36.
                hours = when (pieces[0].toLong()) {
                    12L -> if (isTrainee24H && svgLocalDiff) pieces[0].toLong() + 24 else pieces[0].toLong()
                    else -> {
                        if (isTrainee24H && svgLocalDiff) (pieces[0].toLong() + 24) + (12) else (pieces[0].toLong()) + (12)
                    }
                }
                (hours * 60 * 60) + (pieces[1].substring(0, 2).replace(" ", "").toLong() * 60)
            }
            contains("AM", true) -> {
                val pieces = split(":")
                // With both flags true, 12 AM becomes 24 and any other hour h becomes h + 24, a
                // day later; otherwise 12 AM becomes 0.
                hours = when (pieces[0].toLong()) {
                    12L -> if (isTrainee24H && svgLocalDiff) pieces[0].toLong() + 12 else 0
                    else -> if (isTrainee24H && svgLocalDiff) pieces[0].toLong() + 24 else pieces[0].toLong()
                }
                (hours * 60 * 60) + (pieces[1].substring(0, 2).replace(" ", "").toLong() * 60)
            }
            else -> {
                0
            }
        }
    }
}

/**
 * Reorders "yyyy-MM-dd" into "MM/dd/yyyy" without checking the pieces; fewer than three pieces
 * returns null, and any trailing time stays on the day piece.
 */
fun String.convertStringFormatHyphenToSlash(): String? {
    var display: String? = null
    if (contains("-"))
        split("-").apply { if (this.size > 2) display = "${this[1]}/${this[2]}/${this[0]}" }
    return display
}

/**
 * Null returns false, and text without a hyphen throws. Otherwise the date is compared with the
 * company date as two midnight values, so today and any earlier day return true.
 */
fun String?.isTodayOrPastDate(): Boolean {
    return this?.let { strDate ->
        if (!strDate.contains("-")) throw IllegalArgumentException("Send dates in yyyy-MM-dd format, pls!")
        val sdf = WorkerlyDelegate.INSTANCE.sdf
        sdf.applyPattern("yyyy-MM-dd")
        val todayTimeStamp = sdf.parse(strDate)
        sdf.applyPattern("MM/dd/yyyy")
        val systemDate = sdf.parse(getCompanyDate(false))
        if (systemDate != null && systemDate.time == todayTimeStamp!!.time) return@let true
        return@let if (todayTimeStamp.before(systemDate)) true else false
    } ?: false
}

/**
 * Compares the full parsed timestamp, not just the day, with "now" in the user's time zone; a null
 * input returns false.
 */
fun isDateFutureInUserTimeZone(strLocalDateTimestamp: String?, sdfPattern: String): Boolean {
    var isDateFuture = false
    strLocalDateTimestamp?.let { localDate ->
        val sdf = WorkerlyDelegate.INSTANCE.sdf
        sdf.applyPattern(sdfPattern)
        val localDateDate = sdf.parse(localDate)
        "".showDLog("TimeZone isDateFutureInUserTimeZone(): givenDate: $localDateDate")
        if (localDateDate.after(getUserTimeZoneDate())) {
            isDateFuture = true
        }
    }
    return isDateFuture
}

/**
 * The company date is parsed as midnight, so with a pattern that includes a time, any moment later
 * today already counts as future.
 */
fun String.isDateFutureInPattern(sdfPattern: String): Boolean {
    val selectedDate = convertStringToDate(sdfPattern)!!
    val selectedDateTimeStamp = selectedDate.time
    val todayTimeStamp = getCompanyDate(false).convertStringToDate()!!.time
    return if (selectedDateTimeStamp > todayTimeStamp) {
        true
    } else {
        false
    }
}

/**
 * True only for values strictly before midnight of the company date.
 */
fun String.isDatePastInGivenPattern(sdfPattern: String): Boolean {
    val selectedDate = convertStringToDate(sdfPattern)!!
    val selectedDateTimeStamp = selectedDate.time
    val todayTimeStamp = getCompanyDate(false).convertStringToDate()!!.time
    return if (selectedDateTimeStamp < todayTimeStamp) {
        true
    } else {
        false
    }
}

/**
 * Adds the raw offset of the TEMP_TIME_ZONE preference to the millisecond value from getGMTTime.
 * The raw offset leaves daylight saving out, and TimeZone.getTimeZone falls back to GMT for an
 * unknown id. An empty preference adds nothing.
 */
fun getUserTimeZoneDate(): Date {
    val timestamp = getGMTTime()
    var timestampInUser = timestamp
    if ("TEMP_TIME_ZONE".readStringFromPref() != "") {
        val timeZone = TimeZone.getTimeZone("TEMP_TIME_ZONE".readStringFromPref())
        timestampInUser += timeZone.rawOffset
        // Show the timezone
        "".showDLog("TimeZone getUserTimeZoneDate(): applied timeZone: $timeZone, timeZone.rawOffset: ${timeZone.rawOffset}")
    }
    val finalDate = Date(timestampInUser)
    "".showDLog("TimeZone getUserTimeZoneDate(): ${SimpleDateFormat("EEEE, dd MMMM yyyy HH:mm:ss", Locale.ROOT).format(finalDate)}")
    return finalDate
}

/**
 * Parses the company date-time in the device's default zone and subtracts that zone's offset, with
 * DST savings added when the date falls in daylight time. For example, in a zone at +2 h the
 * parsed milliseconds drop by 7,200,000.
 */
private fun getGMTTime(): Long {
    val calendar = Calendar.getInstance()
    // DateFormat.parse(String) doesn't need to consume the whole input, so a stored value with
    // seconds still parses and the seconds are ignored.
    val date = getCompanyDate(true).convertStringToDate("MM/dd/yyyy HH:mm")!!
    calendar.time = date
    var timestamp = calendar.timeInMillis
    val timezone = calendar.timeZone
    var offset = timezone.rawOffset
    if (timezone.inDaylightTime(date)) {
        offset += timezone.dstSavings
    }
    timestamp -= offset
    val finalDate = Date(timestamp)
    "".showDLog("TimeZone getGMTTime(), Date: ${SimpleDateFormat("EEEE, dd MMMM yyyy HH:mm:ss", Locale.ROOT).format(finalDate)}")
    return timestamp
}

/**
 * Reformats into a day-name, month-name, day, year layout using the shared formatter; a null input
 * returns null, and text that doesn't match givenPattern throws.
 */
fun convertStringDateToInTextDate(strDate: String?, givenPattern: String) = strDate?.let {
    val sdf = WorkerlyDelegate.INSTANCE.sdf
    sdf.applyPattern(givenPattern)
    val date = sdf.parse(it)
    sdf.applyPattern("EEE, MMM, dd, yyyy")
    sdf.format(date)
}

fun currentTime(withSecs: Boolean = false): Int {
    if (!withSecs) {
        val calendar = Calendar.getInstance(Locale.ROOT)
        val currentTimeInSecs = (calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60) + (calendar.get(Calendar.MINUTE) * 60) + calendar.get(Calendar.SECOND)
        return currentTimeInSecs
    } else {
        val calendar = Calendar.getInstance(Locale.ROOT)
        val currentTimeInMins = (calendar.get(Calendar.HOUR_OF_DAY) * 60) + calendar.get(Calendar.MINUTE)
        return currentTimeInMins
    }
}

/**
 * The qualified name reaches the file-level variable that the parameter of the same name shadows.
 */
fun setLastClickTime(lastClickTime: Long) {
    com.zoho.workerly.util.lastClickTime = lastClickTime
}

/**
 * The type is guessed from the file name's extension only, without reading the content; an unknown
 * extension gives a null type and false.
 */
fun File.isAudioFile(): Boolean {
    val mimeType = URLConnection.guessContentTypeFromName(path)
    if (mimeType != null) {
        mimeType.showILog("isAudioFile(): mimeType: $mimeType")
    }
    return when {
        mimeType?.startsWith("audio") == true -> {
            true
        }
        else -> false
    }
}

/**
 * Same extension-based guess as isAudioFile, checking for a video type.
 */
fun File.isVideoFile(): Boolean {
    val mimeType = URLConnection.guessContentTypeFromName(path)
    if (mimeType != null) {
        mimeType.showILog("isVideoFile(): mimeType: $mimeType")
    }
    return when {
        mimeType?.startsWith("video") == true -> {
            true
        }
        else -> false
    }
}

/**
 * Calls block with the full current text on every change; crossinline is needed because the lambda
 * runs inside the anonymous TextWatcher rather than directly in this function.
 */
inline fun EditText.addTextWatcher(crossinline block: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = block(s.toString())
    })
}

// Function to take substring text with ... added
fun addEllipsis(name: String?, limit: Int) =
        if (name != null) {
            // Keeps the first limit characters and adds "..."; for example, "Workshop" with 4
            // gives "Work...". A null name gives "", and a negative limit throws.
            if (name.length > limit) {
                name.substring(0, (limit)) + "..."
            } else {
                name
            }
        } else ""

/**
 * The density scaling result is truncated toward zero; for example, at density 1.5, 10 dp gives 15
 * px and 7 dp gives 10 px.
 */
fun convertDpToPixels(dp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, WorkerlyDelegate.INSTANCE.resources.displayMetrics).toInt()

fun TextView.resetStrokeColor() {
    setTextColor(ContextCompat.getColor(context, R.color.app_txt_gray_50))
    background = ContextCompat.getDrawable(context, R.drawable.txt_circle_disable_drawable)
}

fun TextView.setStrokeColor(color: Int) {
    setTextColor(color)
    background = ContextCompat.getDrawable(context, R.drawable.txt_circle_drawable)
}

/**
 * Removes ".0" and appends the plural "day" text, with the quantity taken as the ceiling of the
 * number. For example, "2.0" becomes "2" followed by the text for 2, and "1.5" stays "1.5" and
 * uses the text for 2.
 */
fun String.appendDays(): String = replace(".0", "").run { plus(" ${WorkerlyDelegate.INSTANCE.resources.getQuantityText(R.plurals.day, ceil(toFloat()).toInt())}") }

// Function to set correct drawable for LTR & RTL
fun TextView.setCorrectDrawable(endPos: Int) {
    // Places the drawable on the right in right-to-left layouts and on the left otherwise; endPos
    // is a drawable resource id, and 0 means no drawable.
    if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) setCompoundDrawablesWithIntrinsicBounds(0, 0, endPos, 0)
    else setCompoundDrawablesWithIntrinsicBounds(endPos, 0, 0, 0)
}

/**
 * Use this function to get the current date of the company
 * @param fullDateTime To get full date with time, pass this value as 'true'
 */
fun getCompanyDate(fullDateTime: Boolean): String {
    // Falls back to device time formatted as "MM/dd/yyyy HH:mm" when the preference is empty.
    var companyDate = "COMPANY_DATE_TIME".readStringFromPref()
    if (companyDate.isEmpty()) {
        val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.getDefault())
        companyDate = simpleDateFormat.format(Date())
    }
    // The first 10 characters are the "MM/dd/yyyy" part in both the stored form and the fallback
    // form.
    return if (fullDateTime) companyDate else companyDate.substring(0, 10)
}

fun setOAuthTokenForDev(debugOAuthToken: String?) {
    oAuthTokenForDev = debugOAuthToken
}

/**
 * Turns a 0–23 hour into 12-hour form; for example, 13 gives 1, 0 gives 12 and 12 stays 12.
 */
fun Int.convertTimeTo12HFormat(): Int = if (this > 12) this - 12 else if (this == 0) 12 else this

// The helpers above in the form the callers use them too: the receiver passed as the first
// argument.
@JvmName("isNetworkConnectedOf") fun Context?.isNetworkConnected(): Boolean = isNetworkConnected(this)
/**
 * Each log wrapper tags the message with the tag object's class name, not its value; for example,
 * passing any String as the tag logs under "String".
 */
@JvmName("showVLogOf") fun showVLog(tag: Any, msg: String) = tag.showVLog(msg)
@JvmName("showELogOf") fun showELog(tag: Any, msg: String) = tag.showELog(msg)
@JvmName("showDLogOf") fun showDLog(tag: Any, msg: String) = tag.showDLog(msg)
@JvmName("showILogOf") fun showILog(tag: Any, msg: String) = tag.showILog(msg)
@JvmName("showWLogOf") fun showWLog(tag: Any, msg: String) = tag.showWLog(msg)
@JvmName("showToastOf") fun showToast(message: Any, context: Context = WorkerlyDelegate.INSTANCE, length: Int = Toast.LENGTH_LONG, isDebounce: Boolean = false) = message.showToast(context, length, isDebounce)
@JvmName("biLetsOf") fun <A : Any, B : Any> biLets(pair: Pair<A?, B?>, bothNotNull: (A, B) -> Unit) = pair.biLets(bothNotNull)
@JvmName("applyNumberFormatOf") fun applyNumberFormat(value: Any, format: String = "%d") = value.applyNumberFormat(format)
@JvmName("convertStringSecsToHMMSSOf") fun convertStringSecsToHMMSS(secs: String) = secs.convertStringSecsToHMMSS()
@JvmName("convertStringSecsToHHMMSSOf") fun convertStringSecsToHHMMSS(secs: String) = secs.convertStringSecsToHHMMSS()
@JvmName("setLocaleTextOf") fun setLocaleText(view: View, message: String?, isLblHint: Boolean) = view.setLocaleText(message, isLblHint)
@JvmName("convertTimeToAMPMOf") fun convertTimeToAMPM(time: String) = time.convertTimeToAMPM()
@JvmName("convertStringToDateOf") fun convertStringToDate(date: String, sdfPattern: String = "MM/dd/yyyy") = date.convertStringToDate(sdfPattern)
@JvmName("setCorrectDrawableOf") fun setCorrectDrawable(textView: TextView, endPos: Int) = textView.setCorrectDrawable(endPos)
@JvmName("appendDaysOf") fun appendDays(days: String) = days.appendDays()
@JvmName("dismissProgressDialogOf") fun dismissProgressDialog(any: Any) = any.dismissProgressDialog()
@JvmName("convertStringDateToTextWithFormatDateOf") fun convertStringDateToTextWithFormatDate(date: String?, sdfPattern: String = "yyyy-MM-dd", formatDate: String? = null) = date.convertStringDateToTextWithFormatDate(sdfPattern, formatDate)
@JvmName("convertStringHhMmToSecsOf") fun convertStringHhMmToSecs(hhMm: String) = hhMm.convertStringHhMmToSecs()
@JvmName("listParserOf") fun <T : Any> listParser(any: Any, classType: Class<T>) = any.listParser(classType)
@JvmName("isNullOrZeroOf") fun isNullOrZero(value: String?) = value.isNullOrZero()
@JvmName("isNullOrNoneOf") fun isNullOrNone(value: String?) = value.isNullOrNone()
@JvmName("convertStringHHMMAToSecsOf") fun convertStringHHMMAToSecs(time: String, svgLocalDiff: Boolean = false, isTrainee24H: Boolean = false) = time.convertStringHHMMAToSecs(svgLocalDiff, isTrainee24H)
@JvmName("getDrawableIconOf") fun getDrawableIcon(drawableId: Int) = drawableId.getDrawableIcon()
@JvmName("isDatePastInGivenPatternOf") fun isDatePastInGivenPattern(date: String, sdfPattern: String) = date.isDatePastInGivenPattern(sdfPattern)
@JvmName("isDateFutureInPatternOf") fun isDateFutureInPattern(date: String, sdfPattern: String) = date.isDateFutureInPattern(sdfPattern)
@JvmName("copyInputStreamToFileOf") fun copyInputStreamToFile(inputStream: InputStream, path: String) = inputStream.copyInputStreamToFile(path)
/**
 * The distinct JVM name is needed because this function and the extension function
 * File.isAudioFile() would both compile to isAudioFile(File).
 */
@JvmName("isAudioFileOf") fun isAudioFile(file: File) = file.isAudioFile()
@JvmName("isVideoFileOf") fun isVideoFile(file: File) = file.isVideoFile()

/**
 * The items of this collection as an array of T (each must be a T).
 */
inline fun <reified T> Collection<*>.toArrayWithType(): Array<T> = map { it as T }.toTypedArray()
/**
 * The extension compiles to convertSecsToHhMm(int), the same signature as the top-level function
 * it calls, so it needs its own JVM name.
 */
@JvmName("convertSecsToHhMmOf") fun Int.convertSecsToHhMm() = convertSecsToHhMm(this)
@JvmName("convertSecsToHhMmInTextOf") fun Int.convertSecsToHhMmInText(hrFormat: String = "%d", minFormat: String = "%d") = convertSecsToHhMmInText(this, hrFormat, minFormat)
@JvmName("convertMinsToHhMmOf") fun Int.convertMinsToHhMm() = convertMinsToHhMm(this)
@JvmName("convertMinsToHhMmInTextOf") fun Int.convertMinsToHhMmInText(format: String = "%d") = convertMinsToHhMmInText(this, format, format)
@JvmName("convertSecToHMMAOf") fun Long.convertSecToHMMA() = convertSecToHMMA(this)
@JvmName("convertStringWithHyphenToDateOf") fun convertStringWithHyphenToDate(date: String, enableDateTime: Boolean = false) = date.convertStringWithHyphenToDate(enableDateTime)
@JvmName("isNullOrEmptyOf") fun <E> isNullOrEmpty(collection: Collection<E>?) = collection.isNullOrEmpty()
/**
 * The getter of an is-prefixed property keeps the property name on the JVM, which would clash with
 * the isAudioFile(File) function, so it gets its own name.
 */
val File.isAudioFile: Boolean @JvmName("isAudioFileValue") get() = isAudioFile()
val File.isVideoFile: Boolean @JvmName("isVideoFileValue") get() = isVideoFile()
