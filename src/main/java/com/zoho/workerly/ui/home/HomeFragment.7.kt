package com.zoho.workerly.ui.home

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.home.CurrentNextTimeSheetsResponse
import com.zoho.workerly.data.model.api.home.CurrentRunningAndNightShiftDetails
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.CurrentTimesheetDetails
import com.zoho.workerly.data.model.api.home.TaskInfo
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.ui.base.BaseActivity
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.showVLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {

    private var todaysLogDate: String? = null


    private var runningTimeLogTaskId: String? = null

    private var runningTaskInfo: TaskInfo? = null

    // Index of the first base layout child checked when resetting the card margins
    private var loopAdjustmentValue: Int = 0

    private var visibleChildCount = 0

    /**
     * This method is responsible to display the timesheet and job cards of the home screen
     */
    private fun showData(response: CurrentNextTimeSheetsResponse?) {

        response?.let {
            ((activity as? BaseActivity))?.dismissInActiveTempDialog()
            viewDataBinding.emptyStateLayout.emptySwipeRefreshLayout.isRefreshing = false
            viewDataBinding.homeSwipeRefresh.isRefreshing = false
            // Old cards and stopwatches are cleared first so a refresh does not stack duplicates.
            viewDataBinding.tjobBaseLayout.removeAllViews()
            viewDataBinding.oneDayJobBaseLayout.visibility = View.GONE
            viewDataBinding.weeklyJobBaseLayout.visibility = View.GONE

            jobWithViewsMap.clear()
            getListOfStopWatches().clear()

            // pick the first parsed timesheet from response object
            val timesheets = response.response?.result?.parsedTimesheets?.get(0)

            // check whether the timsheet data is null
            timesheets?.let {

                // reset the time log task id and task info values
                runningTimeLogTaskId = null
                runningTaskInfo = null

                // create a variable to show current job list
                val currentTimeSheetsList: List<*>?

                // fetch new jobs count from parsed timesheet response
                val newJobs = timesheets.newJobs
                // check whether new job is null or not
                newJobs?.let {
                    showVLog("currentNextTimeSheetsResponseLiveData : newJobs : count:$it")
                    // check whether new job count equal to zero or not
                    if (newJobs.toInt() != 0) {
                        showPFADetailLayout()
                        // show new job card
                        showNewJobCard(newJobs)
                    } else {
                        viewDataBinding.newJobCardView.visibility = View.GONE
                    }

                }


                // The running and night shift section is skipped when the stored
                // "timesheetPermissions" value equals "0", ignoring case.
                if (!"timesheetPermissions".readStringFromPref().equals("0", ignoreCase = true)) {
                    val currentRunningAndNightShiftDetails = timesheets.currentRunningAndNightshiftDetails

                    if (currentRunningAndNightShiftDetails != null && currentRunningAndNightShiftDetails != "") {
                        // The details arrive untyped, so they are written back to JSON with the
                        // Any adapter and read again as the typed class.
                        val currentRunningAndNightShiftDetailsData: CurrentRunningAndNightShiftDetails? = moshi.adapter(CurrentRunningAndNightShiftDetails::class.java)
                                .fromJson(moshi.adapter(Any::class.java).toJson(currentRunningAndNightShiftDetails))

                        currentRunningAndNightShiftDetailsData?.let { runningAndNightShiftCTSDetails ->
                            val runningTimerCTRow: CurrentTimeSheetRow? = runningAndNightShiftCTSDetails.runningTimerDetails?.let {
                                moshi.adapter(CurrentTimeSheetRow::class.java)
                                        .fromJson(moshi.adapter(Any::class.java).toJson(it))
                            }
                            var nightShiftCTRow: CurrentTimeSheetRow? = null
                            var shouldCheckForNullRow: Boolean? = null
                            if (runningTimerCTRow != null) {
                                nightShiftCTRow = runningAndNightShiftCTSDetails.nightShiftTimesheetDetails?.let { nightShiftTimesheetDetails ->
                                    moshi.adapter(CurrentTimeSheetRow::class.java)
                                            .fromJson(moshi.adapter(Any::class.java).toJson(nightShiftTimesheetDetails))
                                }

                                // True when the running timer row and the night shift row share
                                // the same jobId and logDate. The night shift row is then skipped
                                // below so the same entry is not handled twice. Null means there
                                // is no night shift row.
                                shouldCheckForNullRow = if(nightShiftCTRow != null) {
                                    // The null check for runningTimerCTRow is already added
                                    MLog.v(HomeFragment::class.java.simpleName, "runningTimerDetails.jobId = ${runningTimerCTRow.jobId} and nightShiftDetail.jobId = ${nightShiftCTRow.jobId},\t " +
                                            "runningTimerDetails.logDate = ${runningTimerCTRow.logDate} and nightShiftDetail.logDate = ${nightShiftCTRow.logDate}")
                                    runningTimerCTRow.jobId == nightShiftCTRow.jobId && runningTimerCTRow.logDate == nightShiftCTRow.logDate
                                } else null


                                MLog.v(HomeFragment::class.java.simpleName, "CurrentTimesheetCard() invoked 1")

                                // The running timer row always goes in as index 0 with the
                                // previous-entry header, and todayString is set to "false" on it
                                // before it is passed.
                                showCurrentTimeSheetCard(0, viewDataBinding.tjobBaseLayout, runningTimerCTRow.apply {
                                    this.todayString = "false"
                                }, getString(R.string.previous_timesheet_entry))

                                MLog.v(HomeFragment::class.java.simpleName, "todayString check. Value = ${runningTimerCTRow.todayString} 2")
                                MLog.v(HomeFragment::class.java.simpleName, "Timesheet status = ${runningTimerCTRow.timesheetStatus}")
                            }

                            MLog.v(HomeFragment::class.java.simpleName, "nightShiftCTRow = $nightShiftCTRow")
                            // Reached when there is no running timer row, so the flag stays null,
                            // or when the night shift row belongs to another job or date.
                            if (shouldCheckForNullRow != true) {
                                // The row is parsed again here only when no running timer row
                                // existed, because it was not parsed above in that case.
                                if (nightShiftCTRow == null) {
                                    nightShiftCTRow = runningAndNightShiftCTSDetails.nightShiftTimesheetDetails?.let { nightShiftTimesheetDetails ->
                                        moshi.adapter(CurrentTimeSheetRow::class.java)
                                                .fromJson(moshi.adapter(Any::class.java).toJson(nightShiftTimesheetDetails))
                                    }
                                }
                                if (nightShiftCTRow != null) {
                                    MLog.v(HomeFragment::class.java.simpleName, "CurrentTimesheetCard() invoked 2")
                                    MLog.v(HomeFragment::class.java.simpleName, "todayString check. Value = ${nightShiftCTRow.todayString} 3")
                                }
                            }
                        }
                    }
                }

                // set js job card details in our job card list
                currentTimeSheetsList = timesheets.parsedCurrentTimesheetDetails?.get(0)?.let {
                    // Each element must be a CurrentTimesheetDetails, or this cast throws.
                    it as CurrentTimesheetDetails
                    it.parsedRow
                }
                // check whether it is not null
                currentTimeSheetsList?.let {
                    todaysLogDate = null // Setting todays log date to null
                    // for loop will execute for the size of job card list
                    for ((index, timesheetDetails) in it.withIndex()) {
                        // checks for today's timesheet
                        showCurrentTimeSheetCard(index, viewDataBinding.tjobBaseLayout, timesheetDetails as CurrentTimeSheetRow, if (index == 0) getString(R.string.today_s_timesheet_entry) else null)
                    }
                } ?: run {
                    // check whether the running and nightShift time sheet is null and empty
                    if (timesheets.currentRunningAndNightshiftDetails == null || timesheets.currentRunningAndNightshiftDetails == "") {
                        // The empty state is shown only when there are no current rows, no running
                        // or night shift details, and no new jobs.
                        viewDataBinding.tjobBaseLayout.removeAllViews()
                        viewDataBinding.homeSwipeRefresh.isRefreshing = false
                        val newJobsCount = timesheets.newJobs
                        // isNullOrEmpty is checked first, so toInt never runs on a null or empty
                        // count.
                        if (newJobsCount.isNullOrEmpty() || newJobsCount.toInt() == 0) {
                            viewDataBinding.emptyStateLayout.emptyBaseLayout.visibility = View.VISIBLE
                        }
                    }
                }
                timesheets.parsedUpcomingTimesheetDetails?.let {
                    showVLog("currentNextTimeSheetsResponseLiveData : upcomingTimesheetDetails :$it")
                }

                //checks for upcoming job
                timesheets.upcomingJobDetails?.let { upcomingJobDetails ->
                    upcomingJobDetails.let {
                        it.numOfJobDays?.let { numDays ->
                            if (numDays.equals("1", true))
                                showNormalJob(upcomingJobDetails)
                            else
                                showRoundedDaysJob(upcomingJobDetails)
                        }
                    }
                }
            }
            // This is to reset all the margins to 0dp for the first visible card, when the new job card is hidden.
            if (viewDataBinding.newJobCardView.visibility == View.GONE && viewDataBinding.baseLinearLayout.childCount > 0) {
                for (childViewIndex in 0 until viewDataBinding.baseLinearLayout.childCount) {
                    if (viewDataBinding.baseLinearLayout.getChildAt(childViewIndex).visibility == View.VISIBLE) visibleChildCount += 1
                }
                // The start index depends on how many children of baseLinearLayout are visible: 3
                // when exactly one is visible, otherwise 2. visibleChildCount is a field, so this
                // count adds to whatever it already held.
                loopAdjustmentValue = if (visibleChildCount == 1) 3 else 2

                // Only the first visible child at or after loopAdjustmentValue gets its margins
                // cleared; the break stops after that one card.
                for (x in loopAdjustmentValue until viewDataBinding.baseLinearLayout.childCount) {
                    if (viewDataBinding.baseLinearLayout.getChildAt(x).visibility == View.VISIBLE) {
                        // The cast requires every child of baseLinearLayout to carry
                        // LinearLayout.LayoutParams, or it throws ClassCastException.
                        val layoutParams = viewDataBinding.baseLinearLayout.getChildAt(x).layoutParams as LinearLayout.LayoutParams
                        layoutParams.topMargin = 0
                        layoutParams.bottomMargin = 0
                        layoutParams.leftMargin = 0
                        layoutParams.rightMargin = 0
                        // Assigning the params back makes the view lay out again; changing the
                        // margins in place would not do that.
                        viewDataBinding.baseLinearLayout.getChildAt(x).layoutParams = layoutParams
                        break
                    }
                }
            }

            dismissProgressInFrag()
            viewModel.fullPageProgressVisibility.set(false)
            MLog.v(HomeFragment::class.java.simpleName, "19Jan fullPageProgressVisibility = false (showData() end)")
        }

        // reset new job count text color
        viewDataBinding.newJobCountTxtView.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
        // check whether any card data is available
        if (viewDataBinding.oneDayJobBaseLayout.visibility != View.VISIBLE && viewDataBinding.weeklyJobBaseLayout.visibility != View.VISIBLE && viewDataBinding.tjobBaseLayout.childCount == 0 && viewDataBinding.newJobCardView.visibility != View.VISIBLE) {
            // if any card data is not available show empty message
            viewDataBinding.emptyStateLayout.emptyBaseLayout.visibility = View.VISIBLE
            viewDataBinding.emptyStateLayout.run {
                showScreenEmptyState(this.emptyTextTitle, this.emptyText, this.lottieAnimationView,
                        getString(R.string.home_empty_title_txt), getString(R.string.home_empty_txt),
                        jsonFileName = "home_empty.json", buttonVisibility = false, swipeRefreshLayout = this.emptySwipeRefreshLayout
                ) {
                    // The launch is tied to lifecycleScope, so it is cancelled once the fragment's
                    // lifecycle is destroyed.
                    lifecycleScope.launch(Dispatchers.Main) {
                        viewDataBinding.emptyStateLayout.emptySwipeRefreshLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

}
