package com.zoho.workerly.ui.home

import android.content.DialogInterface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.readIntFromPref
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.home.CurrentNextTimeSheetsResponse
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.TaskInfo
import com.zoho.workerly.data.model.api.timer.TimerViewsWrapper
import com.zoho.workerly.data.model.db.TimeLogDataEntity
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.ui.multiplebreak.MultipleBreaksActivity
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.setSVGColor
import com.zoho.workerly.util.showWLog

class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {
    /**
     * When a row has no logDate of its own, this value stands in for it in pre-check-in log
     * output.
     */
    private var todaysLogDate: String? = null
    private val refreshListener: SwipeRefreshLayout.OnRefreshListener
    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

        /**
         * Modified and fresh responses are handled the same way. The full-page loader is shown
         * before showData runs.
         */
        private fun HomeFragment.onCurrentNextResponseModified(response: CurrentNextTimeSheetsResponse) {
            viewModel.fullPageProgressVisibility.set(true)
            MLog.v(
                HomeFragment::class.java.simpleName,
                "19Jan fullPageProgressVisibility = true (modifiedCNTSRLD)"
            )
            MLog.v(
                HomeFragment::class.java.simpleName,
                "6Jan modifiedCurrentNextTimeSheetsResponseLiveData"
            )
            showData(response = response)
            MLog.v(
                HomeFragment::class.java.simpleName,
                "19Jan modifiedCurrentNextTimeSheetsResponseLiveData showData()"
            )
        }

        private fun HomeFragment.onCurrentNextResponse(response: CurrentNextTimeSheetsResponse) {
            viewModel.fullPageProgressVisibility.set(true)
            MLog.v(
                HomeFragment::class.java.simpleName,
                "19Jan fullPageProgressVisibility = true (currentCNTSRLD)"
            )
            MLog.v(
                HomeFragment::class.java.simpleName,
                "6Jan currentNextTimeSheetsResponseLiveData"
            )
            showData(response = response)
            MLog.v(
                HomeFragment::class.java.simpleName,
                "19Jan currentNextTimeSheetsResponseLiveData showData()"
            )
        }

        /**
         * Connection-type failures replace the page with the "something went wrong" empty state,
         * whose try-again button re-runs the refresh. INVALID_TICKET refreshes at once without
         * that empty state. Any other error leaves the screen unchanged.
         */
        private fun HomeFragment.onApiError(it: NetworkError?) {
            MLog.v(
                this.javaClass.simpleName,
                "AppBar click -> Error live data body. network error = $it"
            )
            when (it) {
                NetworkError.DISCONNECTED, NetworkError.BAD_URL, NetworkError.UNKNOWN, NetworkError.SOCKET_TIMEOUT -> {
                    //if full page progress loader is visible, make it GONE
                    viewModel.fullPageProgressVisibility.set(false)
                    MLog.v(HomeFragment::class.java.simpleName, "19Jan fullPageProgressVisibility = false (error live data)")

                    viewDataBinding.homeSwipeRefresh.visibility = View.VISIBLE
                    viewDataBinding.emptyStateLayout.emptyBaseLayout.visibility = View.VISIBLE

                    showScreenEmptyState(
                        emptyTitleTxtView = viewDataBinding.emptyStateLayout.emptyTextTitle,
                        emptyTxtView = viewDataBinding.emptyStateLayout.emptyText,
                        animationView = viewDataBinding.emptyStateLayout.lottieAnimationView,
                        emptyTxt = getString(R.string.something_went_wrong_txt),
                        tryBtn = viewDataBinding.emptyStateLayout.tryAgainBtn,
                        animationFileName = "something_went_wrong.json",
                        showEmptyState = true,
                        emptySwipeRefreshLayout = viewDataBinding.emptyStateLayout.emptySwipeRefreshLayout
                    ) {
                        refreshListener.onRefresh()
                    }

                }
                NetworkError.INVALID_TICKET -> {
                    refreshListener.onRefresh()
                }

                else -> {
                }
            }
        }

        /**
         * logDate must be non-null, or the !! throws before any request is made. The row is marked
         * as having no existing timesheet before the pre-check-in request is sent.
         */
        private fun HomeFragment.onPrecheckinConfirmed(
            currentTimeSheetRow: CurrentTimeSheetRow,
            logDate: String?,
            dialog: DialogInterface,
            which: Int
        ) {
            currentTimeSheetRow.timesheetAlreadyAvailable = "false"
            MLog.v(
                this.javaClass.simpleName,
                "Precheckin click 1 -> jobId = \"${currentTimeSheetRow.jobId}\", tempId = \"${"TEMP_ID".readStringFromPref()}\", logDate = \"${currentTimeSheetRow.logDate ?: todaysLogDate}\""
            )
            viewModel.preCheckinAction(
                "TEMP_ID".readStringFromPref(),
                currentTimeSheetRow.jobId,
                logDate!!
            )
        }

        private fun HomeFragment.onPrecheckinRevoked(
            currentTimeSheetRow: CurrentTimeSheetRow,
            logDate: String?,
            dialog: DialogInterface,
            which: Int
        ) {
            // The row is marked revoked and flagged as having no existing timesheet before the
            // revoke request. As with confirmation, a null logDate throws here.
            currentTimeSheetRow.preCheckIn = "PRE_CHECKIN_REVOKE"
            MLog.justChecking("setting precheckin to ${currentTimeSheetRow.preCheckIn}")
            currentTimeSheetRow.timesheetAlreadyAvailable = "false"
            viewModel.preCheckinRevokeAction(
                tempId = "TEMP_ID".readStringFromPref(),
                jobId = currentTimeSheetRow.jobId,
                logDate!!
            )
            MLog.v(
                HomeFragment::class.java.simpleName,
                "Precheckin click 3 -> jobId = \"${currentTimeSheetRow.jobId}\", tempId = \"${"TEMP_ID".readStringFromPref()}\", logDate = \"${currentTimeSheetRow.logDate ?: todaysLogDate}\""
            )
        }
    }

    private var breakTimeInSecss: Long = 0
    private var timerPrevTimeSheetId: String? = null

    /**
     * When isTaskClick is true, taskInfo must be non-null. Otherwise timeLogDataEntity must be
     * non-null. Either case throws on null.
     */
    private fun launchBreakListActivity(
        currentTimeSheetRow: CurrentTimeSheetRow,
        timeLogDataEntity: TimeLogDataEntity?,
        taskInfo: TaskInfo?,
        isTaskClick: Boolean
    ) {
        if (isTaskClick) {
            taskInfo!!.logStartTime = taskInfo.startTime
            taskInfo.logEndTime = taskInfo.endTime
        } else {
            // The log times are copied onto both the row and its nested row, if present, so the
            // break screen sees the same start and end on either.
            currentTimeSheetRow.logStartTime = timeLogDataEntity!!.startTime
            currentTimeSheetRow.logEndTime = timeLogDataEntity.endTime

            currentTimeSheetRow.row?.logStartTime = timeLogDataEntity.startTime
            currentTimeSheetRow.row?.logEndTime = timeLogDataEntity.endTime
        }
        MLog.v(HomeFragment::class.java.simpleName, "launchBreakListActivity: currentTimeSheetRow: $currentTimeSheetRow")
        MLog.v(HomeFragment::class.java.simpleName, "launchBreakListActivity: TimeLogDataEntity: $timeLogDataEntity")

        // The task is passed only for a task click. A timesheet click passes null.
        val intent = MultipleBreaksActivity.newIntent(currentTimeSheetRow = currentTimeSheetRow, if (isTaskClick) taskInfo!! else null
        )
        startActivity(intent)
    }

    /**
     * pauses the running timer
     * @param isTaskTimerRunning flag set whether it is task or timesheet
     * */
    private fun pauseLocalTimer(isTaskTimerRunning: Boolean) {
        if (isTaskTimerRunning) {
            // The running job's views are looked up by the TimerRunningJobId pref followed
            // directly by the RunningKey pref, with no separator. If nothing matches the key, this
            // method changes nothing.
            val key = "TimerRunningJobId".readStringFromPref() + "RunningKey".readStringFromPref()
            (jobWithViewsMap[key]?.taskWithViewsMap?.get("TimerRunningTaskID".readStringFromPref()))?.apply {
                return
            }
        } else {
            val key = "TimerRunningJobId".readStringFromPref() + "RunningKey".readStringFromPref()
            jobWithViewsMap[key]?.apply {
                // The log message is not only a log. Building it stores TimerRunningTimesheetId
                // into timerPrevTimeSheetId, so removing or trimming this call also drops that
                // assignment.
                showWLog(msg = "yup home it is pauseLocalTimer() timerPrevTimeSheetId: ${
                    "TimerRunningTimesheetId".readStringFromPref().also { timerPrevTimeSheetId = it }
                }, ConstantsUtil.TIMER_RUNNING_TIMESHEET_ID.readStringFromPref(): ${"TimerRunningTimesheetId".readStringFromPref()} and ConstantsUtil.TIMER_RUNNING_BREAK_START_TIME_IN_SECS.readIntFromPref(): ${"TimerRunningBreakTimeInSecs".readIntFromPref()}")
                breakTimeInSecss = 0
                // A missing row or null breakHours gives 0. The value is used as a seconds offset
                // for the break stopwatch.
                breakTimeInSecss = this.currentTimeSheetRow?.breakHours?.toLong() ?: 0

                // A non-zero break offset resumes from that offset. With zero, a stopwatch that
                // was never started is started, and one already started resumes where it was.
                if (breakTimeInSecss != 0L) {
                    this.breakStopWatch?.resume(breakTimeInSecss)
                } else if (this.breakStopWatch != null && !this.breakStopWatch!!.isStarted()) {
                    this.breakStopWatch?.start()
                } else {
                    //break stop watch is already started, resume it
                    this.breakStopWatch?.resume()
                }
                // Work time stops while the break runs. The views below switch to the break colour
                // and icon, the check-in button is tagged "CheckOut", and the break button is
                // shown and tagged "work".
                this.workStopWatch?.pause()
                this.timerTxtView?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.break_task_color
                    )
                )
                this.logo
                    ?.apply {
                        setImageResource(R.drawable.ic_break_new)
                        setSVGColor(R.color.break_task_color)
                    }
                this.checkInTxtViewBtn?.let { it.changeTagTo("CheckOut") }
                MLog.v(TimerViewsWrapper::class.java.simpleName, "Check-in btn tag changed to CheckOut 2")

                if (this.breakTxtViewBtn?.visibility != View.VISIBLE) {
                    this.breakTxtViewBtn?.visibility = View.VISIBLE
                    MLog.v(TimerViewsWrapper::class.java.simpleName, "Break btn visible = true 2")
                }
                this.breakTxtViewBtn?.changeTagTo("work")
                MLog.v(TimerViewsWrapper::class.java.simpleName, "Break btn text changed to Work, tag changed to work 2")
            }
        }
    }


}
