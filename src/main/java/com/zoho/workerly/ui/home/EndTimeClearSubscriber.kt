/*
 * Handles the timer response before the end time is edited. On "Timer Cleared" it zeroes the job's
 * shown start, end, break and worked times. It then continues the fragment's end-time chooser flow
 * with both chooser views and appends "CONFIRM_DIALOG_SHOWN" under the timesheet id. Any other
 * status is ignored.
 */
package com.zoho.workerly.ui.home

import android.widget.TextView
import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.appendPrefValue
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.timer.TimerResponse
import com.zoho.workerly.util.ConstantsUtil
import io.reactivex.subscribers.DisposableSubscriber
import kotlin.jvm.internal.Ref

class EndTimeClearSubscriber(
    private val fragment: HomeFragment,
    private val currentTimeSheetRow: CurrentTimeSheetRow,
    private val startTimeChooserTxtView: TextView,
    private val endTimeChooserTxtView: TextView,
    private val key: Ref.ObjectRef<String?>,
) : DisposableSubscriber<TimerResponse>() {

    /**
     * Nothing happens on completion, so all the work depends on onNext receiving a value.
     */
    override fun onComplete() {
    }

    override fun onNext(t: TimerResponse?) {
        val status =
            fragment.viewModel.homeRepo.homeRepoMapper.mapTimerState(t, "Timer Cleared")
        if (status == "Timer Cleared") {
            val twv =
                fragment.jobWithViewsMap[currentTimeSheetRow.jobId + " " + currentTimeSheetRow.logDate]
            if (twv != null) {
                twv.startTimeChooserTxtView?.text = "0:00"
                twv.endTimeChooserTxtView?.text = "0:00"
                twv.breakTimeChooserTxtView?.text =
                    ConstantsUtil.ZERO_H_ZERO_M
                twv.workedTimeTxtView?.text = fragment.getString(R.string.zerohzerom)
            }
            // If key.element is null, the !! throws only after the views have already been zeroed,
            // and the preference append is then skipped.
            fragment.proceedEndTimeChooserFlow(
                currentTimeSheetRow,
                startTimeChooserTxtView,
                endTimeChooserTxtView,
                key.element!!
            )
            // This is skipped when timesheetId is null.
            currentTimeSheetRow.timesheetId?.appendPrefValue("CONFIRM_DIALOG_SHOWN")
        }
    }

    override fun onError(t: Throwable?) {
        // Every error, whatever its cause, becomes NetworkError.UNKNOWN.
        fragment.viewModel.errorLiveData.value = NetworkError.UNKNOWN
    }
}
