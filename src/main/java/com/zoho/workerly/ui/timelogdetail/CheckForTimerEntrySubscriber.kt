/*
 * Handles the timer-state response for the screen's task-info row. When the mapped state equals
 * the marker "Timer Cleared", it zeroes the time texts, wipes the timing fields of
 * timesheetTaskInfoRow, refreshes the breaks list and then runs the supplied callback. An error
 * publishes NetworkError.UNKNOWN, and completion does nothing.
 */
package com.zoho.workerly.ui.timelogdetail

import com.zoho.workerly.data.local.pref.appendPrefValue
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.timer.TimerResponse
import com.zoho.workerly.util.ConstantsUtil
import io.reactivex.subscribers.DisposableSubscriber

class CheckForTimerEntrySubscriber(
    private val activity: TimeLogDetailActivity,
    private val function: () -> Unit
) :
    DisposableSubscriber<TimerResponse>() {
    override fun onNext(response: TimerResponse?) {
        // The marker string is passed in as the second argument. The branch below runs only when
        // the mapper returns that same string, so null or any other state leaves the screen
        // untouched.
        val timerState = activity.viewModel.homeRepo.homeRepoMapper.mapTimerState(
            response,
            "Timer Cleared"
        )
        if (timerState != null) {
            if (timerState == "Timer Cleared") {
                activity.viewDataBinding?.taskWorkedHrs?.text = ConstantsUtil.ZERO_H_ZERO_M
                activity.viewDataBinding?.startTimeChooserTxtView?.text =
                    "0:00"
                activity.viewDataBinding?.endTimeChooserTxtView?.text = "0:00"
                activity.viewDataBinding?.breakTimeChooserTxtView?.text = ConstantsUtil.ZERO_H_ZERO_M
                val timeSheetRow = activity.timesheetTaskInfoRow
                // timerReset is raised before the row is cleared, so it is already set when the
                // callback runs.
                activity.timerReset = true
                // The `!!` throws NullPointerException if timesheetTaskInfoRow is null. In that
                // case timerReset is already true, but none of the row fields are cleared.
                timeSheetRow!!.noteContent = ""
                timeSheetRow.dayChargeType = null
                timeSheetRow.totalHours = null
                // Both flags are strings rather than booleans: the row becomes a manual entry and
                // stops being a timer entry.
                timeSheetRow.manualEntry = "true"
                timeSheetRow.startTime = null
                timeSheetRow.endTime = null
                timeSheetRow.logStartTime = null
                timeSheetRow.logEndTime = null
                timeSheetRow.logTotalHours = null
                timeSheetRow.logBreakHours = null
                timeSheetRow.timerEntry = "false"
                timeSheetRow.breakList.clear()
                activity.notifyBreaksList()
                // The callback runs only after the row is wiped and the breaks list is refreshed,
                // so it sees the cleared state.
                function()
                // currentTimeSheetRow must be non-null here, but a null timesheetId just skips
                // appending it under "CONFIRM_DIALOG_SHOWN".
                activity.currentTimeSheetRow!!.timesheetId?.let {
                    it.appendPrefValue(
                        "CONFIRM_DIALOG_SHOWN"
                    )
                }
                // Copies the just-cleared note back into the remarks field so the text box matches
                // the row.
                activity.viewDataBinding.remarksEditTxt.setText(
                    activity.timesheetTaskInfoRow?.noteContent)
            }
        }
    }

    /**
     * Any failure is reduced to NetworkError.UNKNOWN, and the Throwable is dropped.
     */
    override fun onError(t: Throwable?) {
        activity.viewModel.errorLiveData.value =
            NetworkError.UNKNOWN
    }

    override fun onComplete() {

    }
}
