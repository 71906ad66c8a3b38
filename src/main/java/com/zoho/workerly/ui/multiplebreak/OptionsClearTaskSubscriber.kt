/*
 * Handles the result of a clear request made from the multiple-breaks options for task data. On a
 * matching success it resets the task info and clears the current row's timesheet id, logged days
 * and submitted flag, then closes the activity. Any error is reported to the repository as an
 * unknown network error.
 */
package com.zoho.workerly.ui.multiplebreak

import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.timer.TimerResponse
import io.reactivex.subscribers.DisposableSubscriber

class OptionsClearTaskSubscriber(private val activity: MultipleBreaksActivity) :
    DisposableSubscriber<TimerResponse>() {
    override fun onNext(response: TimerResponse) {
        activity.viewModel.multipleBreakRepo.homeRepoMapper.mapTimerState(
            response,
            "Timer Cleared"
        )?.let {
            // The subscriber proceeds only when the mapper returns exactly the text it was given;
            // null or any other value leaves the screen open.
            if (it == "Timer Cleared") {
                // taskInfo is expected to be non-null here, or the !! throws.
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
