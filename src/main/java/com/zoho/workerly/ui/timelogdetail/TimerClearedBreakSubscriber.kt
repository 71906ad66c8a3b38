/*
 * On a timer-state response equal to "Timer Cleared", zeroes the start, end and break texts of the
 * views mapped to the current row's job and moves on to the break-time dialog flow. It then
 * records the timesheet id under CONFIRM_DIALOG_SHOWN, resets the row's timer data and refreshes
 * the breaks list.
 */
package com.zoho.workerly.ui.timelogdetail

import com.zoho.workerly.data.local.pref.appendPrefValue
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.timer.TimerResponse
import com.zoho.workerly.util.ConstantsUtil
import io.reactivex.subscribers.DisposableSubscriber

class TimerClearedBreakSubscriber(private val activity: TimeLogDetailActivity) :
    DisposableSubscriber<TimerResponse>() {
    override fun onNext(response: TimerResponse?) {
        val timerState = activity.viewModel.homeRepo.homeRepoMapper.mapTimerState(
            response,
            "Timer Cleared"
        )
        if (timerState != null) {
            // Only an exact match with the marker passed to the mapper continues; null or other
            // states do nothing.
            if (timerState == "Timer Cleared") {
                (activity.jobWithViewsMap[activity.currentTimeSheetRow?.jobId]).apply {
                    // The views are looked up by the current row's jobId. A missing row, jobId or
                    // map entry gives null, and the safe calls then skip all three texts.
                    this?.startTimeChooserTxtView?.text = "0:00"
                    this?.endTimeChooserTxtView?.text = "0:00"
                    this?.breakTimeChooserTxtView?.text = ConstantsUtil.ZERO_H_ZERO_M
                }

                // The break-time flow starts before resetTimerData, so it runs while the row still
                // holds its timer data.
                activity.proceedBreakTimeDialogFlow()

                activity.currentTimeSheetRow?.timesheetId?.let { timesheetId ->
                    timesheetId.appendPrefValue("CONFIRM_DIALOG_SHOWN")
                }
                // Every access to currentTimeSheetRow is a safe call, so a null row skips this
                // reset.
                activity.currentTimeSheetRow?.resetTimerData(false)

                activity.notifyBreaksList()
            }
        }
    }

    override fun onError(t: Throwable?) {
        activity.viewModel.errorLiveData.value =
            NetworkError.UNKNOWN
    }

    override fun onComplete() {

    }
}
