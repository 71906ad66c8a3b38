/*
 * Sends a timesheet's break data as form-encoded XML to the timesheet update endpoint and turns
 * the reply into status strings for a listener. updateTimeSheet starts the request through
 * makeFlowableRxConnection, with this repository as receiver and the endpoint path as tag.
 * onSuccess then handles the reply for that tag. Results reach callers only through
 * generalPurposeCallback, which must be set before the reply arrives or nothing is reported. One
 * reply can trigger several callback calls.
 */
package com.zoho.workerly.repository.multiplebreak

import android.content.Context
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.generic.ErrorLiveData
import com.zoho.workerly.data.model.api.repomappers.HomeRepoMapper
import com.zoho.workerly.data.model.api.timer.TimerResponse
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.repository.base.BaseRepository
import com.zoho.workerly.rx.makeFlowableRxConnection
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.showToast
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.TestScheduler

class MultipleBreakRepo(
    errorLiveDataa: ErrorLiveData,
    val api: WorkerlyAPIs,
    private val context: Context,
    val homeRepoMapper: HomeRepoMapper,
    private val testScheduler: TestScheduler?
) : BaseRepository(errorLiveDataa), IMultipleBreakRepo {

    /**
     * Receives "Requested For Cancellation", "12122.0", a raw error message, or "Timesheet updated
     * successfully" from onSuccess.
     */
    var generalPurposeCallback: ((String?) -> Unit)? = null

    /**
     * With a recordId, that id is sent alongside the timesheet id; otherwise the id is sent as
     * null. Both paths use the same tag, so onSuccess treats their replies alike.
     */
    override fun updateTimeSheet(timeSheetId: String, xmlData: String, recordId: String?): Disposable {
        recordId?.let {
            makeFlowableRxConnection(
                api.saveRecordsTimeSheetInFormEncoded(
                    timeSheetId,
                    it,
                    mutableMapOf("xmlData" to xmlData),
                    ConstantsUtil.photoFilePart
                ),
                this,
                "private/json/Timesheets/updateRecords",
                testScheduler
            )
        }?.let {
            // Returns as soon as a record-specific request was started, so the null-id request
            // below is not also made.
            return it
        }
        return makeFlowableRxConnection(
            api.saveRecordsTimeSheetInFormEncoded(
                timeSheetId,
                null,
                mutableMapOf("xmlData" to xmlData), ConstantsUtil.photoFilePart
            ),
            this,
            "private/json/Timesheets/updateRecords",
            testScheduler
        )
    }

    override fun onSuccess(obj: Any?, tag: String) {
        when (tag) {
            "private/json/Timesheets/updateRecords" -> {
                val timerResponse = (obj as? TimerResponse)
                // A message matching the longer text also matches the shorter check. Either case
                // shows the message as a toast and reports "Requested For Cancellation".
                timerResponse?.response?.error?.message?.let {
                    if (it.contains(
                            "TimeSheet can't be updated when timesheet status is Requested For Cancellation",
                            true
                        )
                    ) {
                        it.showToast()
                        generalPurposeCallback?.invoke("Requested For Cancellation")
                    } else if (it.contains("Requested For Cancellation",true)) {
                        it.showToast()
                        generalPurposeCallback?.invoke("Requested For Cancellation")
                    }
                }

                // Any non-null code calls the callback again. A cancellation message with a code
                // other than "12122.0" is therefore reported twice: first as "Requested For
                // Cancellation", then as the raw message.
                val errorCode = timerResponse?.response?.error?.convertCodeToString()
                if (errorCode != null) {
                    when (errorCode) {
                        "12122.0" -> {
                            timerResponse.response?.error?.message?.let { it.showToast() }
                            "true".writeToPref("isOnlyRealTimeCheckInEnabled")
                            generalPurposeCallback?.invoke("12122.0")
                        }
                        else -> {
                            generalPurposeCallback?.invoke(timerResponse.response?.error?.message)
                        }
                    }
                }
                // The success result is checked independently of the error block. Only this exact
                // text, in any letter case, becomes the callback's success string.
                val message = timerResponse?.response?.result?.message
                if (message?.equals("Record(s) updated successfully", ignoreCase = true) == true) {
                    generalPurposeCallback?.invoke("Timesheet updated successfully")
                }
            }
        }
    }
}
