/*
 * Runs the home screen's job cards, reloading data and keeping each card's worked time, timer
 * colours and buttons in step with what the user enters. A swipe-to-refresh or a finished task
 * action asks the view model to reload, after disabling the buttons. Card views are looked up in
 * jobWithViewsMap by jobId plus dateTime, while time-log entries are read from jobWithTimeLogMap
 * by jobId alone. The card whose key matches the running-timer prefs keeps its worked-time label
 * untouched by the recalculation. Picking a task from the shared bottom sheet fills in the row's
 * TaskInfo and opens TimeLogDetailActivity.
 */
package com.zoho.workerly.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zoho.workerly.JobLogDetailActivity
import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.TaskInfo
import com.zoho.workerly.data.model.api.home.TaskRatesRow
import com.zoho.workerly.data.model.api.timer.TimerViewsWrapper
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.databinding.HomeTaskBasedItemBinding
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.bottomsheets.TaskListBottomSheet
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.ui.newjobs.NewJobsActivity
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity
import com.zoho.workerly.ui.timelogdetail.TimeLogSyncService
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.applyNumberFormat
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertSecsToHhMm
import com.zoho.workerly.util.convertStringHhMmToSecs
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showToast

class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {
    /**
     * Shared refresh path: swiping and onTaskActionCompleted both set the pull flag, disable the
     * buttons and pass the "RefreshButton" tag to callGetHomeWithDate.
     */
    private val refreshListener =  SwipeRefreshLayout.OnRefreshListener {
        isPullToRefresh = true
        setBtnDisable()
        viewModel?.callGetHomeWithDate("RefreshButton")
    }
    /**
     * Inside the apply blocks below, breakTime = null sets the log entry's own breakTime, not this
     * field, because the receiver's member wins.
     */
    private var breakTime = ConstantsUtil.ZERO_H_ZERO_M

    // Recomputes the worked time shown for a job from its start, end and break entries;
    // an invalid range clears the entries and resets the views.
    private fun updateViews(jobId: String, dateTime: String = ""): TimerViewsWrapper? = with(jobWithViewsMap[jobId+dateTime]) {
        // If no TimerViewsWrapper is registered under jobId plus dateTime, the function returns
        // null and changes nothing.
        val viewsModel = (this as? TimerViewsWrapper) ?: return@with null
        // The start and end strings are converted to seconds and passed in as a pair, and the
        // block does its arithmetic on both as non-null Ints.
        biLets(
            Pair(
                jobWithTimeLogMap[jobId]?.startTime?.convertStringHhMmToSecs(),
                jobWithTimeLogMap[jobId]?.endTime?.convertStringHhMmToSecs()
            )
        ) { startTimeInSecs, endTimeInSecs ->
            var differenceOfTime = endTimeInSecs - startTimeInSecs
            // an end time before the start time means the shift crossed midnight
            if (differenceOfTime <= 0) {
                // Example: a start of 22:00 (79200 s) and an end of 02:00 (7200 s) give -72000,
                // and adding 86400 gives 14400 (4h). Equal times stay at 0.
                differenceOfTime = if (differenceOfTime != 0) differenceOfTime + 24 * 60 * 60 else 0
            }
            // A zero-length span clears all four log fields and resets the three choosers to
            // "0:00". The worked label is reset only on a card that is not the running one.
            if (differenceOfTime == 0) {
                getString(R.string.end_start_time_not_same).showSnackBar()
                jobWithTimeLogMap[jobId]?.apply {
                    startTime = null
                    endTime = null
                    breakTime = null
                    valueChanged = null
                }
                viewsModel.startTimeChooserTxtView?.text = "0:00"
                viewsModel.endTimeChooserTxtView?.text = "0:00"
                viewsModel.breakTimeChooserTxtView?.text = "0:00"
                // The running-timer job id and key are read from prefs, joined, and compared with
                // jobId plus dateTime, ignoring case.
                if ("${"TimerRunningJobId".readStringFromPref()}${"RunningKey".readStringFromPref()}".equals(
                        "$jobId$dateTime", true
                    ).not()
                ) {
                    viewsModel.workedTimeTxtView?.text = ConstantsUtil.ZERO_H_ZERO_M
                }
            } else if (jobWithTimeLogMap[jobId]?.breakTime != null) {
                // If the break string cannot be converted, the block exits early and the views
                // keep their current text, but the wrapper is still returned.
                val breaktimeSeconds =
                    jobWithTimeLogMap[jobId]?.breakTime?.let { it.convertStringHhMmToSecs() }
                        ?: return@biLets

                // This holds only when the span is strictly longer than the break. Example: 14400
                // s minus a 1800 s break leaves 12600 s, shown as 3 h 30 m. A break equal to or
                // longer than the span counts as invalid.
                if (differenceOfTime >= breaktimeSeconds && differenceOfTime != breaktimeSeconds) {


                    if ("${"TimerRunningJobId".readStringFromPref()}${"RunningKey".readStringFromPref()}".equals(
                            "$jobId$dateTime",
                            true
                        ).not()
                    ) {
                        val updatedDifferenceOfTime = differenceOfTime - breaktimeSeconds
                        // The text is split on ":" into hours and minutes. Parsing the minutes
                        // with toInt drops a leading zero, so "3:05" becomes 3, SMALL_H, a space,
                        // 5 and SMALL_M.
                        val splittedString =
                            updatedDifferenceOfTime.convertSecsToHhMm().split(":")
                        viewsModel.workedTimeTxtView?.text =
                            "${splittedString[0]}${ConstantsUtil.SMALL_H} ${
                                splittedString[1].toInt()
                                    .applyNumberFormat("%d")
                            }${ConstantsUtil.SMALL_M}"
                    }
                } else {
                    getString(R.string.invalid_time).showSnackBar()
                    jobWithTimeLogMap[jobId]?.apply {
                        startTime = null
                        endTime = null
                        breakTime = null
                        valueChanged = null
                    }
                    viewsModel.startTimeChooserTxtView?.text = "0:00"
                    viewsModel.endTimeChooserTxtView?.text = "0:00"
                    viewsModel.breakTimeChooserTxtView?.text = "0:00"
                    if ("${"TimerRunningJobId".readStringFromPref()}${"RunningKey".readStringFromPref()}".equals(
                            "$jobId$dateTime", true
                        ).not()
                    ) {
                        viewsModel.workedTimeTxtView?.text = ConstantsUtil.ZERO_H_ZERO_M
                    }
                }
            } else {
                // With no break entry, the whole start-to-end span is shown as worked time.
                if ("${"TimerRunningJobId".readStringFromPref()}${"RunningKey".readStringFromPref()}".equals(
                        "$jobId$dateTime", true
                    ).not()
                ) {
                    val splittedString = differenceOfTime.convertSecsToHhMm().split(":")
                    viewsModel.workedTimeTxtView?.text =
                        "${splittedString[0]}${ConstantsUtil.SMALL_H} ${
                            splittedString[1].toInt().applyNumberFormat("%d")
                        }${ConstantsUtil.SMALL_M}"
                }
            }
        }
        // The wrapper is returned whichever branch ran, including after an early exit from the
        // block.
        return viewsModel
    }

    /**
     * The sync service is started only when the flag is true and the fragment still has an
     * activity.
     */
    private fun onDetachSyncRequested(receive: Boolean) {
        if (receive)
            activity?.startService(Intent(context, TimeLogSyncService::class.java))
    }

    /**
     * The card shows the count, and its throttled click opens NewJobsActivity only while the
     * network is connected. Because there is content to show, the empty state is hidden.
     */
    private fun showNewJobCard(newJobCountTxtViewText : String) = with((viewDataBinding as HomeFragBinding))  {
        newJobCardView.visibility = View.VISIBLE
        newJobCountTxtView.text = newJobCountTxtViewText
        newJobBaseLayout.setOnClickWithThrottle {
            if (activity.isNetworkConnected()) {
                startActivity(NewJobsActivity.newIntent())
            } else {
                getString(R.string.no_internet).showSnackBar()
            }
        }
        hideEmptyState()
    }

    private fun hideEmptyState() {
        viewDataBinding.emptyStateLayout.emptyBaseLayout.visibility = View.GONE
    }

    /**
     * Hides the PFA detail layout and its divider line together. showPFADetailLayout reverses
     * both.
     */
    private fun hidePFADetailLayout() = (viewDataBinding as HomeFragBinding).apply {
        pfaDetailLayoutt.visibility = View.GONE
        pfaDividerLine.visibility = View.GONE
    }

    private fun showPFADetailLayout() = (viewDataBinding as HomeFragBinding).apply {
        pfaDetailLayoutt.visibility = View.VISIBLE
        pfaDividerLine.visibility = View.VISIBLE
    }


    /**
     * Opens JobLogDetailActivity for the row and passes this class's simple name as the caller.
     */
    private fun openTaskLogDetail(
        item: CurrentTimeSheetRow,
        view: View
    ) {
        startActivity(JobLogDetailActivity.newIntent(item, javaClass.simpleName))
    }


    /**
     * Puts a task card into its entry-editing state: the action buttons are hidden, the timer,
     * entries and breaks are shown, remarks are disabled and the timer text goes black. The middle
     * layout stays visible for today's task, or whenever the real-time-only check-in pref does not
     * parse as true.
     */
    private fun openBottomViewsWithResetState(
        taskBasedCardView: HomeTaskBasedItemBinding,
        isTaskToday: Boolean
    ) {
        taskBasedCardView.buttonsLayout.visibility = View.GONE
        taskBasedCardView.bigLineSeparator.visibility = View.VISIBLE
        taskBasedCardView.timerAndEntriesLayout.visibility = View.VISIBLE
        taskBasedCardView.workedBreaksLayout.visibility = View.VISIBLE
        taskBasedCardView.middleLayout.visibility =
            if (isTaskToday || !"isOnlyRealTimeCheckInEnabled".readStringFromPref().toBoolean()) View.VISIBLE else View.GONE
        taskBasedCardView.remarksIcon.enablement(false)
        taskBasedCardView.timerTxt.visibility = View.VISIBLE
        taskBasedCardView.workBreakTimeText.visibility = View.GONE
        taskBasedCardView.timerTxt.setTextColor(
            ResourcesCompat.getColor(
                resources,
                android.R.color.black,
                null
            )
        )
        taskBasedCardView.taskTimer.setTextColor(Color.BLACK)
    }

    /**
     * Only the exact reply "Success" switches the remarks icon to the added state. Any other reply
     * leaves it as it was.
     */
    private fun onRemarksSaved(taskBasedCardView: HomeTaskBasedItemBinding, resp: String) {
        if (resp == "Success") {
            taskBasedCardView.remarksIcon.setImageResource(R.drawable.ic_remarks_added_grey)
        }
    }

    /**
     * Dismisses the progress indicator, then runs the same refresh as a swipe, so the buttons are
     * disabled until the reload finishes.
     */
    private fun onTaskActionCompleted(response: String) {
        dismissProgressInFrag()
        refreshListener.onRefresh()
    }

    /**
     * One sheet instance is created on first use and reused. Its arguments are replaced each time
     * it is shown.
     */
    private val taskListSheet by lazy { TaskListBottomSheet() }
    /**
     * Hands the check-in off to precheckinClicked with the card's on-my-way button and a true
     * flag.
     */
    private fun onMyWayClicked(
        item: CurrentTimeSheetRow,
        taskBasedCardView: HomeTaskBasedItemBinding,
        key: String,
        view: View
    ) {
        precheckinClicked(item, taskBasedCardView.btnOnMyWay, key, true)
    }


    /**
     * An empty list shows a toast and opens nothing. Otherwise the list is written into the
     * caller's own bundle under "TaskListKey".
     */
    private fun showTaskListSheet(list : ArrayList<TaskRatesRow>, args : Bundle, view: View) {
        if(list.isEmpty()) {
            getString(R.string.no_tasks).showToast()
            return
        }
        args.putParcelableArrayList("TaskListKey", list)
        taskListSheet.arguments = args
        taskListSheet.show(childFragmentManager, HomeFragment::class.java.simpleName)
    }


    /**
     * Runs the deferred action only when the answer is exactly "Yes", with case counting.
     */
    private fun onTaskOptionChosen(tempCod: () -> Unit, validateIt: String) {
        if (validateIt == "Yes") {
            tempCod.invoke()
        }
    }


    /**
     * The index must be within the list, or list[index] throws. The chosen position and caller
     * name are stored on the row before the detail screen opens.
     */
    private fun onTaskPicked(item : CurrentTimeSheetRow, list : java.util.ArrayList<TaskRatesRow>, index : Int) {
        item.chosenTaskPos = index
        taskListSheet.dismiss()
          item.whoCalled = javaClass.simpleName
        item.timesheetTaskInfo = TaskInfo(
            null, null,
            null, null,
            null, null,
            "false", "true",
            null, list[index].taskId, null,
            isTaskConfigured = true
        )
        startActivity(TimeLogDetailActivity.newIntent(item))

    }

    /**
     * Both branches enable remarks and show the break/resume button. They differ only in label,
     * icon and colour (work_time in green, or break_time in the break colour) and in the tag
     * stored on the button ("BreakTask" or "ResumeTask").
     */
    private fun changeRunningView(taskBasedCardView: HomeTaskBasedItemBinding, isBreak: Boolean) {

        taskBasedCardView.remarksIcon.enablement(true)
        taskBasedCardView.btnBreakResumeTask.visibility = View.VISIBLE
        if (isBreak) {
            taskBasedCardView.workBreakTimeText.apply {
                text = resources.getString(R.string.work_time)
                setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.timer_green_text,
                        null
                    )
                )
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_work_new, 0, 0, 0)
            }
            taskBasedCardView.taskTimer.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.timer_green_text,
                    null
                )
            )
            taskBasedCardView.btnBreakResumeTask.changeTagTo("BreakTask")
        } else {
            taskBasedCardView.workBreakTimeText.apply {
                text = resources.getString(R.string.break_time)
                setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.break_task_color,
                        null
                    )
                )
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_break_new, 0, 0, 0)
            }
            taskBasedCardView.taskTimer.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.break_task_color,
                    null
                )
            )
            taskBasedCardView.btnBreakResumeTask.changeTagTo("ResumeTask")
        }
    }

    /**
     * Acts only on an ImageView whose id is remarks_icon. It sets the enabled flag and tints the
     * icon red when enabled or with the disabled colour when not. Any other view is left as it is.
     */
    fun View.enablement(isIt: Boolean) {
        when (this) {
            is ImageView -> {
                when (id) {
                    R.id.remarks_icon -> {
                        isEnabled = isIt
                        if (isIt)
                            setColorFilter(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.primary_red,
                                    null
                                )
                            )
                        else
                            setColorFilter(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.remark_disabled_color,
                                    null
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * A lost connection needs no response on this screen.
     */
    override fun internetUnAvailable() = Unit

    override fun getBindingVariable() = 30

    companion object{
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() = HomeFragment()
    }
}
