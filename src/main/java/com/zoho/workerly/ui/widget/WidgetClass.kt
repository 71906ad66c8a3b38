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

class WidgetClass : GlanceAppWidget() {

    private val cantRepo by lazy { CANTRepo.instance }

    val statusModelPrefKey = stringPreferencesKey("StatusModelPref")

    override suspend fun provideGlance(context: Context, id: GlanceId) {

        // Called on every provideGlance, before the content lambda is set up.
        cantRepo.checkSignInStatusAndReachServer(context, id)
        MLog.v(WidgetClass::class.java.simpleName, "API_Call :: provideGlance() method invoked")

        provideContent {
            // Reads this widget's Glance state. Null when the key was never written, so nothing is
            // decoded and only the header is drawn.
            val statusModelStr = currentState(statusModelPrefKey)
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
                    // A null model or a null loading flag both count as not loading.
                    Header(isLoading = statusModel?.loading == true)

                    if (statusModel != null) {
                        // Success only when both errorCode and errorMsg are null. Either one being
                        // set leads to the error screen.
                        if (statusModel.errorCode == null && statusModel.errorMsg == null) {    //Success response
                            // A null anywhere along this chain shows the NO_SHIFTS screen. An
                            // empty rowList still goes to ShiftsList.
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
                            // Code 4101 or the message "Inactive" is checked first, so it wins
                            // over the message mapping below.
                            val errorType = if ((errorCode == temporaryInactiveErrorCode) || statusModel.errorMsg == "Inactive") {
                                WidgetError.TEMP_INACTIVE
                            } else {
                                when (statusModel.errorMsg) {
                                    "USER_NOT_SIGNED_IN" -> WidgetError.NOT_SIGNED_IN
                                    "NO_INTERNET" -> WidgetError.NO_INTERNET
                                    else -> WidgetError.UNKNOWN
                                }
                            }
                            ErrorScreen(errorType = errorType)
                            showVLog("API_Call :: Error : code = $errorCode, msg = ${statusModel.errorMsg}")
                        }
                    } else {
                        // No error screen here: a missing model leaves just the header.
                        showVLog("API_Call :: statusModel is null")
                    }
                }
            }
        }
    }

}
