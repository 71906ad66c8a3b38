/*
 * On a timer-state response equal to "Timer Cleared", zeroes the start, end and break texts of the
 * current job's views and continues into the end-time chooser flow. It then records the timesheet
 * id under CONFIRM_DIALOG_SHOWN, resets the row's timer data, refreshes breaks and reloads the
 * remarks text.
 */
package com.zoho.workerly.ui.timelogdetail

import android.annotation.SuppressLint
import com.zoho.workerly.data.local.pref.appendPrefValue
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.timer.TimerResponse
import com.zoho.workerly.util.ConstantsUtil
import io.reactivex.subscribers.DisposableSubscriber

class TimerClearedEndSubscriber(private val activity : TimeLogDetailActivity) : DisposableSubscriber<TimerResponse>() {
    @SuppressLint("SetTextI18n")
    override fun onNext(response: TimerResponse?) {
        val timerState = activity.viewModel.homeRepo.homeRepoMapper.mapTimerState(response,
            "Timer Cleared"
        )
        if (timerState != null) {
            // Any state other than the exact marker, including null, leaves the screen unchanged.
            if (timerState == "Timer Cleared") {
                (activity.jobWithViewsMap[activity.currentTimeSheetRow?.jobId]).apply {
                    // The receiver is null when the row, its jobId or its entry in jobWithViewsMap
                    // is missing, and then no text changes.
                    this?.startTimeChooserTxtView?.text = "0:00"
                    this?.endTimeChooserTxtView?.text = "0:00"
                    this?.breakTimeChooserTxtView?.text = ConstantsUtil.ZERO_H_ZERO_M
                }
                // The end-time flow is entered before the row's timer data is reset below.
                activity.proceedEndTimeChooserFlow()

                activity.currentTimeSheetRow?.timesheetId?.let { timesheetId ->
                    timesheetId.appendPrefValue("CONFIRM_DIALOG_SHOWN")
                }
                activity.currentTimeSheetRow?.resetTimerData(false)

                activity.notifyBreaksList()
                // Reading noteContent after resetTimerData shows the note as that reset left it. A
                // null row gives null text.
                activity.viewDataBinding.remarksEditTxt.setText(activity.currentTimeSheetRow?.noteContent)
            }
        }
    }

    /**
     * Any failure becomes NetworkError.UNKNOWN on the view model's error LiveData.
     */
    override fun onError(t: Throwable?) {
        activity.viewModel.errorLiveData.value =
            NetworkError.UNKNOWN
    }

    override fun onComplete() {
    }
}
