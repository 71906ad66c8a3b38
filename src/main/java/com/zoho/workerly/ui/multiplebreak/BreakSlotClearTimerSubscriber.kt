/*
 * Handles the result of a timer clear request made from the multiple-breaks screen. On a matching
 * success it resets the current timesheet row's timer data, if there is a row, and closes the
 * activity. Any failure is reported as an unknown network error.
 */
package com.zoho.workerly.ui.multiplebreak

import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.timer.TimerResponse
import io.reactivex.subscribers.DisposableSubscriber

class BreakSlotClearTimerSubscriber(private val activity: MultipleBreaksActivity) :
    DisposableSubscriber<TimerResponse>() {
    override fun onNext(response: TimerResponse) {

        activity.viewModel.multipleBreakRepo.homeRepoMapper.mapTimerState(
            response,
            "Timer Cleared"
        )?.let {
            // Nothing happens unless the mapper echoes back the text passed to it.
            if (it == "Timer Cleared") {
                activity.currentTimeSheetRow?.resetTimerData()
                activity.finishThisActivity()
            }
        }
    }

    override fun onError(e: Throwable) {
        activity.viewModel.multipleBreakRepo.errorLiveData.setNetworkError(NetworkError.UNKNOWN)
    }

    override fun onComplete() {
    }

}
