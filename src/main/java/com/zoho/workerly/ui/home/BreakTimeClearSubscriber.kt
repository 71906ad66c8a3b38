/*
 * Acts on the timer response received while the break time is being edited. Only the status "Timer
 * Cleared" does anything: the job's shown times are zeroed, the fragment's break-time dialog flow
 * continues, and "CONFIRM_DIALOG_SHOWN" is appended under the timesheet id. Every other status is
 * ignored.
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

class BreakTimeClearSubscriber(
    private val fragment: HomeFragment,
    private val currentTimeSheetRow: CurrentTimeSheetRow,
    private val breakTimeChooserTxtView: TextView,
    private val key: Ref.ObjectRef<String?>,
) : DisposableSubscriber<TimerResponse>() {

    override fun onComplete() {
    }

    override fun onNext(t: TimerResponse?) {
        val status =
            fragment.viewModel.homeRepo.homeRepoMapper.mapTimerState(t, "Timer Cleared")
        when (status) {
            "Timer Cleared" -> {
                // The views are looked up by jobId, then a space, then logDate, so jobId 42 with
                // logDate X gives the key "42 X". If there is no entry, the texts stay unchanged,
                // but the flow below still runs.
                val twv =
                    fragment.jobWithViewsMap[currentTimeSheetRow.jobId + " " + currentTimeSheetRow.logDate]
                if (twv != null) {
                    twv.startTimeChooserTxtView?.text = "0:00"
                    twv.endTimeChooserTxtView?.text = "0:00"
                    twv.breakTimeChooserTxtView?.text =
                        ConstantsUtil.ZERO_H_ZERO_M
                    twv.workedTimeTxtView?.text = fragment.getString(R.string.zerohzerom)
                }
                fragment.proceedBreakTimeDialogFlow(
                    currentTimeSheetRow,
                    breakTimeChooserTxtView,
                    key.element!!
                )
                currentTimeSheetRow.timesheetId?.appendPrefValue("CONFIRM_DIALOG_SHOWN")
            }
        }
    }

    override fun onError(t: Throwable?) {
        // The Throwable is dropped, so every failure shows the same error. LiveData's value setter
        // must run on the main thread.
        fragment.viewModel.errorLiveData.value = NetworkError.UNKNOWN
    }
}
