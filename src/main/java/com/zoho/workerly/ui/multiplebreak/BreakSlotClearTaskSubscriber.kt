/*
 * Handles the result of a clear request made from the multiple-breaks screen for task data. On a
 * matching success it resets the task info and the current timesheet row's timesheet fields, then
 * closes the activity. Any error is reported to the repository's error LiveData as an unknown
 * network error.
 */
package com.zoho.workerly.ui.multiplebreak

import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.timer.TimerResponse
import io.reactivex.subscribers.DisposableSubscriber

class BreakSlotClearTaskSubscriber(private val activity: MultipleBreaksActivity) :
    DisposableSubscriber<TimerResponse>() {
    override fun onNext(response: TimerResponse) {
        activity.viewModel.multipleBreakRepo.homeRepoMapper.mapTimerState(
            response,
            "Timer Cleared"
        )?.let {
            // The subscriber acts only when the mapper returns the same text it was given as its
            // second argument; a null or different result leaves the screen open.
            if (it == "Timer Cleared") {
                // taskInfo must be set by now, or the !! throws.
                activity.taskInfo!!.resetTaskData()
                activity.currentTimeSheetRow?.apply {
                    this.timesheetId = null
                    this.timesheetLoggedDays = null
                    this.timesheetSubmitted = false
                }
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
