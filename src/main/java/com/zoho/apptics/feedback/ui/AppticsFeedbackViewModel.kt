/*
 * Backs the feedback screen: it takes the account lists, selected account position and attachments
 * from the injected action once, at construction, and keeps them across activity restarts. Form
 * state is saved as JSON under "feed_state" in the feedback preferences, and restoreState and
 * endSession read or clear that same key. An init coroutine listens for screen-recording start
 * events and updates the recording flags. getCurrentUser should run before sendFeedback, because
 * it caches the user and org pair that sendFeedback uses to attach an org id.
 */
package com.zoho.apptics.feedback.ui

import android.graphics.BitmapFactory
import android.util.Patterns
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.apptics.common.AppticsUser
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.quartz.ScreenRecordingEventBus
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.AppticsFeedbackModuleImpl
import com.zoho.apptics.feedback.AppticsLogs
import com.zoho.apptics.feedback.IZFeedbackState
import com.zoho.apptics.feedback.data.IZAFeedbackAttachment
import com.zoho.quartz.Quartz
import com.zoho.quartz.core.model.IssueInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class AppticsFeedbackViewModel(private val appticsFeedbackAction: IZAFeedbackAction): ViewModel() {
    //To keep feedback state while activity restarts
    val accountsList = appticsFeedbackAction.getAccountsList()
    val guestMamsList = appticsFeedbackAction.getGuestMamsList()
    /**
     * Stays null until getCurrentUser finds a user; sendFeedback reads it to decide whether an org
     * id goes with the feedback.
     */
    private var appticsCurrentUserAndOrgIdPair = null as Pair<String, String?>?
    var currentSelectedAccountPosition = appticsFeedbackAction.getCurrentSelectedAccountPosition()
    val attachments = appticsFeedbackAction.getAttachments()

    var isScreenRecordInProgress: Boolean = false
    //To clear quartz session only if session started. not on rotation/activity restart.
    var shouldClearQuartzSession = true

    /**
     * The collector runs on Main for as long as viewModelScope lives, and it reacts only to
     * RecordingSessionStarted events.
     */
    init {
        viewModelScope.launch(Dispatchers.Main) {
            AppticsFeedbackModuleImpl.feedbackScreenRecordEventBus.eventBus
                .filterIsInstance<ScreenRecordingEventBus.ZAQEvents.RecordingSessionStarted>()
                .collectLatest {
                    isScreenRecordInProgress = true
                    // Once a recording session has started, this flag stops being true.
                    shouldClearQuartzSession = false
                }
        }
    }

    fun saveState(feedbackMessage: String, isSystemLogsChecked: Boolean, isDiagnosticInfoChecked: Boolean) {
        // Takes a snapshot of the message and switch values from the caller together with this
        // instance's lists, position and attachments.
        val lastState = IZFeedbackState(feedbackMessage, accountsList, guestMamsList, currentSelectedAccountPosition, isSystemLogsChecked, isDiagnosticInfoChecked, attachments)
        val feedbackStateJson=lastState.toJsonString()
        AppticsFeedback.feedbackPref.edit{
            putString("feed_state",feedbackStateJson)
        }
    }

    fun getCurrentUser(): String? {
        return AppticsUser.getCurrentUserWithOrgId()?.also {
            appticsCurrentUserAndOrgIdPair = it
        }?.first
    }

    /**
     * To reduce bitmap size before sending
     */
    fun calculateInSampleSize( options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Example: for a 4000-wide, 3000-high image and a 1000x1000 request, the halves are 2000
        // and 1500; the loop doubles the sample size to 2, then stops because 1500/2 = 750 < 1000,
        // so it returns 2.
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Truncates decimal digits without rounding or 1024 scaling, so "2048" gives "2 KB" and
     * "1500000" gives "1 MB". An empty string gives " B". Eight-digit values other than
     * "10000000", and anything longer, throw.
     */
    fun getMeaningfulSize(size: String): String {
        return when(size.length){
            in 0..3 -> size + " B"
            in 4..6 -> size.substring(0, size.length - 3)+" KB"
            7 -> size.substring(0, size.length - 6)+" MB"
            8 -> if(size == "10000000") "10 MB" else throw Exception()
            else -> throw Exception()
        }
    }

    fun getIssueInfo(mailLayout: AppCompatSpinner): IssueInfo {
        val selectedPosition = mailLayout.selectedItemPosition
        // The spinner position indexes accountsList directly, so the spinner's items must be in
        // the same order as that list.
        val selectedValueFromList = accountsList[selectedPosition]
        return IssueInfo(
            selectedValueFromList.run {
                // The real address is used only when the entry is not the anonymous first slot, is
                // not a guest entry, and matches the platform email pattern; otherwise the fixed
                // placeholder address goes into the IssueInfo.
                if (!(AppticsFeedback.isAnonymousOptionNeeded() && selectedPosition == 0) && !guestMamsList.contains(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()) {
                    selectedValueFromList
                } else "user@example.com"
            },
            "Apptics Recording",
            "Apptics feedback recording attachment"
        )
    }

    fun isVideoAttached(): Boolean {
        return attachments.firstOrNull { it is IZAFeedbackAttachment.VideoAttachment } != null
    }

    fun sendFeedback(deviceMeta: DeviceMeta, feedbackMessage: String, mailLayout: AppCompatSpinner, systemLogsSwitch: SwitchCompat, diagnosticInfoSwitch: SwitchCompat, script: String?, responseCallback: ((Result<String>?)->Unit)?){
        val selectedPosition = mailLayout.selectedItemPosition
        val selectedValueFromList = accountsList[selectedPosition]
        // Only image attachments are sent, as URI strings; video attachments are left out of this
        // list.
        val imagesUriStringList: kotlin.collections.List<String> = attachments.filterIsInstance<IZAFeedbackAttachment.ImageAttachment>().map { (it as IZAFeedbackAttachment.ImageAttachment).uri.toString() }

        AppticsFeedback.formatAndEnqueue(
            feedbackMessage,
            selectedValueFromList.takeIf {
                // The sender address is null for the anonymous first slot and for guest entries; a
                // guest address goes through customEmail instead.
                !(AppticsFeedback.isAnonymousOptionNeeded() && selectedPosition == 0) && !guestMamsList.contains(selectedValueFromList)
            },
            appticsCurrentUserAndOrgIdPair?.let { if (selectedValueFromList == it.first) it.second else null },
            customEmail = selectedValueFromList.takeIf { guestMamsList.contains(it) },
            orientation = deviceMeta.orientation,
            screenName = deviceMeta.screenName,
            category = deviceMeta.type,
            origin = deviceMeta.source,
            isSysLog = systemLogsSwitch.isChecked && AppticsLogs.isLogsAvailable(),
            isDiagnosticInfo = diagnosticInfoSwitch.isChecked && AppticsLogs.isDiagnosticsAvailable(),
            imageAttachmentsList = imagesUriStringList,
            scriptMobileRecording = script,
            responseCallback = responseCallback
        )
    }

    fun endSession(){
        if (AppticsModule.isQuartzEnabled()) {
            // When Quartz is enabled, commit() writes synchronously and removes the saved state
            // before the Quartz session is cleared.
            AppticsFeedback.feedbackPref.edit().putString("feed_state",null).commit()
            Quartz.clearQuartzSession()
        }
    }

    /**
     * Returns null when nothing has been saved under the key.
     */
    fun restoreState(): IZFeedbackState? {
        val lastStateJson=AppticsFeedback.feedbackPref.getString("feed_state",null)
        if(lastStateJson!=null){
            return IZFeedbackState.fromJsonString(lastStateJson)
        }
        return null
    }
}
