package com.zoho.workerly.ui.home

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readBooleanFromPref
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.removeFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.TaskInfo
import com.zoho.workerly.data.model.api.timer.TaskViewsWrapper
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.gps.GPSTracker
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.dialogs.showResetTimerDialog
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.dismissProgressDialog
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.getDialogBtnMediumTypeface
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.setLastClickTime
import com.zoho.workerly.util.showAlertDialog
import com.zoho.workerly.util.showVLog
import java.util.ArrayList

/**
 * Home screen. It lists the worker's jobs and drives the timer, check-in and pre-check-in buttons
 * from the repository's callbacks.
 */
class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(),
                     UIInterface {
    private val refreshListener: SwipeRefreshLayout.OnRefreshListener
    /**
     * Holds "jobId logDate" for the job whose timer request is in progress. It is cleared once the
     * start response has been stored in prefs.
     */
    private var timerRunningJobId: String? = null
    private var timerRunningTaskId: String? = null
    private var preCheckinJobId: String? = null
    private var runningTaskInfo: TaskInfo? = null
    /**
     * The time-log task id of the running task-rate timer. It is used to match that task's row
     * when stopping.
     */
    private var runningTimeLogTaskId: String? = null
    private var isTimerReset: Boolean  = false
    private var showCheckoutDialog = false
    private var lastClickedTmBtn: View? = null

    companion object {
        private val TAG = HomeFragment::class.java.simpleName
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Wires the timesheet and job-list observers and the repository's general callback. Each call
     * adds new observers.
     */
    private fun initAPICallBackListener() {
        MLog.v(TAG, "15Jan 371 th line");
        viewModel.modifiedCurrentNextTimeSheetsResponseLiveData.observe(getCommonViewCycleOwner(this), Observer {
            // capture timer details

            viewModel.modifiedCurrentNextTimeSheetsResponse = it
            // Both response fields hold the same object.
            viewModel.currentNextTimeSheetsResponse = it

            val thisEmployeeRole = readStringFromPref("EMPLOYEE_ROLE")
            MLog.logCheck("Sprint_32 :: 55558 -> = $thisEmployeeRole && ${readBooleanFromPref(WPrefKey.SHOW_MANAGE_TIME)}")
            // An empty stored role triggers a fetch of the general timer settings.
            if (thisEmployeeRole.isEmpty()) {
                viewModel.homeRepo.getGeneralTimerSettings()
            }

            MLog.logCheck("propro :: 1")
        })

        viewModel.jobsList.observe(getCommonViewCycleOwner(this), Observer {
              MLog.v(TAG, "R_Development 1 observer called 1 version 121")
            // This is a cast, not a copy. removeNotNeededJobs changes the list held by jobsList in
            // place. A list that is not an ArrayList throws here.
            val modifiedJobList = it as ArrayList<JobInfo>
              MLog.v(TAG, "R_Development 1 :: jobsList observer before removedNotNeededJobs${modifiedJobList.map { it.jobTitle }}")
            var currentTimeSheetRowList = arrayListOf<CurrentTimeSheetRow>()

            // A null result or timesheet list leaves the filter with an empty list.
            viewModel.currentNextTimeSheetsResponse?.result?.run {
                currentTimeSheetRowList = currentTimesheetDetailList ?: arrayListOf()
            }
            modifiedJobList.removeNotNeededJobs(currentTimeSheetRowList)
            MLog.justChecking("QWAZSXEDC :: ActiveTimer - removedNotNeededJobs :: ${modifiedJobList.map { it.jobTitle }}")


            MLog.v(TAG, "R_Development 1 :: jobsList observer after removedNotNeededJobs :: ${modifiedJobList.map { it.jobTitle }}")

            MLog.v(TAG, "R_Development 1 :: bandiboyz 4433333 :: jobList 2:: ${it}")
            (viewDataBinding as HomeFragBinding).fixRefreshIssue.visibility = View.GONE

            // errorCode 0 with a result rebuilds every job view from scratch, so repeated
            // emissions do not stack. Code 0 with no result shows the empty state. A null response
            // shows a placeholder message. Any other code is shown as JSON text; for example, 4500
            // becomes "4500".
            if (viewModel.currentNextTimeSheetsResponse?.errorCode == 0 && null != viewModel.currentNextTimeSheetsResponse &&
                null != viewModel.currentNextTimeSheetsResponse?.result) {
                (viewDataBinding as HomeFragBinding).tjobBaseLayout.removeAllViews()

                (viewDataBinding as HomeFragBinding).emptyStateLayout.emptyBaseLayout.visibility = View.GONE

                viewModel.currentNextTimeSheetsResponse!!.result.let {
                    WorkerlyDelegate.currentNextTimeSheetsResponseObject = it

                    WorkerlyDelegate.currentDetailObject = it.currentDetailObject

                    // Index 0 means company must hold at least one entry.
                    writeToPref("TM_ENABLED", it.currentDetailObject.company[0].TMEnabled)
                    // A null module flag counts as disabled. Any one enabled module allows the
                    // long-press timesheet dialog.
                    viewModel.showTimesheetViewExport = it.currentDetailObject.modules.isTimeSheetEnabled == true ||
                            it.currentDetailObject.modules.isExpenseEnabled == true ||
                            it.currentDetailObject.modules.isBillEnabled == true
                }

                var timerRunningJobInfo: JobInfo? = null
                modifiedJobList.forEach {
                    MLog.v(
                        TAG, "R_Development 1 - About to launch addJobToJobItemArrayList (viewDataBinding as" +
                                "HomeFragBinding).root - 11 - job_id: ${it.jobId}\n $it")
                    addJobToJobItemArrayList(
                        context,
                        viewDataBinding as HomeFragBinding,
                        it,
                        viewModel.currentNextTimeSheetsResponse!!)

                    // The prefs value is read once per job. If several jobs match, the last one
                    // wins. The result only feeds the dev-only dummy data.
                    if (it.jobId == readStringFromPref("TimerRunningJobId")) {
                        timerRunningJobInfo = it
                    }
                }

                MLog.v(TAG, "R_Development 1 HomeFastCheckIn215 -> 1")

                (viewDataBinding as HomeFragBinding).addTimerLayout.visibility = View.VISIBLE
                MLog.justChecking("fastCheckIn -> updating Time1")

                val currentTimeSheetRow: CurrentTimeSheetRow? =
                    getJobWithViewsMap()[timerRunningJobId]?.currentTimeSheetRow
                        ?: currentStopWatch?.currentTimeSheetRow


                (viewDataBinding as HomeFragBinding).addTimerLayout.setOnClickListener {
                    MLog.v(TAG, "EXECPTION :: WorkerlyDelegate.jobId1 = ${(viewDataBinding as HomeFragBinding).jobsAdapter.items.map { it.job }}")
                    intentFromHomeFragToJobDetailsFrag("",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "true",
                        null,
                        null)
                }
                (viewDataBinding as HomeFragBinding).addTimerLayout.setOnLongClickListener {

                    if (viewModel.showTimesheetViewExport) {
                        MLog.v(TAG, "R_Development 1 HomeFastCheckIn215 -> 2")
                        MLog.justChecking("fastCheckIn -> updating Time2")
                        showTimesheetAddDialog(modifiedJobList)
                    } else {
                        val toast = Toast.makeText(
                            context, getString(R.string.toast_no_sufficient_permission),
                            Toast.LENGTH_SHORT)
                        toast.show()
                    }
                    // Returning true consumes the long press, so the plain click handler does not
                    // also run.
                    return@setOnLongClickListener true
                }

                if (MLog.Dev) addDummyTimesheetTaskInfoData(timerRunningJobInfo)

                (viewDataBinding as HomeFragBinding).homeSwipeRefresh.isRefreshing = false

                getJobInstance1()?.let {
                    // The stopwatch is attached only when a non-empty value is returned.
                    if (it.isNotEmpty()) {
                        MLog.justChecking("DDDWWW :: 55 5 5")
                        addCurrentStopWatchToJobView(it)
                    }
                }


                writeToPref("allowprecheckin",
                    viewModel.currentNextTimeSheetsResponse!!.result!!.currentDetailObject!!.company!![0].allowPrecheckin)
            } else if (viewModel.currentNextTimeSheetsResponse?.errorCode == 0 && null != viewModel.currentNextTimeSheetsResponse && null == viewModel.currentNextTimeSheetsResponse?.result) {// if no jobs are available.
                (viewDataBinding as HomeFragBinding).tjobBaseLayout.removeAllViews()
                (viewDataBinding as HomeFragBinding).homeSwipeRefresh.isRefreshing = false
                (viewDataBinding as HomeFragBinding).emptyStateLayout.emptyBaseLayout.visibility = View.VISIBLE
            } else if (null == viewModel.currentNextTimeSheetsResponse) {
                val errorStr = getString(R.string.place_holder)
                MLog.v(TAG, "5Dec jobInfoList observer, fragInst: (null)")
                errorStr.showSnackBar()
            } else {
                val errorStr = WorkerlyDelegate.mGSON.toJson(viewModel.currentNextTimeSheetsResponse?.errorCode)
                MLog.v(TAG, "5Dec jobInfoList observer, fragInst: $errorStr")
                errorStr.showSnackBar()
            }
        })

        viewModel.currentNextTimeSheetsResponseLiveData?.observe(
            getCommonViewCycleOwner(this), Observer {
            MLog.v(TAG, "15Jan 372nd line")
        })


        // Reacts to the response codes and messages of the timer, check-in and precheckin calls
        viewModel.homeRepo.generalPurposeCallback = { it ->
            viewModel.fullPageProgressVisibility.set(true)
            MLog.v(TAG,"19Jan fullPageProgressVisibility = true (generalPurposeCallback)")

            MLog.justChecking("PRECHECKIN :: 111 :: $it")

            MLog.justChecking("PRECHECKIN :: 111222223331112222233311122222333111222223331112222233311122222333")

            MLog.justChecking("precheckin :: 123123123123123321213132123213 :: top!")
            if (it != 14500L && it != "Timer Cleared")
                MLog.justChecking("maaaaddd :: 2").also { deleteAllPhotosInTheFolder(requireActivity()) }
            if (it == getString(R.string.no_data_to_show)){
                (viewDataBinding as HomeFragBinding).tjobBaseLayout.removeAllViews()
                (viewDataBinding as HomeFragBinding).homeSwipeRefresh.isRefreshing = false
                (viewDataBinding as HomeFragBinding).emptyStateLayout.emptyBaseLayout.visibility = View.VISIBLE
            }else if (it == "12122.0") {
                // This code arrives as the text "12122.0", not as a number, and only triggers a
                // refresh.
                refreshListener.onRefresh()
            } else if (it == 4500L) {
                // Shows an error, dismisses progress, and refreshes the list. The
                // duplicate-timesheet code below does not refresh.
                getString(R.string.something_went_wrong).showSnackBar()
                MLog.v(TAG, "5Dec generalPurposeCallback(PROBLEM_OCCURED_ERROR_CODE 4500)")
                dismissProgressInFrag()
                refreshListener.onRefresh()
            } else if (it == 11142L) {
                getString(R.string.something_went_wrong).showSnackBar()
                MLog.v(TAG, "5Dec generalPurposeCallback(DUPLICATE_TIME_SHEET_ERROR_CODE 11142)")
                dismissProgressInFrag()
            } else if (it == 11143L) {
                getString(R.string.timer_cannot_started).showSnackBar()
                dismissProgressInFrag()
            } else if (it == 14502L) {
                requireActivity().getString(R.string.timer_not_started).showSnackBar()
                dismissProgressInFrag()
            } else if (it == "start") {

                MLog.v(TAG, "Check-in click -> Response came that to start the timer")
                MLog.v(TAG, "Task_check-in click -> TIMER_START block came")



                // The start branch is the one place that reads the job through the in-memory
                // timerRunningJobId, because the prefs for the new timer are only written further
                // down.
                val isBasedOnTaskRate = if (getJobWithViewsMap()[timerRunningJobId]?.currentTimeSheetRow != null) {
                    getJobWithViewsMap()[timerRunningJobId]?.currentTimeSheetRow?.billingMethod == "Based on Task Rate"
                } else false

                isTimerReset = false

                if (isBasedOnTaskRate) {
                    getJobWithViewsMap()[timerRunningJobId]?.taskWithViewsMap?.get(timerRunningTaskId)?.run {
                        // The pref is written before timerRunningTaskId is cleared and before
                        // TaskInfo is built, because TaskInfo reads the task id back from this
                        // pref.
                        timerRunningTaskId?.let { writeToPref(it, "TimerRunningTaskID") }
                        MLog.v(TaskViewsWrapper::class.java.simpleName, "start task btn tag changed to StopTask 1")
                        changeTagTo(wrapperBinding.btnStartStopTask, "StopTask")
                        wrapperBinding.apply {



                            timerTxt.visibility = View.GONE
                            middleLayout.visibility = View.VISIBLE
                            // This formatter is shared, and applyPattern changes it in place.
                            // After this block it is left on "h:mm a", so any other user must set
                            // its own pattern first.
                            val sdf = WorkerlyDelegate.INSTANCE.sdf.apply {
                                applyPattern("MM/dd/yyyy HH:mm")
                            }
                            // getCompanyDate(true) must return text in "MM/dd/yyyy HH:mm" form, or
                            // the parse throws.
                            val date = sdf.parse(getCompanyDate(true))!!

                            sdf.applyPattern("h:mm a")

                            // Example: a time of 14:05 formats as "2:05" plus the locale's marker.
                            // Only lowercase "am"/"pm", in locales that produce them, are replaced
                            // with ConstantsUtil.AM/PM.
                            val startTime = sdf.format(date).replace("am", ConstantsUtil.AM).replace("pm", ConstantsUtil.PM)

                            startTimeChooserTaskTxtView.text = startTime

                            workBreakTimeText.visibility = View.VISIBLE

                            changeRunningView(wrapperBinding, true)
                        }
                        // Task-rate jobs count time with the task's stopwatches. Other jobs count
                        // it with startLocalTimer below.
                        workStopWatch?.start()

                        timerRunningTaskId = null
                        runningTimeLogTaskId = readStringFromPref("RunningTimeLogTaskId").also {
                            MLog.v(TaskViewsWrapper::class.java.simpleName, "TimeLogTaskId value = $it")
                        }

                        // Takes the text after the first space, the time part of the company date,
                        // for example "14:05".
                        val timerStartTime = getCompanyDate(true).split(" ")[1]
                        val timerTimeLogTaskId = readStringFromPref("RunningTimeLogTaskId")
                        runningTaskInfo = TaskInfo(
                            null,
                            timerStartTime,
                            null,
                            null,
                            timerTimeLogTaskId,
                            "0",
                            "true",
                            "false",
                            "0",
                            readStringFromPref("TimerRunningTaskID"),
                            "false",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            true,
                            null,
                            null,
                        )
                    }
                } else {
                    // Non-task-rate jobs hide the pre-check-in button of the job under the prefs
                    // key.
                    precheckinFunctionality(
                        getJobWithViewsMap()[readStringFromPref("TimerRunningJobId") + readStringFromPref("RunningKey")]?.precheckinButton,
                        View.GONE
                    )
                }

                // The in-memory key has the form "jobId logDate". It is split at spaces and stored
                // as the TimerRunningJobId and RunningKey prefs. Every later lookup rebuilds the
                // key as TimerRunningJobId + RunningKey. Example: "abc 7" stores "abc" and " 7",
                // which rejoin to "abc 7". A key with no space stores "abc" and "", which rejoin
                // to "abc". Only the first two space-separated parts survive.
                timerRunningJobId?.split(" ")?.let {
                    writeToPref(it[0], "TimerRunningJobId").also {
                        MLog.v(
                            TAG,
                            "Check-in click -> \"${readStringFromPref("TimerRunningJobId")}\" value assigned to the pref TimerRunningJobId"
                        )
                    }
                    writeToPref(if (it.size > 1) " ${it[1]}" else "", "RunningKey").also {
                        MLog.v(
                            TAG,
                            "Check-in click -> \"${readStringFromPref("RunningKey")}\" value assigned to the pref RunningKey"
                        )
                    }
                }

                // Cleared only after the prefs above are written. From here on, and in the resume,
                // pause and stop branches, the running job is found through the prefs key, not
                // through this field.
                timerRunningJobId = null.also { MLog.v(TAG, "timerRunningJobId value = $it") }


                // The row's counters are zeroed and it is marked as a running timer entry, tied to
                // the stored timesheet id.
                getJobWithViewsMap()[readStringFromPref("TimerRunningJobId") + readStringFromPref("RunningKey")]?.apply {


                    currentTimeSheetRow?.apply {


                        isTimerPaused = "false"
                        isTimerStopped = "false"
                        isTimerEntry = "true"
                        this.totalHours = null
                        this.breakHours = null
                        this.totalHoursInSecs = 0
                        this.breakHoursInSecs = 0
                        this.timesheetId = readStringFromPref("TimerRunningTimesheetId")
                        this.chargeType = "Hourly"
                    }
                    // Tracking starts when GPS is mandatory, or optional and accepted. It marks
                    // IS_GPS_TRACKING_FIRST with 1 before requesting updates.
                    if (readStringFromPref("GPS") == "GPS_MANDATORY") {
                        MLog.justChecking("phamus :: 1122 22")
                        WorkerlyDelegate.INSTANCE.gpsTracker = GPSTracker(
                            requireActivity(),
                            requireContext(),
                            (viewDataBinding as HomeFragBinding).root)
                        WorkerlyDelegate.INSTANCE.gpsTracker.initiatizeEverything()
                        writeToPref(1, "IS_GPS_TRACKING_FIRST")
                        WorkerlyDelegate.INSTANCE.gpsTracker.requestLocationUpdates()

                    }
                    else if (readStringFromPref("GPS") == "GPS_OPTIONAL" && readStringFromPref("GPS_OPTIONAL_STATUS") == "GPS_OPTIONAL_ACCEPTED") {
                        MLog.justChecking("phamus :: 1122 22")
                        WorkerlyDelegate.INSTANCE.gpsTracker =
                            GPSTracker(
                                requireActivity(),
                                requireContext(),
                                (viewDataBinding as HomeFragBinding).root
                            )
                        WorkerlyDelegate.INSTANCE.gpsTracker.initiatizeEverything()
                        writeToPref(1, "IS_GPS_TRACKING_FIRST")
                        WorkerlyDelegate.INSTANCE.gpsTracker.requestLocationUpdates()
                    }
                }
                // The local timer runs only for jobs not billed on task rate.
                if (!isBasedOnTaskRate) startLocalTimer()
                MLog.v(TAG, "middle layout desc : TIMER_START observe called")
                dismissProgressInFrag()

            } else if (it == "resume") {

                MLog.v(TAG, "Task_resume click -> TIMER_RESUME block came")
                val isBasedOnTaskRate = getJobWithViewsMap()[readStringFromPref("TimerRunningJobId") + readStringFromPref("RunningKey")]?.currentTimeSheetRow?.billingMethod == "Based on Task Rate"

                if (isBasedOnTaskRate) {
                    getJobWithViewsMap()[readStringFromPref("TimerRunningJobId") + readStringFromPref("RunningKey")]?.taskWithViewsMap?.get(
                        readStringFromPref("TimerRunningTaskID")
                    )?.run {
                        getJobWithViewsMap()[readStringFromPref("TimerRunningJobId") + readStringFromPref("RunningKey")]?.apply {
                            changeRunningView(wrapperBinding, true)
                            timesheetTaskInfoRowList.forEach {
                                if (it.taskId == readStringFromPref("TimerRunningTaskID")) {
                                    // String.toBoolean() is true only for "true", ignoring case. A
                                    // null isTimerStopped gives null, which is not equal to false,
                                    // so rows with no stop flag are left unchanged.
                                    if (it.isTimerStopped?.toBoolean() == false) it.isTimerPaused = "false"
                                }
                            }

                            MLog.v(
                                TaskViewsWrapper::class.java.simpleName, "Checks :: a(1) totalHoursInSecs get from viewsMap, " +
                                        "\n\t\tjobID + logDate = ${readStringFromPref("TimerRunningJobId") + readStringFromPref("RunningKey")}, sec = ${currentTimeSheetRow?.totalHoursInSecs}"
                            )
                        }
                        // On resume the work stopwatch runs and the break stopwatch stops. The
                        // pause branch does the opposite.
                        workStopWatch?.apply {
                            resume()
                        }
                        breakStopWatch?.apply {
                            pause()
                        }
                    }
                }
                dismissProgressInFrag()

                // The flags are updated even when no task row matched above.
                getJobWithViewsMap()[readStringFromPref("TimerRunningJobId") + readStringFromPref("RunningKey")]?.currentTimeSheetRow?.apply {
                    isTimerPaused = "false"
                    isTimerStopped = "false"
                    isTimerEntry = "true"
                    this.timesheetId = readStringFromPref("TimerRunningTimesheetId")
                }

                if (readStringFromPref("GPS") == "GPS_MANDATORY") {
                    MLog.justChecking("phamus :: 1122 4444")
                    WorkerlyDelegate.INSTANCE.gpsTracker = GPSTracker(
                        requireActivity(),
                        requireContext(),
                        (viewDataBinding as HomeFragBinding).root)
                    WorkerlyDelegate.INSTANCE.gpsTracker.initiatizeEverything()
                    writeToPref(1, "IS_GPS_TRACKING_FIRST")
                    WorkerlyDelegate.INSTANCE.gpsTracker.requestLocationUpdates()
                }
                else if (readStringFromPref("GPS") == "GPS_OPTIONAL" && readStringFromPref("GPS_OPTIONAL_STATUS") == "GPS_OPTIONAL_ACCEPTED") {
                    MLog.justChecking("phamus :: 1122 4444")
                    WorkerlyDelegate.INSTANCE.gpsTracker =
                        GPSTracker(
                            requireActivity(),
                            requireContext(),
                            (viewDataBinding as HomeFragBinding).root
                        )
                    WorkerlyDelegate.INSTANCE.gpsTracker.initiatizeEverything()
                    writeToPref(1, "IS_GPS_TRACKING_FIRST")
                    WorkerlyDelegate.INSTANCE.gpsTracker.requestLocationUpdates()
                }
               if (!isBasedOnTaskRate) resumeLocalTimer()
            } else if (it == "pause") {

                val isBasedOnTaskRate = getJobWithViewsMap()[readStringFromPref("TimerRunningJobId") + readStringFromPref("RunningKey")]?.currentTimeSheetRow?.billingMethod == "Based on Task Rate"

                if (isBasedOnTaskRate) {
                    getJobWithViewsMap()[readStringFromPref("TimerRunningJobId") + readStringFromPref("RunningKey")]?.taskWithViewsMap?.get(
                        readStringFromPref("TimerRunningTaskID")
                    )?.run {
                        wrapperBinding.btnBreakResumeTask.also { changeTagTo(it, "ResumeTask") }
                        changeRunningView(wrapperBinding, false)
                        MLog.v(
                            TaskViewsWrapper::class.java.simpleName, "Work running (paused) = ${
                                workStopWatch?.isRunning
                            }"
                        )
                        getJobWithViewsMap()[readStringFromPref("TimerRunningJobId") + readStringFromPref("RunningKey")]?.apply {
                            timesheetTaskInfoRowList.forEach {
                                if (it.taskId == readStringFromPref("TimerRunningTaskID")) {
                                    if (it.isTimerStopped?.toBoolean() == false) it.isTimerPaused = "true"
                                }
                            }

                            MLog.v(
                                TaskViewsWrapper::class.java.simpleName, "Checks :: a(2) breakHoursInSecs get from viewsMap, " +
                                        "\n\t\tjobID + logDate = ${readStringFromPref("TimerRunningJobId") + readStringFromPref("RunningKey")}, sec = ${currentTimeSheetRow?.breakHoursInSecs}"
                            )
                        }
                        breakStopWatch?.apply {
                            resume()
                        }
                        workStopWatch?.apply {
                            pause()
                        }
                    }
                }
                MLog.v(TAG, "Task_pause click -> TIMER_PAUSE block came")
                dismissProgressInFrag()

                getJobWithViewsMap()[readStringFromPref("TimerRunningJobId") + readStringFromPref("RunningKey")]?.currentTimeSheetRow?.apply {
                    isTimerPaused = "true"
                    isTimerStopped = "false"
                    isTimerEntry = "true"
                    this.timesheetId = readStringFromPref("TimerRunningTimesheetId")
                }

                // On pause, location updates are removed whatever the GPS pref is set to. Tracking
                // is restarted only on start or resume, and only for the mandatory mode or the
                // accepted optional mode.
                WorkerlyDelegate.INSTANCE.gpsTracker = GPSTracker(requireActivity(), requireContext(), (viewDataBinding as HomeFragBinding).root)
                MLog.justChecking("ILIPRTA :: 13")
                WorkerlyDelegate.INSTANCE.gpsTracker.initiatizeEverything()
                WorkerlyDelegate.INSTANCE.gpsTracker.removeLocationUpdates()
                if (!isBasedOnTaskRate) pauseLocalTimer()
            } else if (it == "stop") {

                MLog.v(TAG, "Task_check-out click -> TIMER_STOP block came")

                // Only the pref is removed here. The runningTimeLogTaskId field keeps its value so
                // the matching task row can still be found further down.
                removeFromPref("RunningTimeLogTaskId")
                val isBasedOnTaskRate = getJobWithViewsMap()[readStringFromPref("TimerRunningJobId") + readStringFromPref("RunningKey")]?.currentTimeSheetRow?.billingMethod == "Based on Task Rate"

                if (isBasedOnTaskRate) {

                    getJobWithViewsMap()[readStringFromPref("TimerRunningJobId") + readStringFromPref("RunningKey")]?.taskWithViewsMap?.get(
                        readStringFromPref("TimerRunningTaskID")
                    )?.run {
                        MLog.v(TaskViewsWrapper::class.java.simpleName, "start task btn tag changed to StartTask 2")
                        changeTagTo(wrapperBinding.btnStartStopTask, "StartTask")
                        wrapperBinding.apply {
                            timerAndEntriesLayout.visibility = View.GONE
                            btnBreakResumeTask.visibility = View.GONE
                            buttonsLayout.visibility = View.VISIBLE
                            bigLineSeparator.visibility = View.GONE
                        }

                        breakStopWatch?.stop()
                        workStopWatch?.stop()

                        getJobWithTimeLogMap().clear()
                        getJobWithViewsMap().clear()
                        runningTaskInfo = null

                        refreshListener.onRefresh()

                        getJobWithViewsMap()[readStringFromPref("TimerRunningJobId") + readStringFromPref("RunningKey")]?.apply {
                            currentTimeSheetRow?.apply {
                                isTimerPaused = "false"
                                isTimerStopped = "true"
                                isTimerEntry = "true"
                            }
                            this.timesheetTaskInfoRowList.forEach {
                                if (it.taskId == readStringFromPref("TimerRunningTaskID") && it.timeLogTaskId == runningTimeLogTaskId) {
                                    it.isTimerPaused = "false"
                                    it.isTimerStopped = "true"
                                    it.isTimerEntry = "true"
                                }
                            }
                        }
                        runningTimeLogTaskId = null
                    }
                } else {
                    // Non-task-rate stop: the row is marked stopped, then the local timer and
                    // location updates are stopped.
                    var currentTimeSheetRow = getJobWithViewsMap()[readStringFromPref("TimerRunningJobId") + readStringFromPref("RunningKey")]?.currentTimeSheetRow

                    currentTimeSheetRow?.apply {
                        isTimerPaused = "false"
                        isTimerStopped = "true"
                        isTimerEntry = "true"
                    }

                    stopLocalTimer()
                    MLog.justChecking("ILIPRTA :: 14")
                    WorkerlyDelegate.INSTANCE.gpsTracker = GPSTracker(requireActivity(), requireContext(), (viewDataBinding as HomeFragBinding).root)
                    WorkerlyDelegate.INSTANCE.gpsTracker.initiatizeEverything()
                    WorkerlyDelegate.INSTANCE.gpsTracker.removeLocationUpdates()
                }
                // Runs after every prefs-keyed lookup in this branch. Moving it earlier would make
                // those lookups build a key from cleared prefs.
                viewModel.homeRepo.removeRunningPrefs()

            } else if (it == 11151L || it == 11147L) {
                dismissProgressInFrag()
                getString(R.string.timer_cannot_started).showSnackBar()
                // The check-in button is disabled and dimmed, and pre-check-in is hidden, for the
                // job under the prefs key.
                getJobWithViewsMap()[readStringFromPref("TimerRunningJobId") + readStringFromPref("RunningKey")]?.run {
                    checkInTxtViewBtn?.apply {
                        MLog.v(this::class.java.simpleName, "Check-in btn disabled 1")
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.timer_green_text_50
                            )
                        )
                        isEnabled = false
                    }
                    precheckinFunctionality(precheckinButton, View.GONE)
                }
                getJobWithViewsMap()[readStringFromPref("allowprecheckin")]
            } else if (it == 14500L) {

                MLog.v(TAG, "Task_check-in click -> TIMER_ENTRY_ALREADY_AVAILABLE block came")
                MLog.justChecking("Tryinnggggg....****2")

                dismissProgressInFrag()
                // With HIDE_RESET set, the user only sees a not-allowed alert and no reset request
                // is sent.
                if (readBooleanFromPref("HIDE_RESET")) {
                    requireActivity().showAlertDialog(
                        null,
                        getString(R.string.alert),
                        getString(R.string.not_allowed_to_reset),
                        getString(R.string.close),
                        null,
                        false,
                        { _, _ -> })
                } else {
                    context?.run {
                        val resetTimerTitle = SpannableStringBuilder(getString(R.string.reset_timer))
                        MLog.justChecking("Tryinnggggg....****7")
                        // The bold span covers the whole reset title.
                        resetTimerTitle.setSpan(StyleSpan(Typeface.BOLD), 0, getString(R.string.reset_timer).length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        showResetTimerDialog(resetTimerTitle, getString(R.string.are_you_sure_reset), getDialogBtnMediumTypeface()) {
                            MLog.justChecking("Tryinnggggg....****3")
                            MLog.v(TAG, "TIMER_RESET: v1.1 resetModels reached")
                            viewModel.loading()
                            viewModel.homeRepo.resetModels(
                                null,
                                mutableMapOf(
                                    ApiKeys.TO_DATE to it,
                                    ApiKeys.TO_ID to readStringFromPref(PrefKeys.AAID),
                                    ApiKeys.JOB_ID to timerRunningJobId?.substringBefore(" "),
                                    ApiKeys.JOB_LOG_DATE to timerRunningJobId?.substringAfter(" "),
                                    ApiKeys.TASK_ID to timerRunningTaskId,
                                    ApiKeys.TIME_SHEET_ID to readStringFromPref("TimerRunningTimesheetId")
                                ), WTMLog_TimerReset
                            )
                        }
                    }
                }

            } else if (it == 14504L) {
                MLog.v(TAG, "Task_check-in click -> ONLY_ONE_TIMER_AT_A_TIME block came")
                dismissProgressInFrag()
                MLog.v(TAG, "6Jan only one timer generalPurposeCallback(ONLY_ONE_TIMER_AT_A_TIME 14504)")
                getString(R.string.check_out_old_timer).showSnackBar()
            } else if (it == "Timer Cleared") {
                MLog.v(TAG, "Task_check-in click -> TIMER_RESET block came")

                showVLog( "TIMER_RESET: timerRunningJobId: $timerRunningJobId")
                MLog.justChecking("Tryinnggggg....****1")

                // After a reset, the job's fields are blanked and its check-in button is clicked
                // again for the same key. This needs a network connection; without one, only a
                // message is shown.
                isTimerReset = true

                getJobWithViewsMap()[timerRunningJobId]?.apply {
                    startTimeChooserTxtView?.text = getString(R.string.place_holder)
                    endTimeChooserTxtView?.text = getString(R.string.place_holder)
                    breakTimeChooserTxtView?.text = ConstantsUtil.ZERO_H_ZERO_M
                    workedTimeTxtView?.text = ConstantsUtil.ZERO_H_ZERO_M
                    currentTimeSheetRow?.apply {
                        resetTimerData()
                    }
                    notesImageView?.setImageResource(R.drawable.ic_remarks_normal_grey)
                }

                if (isNetworkConnected(context)) {
                    getJobWithViewsMap()[timerRunningJobId]?.checkInTxtViewBtn?.performClick()
                }else{
                    getString(R.string.something_went_wrong_txt).showSnackBar()
                }

            } else if (it == 11145L) {
                MLog.v(TAG, "Task_check-in click or other buttons clicked -> TIMESHEET_SUBMITTED block came")
                dismissProgressInFrag()
                val text = getString(R.string.timesheet_submitted_already)
                text.showSnackBar()
                // Uses the in-memory key. Check-in is disabled and pre-check-in hidden for that
                // job.
                getJobWithViewsMap()[timerRunningJobId]?.run {
                    checkInTxtViewBtn?.apply {
                        MLog.v(this::class.java.simpleName, "Check-in btn disabled 2")
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.timer_green_text_50
                            )
                        )
                        isEnabled = false
                    }
                    precheckinFunctionality(precheckinButton, View.GONE)
                }
            }
            // GPS and mandatory photo: retry the last clicked timer button
            else if (it == 15001L) {

                dismissProgressInFrag()

                // The checkout-dialog flag is cleared only when the button being retried is a stop
                // or check-out button.
                if (showCheckoutDialog && (lastClickedTmBtn?.tag == "StopTask" || lastClickedTmBtn?.tag == "CheckOut")) {
                    showCheckoutDialog = false
                }

                setLastClickTime(0L)
                // GPS is marked mandatory before the retry, so a later start or resume for this
                // job will begin tracking.
                writeToPref("GPS_MANDATORY", "GPS")
                lastClickedTmBtn?.performClick()
            } else if (it == 14511L) {

                dismissProgressInFrag()
                MLog.v(TAG, "dismiss AppDialog() invoked 20")

                // Same rule as the GPS retry: the flag is cleared only for stop or check-out
                // buttons.
                if (showCheckoutDialog && (lastClickedTmBtn?.tag == "StopTask" || lastClickedTmBtn?.tag == "CheckOut")) {
                    showCheckoutDialog = false

                }


                setLastClickTime(0L)
                // The photo requirement is recorded before the last timer button is clicked again.
                writeToPref("true", "mandatePhoto")
                lastClickedTmBtn?.performClick()

            } else if(it == 15002L){
                getString(R.string.geofence_not_set).showSnackBar()
                dismissProgressInFrag()
            } else if (it == "v2/schedules/precheckin/checkin") {
                MLog.justChecking("PREPREPRE :: 1 :: $preCheckinJobId")
                // preCheckinJobId is cleared only when its job is in the map. The button's text
                // and tag change together, to the not-on-my-way state.
                getJobWithViewsMap()[preCheckinJobId]?.run {
                    MLog.justChecking("PREPREPRE :: 1.1" + getString(R.string.not_on_my_way_text))
                    Toast.makeText(
                        context,
                        R.string.updated_successfully,
                        Toast.LENGTH_LONG
                    ).show()
                    precheckinButton?.let {
                        it.text =  getString(R.string.not_on_my_way_text)
                        it.tag = "NotOnMyWay"
                        MLog.justChecking("precheckin :: 11113-1 :: ${it.tag}")
                    }
                    preCheckinJobId = null
                }
            }
            else if (it == "v2/schedules/precheckin/revoke") {
                MLog.justChecking("PREPREPRE :: 1 :: $preCheckinJobId")
                // This reverses the check-in case: the button returns to the on-my-way text and
                // tag.
                getJobWithViewsMap()[preCheckinJobId]?.run {
                    MLog.justChecking("PREPREPRE :: 1.1" + getString(R.string.not_on_my_way_text))
                    Toast.makeText(
                        context,
                        R.string.updated_successfully,
                        Toast.LENGTH_LONG
                    ).show()
                    precheckinButton?.let {
                        it.text =  getString(R.string.on_my_way_text)
                        it.tag = "OnMyWay"
                        MLog.justChecking("precheckin :: 11113-2 :: ${it.tag}")
                    }
                    preCheckinJobId = null
                }
            }


            else if (it == "Timesheet updated successfully") {
                getString(R.string.records_updated).showSnackBar(0, getString(R.string.ok))
            } else{
                // Any other value is shown as it is, and all progress UI is dismissed. Numeric
                // codes only match the branches above when they arrive as Long. An Int or Double
                // with the same digits ends up here.
                if (it != null) it.showSnackBar()
                MLog.v(TAG, "5Dec generalPurposeCallback($it)")
                dismissProgressInFrag()
                dismissProgressDialog(this)
            }

            viewModel.fullPageProgressVisibility.set(false)
            MLog.v(TAG,"19Jan fullPageProgressVisibility = true (generalPCB end)")
        }
        MLog.v(TAG, "company info : OBSERVER FUNCTION IS YET TO CALL")
    }

}
