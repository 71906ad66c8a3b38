/*
 * Builds the XML body for a timesheet time-log submission and bundles small app helpers: camera
 * image file creation, agent logo loading through Glide, API base URL resolution from the stored
 * data-centre preference, an emoji input filter, a background check for stored time logs, and
 * hiding the soft keyboard. makeXML produces the same element layout in both of its paths: on API
 * levels above 23 it uses the delegate's xmlSerializer DSL, and on older levels it concatenates
 * strings. getAgentLogo gets its URL from getAgentLogoUrl, which prefixes the private
 * API_BASE_URL, and it posts Glide's outcome back to the main looper. imageFilePath holds a real
 * path only after createImageFile has run.
 */
package com.zoho.workerly.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.util.TimeWrapperClass
import com.zoho.workerly.data.remote.WorkerlyAPIEndPoints
import java.io.File
import java.util.Date
import java.util.Random
import java.util.regex.Pattern

/**
 * As a Kotlin object this is a single process-wide instance, so imageFilePath is shared by every
 * caller.
 */
object AppUtil {

    private var timeWrapper = TimeWrapperClass()

    /**
     * With isEndJob false, the outer row carries TEMPID from preferences plus JOBID, and the time
     * log carries either dayChargeType or placeholder times. With isEndJob true, both ids are left
     * out and the first case that applies is written. A null row still yields valid XML: for a
     * start, only TEMPID plus 00:00 startTime and endTime; for an end, totalHours 00:00.
     */
    fun makeXML(row: CurrentTimeSheetRow?, isEndJob: Boolean = false): String {
        val JOBID = row?.jobId

        // Only API 24 and above take the serializer path; API 23 and below get the hand-built
        // string in the else branch.
        if (Build.VERSION.SDK_INT > 23){
            val xmlString = WorkerlyDelegate.INSTANCE.xmlSerializer.document {
                element("Timesheets") {
                    element("row") {
                        attribute("no", "1")
                        if (!isEndJob) {
                            element("FL", "TEMP_ID".readStringFromPref()) {
                                attribute("val", "TEMPID")
                            }
                            // A null jobId leaves out the JOBID element entirely rather than
                            // writing an empty one.
                            if (JOBID != null) {
                                element("FL", JOBID) {
                                    attribute("val", "JOBID")
                                }
                            }
                        }
                        element("TFL") {
                            attribute("val", "TimeLog")
                            element("row") {
                                attribute("no", "1")

                                // Note Content
                                if (row?.noteContent != null) {
                                    element("FL", row.noteContent) {
                                        attribute("val", "noteContent")
                                    }
                                }

                                // Log Date
                                if (row?.logDate != null) {
                                    element("FL", row.logDate) {
                                        attribute("val", "logDate")
                                    }
                                }

                                // The order of checks sets which field wins. The start/end pair
                                // comes before totalHours, which comes before DayRates. For
                                // example, a row with both times set and totalHours "3600" sends
                                // startTime, endTime and breakHours, and totalHours is ignored.
                                if (isEndJob) {
                                    val correctTime =
                                        row?.logStartTime != null && row.logEndTime != null
                                    if (correctTime) {
                                        element("FL", row?.logStartTime!!) {
                                            attribute("val", "startTime")
                                        }
                                        element("FL", row.logEndTime!!) {
                                            attribute("val", "endTime")
                                        }
                                        // A null breakHours still writes a breakHours element,
                                        // with empty content.
                                        element(
                                            "FL",
                                            row.breakHours?.convertStringSecsToHMMSS() ?: ""
                                        ) {
                                            attribute("val", "breakHours")
                                        }
                                    } else if (row?.totalHours != null) {
                                        // A value that already contains ':' is sent as is, such as
                                        // "02:30". Anything else, such as "9000", goes through
                                        // convertStringSecsToHMMSS, and a null result falls back
                                        // to "00:00".
                                        if (row.totalHours?.contains(":") == true) {
                                            element("FL", row.totalHours!!) {
                                                attribute("val", "totalHours")
                                            }
                                        } else {
                                            val totalTime: String =
                                                row.totalHours?.convertStringSecsToHMMSS() ?: "00:00"
                                            element("FL", totalTime) {
                                                attribute("val", "totalHours")
                                            }
                                        }
                                    } else if (row?.timesheetLogType == "DayRates") {
                                        element(
                                            "FL",
                                            row.dayChargeType ?: "None"
                                        ) {
                                            attribute("val", "dayChargeType")
                                        }
                                    } else {
                                        element("FL", "00:00") {
                                            attribute("val", "totalHours")
                                        }
                                    }
                                } else {
                                    // When a job starts, the row's real times are never read.
                                    // DayRates logs send only the charge type, defaulting to
                                    // "None". Every other log type sends 00:00 for both startTime
                                    // and endTime.
                                    if (row?.timesheetLogType == "DayRates") {
                                        element(
                                            "FL",
                                            row.dayChargeType ?: "None"
                                        ) {
                                            attribute("val", "dayChargeType")
                                        }
                                    } else {
                                        element("FL", "00:00") {
                                            attribute("val", "startTime")
                                        }

                                        element("FL", "00:00") {
                                            attribute("val", "endTime")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return xmlString
        }else{
            // Row-level id fields matching the DSL branch. The string is empty for an end job, and
            // the JOBID part is empty when jobId is null.
            val temp = if (isEndJob.not())"<FL val=\"TEMPID\">${"TEMP_ID".readStringFromPref()}</FL>"+"${if (JOBID != null)"<FL val=\"JOBID\">$JOBID</FL>"else ""}" else ""
            // User-entered note text is escaped since this XML is built by hand
            val noteContent = if (row?.noteContent != null) "<FL val=\"noteContent\">${TextUtils.htmlEncode(row.noteContent)}</FL>" else ""
            // This is null rather than empty when missing, so the final template applies ?: "" to
            // it.
            val logDate = if (row?.logDate != null) "<FL val=\"logDate\">${row.logDate}</FL>" else null
            // Uses the same precedence as the DSL branch: the start/end pair, then totalHours,
            // then DayRates, then the 00:00 totalHours fallback.
            val timeLog = if (isEndJob) {
                val correctTime = row?.logStartTime != null && row.logEndTime != null
                if (correctTime) {
                    "<FL val=\"startTime\">${row?.logStartTime!!}</FL>"+"<FL val=\"endTime\">${row.logEndTime!!}</FL>"+"<FL val=\"breakHours\">${row.breakHours?.convertStringSecsToHMMSS() ?: ""}</FL>"
                } else if (row?.totalHours != null) {
                    if (row.totalHours?.contains(":") == true) {
                        "<FL val=\"totalHours\">${row.totalHours!!}</FL>"
                    } else {
                        val totalTime: String = row.totalHours?.convertStringSecsToHMMSS() ?: "00:00"
                        "<FL val=\"totalHours\">$totalTime</FL>"
                    }
                } else if (row?.timesheetLogType == "DayRates") {
                    "<FL val=\"dayChargeType\">${row.dayChargeType ?: "None"}</FL>"
                } else {
                    "<FL val=\"totalHours\">00:00</FL>"
                }
            } else {
                if (row?.timesheetLogType == "DayRates") {
                    "<FL val=\"dayChargeType\">${row.dayChargeType ?: "None"}</FL>"
                } else {
                    "<FL val=\"startTime\">00:00</FL>"+"<FL val=\"endTime\">00:00</FL>"
                }
            }
            // Wraps the pieces in the same Timesheets, row, TFL and inner row nesting that the
            // serializer branch builds.
            return "<Timesheets><row no=\"1\">$temp<TFL val=\"TimeLog\"><row no=\"1\">$noteContent${logDate ?: ""}$timeLog</row></TFL></row></Timesheets>"
        }
    }

    /**
     * Absolute path of the file most recently made by createImageFile. It stays empty until the
     * first call, and only this object can set it.
     */
    var imageFilePath = ""
        private set
    fun createImageFile(context: Context): File {
        // Create an image file name
        WorkerlyDelegate.INSTANCE.sdf.applyPattern("yyyyMMdd_HHmmss")
        val timeStamp: String = WorkerlyDelegate.INSTANCE.sdf.format(Date())
        val imageFileName = "IMG_" + timeStamp + "_"
        val profilePicFolder = FilePathUtil.getZohoWorkerlyProfilePicFolder()
        // createTempFile puts a unique part between prefix and suffix, giving
        // IMG_<timestamp>_<unique>.jpg. It creates the empty file on disk and throws IOException
        // if the folder can't be written.
        val image = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            profilePicFolder      /* directory */
        )

        // Recorded so the caller can find the photo after the camera writes to this file.
        imageFilePath = image.absolutePath
        showVLog("CAMERA photo path: imageFilePath: $imageFilePath")
        return image
    }

    fun getAgentLogoUrl(): String {

        // The base URL and the stored AGENT_LOGO_URL preference are joined directly, with no
        // separator added between them.
        val logoUrl = API_BASE_URL + "AGENT_LOGO_URL".readStringFromPref()
        return logoUrl
    }

    fun getAgentLogo(onLoadFailed: () -> Unit, onResourceReady: (entity: Bitmap?) -> Unit) {
        val logoUrl = getAgentLogoUrl()

        showVLog("LOGO: Agent logoUrl: $logoUrl")
        // If the URL contains "No Image Found" in any case, that URL is not requested and an empty
        // model is loaded instead.
        val model = if (logoUrl.contains("No Image Found", ignoreCase = true)) "" else logoUrl

        // The bitmap is circle-cropped and cached with AUTOMATIC disk strategy, with the launcher
        // icon as the error image. submit() has no view target, so callers get the result only
        // through the listener below.
        Glide.with(WorkerlyDelegate.INSTANCE).asBitmap().load(model)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
            .apply(RequestOptions().circleCrop())
            .error(R.mipmap.ic_workerly_launcher).listener(object : RequestListener<Bitmap?> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Bitmap?>,
                    isFirstResource: Boolean
                ): Boolean {
                    showVLog(
                        "LOGO: onLoadFailed(): e: $e, model: $model, target: $target, "
                                + "isFirstResource: $isFirstResource"
                    )
                    // The callback is posted to the main looper, so the caller's lambda always
                    // runs on the main thread. Returning false leaves Glide's own error handling
                    // in place. The exception is logged but never passed on.
                    Handler(Looper.getMainLooper()).post { onLoadFailed() }
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap, model: Any,
                    target: Target<Bitmap?>, dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    showVLog(
                        "LOGO: onResourceReady(): resource: " + resource + ", "
                                + "model: " + model + ", target: " + target + ", "
                                + "isFirstResource: " + isFirstResource + ", dataSource:" + dataSource
                    )
                    // The loaded bitmap is handed over on the main thread. Returning false lets
                    // Glide go on to deliver it to its target as usual.
                    Handler(Looper.getMainLooper()).post { onResourceReady(resource) }
                    return false
                }
            }).submit()
    }

    /**
     * This is recomputed on every read and checks the USER_BD preference branch by branch until
     * one matches. Every branch drops the last 10 characters of its endpoint constant; for
     * example, a 40-character endpoint yields its first 30 characters. A missing or unknown value
     * falls through to the OTHER endpoint.
     */
    private val API_BASE_URL: String
        get() = when {
            "USER_BD".readStringFromPref() == "com" -> WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_US.substring(
                0,
                WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_US.length - 10
            )

            "USER_BD".readStringFromPref() == "eu" -> WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_EU.substring(
                0,
                WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_EU.length - 10
            )

            "USER_BD".readStringFromPref() == "in" -> WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_IND.substring(
                0,
                WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_IND.length - 10
            )

            "USER_BD".readStringFromPref() == "com.cn" -> WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_CHN.substring(
                0,
                WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_CHN.length - 10
            )

            "USER_BD".readStringFromPref() == "com.au" -> WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_AU.substring(
                0,
                WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_AU.length - 10
            )

            "USER_BD".readStringFromPref() == "jp" -> WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_JP.substring(
                0,
                WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_JP.length - 10
            )

            "USER_BD".readStringFromPref() == "ca" -> WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_CA.substring(
                0,
                WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_CA.length - 10
            )

            "USER_BD".readStringFromPref() == "sa" -> WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_SA.substring(
                0,
                WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_SA.length - 10
            )

            "USER_BD".readStringFromPref() == "ae" -> WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_UAE.substring(
                0,
                WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_UAE.length - 10
            )

            else -> WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_OTHER.substring(
                0,
                WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_OTHER.length - 10
            )
        }


    /**
     * Drops an inserted chunk only when the whole chunk is one or more characters of the Unicode
     * "Symbol, other" category. Returning "" removes it; null keeps the input unchanged.
     */
    val emojiFilter: InputFilter = object : InputFilter {
        private val EMOJI_PATTERN = "\\p{So}+"
        private val emojiPattern: Pattern = Pattern.compile(EMOJI_PATTERN)
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // matches() tests the whole source rather than the start..end range and needs every
            // character to match. A single typed symbol is dropped, but pasted text mixing letters
            // and symbols is kept as is.
            return if (emojiPattern.matcher(source).matches()) {
                ""
            } else null
        }
    }

    /**
     * The DAO query runs on the disk-IO executor, and callBack is called on that background
     * thread. Callers must switch to the main thread themselves before touching views. The result
     * is true when at least one stored time log exists.
     */
    fun isTimeLogDataAvailable(callBack : (Boolean)->Unit)
    {
        WorkerlyDelegate.INSTANCE.appExecutors.diskIOThread().execute {
            // The whole time-log list is loaded only to test whether it is empty.
            WorkerlyDelegate.INSTANCE.timeLogDataDao.timeLogList.isNotEmpty().let { item ->
                callBack.invoke(item)
            }
        }
    }

    /**
     * Returns null when the delegate has no inputMethodManager. Otherwise it returns
     * hideSoftInputFromWindow's result, called with no flags and the window token of the given
     * view.
     */
    fun hideKeyPad(view: View) : Boolean? =  WorkerlyDelegate.INSTANCE.inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)


    private val rnd by lazy {  Random() }


}
