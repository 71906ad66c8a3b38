/*
 * On a timer-state response equal to "Timer Cleared", zeroes the start, end and break texts of the
 * current job's views and continues into the start-time chooser flow. It then records the
 * timesheet id under CONFIRM_DIALOG_SHOWN, resets the row's timer data, reloads the remarks text
 * and refreshes the breaks list.
 */
package com.zoho.workerly.ui.timelogdetail

import android.annotation.SuppressLint
import com.zoho.workerly.data.local.pref.appendPrefValue
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.timer.TimerResponse
import com.zoho.workerly.util.ConstantsUtil
import io.reactivex.subscribers.DisposableSubscriber

class TimerClearedJobViewsSubscriber(private val activity: TimeLogDetailActivity) :
    DisposableSubscriber<TimerResponse>() {
    @SuppressLint("SetTextI18n")
    override fun onNext(response: TimerResponse?) {
        val timerState = activity.viewModel.homeRepo.homeRepoMapper.mapTimerState(
            response,
            "Timer Cleared"
        )
        if (timerState != null) {
            // Only the exact marker string passed to the mapper triggers the reset; null or other
            // states do nothing.
            if (timerState == "Timer Cleared") {
                (activity.jobWithViewsMap[activity.currentTimeSheetRow?.jobId]).apply {
                    // If the current row, its jobId or its map entry is absent, the receiver is
                    // null and these assignments are skipped.
                    this?.startTimeChooserTxtView?.text = "0:00"
                    this?.endTimeChooserTxtView?.text = "0:00"
                    this?.breakTimeChooserTxtView?.text = ConstantsUtil.ZERO_H_ZERO_M
                }

                // The start-time flow begins before resetTimerData, so it sees the row's data as
                // it was.
                activity.proceedStartTimeChooserFlow()

                activity.currentTimeSheetRow?.timesheetId?.let { timesheetId ->
                    timesheetId.appendPrefValue("CONFIRM_DIALOG_SHOWN")
                }
                activity.currentTimeSheetRow?.resetTimerData(false)
                // The remarks are loaded after the reset, so they show noteContent as
                // resetTimerData left it.
                activity.viewDataBinding.remarksEditTxt.setText(activity.currentTimeSheetRow?.noteContent)

                activity.notifyBreaksList()
            }
        }
    }

    /**
     * Every error is mapped to NetworkError.UNKNOWN, and the Throwable is not inspected.
     */
    override fun onError(t: Throwable?) {
        activity.viewModel.errorLiveData.value =
            NetworkError.UNKNOWN
    }

    override fun onComplete() {
    }
}
