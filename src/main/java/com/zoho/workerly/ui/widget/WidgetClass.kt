/*
 * Renders a Glance home-screen widget listing today's shifts from a JSON status snapshot held in
 * the widget's preferences state. WidgetClass.provideGlance first calls the repository's sign-in
 * and server check, then reads and decodes the stored StatusModel each time the content composes.
 * It picks one of three paths: ShiftsList for a success with rows, ErrorScreen with a WidgetError
 * for a failure or a missing row list, or only the Header when nothing is stored. Header shows a
 * spinner while the snapshot is flagged as loading, and otherwise a refresh icon that runs
 * RefreshCallback.
 */
package com.zoho.workerly.ui.widget

import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.showVLog
import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.Button
import androidx.glance.ButtonDefaults
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.ui.dialogs.PortalNameDialogActivity
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.ui.onboarding.OnBoardingScreensActivity
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertStringDateToTextWithFormatDate
import com.zoho.workerly.util.StringUtils

class WidgetClass : GlanceAppWidget() {

    /**
     * Obtained through CANTRepo.getInstance() on first use, so the repository is not touched until
     * provideGlance runs.
     */
    private val cantRepo by lazy { CANTRepo.getInstance() }

    /**
     * Key under which the widget state stores the StatusModel as a JSON string; the content below
     * decodes it with APIClass.json, so whatever writes this key must use the same serialized
     * shape.
     */
    val statusModelPrefKey = stringPreferencesKey("StatusModelPref")

    override suspend fun provideGlance(context: Context, id: GlanceId) {

        // Runs before provideContent, so the sign-in and server check is started before any
        // content is supplied for this widget id.
        cantRepo.checkSignInStatusAndReachServer(context, id)
        MLog.v(WidgetClass::class.java.simpleName, "API_Call :: provideGlance() method invoked")

        provideContent {
            // Reads the string from this widget's Glance state; the block recomposes when that
            // state changes, so decoding happens again on each update.
            val statusModelStr = currentState(statusModelPrefKey)
            // Null when nothing has been stored under the key yet; a stored string that does not
            // match StatusModel<CANTModel> makes decodeFromString throw inside composition.
            val statusModel: StatusModel<CANTModel>? = statusModelStr?.let {
                APIClass.json.decodeFromString<StatusModel<CANTModel>>(it)
            }

            showVLog("API_Call :: object decoded from String = $statusModel")

            CompositionLocalProvider {
                Column(
                    modifier = GlanceModifier
                        .fillMaxSize()
                        .background(Color.White),
                    horizontalAlignment = Alignment.CenterHorizontally
                )
                {
                    // The loading flag drives only the header, so a stale list or error stays
                    // visible under the spinner while a refresh is in progress.
                    Header(isLoading = statusModel?.loading == true)

                    if (statusModel != null) {
                        // A response counts as a success only when both errorCode and errorMsg are
                        // null; either one being set sends it to the failure branch.
                        if (statusModel.errorCode == null && statusModel.errorMsg == null) {    //Success response
                            // Any null link in this chain, from successData down to rowList, shows
                            // the no-shifts message; a non-null but empty rowList still goes to
                            // ShiftsList and draws no cards.
                            statusModel.successData?.response?.result?.timesheets?.mCurrentTimesheetDetails?.rowList?.let {
                                ShiftsList(
                                    rows = it
                                )
                            } ?: kotlin.run {
                                ErrorScreen(errorType = WidgetError.NO_SHIFTS)
                            }
                            showVLog("API_Call :: Success and printing data")
                        } else {    //Failure response
                            val errorCode = statusModel.errorCode
                            val temporaryInactiveErrorCode = "4101".toInt()
                            // TEMP_INACTIVE wins over the message mapping: a code equal to 4101 or
                            // the message "Inactive" picks it whatever else errorMsg says.
                            val errorType = if ((errorCode == temporaryInactiveErrorCode) || statusModel.errorMsg == "Inactive") {
                                WidgetError.TEMP_INACTIVE
                            } else {
                                // Only the two exact message strings map to specific screens; any
                                // other message, including null with a non-null code, becomes
                                // UNKNOWN.
                                when (statusModel.errorMsg) {
                                    "USER_NOT_SIGNED_IN" -> WidgetError.NOT_SIGNED_IN
                                    "NO_INTERNET" -> WidgetError.NO_INTERNET
                                    else -> WidgetError.UNKNOWN
                                }
                            }
                            // A null errorMsg becomes an empty string, so the UNKNOWN screen shows
                            // blank text in that case.
                            ErrorScreen(errorType = errorType, errorMessage = statusModel.errorMsg ?: "")
                            showVLog("API_Call :: Error : code = $errorCode, msg = ${statusModel.errorMsg}")
                        }
                    } else {
                        // With no stored state, only the header is drawn.
                        showVLog("API_Call :: statusModel is null")
                    }
                }
            }
        }
    }

}

@SuppressLint("RestrictedApi", "EnsureEnoughHeight")
@Composable
fun Header(isLoading: Boolean) {

    Column(
        modifier = GlanceModifier
            .fillMaxWidth()
            .background(Color.White)
    ) {

        showVLog("API_Call :: Recent widget change :: Header, isLoading = $isLoading")

        Row(
            modifier = GlanceModifier.fillMaxWidth()
        ) {

            Image(
                provider = ImageProvider(R.drawable.ic_logo_widget),
                contentDescription = WorkerlyDelegate.INSTANCE.getString(R.string.app_icon),
                modifier = GlanceModifier.padding(start = 15.dp, top = 15.dp),
                contentScale = ContentScale.FillBounds
            )

            Spacer(modifier = GlanceModifier.width(7.dp))

            Text(
                text = WorkerlyDelegate.INSTANCE.getString(R.string.today_s_jobs),
                modifier = GlanceModifier.padding(top = 15.dp),
                style = TextStyle(
                    color = ColorProvider(Color.Black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )

            // This nested row takes the remaining width and aligns its child to the end, which
            // pushes the spinner or refresh icon to the right edge.
            Row(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .then(
                        if (isLoading)
                            GlanceModifier.padding(top = 15.dp, end = 15.dp) else
                            GlanceModifier
                    ),
                horizontalAlignment = Alignment.End
            ) {

                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = GlanceModifier.size(20.dp),
                        color = ColorProvider(R.color.primary_red)
                    )
                } else {
                    Image(
                        provider = ImageProvider(R.drawable.ic_refresh),
                        contentDescription = WorkerlyDelegate.INSTANCE.getString(R.string.refresh),
                        modifier = GlanceModifier
                            .clickable(actionRunCallback<RefreshCallback>())
                            .padding(start = 15.dp, top = 15.dp, end = 15.dp)
                    )
                }
            }
        }

        Spacer(modifier = GlanceModifier.height(10.dp))
    }
}

@SuppressLint("RestrictedApi")
@Composable
fun ErrorScreen(
    errorType: WidgetError,
    errorMessage: String = ""
) {

    Column(
        modifier = GlanceModifier.fillMaxWidth().padding(start = 15.dp, end = 15.dp)
    ) {

        // True when the user, ZG and portal ids are all stored
        fun toOpenOnBoardingScreen() =
            "USER_BD".readStringFromPref() != "" &&
                "ZG_ID".readStringFromPref() != "" &&
                "PORTAL_ID".readStringFromPref() != ""

        when (errorType) {

            WidgetError.NO_SHIFTS -> {
                showVLog("API_Call :: Recent widget change :: ErrorScreen :: No shifts")
                Text(
                    text = WorkerlyDelegate.INSTANCE.getString(R.string.no_shifts_for_the_day),
                    style = TextStyle(fontSize = 14.sp)
                )
            }

            WidgetError.NOT_SIGNED_IN -> {
                showVLog("API_Call :: Recent widget change :: ErrorScreen :: Yet to sign-in, openOnBoarding = ${toOpenOnBoardingScreen()}")

                Text(
                    text = WorkerlyDelegate.INSTANCE.getString(R.string.sign_in_to_continue),
                    style = TextStyle(fontSize = 14.sp)
                )

                Spacer(modifier = GlanceModifier.height(10.dp))

                // Opens OnBoardingScreensActivity when all three stored ids are present per the
                // helper above, otherwise PortalNameDialogActivity; the choice is fixed when the
                // widget composes, not at the time of the tap.
                Button(
                    text = WorkerlyDelegate.INSTANCE.getString(R.string.sign_in).uppercase(),
                    onClick = actionStartActivity(
                        if (toOpenOnBoardingScreen()) OnBoardingScreensActivity::class.java
                        else PortalNameDialogActivity::class.java
                    ),
                    modifier = GlanceModifier.fillMaxWidth().cornerRadiusCompat(1),
                    style = TextStyle(textAlign = TextAlign.Center),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = ColorProvider(R.color.primary_red),
                        contentColor = ColorProvider(Color.White),
                    )
                )
            }

            // The raw errorMessage from the response is shown, which is empty when errorMsg was
            // null.
            WidgetError.UNKNOWN -> {
                showVLog("API_Call :: Recent widget change :: ErrorScreen :: Unknown")
                Text(
                    text = errorMessage,
                    style = TextStyle(fontSize = 14.sp)
                )
            }

            WidgetError.TEMP_INACTIVE -> {

                val hideInactive = true
                showVLog("API_Call :: Recent widget change :: ErrorScreen :: Temp inactive with hideInactive = $hideInactive")

                Text(
                    text = WorkerlyDelegate.INSTANCE.getString(R.string.widget_signed_out),
                    style = TextStyle(fontSize = 14.sp)
                )

                Spacer(modifier = GlanceModifier.height(10.dp))

                // The inactive state offers only a way into the main app, with no in-widget
                // recovery.
                Button(
                    text = WorkerlyDelegate.INSTANCE.getString(R.string.open).uppercase(),
                    onClick = actionStartActivity(BottomNavigationActivity::class.java),
                    modifier = GlanceModifier.fillMaxWidth().cornerRadiusCompat(1),
                    style = TextStyle(textAlign = TextAlign.Center),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = ColorProvider(R.color.primary_red),
                        contentColor = ColorProvider(Color.White),
                    )
                )
            }

            WidgetError.NO_INTERNET -> {
                Text(
                    text = WorkerlyDelegate.INSTANCE.getString(R.string.no_internet),
                    style = TextStyle(fontSize = 14.sp)
                )
            }
        }
    }
}

@Composable
fun ShiftsList(rows: List<RowDetail>) {
    val list = rows

    LazyColumn(
        modifier = GlanceModifier.fillMaxWidth().padding(start = 15.dp, end = 15.dp)
    ) {
        showVLog("API_Call :: Recent widget change :: ShiftsList :: list size = ${list.size}")

        // Items are addressed by index into the same list, so each card reads list[index] for all
        // of its fields.
        items(list.size) { index ->

            Column(
                modifier = GlanceModifier.fillMaxWidth()
            ) {

                // Padding is applied before the corner radius and background, so the gray rounded
                // card is drawn inside a 15 dp margin.
                Column(
                    modifier = GlanceModifier
                        .padding(15.dp)
                        .fillMaxWidth()
                        .cornerRadius(15.dp)
                        .background(ColorProvider(R.color.screen_gray_bg))
                ) {

                    Row(
                        modifier = GlanceModifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = list[index].jobName!!,
                            style = TextStyle(
                                color = ColorProvider(Color.Black),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                        )

                        Row(
                            modifier = GlanceModifier.fillMaxSize(),
                            horizontalAlignment = Alignment.End
                        ) {

                        }
                    }

                    Text(
                        text = list[index].clientName!!,
                        modifier = GlanceModifier.fillMaxWidth(),
                        style = TextStyle(
                            color = ColorProvider(Color.Black),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )

                    //Date & Time
                    val parsedRow = list[index].jobDetail?.parsedRow
                    // Starts empty and is set only inside the biLets block, so a row whose block
                    // does not run gets an empty date line.
                    var dateText: String? = ""
                    Pair(parsedRow?.startDate, parsedRow?.endDate).biLets { startDatee, endDatee ->
                        MLog.v(
                            this@Column.javaClass.simpleName,
                            "startDatee = $startDatee and endDatee = $endDatee"
                        )
                        // Equal start and end strings yield a single date, formatted through
                        // convertStringDateToTextWithFormatDate with the MM/dd/yyyy pattern.
                        if (startDatee == endDatee)
                            dateText = startDatee.convertStringDateToTextWithFormatDate("MM/dd/yyyy")
                        else {
                            // Both ends go through StringUtils.dateConverter, and the logic below
                            // treats the results as space-separated tokens; each needs at least
                            // three tokens for the index 2 lookups.
                            val st = StringUtils.dateConverter(startDatee)
                            val nd = StringUtils.dateConverter(endDatee)
                            var date = st
                            // When the third tokens match, the last five characters are cut from
                            // the start text; matching second tokens then cut it to its first two
                            // characters, and a matching first token as well clears it, leaving
                            // only the end text.
                            if (st.split(" ")[2] == nd.split(" ")[2]) {
                                date = st.substring(0, st.length - 5)
                                var removeMonth = false
                                if (date.split(" ")[1] == nd.split(" ")[1]) {
                                    removeMonth = true
                                    date = date.substring(0, 2)
                                }
                                if (date.split(" ")[0] == nd.split(" ")[0] && removeMonth) {
                                    date = ""
                                }
                            }
                            // The separator is added only when some start text is left, so the
                            // result is either "start - end" or just the end text.
                            if (date != "") date += " - "
                            date += nd
                            dateText = date
                        }
                    }
                    Text(
                        text = dateText ?: "",
                        modifier = GlanceModifier.fillMaxWidth(),
                        style = TextStyle(
                            color = ColorProvider(Color.Black),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }

                // White gap between cards.
                Spacer(modifier = GlanceModifier.height(15.dp).background(Color.White))
            }
        }
    }
}
