package com.zoho.workerly.ui.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.TaskInfo
import com.zoho.workerly.data.model.api.home.TaskRatesRow
import com.zoho.workerly.data.model.api.timer.TaskViewsWrapper
import com.zoho.workerly.data.model.api.timer.TimerViewsWrapper
import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.databinding.HomeTaskBasedItemBinding
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.bottomsheets.TaskListBottomSheet
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.util.AppStopWatch
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.addEllipsis
import com.zoho.workerly.util.convertStringDateToTextWithFormatDate
import com.zoho.workerly.util.convertStringSecsToHMMSS
import com.zoho.workerly.util.convertTimeToAMPM
import com.zoho.workerly.util.setOnClickWithThrottle

class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {

    private var logStartTime : String? = null
    private var breakTime : String? = null
    private var workTime : String? = null
    /**
     * Set from the last running entry found while building cards.
     */
    private var runningTaskInfo: TaskInfo? = null
    private var runningTimeLogTaskId: String? = null
    private var todaysLogDate: String? = null

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    // Inflates a task-based timesheet card, fills its texts, timers and buttons, and returns its root view.
    private fun showTaskBasedCardSetUp(row: CurrentTimeSheetRow, assignPostMsg: String?): View {
        // Inflated without a parent, so the caller must attach the returned root.
        val taskBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.home_task_based_item, null, false) as HomeTaskBasedItemBinding
        MLog.v(HomeFragment::class.java.simpleName, "taskBinding in Function = $taskBinding")
        taskBinding.workedTasks.visibility = View.GONE
        if(assignPostMsg != null) {
            taskBinding.todayEntryTxt.text = assignPostMsg
            taskBinding.todayEntryTxt.visibility = View.VISIBLE
        }
        taskBinding.jobName.text = row.jobName
        taskBinding.clientName.text = row.clientName
        // The leading space is deliberate. Keys in jobWithViewsMap are jobId followed by this
        // text, so the same job on two log dates gets two entries. The same text is saved as
        // "RunningKey", so it must stay in step with any code that rebuilds the key.
        val jobWithKey = " ${row.logDate?:todaysLogDate}"
        if(row.logDate==null)
            // Runs after jobWithKey is built, so later code and the click handlers see the
            // fallback date on the row itself.
            row.logDate = todaysLogDate
        taskBinding.jobCardView2.setOnClickWithThrottle({ onJobCardClicked(row, it) })
        // Permission "0" hides the buttons and skips all timer setup, so this job never gets an
        // entry in jobWithViewsMap.
        if ("timesheetPermissions".readStringFromPref()
                .equals("0", true)
        )taskBinding.buttonsLayout.visibility = View.GONE
        else {
            val parsedTasks = ArrayList<TaskRatesRow>()
            val taskViewsMap by lazy { LinkedHashMap<String?, TaskViewsWrapper>() }
            // These fragment fields are reset for every card, so values from a previously built
            // card do not carry over.
            breakTime = null
            workTime = null
            row.chosenTaskPos = null
            taskBinding.timerBlock.setOnClickListener(null)
            // Every card starts in the idle state. The tag becomes "StopTask" only if a running
            // entry is found below.
            taskBinding.btnStartStopTask.changeTagTo( "StartTask")
            taskBinding.btnBreakResumeTask.changeTagTo("BreakTask")
            taskBinding.totalBreakTxt.text = addEllipsis(getString(R.string.total_break), 11)
            taskBinding.totalWorkedTxt.text = addEllipsis(getString(R.string.total_worked), 12)

            row.timesheetStatus.let {
                when{
                    it.equals("Rejected", true) -> {
                        taskBinding.taskSubmittedTxtView.text = getString(R.string.timesheet_rejected)
                        taskBinding.taskSubmittedTxtView.visibility = View.VISIBLE
                    }
                    row.isTimesheetEditable.not() -> {
                        row.timesheetSubmittedTime?.let { timesheetSubmittedTime ->
                            if (timesheetSubmittedTime == "null" && !timesheetSubmittedTime.contains("/") && !timesheetSubmittedTime.contains(":"))
                                return@let
                            else {
                                taskBinding.buttonsLayout.visibility = View.GONE
                                taskBinding.bigLineSeparator.visibility = View.GONE
                                taskBinding.timerAndEntriesLayout.visibility = View.GONE
                                val submittedTime = timesheetSubmittedTime.split(" ")
                                // The date part is compared with the row's log date: a submission
                                // on that day shows "Today" plus the time, and any other day shows
                                // the full date.
                                val submittedTimeDatePart = if (submittedTime[0] == row.logDate?:todaysLogDate) getString(R.string.today) + ", " + convertTimeToAMPM(submittedTime[1])
                                else convertStringDateToTextWithFormatDate(timesheetSubmittedTime, "MM/dd/yyyy HH:mm", "dd MMM yyyy, hh:mm a")

                                taskBinding.taskSubmittedTxtView.text = String.format(
                                    getString(R.string.submitted_content),
                                    submittedTimeDatePart
                                ).replace("am" , "AM").replace("pm" , "PM")
                                taskBinding.taskSubmittedTxtView.visibility = View.VISIBLE
                            }
                        }
                    }
                    else -> {}
                }
            }


            row.parsedTaskRates?.let { taskRates ->
                taskRates[0].parsedRow?.let{
                    for((taskRowPosition, tasksRow) in it.withIndex()) {
                        parsedTasks.add(tasksRow)
                        MLog.v(HomeFragment::class.java.simpleName, "Tasks list 1 = $parsedTasks")
                        val workStopWatch = AppStopWatch { hours, minutes, seconds ->
                            onWorkTick(
                                taskBinding,
                                tasksRow,
                                hours,
                                minutes,
                                seconds
                            )
                        }
                        val breakStopWatch = AppStopWatch { hours, minutes, seconds ->
                            onBreakTick(
                                taskBinding,
                                tasksRow,
                                hours,
                                minutes,
                                seconds
                            )
                        }
                        listOfStopWatches.add(workStopWatch)
                        listOfStopWatches.add(breakStopWatch)
                        // Each task gets its own work and break stopwatches. A task with no taskId
                        // still adds both to listOfStopWatches but gets no map entry, so it cannot
                        // be resumed below. A repeated taskId replaces the earlier entry.
                        tasksRow.taskId?.let { taskViewsMap[it] = TaskViewsWrapper(workStopWatch, breakStopWatch, taskBinding) }
                    }
                }
                MLog.v(HomeFragment::class.java.simpleName, "TaskwithViewsMap keys = ${taskViewsMap.keys}")
            }
            row.jobId?.let {
                // A second card for the same job and log date replaces this entry.
                jobWithViewsMap[it + jobWithKey] = TimerViewsWrapper(btnOnMyWay = taskBinding.btnOnMyWay, currentTimeSheetRow = row, tsTaskViewsMap = taskViewsMap)
                MLog.v(HomeFragment::class.java.simpleName, "JobwithViewsMap from Tasks function = ${jobWithViewsMap.keys}")
            }

            row.totalHours?.let {
                val totalWorkedTime = convertStringSecsToHMMSS(it).split(":")
                // toInt drops the leading zero of the minutes field, so "02" shows as 2. Seconds
                // are not shown.
                taskBinding.totalWorked.text = addEllipsis("${totalWorkedTime[0]}${ConstantsUtil.SMALL_H} ${totalWorkedTime[1].toInt()}${ConstantsUtil.SMALL_M}", 7)
                taskBinding.workedBreaksLayout.visibility = View.VISIBLE
            }
            // Break totals appear only when the charge type is not Daily and the log type is not
            // Hours. If that holds but breakHours is null, neither branch changes the break views.
            if (row.chargeType != "Daily" && row.timesheetLogType != "Hours") row.breakHours?.let {
                val breakHoursTime = convertStringSecsToHMMSS(it).split(":")
                taskBinding.totalBreak.text = addEllipsis("${breakHoursTime[0]}${ConstantsUtil.SMALL_H} ${breakHoursTime[1].toInt()}${ConstantsUtil.SMALL_M}", 7)
                taskBinding.workedBreaksLayout.visibility = View.VISIBLE
            }
            else{
                if(row.chargeType == "Daily" && row.dayChargeType == "Full Day"){
                    taskBinding.buttonsLayout.visibility = View.GONE
                }
                taskBinding.totalBreakTxt.visibility = View.GONE
                taskBinding.totalBreak.visibility = View.GONE
                taskBinding.separatorView.visibility = View.GONE
                val marginLayoutTotalWorkText = taskBinding.totalWorkedTxt.layoutParams as ConstraintLayout.LayoutParams
                // With the break column hidden, the worked label loses its start margin so it
                // lines up at the edge.
                marginLayoutTotalWorkText.marginStart = 0
            }

            row.parsedTimesheetTaskInfo?.get(0)?.let { timesheetTaskInfoRow ->
                timesheetTaskInfoRow.parsedTaskInfo?.let { parsedTaskInfo ->
                    parsedTaskInfo.forEach { timeSheetTaskInfo ->
                        taskBinding.workedTasks.text = parsedTaskInfo.size.toString()
                        taskBinding.workedTasks.visibility = View.VISIBLE
                        for ((taskRowPosition, tasksRow) in parsedTasks.withIndex()) {
                            if (tasksRow.taskId == timeSheetTaskInfo.taskId) {
                                // Sums the seconds of every logged entry for this task. For
                                // example, "1800" and "900" give "2700". A total of zero is stored
                                // as null, not "0".
                                parsedTasks[taskRowPosition].workedHrs = ((parsedTasks[taskRowPosition].workedHrs?.toLong() ?: 0L) + (timeSheetTaskInfo.logTotalHours?.toLong() ?: 0L)).toString().let { if (it == "0") null else it }
                                MLog.v(HomeFragment::class.java.simpleName, "Check :: (1) inside loop, pos = $taskRowPosition, task identified, taskId = ${timeSheetTaskInfo.taskId}, jobwithViewsMap = ${jobWithViewsMap.keys}, jobId + key = ${row.jobId} + $jobWithKey\n, value = ${jobWithViewsMap[row.jobId + jobWithKey]?.timesheetTaskInfoRowList}")
                                // Only entries that match a known task are added to the wrapper's
                                // list. Unmatched entries are dropped.
                                jobWithViewsMap[row.jobId + jobWithKey]?.let {
                                    MLog.v(TimerViewsWrapper::class.java.simpleName, "Check :: (2) TaskViewsWrapper is not null and the value \"$timeSheetTaskInfo\" will be added to the list")
                                    it.timesheetTaskInfoRowList.add(timeSheetTaskInfo)
                                }
                                MLog.v(HomeFragment::class.java.simpleName, "Check :: (3) timesheetTaskInfoRowList = ${jobWithViewsMap[row.jobId + jobWithKey]?.timesheetTaskInfoRowList}, value = \"${timeSheetTaskInfo.noteContent}\", taskId = ${timeSheetTaskInfo.taskId}, timeLogTaskId = ${timeSheetTaskInfo.timeLogTaskId}")
                                // Restoring a running timer applies only to Hourly jobs logged as
                                // "Start & End".
                                if (row.chargeType == "Hourly" && row.timesheetLogType == "Start & End") {
                                    timeSheetTaskInfo.isTimerStopped?.let { timerStopped ->
                                        if (timerStopped.toBoolean().not()) {
                                            row.timerStopped = timeSheetTaskInfo.isTimerStopped
                                            runningTaskInfo = timeSheetTaskInfo
                                            taskBinding.taskName.text = tasksRow.taskName
                                            if (timeSheetTaskInfo.noteContent.isNotEmpty())
                                                taskBinding.remarksIcon.setImageResource(R.drawable.ic_remarks_added_grey)
                                            timeSheetTaskInfo.logTotalHours?.let {
                                                val workedTime = convertStringSecsToHMMSS(it).split(":")
                                                // Negative minutes are shown as positive.
                                                taskBinding.workedTxt.text = "${workedTime[0]}${ConstantsUtil.SMALL_H} ${(workedTime[1].toInt()).let { if (it < 0) it*-1 else it }}${ConstantsUtil.SMALL_M}"
                                            }
                                            timeSheetTaskInfo.logBreakHours?.let {
                                                val breakHoursTime = convertStringSecsToHMMSS(it).split(":")
                                                taskBinding.breakTxt.text = "${breakHoursTime[0]}${ConstantsUtil.SMALL_H} ${(breakHoursTime[1].toInt()).let { if (it < 0) it*-1 else it }}${ConstantsUtil.SMALL_M}"
                                            }
                                            // This changes the pattern on a shared formatter and
                                            // leaves it at "h:mm a". Any other user of that
                                            // formatter must set its own pattern first. Example:
                                            // "14:05:00" becomes "2:05 PM". This local value hides
                                            // the logStartTime field.
                                            val logStartTime = timeSheetTaskInfo.logStartTime?.let { WorkerlyDelegate.INSTANCE.sdf.applyPattern("HH:mm:ss");val date = WorkerlyDelegate.INSTANCE.sdf.parse(it)!!;WorkerlyDelegate.INSTANCE.sdf.applyPattern("h:mm a");WorkerlyDelegate.INSTANCE.sdf.format(date).replace("am","AM").replace("pm","PM") }

                                            taskBinding.breakTimeChooserTaskTxtView.text = taskBinding.breakTxt.text?.toString()?.let {
                                                // Removes "h", "m" and spaces, so "0h 0m" reads as 0
                                                // and shows the zero-break text instead.
                                                if(it.replace("h","").replace("m","").replace(" ","").toInt() == 0) getString(R.string.zerohzerom) else it
                                            }
                                            taskBinding.startTimeChooserTaskTxtView.text =
                                                logStartTime
                                            // Saves the running job, task, key, time log and
                                            // timesheet ids to preferences so they can be read
                                            // outside this card.
                                            row.jobId?.let { jobId -> jobId.writeToPref("TimerRunningJobId") }
                                            timeSheetTaskInfo.taskId?.let { taskId -> taskId.writeToPref("TimerRunningTaskID") }
                                            jobWithKey.writeToPref("RunningKey")
                                            timeSheetTaskInfo.timeLogTaskId?.let { it.writeToPref("RunningTimeLogTaskId") }
                                            row.timesheetId?.let { timesheetId -> timesheetId.writeToPref("TimerRunningTimesheetId") }
                                            // Position in parsedTasks, not in the server list,
                                            // although both hold the same rows in the same order.
                                            row.chosenTaskPos = taskRowPosition

                                            openBottomViewsWithResetState(taskBinding, this, true)
                                            // Permission "2" removes start/stop and moves
                                            // guideline50 to 100%. The buttons row is then hidden
                                            // below, but the running state is still restored.
                                            if ("timesheetPermissions".readStringFromPref().equals("2", true)) {
                                                taskBinding.startStop.visibility = View.GONE
                                                val params = taskBinding.guideline50.layoutParams as ConstraintLayout.LayoutParams
                                                params.guidePercent = 1f
                                                taskBinding.guideline50.layoutParams = params
                                            }
                                            taskBinding.timerTxt.visibility = View.GONE
                                            taskBinding.workBreakTimeText.visibility = View.VISIBLE
                                            MLog.v(HomeFragment::class.java.simpleName, "start task btn tag changed to StopTask 3")
                                            taskBinding.btnStartStopTask.changeTagTo( "StopTask")
                                            timeSheetTaskInfo.isTimerPaused?.let { timerPaused ->
                                                row.timerPaused = timerPaused
                                                when {
                                                    // When paused, only the break stopwatch keeps
                                                    // counting, from the logged break seconds. The work
                                                    // stopwatch is loaded with its logged total and left
                                                    // paused. The branch below does the reverse. Both
                                                    // logBreakHours and logTotalHours must be non-null
                                                    // here, or the !! throws.
                                                    timerPaused.toBoolean() -> {
                                                        taskBinding.changeRunningView(false)
                                                        taskViewsMap[timeSheetTaskInfo.taskId]?.let {
                                                            it.breakStopWatch?.resume(timeSheetTaskInfo.logBreakHours!!.toLong())
                                                            it.workStopWatch?.resume(timeSheetTaskInfo.logTotalHours!!.toLong(), false)
                                                            it.workStopWatch?.pause()
                                                        }
                                                    }
                                                    timerPaused.toBoolean().not() -> {
                                                        taskBinding.changeRunningView(true)
                                                        taskViewsMap[timeSheetTaskInfo.taskId]?.let {
                                                            it.workStopWatch?.resume(timeSheetTaskInfo.logTotalHours!!.toLong())
                                                            MLog.v(TaskViewsWrapper::class.java.simpleName, "Work running (resumed) = ${it.workStopWatch?.isRunning}")
                                                            it.breakStopWatch?.resume(timeSheetTaskInfo.logBreakHours!!.toLong(), false)
                                                            it.breakStopWatch?.pause()
                                                        }
                                                    }
                                                }
                                            }
                                            runningTimeLogTaskId = timeSheetTaskInfo.timeLogTaskId
                                            MLog.v(HomeFragment::class.java.simpleName, "TimeLogTaskId value = $runningTimeLogTaskId")
                                        }
                                    }
                                }
                                timeSheetTaskInfo.breakHoursDetails?.let { breakHoursDetails ->
                                    val breakDetailsArrayList = arrayListOf<BreakStartEndTime>()
                                    // The break details come as a single object, a list of objects
                                    // or a plain string. A string adds nothing. Each object is
                                    // turned back into JSON and read as BreakStartEndTime.
                                    when (breakHoursDetails) {
                                        is String->{}
                                        is Map<*, *> -> {
                                            moshi.adapter(BreakStartEndTime::class.java).fromJson(
                                                moshi.adapter(Any::class.java).toJson(breakHoursDetails)
                                            )?.let {
                                                it.jobBreakStartTimeHHMM = it.jobBreakStartTimeHHMM
                                                it.jobBreakEndTimeHHMM = it.jobBreakEndTimeHHMM
                                                breakDetailsArrayList.add(it)
                                            }
                                        }
                                        is ArrayList<*> -> {
                                            for ((breakPos, breakHoursRow) in breakHoursDetails.withIndex()) {
                                                moshi.adapter(BreakStartEndTime::class.java).fromJson(
                                                    moshi.adapter(Any::class.java).toJson(breakHoursRow)
                                                )?.let {
                                                    it.jobBreakStartTimeHHMM = it.jobBreakStartTimeHHMM
                                                    it.jobBreakEndTimeHHMM = it.jobBreakEndTimeHHMM
                                                    breakDetailsArrayList.add(it)
                                                }
                                            }
                                        }
                                    }
                                    timeSheetTaskInfo.breakList.addAll(breakDetailsArrayList)
                                }
                                // Each logged entry is linked to the first task with the same id
                                // only.
                                break
                            }
                        }
                    }
                }
            }
            taskBinding.remarksIcon.setOnClickWithThrottle({ onRemarksIconClicked(taskBinding, row, jobWithKey, it) })
            if ("timesheetPermissions".readStringFromPref().equals("2", true))
                taskBinding.buttonsLayout.visibility = View.GONE
            else {
                val bottomSheetBundle = Bundle()
                val taskBottomSheet by lazy { TaskListBottomSheet() }

                checkForPrecheckin(row, taskBinding.btnOnMyWay)
                taskBinding.btnOnMyWay.setOnClickWithThrottle({ onOnMyWayClicked( row, taskBinding, jobWithKey, it) })
                taskBinding.btnAddTask.setOnClickWithThrottle({ onAddTaskClicked(parsedTasks, bottomSheetBundle, taskBottomSheet, it) })
                taskBinding.btnStartStopTask.setOnClickWithThrottle({ onStartStopClicked(taskBinding, row, jobWithKey, parsedTasks, it) })
                taskBinding.btnBreakResumeTask.setOnClickWithThrottle({ onBreakResumeClicked(taskBinding, row, parsedTasks, it) })
                taskBottomSheet.setChosenTaskNumCallback { onChosenTaskNumChanged(row, taskBottomSheet, parsedTasks, it) }
            }
        }
        row.relNote?.let {
            taskBinding.assignPostSeparator.visibility = View.VISIBLE
            taskBinding.assignPostContainer.visibility = View.VISIBLE
            taskBinding.assignPostLayout.assignPostMsg.text = extendAssignPostMsg(it)
            // With the timer area hidden, the note container drops its start margin.
            if (!taskBinding.timerAndEntriesLayout.isVisible)
                (taskBinding.assignPostContainer.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, taskBinding.assignPostContainer.marginTop, taskBinding.assignPostContainer.marginRight, taskBinding.assignPostContainer.marginBottom)
        }
        return taskBinding.root
    }
}
