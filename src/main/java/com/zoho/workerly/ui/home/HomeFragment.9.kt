package com.zoho.workerly.ui.home

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.TaskInfo
import com.zoho.workerly.data.model.api.home.TaskRatesRow
import com.zoho.workerly.data.model.api.timer.TimerViewsWrapper
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.databinding.HomeTaskBasedItemBinding
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.dialogs.NotesDialogHelper
import com.zoho.workerly.ui.dialogs.showCheckOutDialog
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.applyNumberFormat
import com.zoho.workerly.util.getDialogBtnMediumTypeface
import com.zoho.workerly.util.isNetworkConnected
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref

// Task card click flows: check-in, checkout, break and resume, plus the timer and remark callbacks.
class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {

    private var lastClickedTmBtn: View? = null

    private var timerRunningJobId: String? = null
    private var timerRunningTaskId: String? = null

    private var breakTime: String? = null
    private var workTime: String? = null

    private var todaysLogDate: String? = null
    private var runningTimeLogTaskId: String? = null
    private var runningTaskInfo: TaskInfo? = null
    private var showCheckoutDialog: Boolean = false

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()

        // Pre-fills the remark dialog with the running task's saved note and opens the keyboard.
private fun prefillRemarkDialog(
    fragment: HomeFragment,
    row: CurrentTimeSheetRow,
    jobSuffix: String,
    saveedContent: Ref.ObjectRef<Any?>,
    notesDialogHelper: Ref.ObjectRef<Any?>,
    taskInfo: Ref.ObjectRef<Any?>
) {
    MLog.v(
        fragment.javaClass.simpleName,
        "Check :: (4) Remark onShowListener called :: timesheetTaskInfoRowList = ${(fragment.getJobWithViewsMap()["${row.jobId}$jobSuffix"] as TimerViewsWrapper?)?.timesheetTaskInfoRowList}," +
                "  running taskID = ${readStringFromPref("TimerRunningTaskID")}, running timeLogTaskID = ${readStringFromPref("RunningTimeLogTaskId")}"
    )
    val timerViewsWrapper = fragment.getJobWithViewsMap()["${row.jobId}$jobSuffix"] as TimerViewsWrapper?
    timerViewsWrapper?.timesheetTaskInfoRowList?.forEachIndexed { _, it ->
        MLog.v(
            HomeFragment::class.java.simpleName,
            "Check :: (5) timesheetTaskInfoRowList's item taskId = ${it.taskId}, timeLogTaskID = ${it.timeLogTaskId}"
        )
        // A row matches only when both the task id and the time log id equal the running values in
        // prefs. If several rows match, the last one wins, because later matches overwrite the Ref
        // elements the caller reads.
        if (it.taskId == readStringFromPref("TimerRunningTaskID") &&
            it.timeLogTaskId == readStringFromPref("RunningTimeLogTaskId")
        ) {
            MLog.v(
                HomeFragment::class.java.simpleName,
                "Check :: (6) saveedContent variable has been changed to \"${it.noteContent}\""
            )
            saveedContent.element = it.noteContent as Any?
            taskInfo.element = it as Any?
        }
    }

    (saveedContent.element as String?)?.let {
        (notesDialogHelper.element!! as NotesDialogHelper).taskEditText?.text = it
    }
    (notesDialogHelper.element!! as NotesDialogHelper).taskEditText?.requestFocus()
    // SHOW_FORCED opens the keyboard for the prefilled remark field even though no key was
    // pressed.
    WorkerlyDelegate.INSTANCE.inputMethodManager?.toggleSoftInput(
        InputMethodManager.SHOW_FORCED,
        InputMethodManager.HIDE_IMPLICIT_ONLY
    )
}

/**
 * Handles the check-in/checkout button. Its tag, "StartTask" or "StopTask", picks the flow, and
 * any other tag does nothing. chosenTaskPos must be non-null here, or the !! throws.
 */
private fun onTaskButtonClick(
    fragment: HomeFragment,
    taskBinding: HomeTaskBasedItemBinding,
    currentTimeSheetRow: CurrentTimeSheetRow,
    jobSuffix: String,
    taskList: ArrayList<TaskRatesRow>,
    view: View
) {
    // Recorded before the network check, so it changes even when the click is refused.
    fragment.lastClickedTmBtn = view
    MLog.v(HomeFragment::class.java.simpleName, "taskBinding in onClick = $taskBinding")
    if (!isNetworkConnected(fragment.context)) {
        fragment.showSnackBar(fragment.getString(R.string.no_internet))
        return
    } else {
        if (taskBinding.btnStartStopTask.tag == "StartTask") {
            MLog.v(HomeFragment::class.java.simpleName, "start task btn tag is StartTask 1")
            val timerRunningJobIdTemp = readStringFromPref("TimerRunningJobId")
            // Only one timer may run at a time. A non-empty TimerRunningJobId pref blocks any new
            // check-in until the old one is checked out.
            if (timerRunningJobIdTemp.isNotEmpty()) {
                fragment.showSnackBar(fragment.getString(R.string.check_out_old_timer))
                return
            } else {
                // Cleared so the new check-in starts without the previous time log id.
                fragment.runningTimeLogTaskId = null

                // The pref holds a string, so only the exact text "true" makes a photo mandatory.
                // The camera callback then carries the flow on; otherwise the flow runs right away
                // with no photo.
                if (readStringFromPref("mandatePhoto") == "true") {
                    fragment.getCameraDialog().init(
                        fragment.childFragmentManager,
                        ConstantsUtil.timerCount,
                        CheckInCameraCallback(fragment, currentTimeSheetRow, jobSuffix, taskList),
                        fragment.requireActivity()
                    )
                } else {
                    fragment.proceedCheckInFlow(
                        currentTimeSheetRow,
                        null,
                        jobSuffix,
                        taskList[currentTimeSheetRow.chosenTaskPos!!].taskId
                    )
                }
                        MLog.v(
                            HomeFragment::class.java.simpleName,
                            "Trigger timer start invoked params = \n" +
                                    "\t\t\tjobId=\"${currentTimeSheetRow.jobId}\", \" +\n" +
                                    "\"tempId=\"${readStringFromPref("TEMP_ID")}\", logDate=\"${currentTimeSheetRow.logDate ?: fragment.todaysLogDate}\", " +
                                    "timerState=\"internal/json/Timesheets/triggerTimer\", photoFile=null, taskId=\"${taskList[currentTimeSheetRow.chosenTaskPos!!].taskId}\", " +
                                    "timeLogTaskId=\"${fragment.runningTimeLogTaskId}\"\""
                        )
                        MLog.v(
                            HomeFragment::class.java.simpleName,
                            "Task_check-in click -> startTimer() API invoked. The params are \n" +
                                    "\t\t jobId=\"${currentTimeSheetRow.jobId}\", tempId=\"${readStringFromPref("TEMP_ID")}\", logDate=\"${currentTimeSheetRow.logDate ?: fragment.todaysLogDate}\", " +
                                    "timerState=\"internal/json/Timesheets/triggerTimer\", photoFile=null, taskId=\"${taskList[currentTimeSheetRow.chosenTaskPos!!].taskId}\", " +
                                    "timeLogTaskId=\"${fragment.runningTimeLogTaskId}\""
                        )
                // These fields are set as soon as check-in starts, even when the flow is still
                // waiting on the camera dialog. The job key uses the same jobId + jobSuffix form
                // as the getJobWithViewsMap keys.
                fragment.timerRunningJobId = currentTimeSheetRow.jobId + jobSuffix
                fragment.timerRunningTaskId = taskList[currentTimeSheetRow.chosenTaskPos!!].taskId
            }
        } else if (taskBinding.btnStartStopTask.tag == "StopTask") {
            MLog.v(HomeFragment::class.java.simpleName, "start task btn tag is StartTask 2")

            val checkOutClick = {
                if (readStringFromPref("mandatePhoto") == "true") {
                    fragment.getCameraDialog().init(
                        fragment.childFragmentManager,
                        ConstantsUtil.timerCount,
                        CheckoutCameraCallback(fragment, currentTimeSheetRow, view, taskList),
                        fragment.requireActivity()
                    )
                } else {
                    // The clicked view must be a TextView, or this cast throws.
                    fragment.checkoutFunctionality(
                        currentTimeSheetRow,
                        view as TextView,
                            null, taskList[currentTimeSheetRow.chosenTaskPos!!].taskId
                    )
                }
                fragment.showCheckoutDialog = true
            }

            // The first stop in this fragment's lifetime runs at once. checkOutClick then sets
            // showCheckoutDialog, so every later stop asks for confirmation first.
            if (!fragment.showCheckoutDialog) {
                checkOutClick.invoke()
            } else {
                // With no context, no dialog is shown and the click has no effect.
                fragment.context?.let {
                    val title = SpannableStringBuilder(fragment.getString(R.string.stop_task))
                    // Bolds the whole title text.
                    title.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        fragment.getString(R.string.stop_task).length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    showCheckOutDialog(
                        it,
                        title,
                        fragment.getString(R.string.are_you_sure_stop_task),
                        getDialogBtnMediumTypeface()
                    ) { option -> confirmCheckoutOption(checkOutClick, option) }
                }
            }
        }
    }
    MLog.v(HomeFragment::class.java.simpleName, "TimeLogTaskId value = ${fragment.runningTimeLogTaskId}")
}

/**
 * Handles the break/resume button. A "BreakTask" or "ResumeTask" tag picks the action, and any
 * other tag does nothing.
 */
private fun onTimerButtonClick(
    fragment: HomeFragment,
    taskBinding: HomeTaskBasedItemBinding,
    currentTimeSheetRow: CurrentTimeSheetRow,
    taskList: ArrayList<TaskRatesRow>,
    view: View
) {
    MLog.v(fragment.javaClass.simpleName, "Time_Count::1")
    fragment.lastClickedTmBtn = view

    fun handleClick(photoFile: File?) {
        MLog.v(fragment.javaClass.simpleName, "Time_Count::4")
        if (taskBinding.btnBreakResumeTask.tag == "BreakTask") {
            MLog.v(HomeFragment::class.java.simpleName, "Time_Count::5a")
            fragment.breakFunctionality(
                view as TextView, currentTimeSheetRow, photoFile, taskList[currentTimeSheetRow.chosenTaskPos!!].taskId
            )
        } else if (taskBinding.btnBreakResumeTask.tag == "ResumeTask") {
            MLog.v(HomeFragment::class.java.simpleName, "Time_Count::5b")
            fragment.resumeFunctionality(
                view as TextView, currentTimeSheetRow, photoFile, taskList[currentTimeSheetRow.chosenTaskPos!!].taskId
            )
        }
    }

    // With a mandatory photo, BreakCameraCallback carries the action on. Here handleClick only
    // ever runs with a null photo.
    if (readStringFromPref("mandatePhoto") == "true") {
        MLog.v(HomeFragment::class.java.simpleName, "Time_Count::2a")
        fragment.getCameraDialog().init(
            fragment.childFragmentManager,
            ConstantsUtil.timerCount,
            BreakCameraCallback(fragment, taskBinding, view, currentTimeSheetRow, taskList),
            fragment.requireActivity()
        )
    } else {
        MLog.v(HomeFragment::class.java.simpleName, "Time_Count::2b")
        handleClick(null)
    }
    MLog.v(HomeFragment::class.java.simpleName, "TimeLogTaskId value = ${fragment.runningTimeLogTaskId}")
}

/**
 * Per-second work tick. It shows the time as two-digit "HH : MM : SS" and stores the total in
 * seconds.
 */
private fun updateRunningTimer(
    fragment: HomeFragment,
    taskBinding: HomeTaskBasedItemBinding,
    taskRow: TaskRatesRow,
    hours: Long, minutes: Long, seconds: Long
) {
    MLog.v(
        fragment.javaClass.simpleName,
        "Timer :: Task id (${taskRow.taskId}) work running $hours, $minutes, $seconds"
    )
    // Total elapsed seconds, e.g. 1 h 2 m 3 s gives 3600 + 120 + 3 = 3723.
    val duration = hours * 3600 + minutes * 60 + seconds
    // Written on every work tick under a key ending in the running timesheet id, so each timesheet
    // keeps its own elapsed time.
    writeToPref(duration, "TimerElapsedTime${readStringFromPref("TimerRunningTimesheetId")}")
    taskBinding.taskTimer.text =
        "${applyNumberFormat(hours, "%02d")} : ${applyNumberFormat(minutes, "%02d")} : ${
            applyNumberFormat(seconds, "%02d")
        }"
    // A work tick clears breakTime, so breakTime only lasts until the next work tick.
    if (fragment.breakTime != null) fragment.breakTime = null
    fragment.runningTaskInfo?.logTotalHours = duration.toString()
}

private fun updateBreakTimer(
    fragment: HomeFragment,
    taskBinding: HomeTaskBasedItemBinding,
    taskRow: TaskRatesRow,
    hours: Long, minutes: Long, seconds: Long
) {
    MLog.v(
        fragment.javaClass.simpleName,
        "Timer :: Task  id(${taskRow.taskId}) break running $hours, $minutes, $seconds"
    )
    taskBinding.taskTimer.text =
        "${applyNumberFormat(hours, "%02d")} : ${applyNumberFormat(minutes, "%02d")} : ${
            applyNumberFormat(seconds, "%02d")
        }"
    // Break hours are kept as total seconds in string form, e.g. 0:05:30 becomes "330".
    fragment.runningTaskInfo?.logBreakHours = (hours * 3600 + minutes * 60 + seconds).toString()
    // The reverse of the work tick: a break tick clears workTime.
    if (fragment.workTime != null) fragment.workTime = null
}
    }
}
