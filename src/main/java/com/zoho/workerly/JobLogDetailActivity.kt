/*
 * Shows one day's log for a job: the task logs recorded against its task rates as rows, the worked
 * hours, a submit button and an on-my-way (pre-check-in) toggle. What is shown and editable
 * depends on the "timesheetPermissions" preference: "0" hides the timesheet parts and "1" enables
 * editing. The row being shown lives in the view model as parcelCTRow and is mutated in place or
 * replaced as fresh data arrives, while taskRowList and taskInfoRowList mirror the task rates and
 * the rows currently in taskList. onCreate seeds everything from the launch extras and builds rows
 * through handleListItem; getLogRecord refetches, from the current-and-next timesheets when opened
 * from home or by timesheet id otherwise, and then rebuilds the list ("ARRANGE") or opens one log
 * ("NAVIGATE"). Results from the time log and job detail screens return through two launchers that
 * update the timesheet id and trigger a refetch, and repository completions are routed back by
 * endpoint path in initAPICallbacks.
 */
package com.zoho.workerly

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat

import com.squareup.moshi.Moshi
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.home.CurrentNextTimeSheetsResponse
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.TaskInfo
import com.zoho.workerly.data.model.api.home.TaskRatesRow
import com.zoho.workerly.data.model.api.home.TimesheetTaskInfo
import com.zoho.workerly.data.model.api.home.WorkedTimeModel
import com.zoho.workerly.data.model.api.listofdates.Row
import com.zoho.workerly.data.model.api.repomappers.TimeSheetUserEntryMapper
import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime
import com.zoho.workerly.data.model.api.timesheets.TimeSheetsResponse
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.data.model.ui.TaskRemovableItems
import com.zoho.workerly.databinding.ActivityJobLogDetailBinding
import com.zoho.workerly.databinding.TaskItemLayoutBinding
import com.zoho.workerly.rx.AppRxSchedulers
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.ui.bottomsheets.TaskListBottomSheet
import com.zoho.workerly.ui.details.JobDetailsActivity
import com.zoho.workerly.ui.home.HomeFragment
import com.zoho.workerly.ui.home.HomeViewModel
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryFragment
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.isDateToday
import com.zoho.workerly.util.showAlertDialog
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.changeToDate
import com.zoho.workerly.util.convertTimeToAMPM
import com.zoho.workerly.util.convertStringSecsToHMMSS
import com.zoho.workerly.util.convertTimeListToValues
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.isNullOrEmpty
import com.zoho.workerly.util.listParser
import com.zoho.workerly.util.setLastClickTime
import com.zoho.workerly.util.showVLog

import io.reactivex.subscribers.DisposableSubscriber

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

/**
 * The view model and data binding come from the base class type parameters, tied to this screen
 * through getLayoutId, getBindingVariable and getViewModelClass; the result launchers below are
 * property initializers, so they are registered before the activity starts, as the Activity Result
 * API requires.
 */
class JobLogDetailActivity : BaseLifeCycleActivity<ActivityJobLogDetailBinding, HomeViewModel>(), UIInterface {

    /**
     * Used only to build the TimeSheetUserEntryMapper that parses the by-id timesheet response in
     * getLogRecord.
     */
    @Inject
    lateinit var moshi: Moshi

    /**
     * Set in onRestart just before a refetch is started, so the onStart that follows skips its own
     * worked-hours pass, which the "ARRANGE" result redoes; nothing in this class sets it back to
     * false.
     */
    private var willAPIBeInvoked = false
    
    /**
     * Evaluated once, on first read, from the date held at that moment; it throws if parcelCTRow
     * or its logDate is null then, and it does not follow later changes to logDate, so the by-id
     * refresh checks isDateToday directly instead.
     */
    private val isTodaysJob: Boolean by lazy { parcelCTRow?.logDate!!.isDateToday() }

    /**
     * Cached launch extras; onCreate reads the parcelable row and the task log list from them only
     * when the view model has no row yet.
     */
    private val currentExtras: Bundle? by lazy { intent?.extras }

    /**
     * Simple class name of the launching screen, or an empty string when not given; it picks the
     * refetch endpoint in getLogRecord, hides the job card for the timesheet entry and job details
     * screens, and skips the worked-hours pass in onStart for HomeFragment.
     */
    private val comingFrom: String by lazy { intent?.extras?.getString("ComingFrom") ?: "" }

    /**
     * Backed by the view model so the row survives activity recreation; the same object is handed
     * to TimeLogDetailActivity and changed by the result handlers, so an assignment here replaces
     * what every later read sees.
     */
    private var parcelCTRow: CurrentTimeSheetRow?
        get() = viewModel.parcelCTRow
        set(value) {
            viewModel.parcelCTRow = value
        }

    /**
     * Task rates of the job, filled from the first parsedTaskRates entry; handleListItem matches
     * each log to an entry here by taskId, the bottom sheet's chosen index points into this list,
     * and workedHrs on each entry holds the summed seconds of its shown logs.
     */
    private val taskRowList = arrayListOf<TaskRatesRow>()

    /**
     * Logs currently rendered in taskList, appended in the same order as their views; it drives
     * the per-task worked-hours sums and whether the choose-task button shows when no log is
     * listed.
     */
    private val taskInfoRowList = arrayListOf<TaskInfo>()

    /**
     * One lazily created sheet is reused for every add-task click; onStop dismisses it when it is
     * attached.
     */
    private val bottomSheet: TaskListBottomSheet by lazy { TaskListBottomSheet() }

    companion object {
        /**
         * Packs the row under "TaskParcelable", its parsed task log list separately under
         * "TaskLogList" and the caller's name under "ComingFrom", the keys onCreate reads back; a
         * null row or null caller simply leaves its keys out.
         */
        fun newIntent(
            currentTimesheetRow: CurrentTimeSheetRow?,
            comingFrom: String?
        ): Intent {
            val intent = Intent(WorkerlyDelegate.INSTANCE, JobLogDetailActivity::class.java)
            val bundle = Bundle()
            if (currentTimesheetRow != null) {
                bundle.putParcelable("TaskParcelable", currentTimesheetRow)
                // The list travels as its own entry and is reattached to the row in onCreate; the
                // cast requires parsedTimesheetTaskInfo to be an ArrayList or null, otherwise it
                // throws ClassCastException.
                bundle.putParcelableArrayList("TaskLogList", currentTimesheetRow.parsedTimesheetTaskInfo as ArrayList<TimesheetTaskInfo>?)
            }
            if (comingFrom != null) {
                bundle.putString("ComingFrom", comingFrom)
            }
            MLog.v(
                intent.javaClass.simpleName,
                "Log clicked newIntent() -> currentTimesheetRow = $currentTimesheetRow"
            )
            intent.putExtras(bundle)
            return intent
        }
    }

    /**
     * Handles the return from TimeLogDetailActivity: it reads whether the opened log was removed
     * and the timesheet id that screen ended with, refreshes the list when an id exists, and drops
     * the removed row recorded in viewModel.removableItems.
     */
    private val dataResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        MLog.v(this.javaClass.simpleName, "Called ::: onActivityResult()")

        if (it.resultCode == RESULT_OK) {

            @Suppress("DEPRECATION")
            val isRemoved = it?.data?.getBooleanExtra("IS_REMOVED", false)

            @Suppress("DEPRECATION")
            val timesheetId = it?.data?.getStringExtra("TimeSheetId")


            // When the row had an id and the result carries a different one, null included, the
            // timesheet_deleted notice is shown, but only under permission "1". Example: the row
            // held "A" and the result carries null or "B", so the snackbar appears.
            if (parcelCTRow?.timesheetId != null && parcelCTRow?.timesheetId != timesheetId && "timesheetPermissions".readStringFromPref().equals("1", true))
                getString(R.string.timesheet_deleted).showSnackBar()

            // The returned id is stored even when null, so after a null result a later onRestart,
            // which refetches only with an id, does nothing.
            parcelCTRow?.timesheetId = timesheetId

            // A non-null id marks the timesheet as present and rebuilds the list from the server.
            if (timesheetId != null) {
                parcelCTRow?.timesheetAlreadyAvailable = "true"
                getLogRecord("ARRANGE")
            }
            // removableItems is set when a manually added row is opened from handleListItem; its
            // log and view are taken out, and the choose-task button, hidden while that row was
            // open, comes back.
            val isLastItem = isRemoved == true

            if (isLastItem) {
                taskInfoRowList.remove(viewModel.removableItems!!.currentTaskInfo)
                viewDataBinding.taskList.removeView(viewModel.removableItems!!.itemBind.root)
                viewDataBinding.buttonsLayoutBelowList.visibility = View.VISIBLE

                MLog.v(JobLogDetailActivity::class.java.simpleName, "Back icon clicked :: registerForActivityResult{} \"Choose task\" button is set to visible, since the clicked log is removed")

                MLog.v(JobLogDetailActivity::class.java.simpleName, "Choose task button below list :: visible 8")
                MLog.v(JobLogDetailActivity::class.java.simpleName, "onActivityResult :: Removed from the last page")


            }
        }


    }


    /**
     * Handles the return from JobDetailsActivity; under permission "0" the result is ignored
     * entirely.
     */
    private val dataResultForTID = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        if (it.resultCode == RESULT_OK) {


            if (!"timesheetPermissions".readStringFromPref().equals("0", true)) {
                val timesheetId = it?.data?.getStringExtra("TimeSheetId")
                val navigatedJobTimesheetId = parcelCTRow?.timesheetId
                // The id is replaced unconditionally, and timesheetAlreadyAvailable becomes the
                // text "true" or "false" to match it.
                parcelCTRow?.timesheetId = timesheetId

                parcelCTRow?.timesheetAlreadyAvailable = (timesheetId != null).toString()

                // Example: the row held "A"; a result of "B" shows the notice and refetches, a
                // result of null shows the notice only, and a result of "B" with no earlier id
                // refetches without a notice.
                if (timesheetId != null) {

                    if (navigatedJobTimesheetId != null && navigatedJobTimesheetId != timesheetId)
                        getString(R.string.timesheet_deleted).showSnackBar()

                    getLogRecord("ARRANGE")
                } else {

                    if (navigatedJobTimesheetId != null)
                        getString(R.string.timesheet_deleted).showSnackBar()
                }
            }
        }
    }

    /**
     * Only logs; the screen's state is kept in the view model, not in the saved bundle.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        MLog.v(JobLogDetailActivity::class.java.simpleName, "onRestoreInstanceState() 1 param fn invoked")
    }

    /**
     * Renders one task log as a row and appends it to taskList. The row is built inside the scan
     * of taskRowList for each rate whose taskId equals the log's, so a log with no matching rate
     * adds nothing and is not tracked in taskInfoRowList. taskPosition is only logged. When
     * willBottomSheetHandleRemovable is true, as for manually added logs and ones picked from the
     * bottom sheet, the choose-task button is hidden and the new row is clicked at once so its
     * detail screen opens.
     */
    private fun handleListItem(
        taskInfoRow: TaskInfo,
        taskPosition: Int,
        willBottomSheetHandleRemovable: Boolean
    ) {

        if (willBottomSheetHandleRemovable) {
            viewDataBinding.buttonsLayoutBelowList.visibility = View.GONE
            MLog.v(JobLogDetailActivity::class.java.simpleName, "Choose task button below list :: gone 5")
        }
        taskRowList.forEachIndexed { index, taskRatesRow ->
            MLog.v(JobLogDetailActivity::class.java.simpleName, "TaskName issue :: pos - $index")
            if (taskInfoRow.taskId == taskRatesRow.taskId) {

                MLog.v(JobLogDetailActivity::class.java.simpleName, "TaskName issue :: same Task Id, id = ${taskRatesRow.taskId}")

                // Inflated without a parent; taskList supplies the layout params when the view is
                // added below.
                val binding = TaskItemLayoutBinding.bind(LayoutInflater.from(this).inflate(R.layout.task_item_layout, null))

                    binding.logDetailItems.visibility = View.VISIBLE
                    binding.itemWorkIcon.visibility = View.VISIBLE
                    binding.itemTaskName.text = taskRatesRow.taskName

                MLog.v(JobLogDetailActivity::class.java.simpleName, "TaskName issue :: taskName set as \"${taskRatesRow.taskName}\"")

                    // Starts from the non-running state; the timer icon is shown again only for a
                    // running log in the time-range branch.
                    binding.lightTimeTxt.visibility = View.GONE
                    binding.timerIcon.visibility = View.GONE

                    // Any preference value containing "0" leaves only the task name and the total,
                    // with no times, remarks or note layout.
                    if ("timesheetPermissions".readStringFromPref().contains("0", true)) {
                        binding.logDetailItems.visibility = View.GONE
                        binding.remarkGroup.visibility = View.GONE
                        binding.dratesTotoHrsRmLayout.visibility = View.GONE
                    } else {
                        // A Daily charge or an "Hours" log type has no start and end times; the
                        // note layout appears only when the log has note content.
                        if (parcelCTRow!!.chargeType == "Daily" || parcelCTRow!!.timesheetLogType == "Hours") {
                            binding.logDetailItems.visibility = View.GONE
                            binding.itemNotesGapDot.visibility = View.GONE
                            binding.remarkGroup.visibility = View.GONE
                            binding.dratesTotoHrsRmLayout.visibility = if (taskInfoRow.noteContent.isEmpty()) View.GONE else View.VISIBLE
                        }
                        else {
                            // Otherwise the time range is built by appending: "<start> - ", then
                            // "- : -" while the timer runs, then the end time when present.
                            binding.remarkGroup.visibility = if (taskInfoRow.noteContent.isEmpty()) View.GONE else View.VISIBLE

                            MLog.v(JobLogDetailActivity::class.java.simpleName, "Notecontent isEmpty() :: ${taskInfoRow.noteContent.isEmpty()}, remark view visibility = ${binding.remarkGroup.visibility == View.VISIBLE}")

                            taskInfoRow.logStartTime?.let { startTime ->
                                binding.itemWorkedTime.text = convertTimeToAMPM(startTime)
                                binding.itemWorkedTime.append(" - ")
                            }
                            val timerStopValue = taskInfoRow.isTimerStopped

                            // A log whose isTimerStopped is "false" counts as running: its state
                            // is copied onto the row, the timer icon spins once every 4000 ms
                            // without end, and the choose-task button is hidden while it runs.
                            if (timerStopValue != null && timerStopValue == "false") {
                                parcelCTRow?.timerStopped = timerStopValue
                                binding.itemWorkedTime.append("- : -")
                                val timerAmim = RotateAnimation(
                                    0f,
                                    360f,
                                    Animation.RELATIVE_TO_SELF,
                                    0.5f,
                                    Animation.RELATIVE_TO_SELF,
                                    0.5f
                                )
                                timerAmim.duration = 4000
                                timerAmim.interpolator = LinearInterpolator()
                                timerAmim.repeatCount = Animation.INFINITE
                                binding.timerIcon.visibility = View.VISIBLE
                                binding.timerIcon.startAnimation(timerAmim)

                                viewDataBinding.buttonsLayoutBelowList.visibility = View.GONE
                                MLog.v(JobLogDetailActivity::class.java.simpleName, "Choose task button below list :: gone 6")
                            }

                            taskInfoRow.logEndTime?.let { endTime ->
                                binding.itemWorkedTime.append(convertTimeToAMPM(endTime))
                            }
                        }
                    }
                    // The total is shown only when the timer is not spinning. For a Daily charge
                    // it is the day charge type or "None"; otherwise logTotalHours in seconds goes
                    // through H:MM:SS into the display values, with zerohzerom when null. The
                    // chargeType!! throws if chargeType is null.
                    if (binding.timerIcon.visibility != View.VISIBLE) {
                        binding.arrowedDarkTimeTxt.visibility = View.VISIBLE
                        binding.arrowedDarkTimeTxt.text = if (parcelCTRow?.chargeType!!.equals("Daily", true)) taskInfoRow.dayChargeType ?: "None"
                        else taskInfoRow.logTotalHours?.convertStringSecsToHMMSS()?.split(":")?.convertTimeListToValues() ?: getString(R.string.zerohzerom)
                    }
                    // Break seconds are formatted the same way, with zerohzerom when absent.
                    binding.itemBreakHrs.text = taskInfoRow.logBreakHours?.convertStringSecsToHMMSS()?.split(":")?.convertTimeListToValues() ?: WorkerlyDelegate.INSTANCE.getString(R.string.zerohzerom)

                    // Sets the row's horizontal padding to taskListTxt's start and end margins, so
                    // the rows line up with that heading, while keeping the row's own vertical
                    // padding; params without margins give 0.
                    binding.constraint.setPadding(
                        viewDataBinding.taskListTxt.layoutParams.let {
                            if (it is ViewGroup.MarginLayoutParams) it.marginStart else 0
                        },
                        binding.constraint.paddingTop,
                        viewDataBinding.taskListTxt.layoutParams.let {
                            if (it is ViewGroup.MarginLayoutParams) it.marginEnd else 0
                        },
                        binding.constraint.paddingBottom
                    )

                    binding.bigLineSeparator.visibility = View.VISIBLE

                    MLog.v(JobLogDetailActivity::class.java.simpleName, "Log position :: \"$taskPosition\"")

                    // A running log clears the total text; this matters in the branches that leave
                    // the timer icon hidden, where the text was set just above.
                    if (taskInfoRow.isTimerStopped == "false") {
                        binding.arrowedDarkTimeTxt.text = ""
                    }

                    // The name is hidden and its widths are read in a later main-thread message
                    // rather than during this call, while the freshly inflated views still report
                    // width 0. Example: taskNDrateRmLayout 1000 px wide with a visible 300 px note
                    // layout gives (1000 - 300) * 0.9 = 630 px; with the note layout hidden, the
                    // cap is the full 1000 px.
                    if (parcelCTRow!!.chargeType == "Daily" || parcelCTRow!!.timesheetLogType == "Hours") {
                        binding.itemTaskName.visibility = View.GONE

                        Handler(Looper.getMainLooper()).post {

                            val totalLayout_width = binding.taskNDrateRmLayout.width

                            val remarksLayout_width = binding.dratesTotoHrsRmLayout.width

                            MLog.v(this.javaClass.simpleName, "\nWIDTH ::: TaskName_width :: ${binding.itemTaskName.width}")

                            MLog.v(JobLogDetailActivity::class.java.simpleName, "WIDTH ::: TotalLayout_width :: $totalLayout_width\n")

                            MLog.v(JobLogDetailActivity::class.java.simpleName, "WIDTH ::: RemarksLayout_width :: $remarksLayout_width")

                            MLog.v(JobLogDetailActivity::class.java.simpleName, "WIDTH ::: TaskName_Visibility :: ${binding.itemTaskName.visibility == View.VISIBLE}")

                            MLog.v(JobLogDetailActivity::class.java.simpleName, "WIDTH ::: RemarksLayout_visibility :: ${binding.dratesTotoHrsRmLayout.visibility == View.VISIBLE}")

                            MLog.v(JobLogDetailActivity::class.java.simpleName, "WIDTH ::: RemarksIcon_visibility :: ${binding.dratesTotoHrsRmImg.visibility == View.VISIBLE}")

                            MLog.v(JobLogDetailActivity::class.java.simpleName, "WIDTH ::: RemarksLayout_Minwidth :: ${binding.dratesTotoHrsRmLayout.minWidth}\n")


                            binding.itemTaskName.visibility = View.VISIBLE

                            binding.itemTaskName.maxWidth = if (binding.dratesTotoHrsRmLayout.visibility == View.VISIBLE)
                                (totalLayout_width - remarksLayout_width).times(0.9).toInt() else totalLayout_width
                        }
                    }

                    // Manually added logs open TimeLogDetailActivity straight from this row's
                    // data, set entryDetailNavigated so onRestart does not refetch, and store the
                    // binding and log so dataResult can remove them; other logs are refetched with
                    // "NAVIGATE", so the detail screen gets the server's current data.
                    binding.itemLayout.setOnClickWithThrottle {
                        MLog.v(this.javaClass.simpleName, "Clicked log position :: \"$taskPosition\"")

                        MLog.v(JobLogDetailActivity::class.java.simpleName, "parcelCTRow?.jobName = ${parcelCTRow?.jobName}, logDate = ${parcelCTRow?.logDate}")

                        if (willBottomSheetHandleRemovable) {
                            parcelCTRow?.timesheetTaskInfo = taskInfoRow
                            dataResult.launch(TimeLogDetailActivity.newIntent(parcelCTRow))
                            viewModel.entryDetailNavigated = true
                            viewModel.removableItems = TaskRemovableItems(binding, taskInfoRow)
                            dismissAppDialog()
                        } else {
                            // The task's position in the task rate list is passed on as the chosen task position
                            getLogRecord("NAVIGATE", taskInfoRow, index)
                        }
                    }
                    // Both appends happen in the same order, keeping taskInfoRowList aligned with
                    // the child views of taskList.
                    taskInfoRowList.add(taskInfoRow)
                    viewDataBinding.taskList.addView(binding.root)

                    // The stored last click time is set to 0 before the programmatic click, so the
                    // new row opens at once.
                    if (willBottomSheetHandleRemovable) {
                        setLastClickTime(0L)
                        binding.itemLayout.callOnClick()
                    }
            }
        }

    }

    /**
     * Restores or reads the row, sets up the toolbar and job card, and applies the permission
     * rules; it then builds the log list and wires the worked-time, add-task, submit and on-my-way
     * actions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MLog.v(JobLogDetailActivity::class.java.simpleName, "TaskRates in TLDA1 :: ${intent?.extras?.let { BundleCompat.getParcelableArrayList(it, "TaskRatesList", TaskRatesRow::class.java) }}")


        MLog.v(JobLogDetailActivity::class.java.simpleName, "onCreate() fn invoked")

        // Local lazy holder: a sheet is created on the first worked-time click and reused for
        // later clicks.
        val workedTimeBottomSheet = lazy { TaskListBottomSheet() }

        viewModel.apply {

            // Extras are read only when the view model has no row, so after recreation the
            // possibly refreshed row kept there wins over the launch extras.
            if (parcelCTRow == null) {

                currentExtras?.let {

                    BundleCompat.getParcelable(it, "TaskParcelable", CurrentTimeSheetRow::class.java)?.let { parcelable ->
                        parcelCTRow = parcelable

                        MLog.v(
                            CurrentTimeSheetRow::class.java.simpleName,
                            "Viewmodel check :: before change parcelCTRow.jobName = ${parcelCTRow!!.jobName},\tviewModel.parcelCTRow.jobName = ${parcelCTRow!!.jobName}"
                        )

                        // The task log list travels as its own extra and replaces the one on the
                        // restored row.
                        parcelable.parsedTimesheetTaskInfo = BundleCompat.getParcelableArrayList(
                            it,
                            "TaskLogList",
                            TimesheetTaskInfo::class.java
                        )

                        MLog.v(
                            CurrentTimeSheetRow::class.java.simpleName,
                            "Viewmodel handle :: setCTRow() invoked with param parcelable ctRow. cTRow = $parcelable"
                        )

                    }

                }

            }
        }

        // View.setOnClickListener marks the view clickable even with a null listener, so the card
        // takes taps without doing anything.
        viewDataBinding.topBarCardView.setOnClickListener(null)

        setSupportActionBar(viewDataBinding.appBarWithElevation.baseToolbar)
        // The toolbar's up button goes through the back dispatcher. The title reads the lazy
        // isTodaysJob here: today gives the today string with "MMM dd", and checkForPrecheckin
        // sets up the on-my-way button; any other day hides that button and shows "E, dd MMM
        // yyyy". A null logDate leaves the title null.
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            viewDataBinding.appBarWithElevation.baseToolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            it.title = parcelCTRow?.logDate?.let { logDate ->
                if (isTodaysJob) {
                    checkForPrecheckin(parcelCTRow!!, viewDataBinding.onMyWayTop)
                    "${getString(R.string.today)}, ${logDate.changeToDate("MMM dd")}"
                } else {
                    viewDataBinding.onMyWayTop.visibility = View.GONE
                    logDate.changeToDate("E, dd MMM yyyy")
                }

            }

        }

        // When the screen is opened from the timesheet entry or job details screens, the job card
        // is hidden and the task list's top margin is dropped, while its other margins stay; the
        // cast expects a ConstraintLayout parent.
        if (comingFrom == TimeSheetsUserEntryFragment::class.java.simpleName ||
            comingFrom == JobDetailsActivity::class.java.simpleName) {
            viewDataBinding.jobDetailsViewOne.visibility = View.GONE

            (viewDataBinding.taskListLayout.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                (viewDataBinding.taskListLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                0,
                (viewDataBinding.taskListLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (viewDataBinding.taskListLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
        }

        viewDataBinding.jobName.text = parcelCTRow?.jobName
        viewDataBinding.jobClientName.text = parcelCTRow?.clientName

        // Opens JobDetailsActivity for this job with a JobsDBEntity copied from the row; its
        // result arrives in dataResultForTID. logDate must be non-null here.
        viewDataBinding.jobClickableLayout.setOnClickWithThrottle {
            MLog.v(this.javaClass.simpleName, "TimesheetID Check :: Navigating to JobDetailsActivity using startActivity")

            dataResultForTID.launch(
                JobDetailsActivity.newIntent(
                    JobsDBEntity().apply {
                        billingDuration = parcelCTRow?.billingDuration
                        jobId = parcelCTRow?.jobId
                        jobName = parcelCTRow?.jobName
                        clientName = parcelCTRow?.clientName
                        numOfWorkingHours = parcelCTRow?.numOfWorkingHours
                        chargeType = parcelCTRow?.chargeType
                    }, parcelCTRow!!.logDate!!, false, true
                )
            )
        }

        when {
            ("timesheetPermissions".readStringFromPref() == "0" || "timesheetPermissions".readStringFromPref().equals("0", true)) -> viewDataBinding.topBarCardView.visibility = View.GONE

            // The first branch hides the top bar for permission "0"; this one shows the submit
            // button in place of the worked-hours text for a Daily billing duration under
            // permission "1", and every other case shows the worked hours.
            parcelCTRow?.billingDuration == "Daily" && "timesheetPermissions".readStringFromPref().equals("1", true) -> {
                viewDataBinding.submitBtnTxt.visibility = View.VISIBLE
                viewDataBinding.workedHrsTxtView.visibility = View.GONE
            }
            else -> {
                viewDataBinding.submitBtnTxt.visibility = View.GONE
                viewDataBinding.workedHrsTxtView.visibility = View.VISIBLE
            }
        }

        // Everything that follows, except the relNote message at the end, is skipped for
        // permission "0".
        if ("timesheetPermissions".readStringFromPref() != "0" && !"timesheetPermissions".readStringFromPref().equals("0", true)) {

            // Only the first task rates entry is used.
            parcelCTRow?.parsedTaskRates?.get(0)?.parsedRow?.let { taskRates ->
                taskRowList.addAll(taskRates)
            }


            // The top bar and task list are shown for any permission other than "0"; the
            // choose-task button only for "1".
            viewDataBinding.topBarCardView.visibility = View.VISIBLE
            viewDataBinding.taskListLayout.visibility = View.VISIBLE

            viewDataBinding.buttonsLayoutBelowList.visibility = if ("timesheetPermissions".readStringFromPref().equals("1", true)) View.VISIBLE else View.GONE

            MLog.v(JobLogDetailActivity::class.java.simpleName, "Choose task button below list :: visibility = ${viewDataBinding.buttonsLayoutBelowList.visibility == View.VISIBLE} 1")


            // The list is rebuilt from the first task info entry of the row; null logs are
            // skipped, and each log's manuallyAdded flag decides whether its row opens straight
            // away.
            parcelCTRow?.parsedTimesheetTaskInfo?.let { timeSheetTaskInfo ->

                viewDataBinding.taskList.removeAllViews()

                timeSheetTaskInfo[0].parsedTaskInfo?.forEachIndexed { index, taskInfoRow: TaskInfo? ->

                    taskInfoRow?.let { taskInfo ->

                        handleListItem(taskInfo, index, taskInfo.manuallyAdded)
                    }
                }

            }

            // totalHours holds seconds; it is shown through H:MM:SS and convertTimeListToValues,
            // and the text stays null when totalHours is null.
            viewDataBinding.workedHrsTxtView.text = parcelCTRow?.totalHours?.convertStringSecsToHMMSS()?.split(":")?.convertTimeListToValues()

            // Shows total, break and a third line: the total minus a base parsed from the literal
            // "0:0". That base is hrs * 3600 + mins * 60 seconds, here 0, so the third value
            // equals totalHours; it is labelled additional when 0 or more and missing when
            // negative. Example: totalHours "28800" gives 28800 - 0 = 28800, labelled additional.
            // toInt throws if totalHours is not an integer string.
            viewDataBinding.workedTimeLayout.setOnClickWithThrottle {

                val bundle = Bundle()

                WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy HH:mm:ss")

                val (hrs, mins) = "0:0".split(":")

                val totalMins = hrs.toLong() * 60 * 60 + mins.toLong() * 60
                val diffHrs = (parcelCTRow?.totalHours?.toLong() ?: 0) - totalMins

                val totalHours = WorkedTimeModel(getString(R.string.total_worked_hrs_text), parcelCTRow?.totalHours?.toInt() ?: 0)
                val totalBreak = WorkedTimeModel(getString(R.string.total_break_hours), parcelCTRow?.breakHours?.toInt() ?: 0)
                val additional = WorkedTimeModel(getString(if (diffHrs >= 0) R.string.additional_hours else R.string.missing_hours), diffHrs.toInt())
                val workedHourList = arrayListOf(totalHours, totalBreak, additional)

                // The arguments are set just after show(); the fragment transaction commits later
                // on the main thread, so they are in place when the sheet builds its view.
                workedTimeBottomSheet.value.show(supportFragmentManager, JobLogDetailActivity::class.java.simpleName)

                bundle.putParcelableArrayList("WORKED_LIST", workedHourList)

                workedTimeBottomSheet.value.arguments = bundle
            }

            // Editing actions, the submit state and the repository callbacks exist only under
            // permission "1".
            if ("timesheetPermissions".readStringFromPref().equals("1", true)) {

                // setSubmitCardState runs here against the launch data and again after successful
                // refetches.
                setSubmitCardState()

                initAPICallbacks()

                // With no task rates there is nothing to pick, so only a toast shows; otherwise
                // the sheet gets the whole rate list under "TaskListKey".
                viewDataBinding.addTask.setOnClickWithThrottle {
                    if (taskRowList.isEmpty()) {
                        getString(R.string.no_tasks).showToast()
                        return@setOnClickWithThrottle
                    }

                    val bundle = Bundle()
                    bottomSheet.show(supportFragmentManager, JobLogDetailActivity::class.java.simpleName)

                    bundle.putParcelableArrayList("TaskListKey", taskRowList)
                    bottomSheet.arguments = bundle
                }

                // The sheet reports an index into taskRowList. A new log is built for that task
                // with a running timer and manuallyAdded set, and it is appended after the
                // existing rows with removable handling on, so handleListItem opens its detail
                // screen at once.
                bottomSheet.chosenTaskNumCallback = {

                    parcelCTRow?.chosenTaskPos = it

                    bottomSheet.dismiss()

                    val taskInfoRow = TaskInfo(
                        manuallyAdded = true,
                        isTimerStopped = "false",
                        isTimesheetRefresh = "true",
                        taskId = taskRowList[it].taskId
                    )
                    handleListItem(taskInfoRow, viewDataBinding.taskList.childCount, true)
                }

                // Toggles pre-check-in for this job on its log date. The tag, which the repository
                // callbacks set to "OnMyWay" or "NotOnMyWay", decides whether this is a check-in
                // or a revoke.
                viewDataBinding.onMyWayTop.setOnClickListener {
                    MLog.v(this.javaClass.simpleName, "Clicked ::: ON MY WAY")
                    MLog.justChecking("precheckin :: 11112 :: ${getCompanyDate(false)}")
                    WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                    MLog.justChecking("precheckin :: 11112i :: ${WorkerlyDelegate.INSTANCE.sdf.parse(getCompanyDate(false))}}")
                    // logDate arrives as MM/dd/yyyy and is sent as yyyy-MM-dd; a null logDate
                    // throws at the !!, and parse throws for text it cannot read.
                    val date = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).run {
                        val d = parse(parcelCTRow?.logDate!!)!!
                        applyPattern("yyyy-MM-dd")
                        format(d)
                    }
                    MLog.justChecking("precheckin :: 11113 :: ${viewDataBinding.onMyWayTop.tag}")
                    if (viewDataBinding.onMyWayTop.tag == "OnMyWay") {

                        parcelCTRow?.preCheckIn = "PRE_CHECKIN"
                        MLog.justChecking("setting precheckin to ${parcelCTRow?.preCheckIn}")
                        // When time is already logged (totalHours above 0), a confirmation is
                        // asked first; with no time logged the check-in is sent at once. Either
                        // way, timesheetAlreadyAvailable becomes "false" before the call, and
                        // preCheckIn is already "PRE_CHECKIN".
                        if ((parcelCTRow?.totalHours?.toLong() ?: 0) > 0) {
                            showAlertDialog(
                                null, getString(R.string.on_my_way_text),
                                getString(R.string.are_you_sure_reset), getString(R.string.yes), getString(R.string.no),
                                positiveAction = { _: DialogInterface, _: Int ->
                                    parcelCTRow?.timesheetAlreadyAvailable = "false"
                                    viewModel.apply {
                                        MLog.v(
                                            JobLogDetailActivity::class.java.simpleName,
                                            "Precheckin click 1 -> jobId = \"${parcelCTRow?.jobId}\", tempId = \"${"TEMP_ID".readStringFromPref()}\", logDate = \"${parcelCTRow?.logDate}\""
                                        )

                                        preCheckinAction(
                                            "TEMP_ID".readStringFromPref(),
                                            parcelCTRow?.jobId,
                                            date
                                        )
                                    }

                                },
                                negativeAction = { _: DialogInterface, _: Int -> }
                            )
                        } else {
                            parcelCTRow?.timesheetAlreadyAvailable = "false"

                            MLog.v(
                                JobLogDetailActivity::class.java.simpleName,
                                "Precheckin click 2 -> jobId = \"${parcelCTRow?.jobId}\", tempId = \"${"TEMP_ID".readStringFromPref()}\", logDate = \"${parcelCTRow?.logDate}\""
                            )

                            viewModel.preCheckinAction(
                                "TEMP_ID".readStringFromPref(),
                                parcelCTRow?.jobId,
                                date
                            )
                        }
                    } else {

                        // A revoke is always confirmed first; preCheckIn and
                        // timesheetAlreadyAvailable change only when the user agrees.
                        showAlertDialog(
                            null, getString(R.string.revoke_precheckin_title),
                            getString(R.string.revoke_precheckin_msg), getString(R.string.yes), getString(R.string.no),
                            positiveAction = { _: DialogInterface, _: Int ->
                                parcelCTRow?.preCheckIn = "PRE_CHECKIN_REVOKE"
                                MLog.justChecking("setting precheckin to ${parcelCTRow?.preCheckIn}")
                                parcelCTRow?.timesheetAlreadyAvailable = "false"
                                viewModel.preCheckinRevokeAction(
                                    "TEMP_ID".readStringFromPref(),
                                    parcelCTRow?.jobId,
                                    date
                                )

                                MLog.v(
                                    JobLogDetailActivity::class.java.simpleName,
                                    "Precheckin click 3 -> jobId = \"${parcelCTRow?.jobId}\", tempId = \"${"TEMP_ID".readStringFromPref()}\", logDate = \"${parcelCTRow?.logDate}\""
                                )
                            },
                            negativeAction = { _: DialogInterface, _: Int -> }
                        )
                    }
                }
            }
        }


        // Shown whenever the row carries relNote, whatever the permission value.
        parcelCTRow?.relNote?.let {
            viewDataBinding.assignPostContainer.visibility = View.VISIBLE
            viewDataBinding.assignPostLayout.assignPostMsg.text = it.extendAssignPostMsg()
        }
    }

    /**
     * Enables submit when TimeLogDetailActivity.submitBtnErrorMsgs finds no error, and sets the
     * choose-task button: hidden when the timesheet is not editable, and otherwise, when no log is
     * listed, shown only for permission "1". Each call installs a fresh click listener on submit.
     */
    private fun setSubmitCardState() {
        MLog.v(JobLogDetailActivity::class.java.simpleName, "Submit Button enable :: Begin")
        val errorMsg = TimeLogDetailActivity.submitBtnErrorMsgs(parcelCTRow!!)
        MLog.v(JobLogDetailActivity::class.java.simpleName, "Submit Button enable :: errorMsg = $errorMsg")
        setSubmitBtnEnabled(errorMsg == null)

        if (parcelCTRow?.isTimesheetEditable == false) {
            viewDataBinding.buttonsLayoutBelowList.visibility = View.GONE
            MLog.v(JobLogDetailActivity::class.java.simpleName, "Choose task button below list :: gone 2")
        }
        else if (taskInfoRowList.isEmpty()) {
            viewDataBinding.buttonsLayoutBelowList.visibility = if ("timesheetPermissions".readStringFromPref().equals("1", true)) View.VISIBLE else View.GONE

            MLog.v(JobLogDetailActivity::class.java.simpleName, "Choose task button below list :: visibility = ${viewDataBinding.buttonsLayoutBelowList.visibility == View.VISIBLE} 11")
        }
        // This check runs after the other two, so a Full Day daily charge hides the button
        // whatever they decided.
        if (parcelCTRow?.chargeType == "Daily" && parcelCTRow?.dayChargeType == "Full Day") {
            viewDataBinding.buttonsLayoutBelowList.visibility = View.GONE
            MLog.v(JobLogDetailActivity::class.java.simpleName, "Choose task button below list :: gone 12")
        }

        // The error check runs again at click time because the row may have changed since the
        // button state was set; an error shows its message and disables the button.
        viewDataBinding.submitBtnTxt.setOnClickWithThrottle {

            MLog.v(JobLogDetailActivity::class.java.simpleName, "Submit btn clicked 1 -> currentTimesheetRow.timesheetId = ${parcelCTRow?.timesheetId}")

            if (isNetworkConnected().not()) {
                getString(R.string.no_internet).showSnackBar()
                return@setOnClickWithThrottle
            }

            val errorMsg = TimeLogDetailActivity.submitBtnErrorMsgs(parcelCTRow!!)

            if (errorMsg != null) {
                MLog.v(JobLogDetailActivity::class.java.simpleName, "Submit Button enable :: errorMsg = $errorMsg")
                errorMsg.showSnackBar()
                setSubmitBtnEnabled(false)
                return@setOnClickWithThrottle
            }

            // Confirmation is asked only when no day charge type or no hours have been logged
            if (parcelCTRow?.chargeType == "Daily" && ((parcelCTRow?.dayChargeType == null) || parcelCTRow?.dayChargeType == "None") || parcelCTRow?.chargeType == "Hourly" && parcelCTRow?.totalHours == "0") {
                // Since && binds tighter than ||, this asks when the charge is Daily with a null
                // or "None" day type, or Hourly with totalHours "0"; otherwise the timesheet is
                // submitted directly.
                showAlertDialog(
                    null, getString(R.string.submit_timesheet),
                    getString(R.string.submit_confirmation), getString(R.string.ok), getString(R.string.cancel),
                    positiveAction = { _: DialogInterface, _: Int ->
                        viewModel.submitTimeSheet(parcelCTRow!!)
                    },
                    negativeAction = { _: DialogInterface, _: Int -> })
            } else {
                viewModel.submitTimeSheet(parcelCTRow!!)
            }
        }
    }

    /**
     * Returning from another screen refetches the list only when a timesheet id exists, and not
     * when the return is from a log opened here, which dataResult handles. The flag is cleared
     * afterwards, so each return is judged once; onStart runs after this and sees
     * willAPIBeInvoked.
     */
    override fun onRestart() {
        super.onRestart()

        MLog.v(JobLogDetailActivity::class.java.simpleName, "Called ::: onRestart()")

        if (viewModel.entryDetailNavigated.not() && parcelCTRow?.timesheetId != null) {
            willAPIBeInvoked = true
            MLog.v(JobLogDetailActivity::class.java.simpleName, "CHECK ::: getLogRecord invoked in onRestart()")
            getLogRecord("ARRANGE")
        }

        viewModel.entryDetailNavigated = false
    }

    /**
     * Clears chosenTaskPos. Unless a refetch is pending or the screen was opened from
     * HomeFragment, it then recomputes each rate's workedHrs by summing the logTotalHours seconds
     * of its shown logs. Example: two logs of one task with "1800" and "3600" give "5400"; a task
     * with no logs, or a sum of 0, gets null.
     */
    override fun onStart() {
        super.onStart()

        MLog.v(JobLogDetailActivity::class.java.simpleName, "Called ::: onStart(), Viewmodel handle check")
        parcelCTRow?.chosenTaskPos = null

        if (willAPIBeInvoked.not() && comingFrom != HomeFragment::class.java.simpleName)
            taskRowList.forEach {
                it.workedHrs = null
                taskInfoRowList.forEach { taskInfo ->
                    if (it.taskId == taskInfo.taskId) {
                        val eachWorkedHrs = ((it.workedHrs?.toLong() ?: 0) + (taskInfo.logTotalHours?.toLong() ?: 0)).toString()
                        it.workedHrs = if (eachWorkedHrs == "0") null else eachWorkedHrs
                    }
                }
            }
    }

    override fun getLayoutId() = R.layout.activity_job_log_detail

    override fun getBindingVariable() = BR.viewModel

    override fun getViewModelClass() = HomeViewModel::class.java

    /**
     * Network changes need no handling on this screen.
     */
    override fun internetAvailable() {}

    override fun internetUnAvailable() {}

    /**
     * Installs the single repository callback, replacing any earlier one, which receives a string.
     * The pre-check-in paths flip the on-my-way label and tag; the submit path marks the row
     * Submitted and locks submit and the choose-task button; any other value is shown as a
     * snackbar and the wait dialog is dismissed.
     */
    private fun initAPICallbacks() {

        viewModel.homeRepo.generalPurposeCallback = {

            when (it) {

                "v2/schedules/precheckin/checkin" -> {
                    MLog.justChecking("PREPREPRE :: 1.1" + getString(R.string.not_on_my_way_text))
                    Toast.makeText(this, R.string.updated_successfully, Toast.LENGTH_LONG).show()
                    viewDataBinding.onMyWayTop.text = getString(R.string.not_on_my_way_text)
                    viewDataBinding.onMyWayTop.tag = "NotOnMyWay"
                    MLog.justChecking("precheckin :: 11113-1 :: ${viewDataBinding.onMyWayTop.tag}")
                }
                "v2/schedules/precheckin/revoke" -> {
                    MLog.justChecking("PREPREPRE :: 1.1" + getString(R.string.not_on_my_way_text))
                    Toast.makeText(this, R.string.updated_successfully, Toast.LENGTH_LONG).show()
                    viewDataBinding.onMyWayTop.text = getString(R.string.on_my_way_text)
                    viewDataBinding.onMyWayTop.tag = "OnMyWay"
                    MLog.justChecking("precheckin :: 11113-2 :: ${viewDataBinding.onMyWayTop.tag}")
                }

                "private/json/Timesheets/submitTimesheet" -> {
                    parcelCTRow?.timesheetStatus = "Submitted"
                    setSubmitBtnEnabled(false)
                    viewDataBinding.buttonsLayoutBelowList.visibility = View.GONE
                    MLog.v(JobLogDetailActivity::class.java.simpleName, "Choose task button below list :: gone 9")
                }

                else -> {
                    // A null value only dismisses the dialog.
                    it?.showSnackBar()
                    dismissAppDialog()
                }
            }
        }
    }

    /**
     * getFragmentManager is non-null only while the sheet is attached, so dismiss runs only then.
     */
    override fun onStop() {
        if (bottomSheet.fragmentManager != null)
            bottomSheet.dismiss()

        super.onStop()
    }

    /**
     * The text colour, enabled flag and background change together, so the button looks the way it
     * acts.
     */
    private fun setSubmitBtnEnabled(isEnable: Boolean) {
        if (!isEnable) {
            showVLog("Frag setSubmitBtnState() : DISABLE")
            viewDataBinding.submitBtnTxt.setTextColor(ContextCompat.getColor(applicationContext, R.color.btn_txt_gray))
            viewDataBinding.submitBtnTxt.isEnabled = false
            MLog.justChecking("isEnabled :: submit button :: false 9")
            viewDataBinding.submitBtnTxt.setBackgroundResource(R.drawable.submit_btn_dis_bg)
        } else {
            showVLog("Frag setSubmitBtnState() : ENABLE")
            viewDataBinding.submitBtnTxt.setTextColor(ContextCompat.getColor(applicationContext, android.R.color.white))

            MLog.justChecking("isEnabled :: true 8")
            viewDataBinding.submitBtnTxt.isEnabled = true
            viewDataBinding.submitBtnTxt.setBackgroundResource(R.drawable.submit_btn_bg)
        }
    }

    /**
     * Fetches the logs of the current job: the current and next timesheets when opened from home,
     * otherwise the timesheet records by the timesheet id.
     *
     * @param handleType "ARRANGE" rebuilds the log list, "NAVIGATE" opens the time log details of [currentTaskInfo].
     * @param currentTaskInfo the log to navigate to, used with "NAVIGATE".
     * @param trrIndex the position of the task, used with "NAVIGATE".
     */
    private fun getLogRecord(
        handleType: String,
        currentTaskInfo: TaskInfo? = null,
        trrIndex: Int? = null
    ) {
        // Without network, nothing is fetched and no dialog is shown.
        if (isNetworkConnected().not()) {
            getString(R.string.no_internet).showSnackBar()
            return
        }

        // The wait dialog stays until one of the branches below dismisses it.
        getString(R.string.please_wait).showAppDialog()

        addToDisposable(
            if (comingFrom == HomeFragment::class.java.simpleName) {
                // From HomeFragment, the job's row is looked up in the current-and-next
                // timesheets; from any other screen, the timesheet is read by its id.
                viewModel.homeRepo.api.currentAndNextTimsheets().compose(AppRxSchedulers.applyFlowableSchedulers())
                    .subscribeWith(object : DisposableSubscriber<CurrentNextTimeSheetsResponse?>() {
                        override fun onNext(response: CurrentNextTimeSheetsResponse?) {

                            MLog.v(this::class.java.simpleName, "CANT call onNext()")

                            // Today's job reads the first entry's current timesheet details; any
                            // other day reads its running and night shift details.
                            val returnedDetails = if (isTodaysJob) {
                                response?.response?.result?.parsedTimesheets?.get(0)?.parsedCurrentTimesheetDetails?.get(0)?.parsedRow
                            } else {
                                response?.response?.result?.parsedTimesheets?.get(0)?.parsedCurrentRunningAndNightShiftDetails?.get(0)?.parsedRunningTimerDetails
                            }

                            // With nothing returned, the wait dialog is dismissed and the activity
                            // finishes.
                            if (isNullOrEmpty(returnedDetails)) {
                                dismissAppDialog()
                                finish()
                                return
                            }
                            returnedDetails?.let details@{ rows ->
                                // Only the first row of the current job is handled
                                run loop@{
                                    // Rows are scanned for this job's jobId. Example: with rows
                                    // [A, B] and job B, index 0 neither matches nor is last, and
                                    // index 1 matches and is handled. If no row matches, the last
                                    // row takes the else branch, which treats the timesheet as
                                    // deleted.
                                    rows.forEachIndexed { rowIndex, currentRow ->
                                        if (currentRow.jobId == parcelCTRow?.jobId) {

                                            if (handleType == "ARRANGE") {
                                                viewDataBinding.taskList.removeAllViews()
                                                taskInfoRowList.clear()

                                                viewDataBinding.buttonsLayoutBelowList.visibility = if ("timesheetPermissions".readStringFromPref().equals("1", true)) View.VISIBLE else View.GONE

                                                MLog.v(this::class.java.simpleName, "Choose task button below list :: visibility = ${viewDataBinding.buttonsLayoutBelowList.visibility == View.VISIBLE} 13")
                                            }

                                            // The break list is copied from parsedBreakHoursList,
                                            // which must be non-null, as must the first task rates
                                            // entry below.
                                            currentRow.breaksSplitList.addAll(currentRow.parsedBreakHoursList!!)

                                            taskRowList.clear()
                                            taskRowList.addAll(currentRow.parsedTaskRates?.get(0)?.parsedRow!!)

                                            // The fetched row replaces the held one, so later
                                            // reads and the view model see the new object.
                                            parcelCTRow = currentRow

                                            if ("timesheetPermissions".readStringFromPref().equals("1", true))
                                                checkForPrecheckin(parcelCTRow!!, viewDataBinding.onMyWayTop)

                                            // Except under permission "0", each log's
                                            // breakHoursDetails text is parsed into
                                            // BreakStartEndTime items and appended to its
                                            // breakList.
                                            if (!"timesheetPermissions".readStringFromPref().equals("0", true)) {
                                                parcelCTRow?.parsedTimesheetTaskInfo?.get(0)?.parsedTaskInfo?.forEach { ti ->
                                                    ti.breakHoursDetails?.listParser(BreakStartEndTime::class.java)?.forEach { bti: Any? ->
                                                        bti as BreakStartEndTime
                                                        bti.jobBreakStartTimeHHMM =
                                                            bti.jobBreakStartTimeHHMM
                                                        bti.jobBreakEndTimeHHMM =
                                                            bti.jobBreakEndTimeHHMM
                                                        ti.breakList.add(bti)
                                                    }
                                                }
                                            }

                                            // "ARRANGE" builds a row for each log; "NAVIGATE"
                                            // finds the log with the same timeLogTaskId and opens
                                            // it with the chosen task position. currentTaskInfo
                                            // and trrIndex must be non-null for "NAVIGATE".
                                            parcelCTRow?.parsedTimesheetTaskInfo?.get(0)?.parsedTaskInfo?.forEachIndexed { index, taskInfoRow: TaskInfo? ->
                                                taskInfoRow?.let { taskInfo ->
                                                    if (handleType == "ARRANGE") {
                                                        handleListItem(taskInfo, index, taskInfo.manuallyAdded)
                                                    } else if (handleType == "NAVIGATE") {
                                                        if (taskInfo.timeLogTaskId == currentTaskInfo!!.timeLogTaskId) {
                                                            dataResult.launch(
                                                                TimeLogDetailActivity.newIntent(
                                                                    parcelCTRow?.apply {
                                                                        timesheetTaskInfo = taskInfo
                                                                        chosenTaskPos = trrIndex!!
                                                                    }
                                                                )
                                                            )
                                                            viewModel.entryDetailNavigated = true
                                                            dismissAppDialog()

                                                            MLog.v(this::class.java.simpleName, "ForEach index = $index")
                                                            // Leaving the details block skips the not-found
                                                            // toast and the dismiss below; setSubmitCardState
                                                            // still runs.
                                                            return@details
                                                        }
                                                    }
                                                }


                                            }
                                            // Same per-task sums as onStart, now from the rebuilt
                                            // taskInfoRowList; the worked-hours text is set again
                                            // on each pass with the same value.
                                            if (handleType == "ARRANGE") {
                                                taskRowList.forEach {
                                                    it.workedHrs = null
                                                    taskInfoRowList.forEach { taskInfo ->
                                                        if (it.taskId == taskInfo.taskId) {
                                                            val eachWorkedHrs = ((it.workedHrs?.toLong()
                                                                ?: 0) + (taskInfo.logTotalHours?.toLong() ?: 0)).toString()
                                                            it.workedHrs = if (eachWorkedHrs == "0") null else eachWorkedHrs
                                                        }
                                                    }

                                                    viewDataBinding.workedHrsTxtView.text =
                                                        parcelCTRow?.totalHours?.convertStringSecsToHMMSS()?.split(":")?.convertTimeListToValues()
                                                }
                                            }
                                            return@loop
                                        } else if (rowIndex == rows.lastIndex) {
                                            // The job is missing from the response: the id, logs,
                                            // rows, per-task sums and hours are cleared, the
                                            // on-my-way state is refreshed under permission "1",
                                            // and onNext returns before setSubmitCardState.
                                            if ("timesheetPermissions".readStringFromPref().equals("0", true).not()) {
                                                getString(R.string.timesheet_deleted).showSnackBar()
                                            }

                                            parcelCTRow?.timesheetId = null
                                            parcelCTRow?.timesheetAlreadyAvailable = "false"
                                            taskInfoRowList.clear()
                                            viewDataBinding.taskList.removeAllViews()

                                            taskRowList.forEach {
                                                it.workedHrs = null
                                            }
                                            parcelCTRow?.totalHours = null
                                            parcelCTRow?.breakHours = null
                                            viewDataBinding.workedHrsTxtView.text = getString(R.string.zerohzerom)
                                            if ("timesheetPermissions".readStringFromPref().equals("1", true))
                                                checkForPrecheckin(parcelCTRow!!, viewDataBinding.onMyWayTop)

                                            dismissAppDialog()
                                            return
                                        }
                                    }
                                }
                                // Reached after an "ARRANGE" pass or when "NAVIGATE" found no
                                // matching log; only the latter gets the toast.
                                if (handleType == "NAVIGATE") {
                                    getString(R.string.log_not_found).showToast()
                                }
                                dismissAppDialog()
                            }


                            // On this path, the submit state is updated only under permission "1".
                            if ("timesheetPermissions".readStringFromPref().equals("1", true))
                                setSubmitCardState()
                        }

                        // An error closes the dialog and toasts its message; onComplete only logs.
                        override fun onError(t: Throwable?) {
                            dismissAppDialog()
                            MLog.v(this::class.java.simpleName, "CANT error, msg = ${t?.message}")
                            t?.message?.showToast()
                        }

                        override fun onComplete() {
                            MLog.v(this::class.java.simpleName, "CANT completed")
                        }
                    })
            } else {
                // The by-id request needs a timesheetId; the !! throws without one.
                viewModel.homeRepo.api
                    .getTimeSheetsRecordsById(parcelCTRow?.timesheetId!!)
                    .compose(AppRxSchedulers.applyFlowableSchedulers())
                    .subscribeWith(object : DisposableSubscriber<TimeSheetsResponse?>() {

                        override fun onNext(t: TimeSheetsResponse?) {
                            MLog.v(this::class.java.simpleName, "getRecordByID success (onNext() called)")

                            // For an error body, code "9422" is handled like a deleted timesheet:
                            // the id, rows, sums and hours are reset, and the on-my-way state is
                            // refreshed for today's job or hidden otherwise. Any other code only
                            // toasts its message. Both paths dismiss the dialog and return before
                            // setSubmitCardState.
                            if (t?.response?.error != null) {
                                if (t.response?.error?.code == "9422") {
                                    if ("timesheetPermissions".readStringFromPref().equals("0", true).not()) {
                                        getString(R.string.timesheet_deleted).showSnackBar()
                                    }
                                    parcelCTRow?.timesheetId = null
                                    parcelCTRow?.timesheetAlreadyAvailable = "false"
                                    taskInfoRowList.clear()
                                    viewDataBinding.taskList.removeAllViews()

                                    taskRowList.forEach {
                                        it.workedHrs = null
                                    }
                                    parcelCTRow?.totalHours = null
                                    parcelCTRow?.breakHours = null

                                    viewDataBinding.workedHrsTxtView.text = getString(R.string.zerohzerom)
                                    if (isTodaysJob)
                                        checkForPrecheckin(parcelCTRow!!, viewDataBinding.onMyWayTop)
                                    else
                                        viewDataBinding.onMyWayTop.visibility = View.GONE
                                } else {
                                    t.response?.error?.message?.showToast()
                                }
                                dismissAppDialog()
                                MLog.v(this::class.java.simpleName, "getRecordByID success, but error code occurred in response, msg = \"${t.response?.error?.code}\" : \"${t.response?.error?.message}\"")
                                return
                            }
                            // The same mapper instance supplies both the rows here and
                            // taskRatesList below.
                            val timeSheetMapper = TimeSheetUserEntryMapper(moshi)
                            val timesheetUserEntryData = timeSheetMapper.map(t) as MutableList<Row>?
                            timesheetUserEntryData?.let entries@{ rows ->
                                if (handleType == "ARRANGE") {
                                    viewDataBinding.taskList.removeAllViews()
                                }
                                // Only the first row of the log date is handled
                                run loop@{
                                    // The first row whose date equals logDate is copied field by
                                    // field into the held row, which stays the same object, unlike
                                    // on the home path, which replaces it.
                                    rows.forEach { row ->
                                        if (row.date == parcelCTRow?.logDate) {

                                            parcelCTRow?.apply {
                                                numOfWorkingHours = row.numOfWorkingHrs
                                                timesheetStatus = row.timeSheetStatus
                                                timerStopped = row.isTimerStopped
                                                timerPaused = row.isTimerPaused
                                                workHoursInfo = row.workHoursInfo
                                                timerEntry = row.timerEntry
                                                manualEntry = row.manualEntry
                                                companyCurrentTime = row.companyCurrentTime

                                                breakHours = row.logBreakHours
                                                totalHours = row.logTotalHours

                                                chargeType = row.chargeType
                                                dayChargeType = row.dayChargeType

                                                logStartTime = row.logStartTime
                                                logEndTime = row.logEndTime

                                                // The break list is replaced rather than appended
                                                // to; row.breaksSplitList must be non-null.
                                                breaksSplitList.clear()
                                                breaksSplitList.addAll(row.breaksSplitList!!)

                                                timesheetSubmitted = row.isTimeSheetSubmitted

                                                preCheckIn = row.preCheckin
                                            }
                                            // The rates are replaced with the mapper's first task
                                            // rates entry and left empty when there is none.
                                            taskRowList.clear()

                                            timeSheetMapper.taskRatesList?.get(0)?.parsedRow?.let { taskRates ->
                                                taskRowList.addAll(taskRates)
                                            }

                                            // The title is recomputed from logDate with
                                            // isDateToday directly, and the on-my-way button is
                                            // set up or hidden to match.
                                            supportActionBar?.title = parcelCTRow?.logDate?.let { logDate ->
                                                if (parcelCTRow!!.logDate!!.isDateToday()) {
                                                    checkForPrecheckin(
                                                        parcelCTRow!!,
                                                        viewDataBinding.onMyWayTop
                                                    )
                                                    "${getString(R.string.today)}, ${logDate.changeToDate("MMM dd")}"
                                                } else {
                                                    viewDataBinding.onMyWayTop.visibility = View.GONE
                                                    logDate.changeToDate("E, dd MMM yyyy")
                                                }
                                            }
                                            if (handleType == "ARRANGE") {
                                                taskInfoRowList.clear()
                                            }

                                            // The row's task log list is replaced with the
                                            // server's.
                                            parcelCTRow?.parsedTimesheetTaskInfo = row.taskLogList
                                            if (handleType == "ARRANGE") {
                                                viewDataBinding.buttonsLayoutBelowList.visibility = if ("timesheetPermissions".readStringFromPref().equals("1", true)) View.VISIBLE else View.GONE

                                                MLog.v(this::class.java.simpleName, "Choose task button below list :: visibility = ${viewDataBinding.buttonsLayoutBelowList.visibility == View.VISIBLE} 10")
                                            }

                                            // The same "ARRANGE" and "NAVIGATE" handling as on the
                                            // home path, over the first task log entry.
                                            row.taskLogList?.get(0)?.parsedTaskInfo?.forEachIndexed { index, taskInfoRow: TaskInfo? ->
                                                taskInfoRow?.let { taskInfo ->
                                                    if (handleType == "ARRANGE") {
                                                        handleListItem(taskInfo, index, taskInfo.manuallyAdded)
                                                    } else if (handleType == "NAVIGATE") {
                                                        if (taskInfo.timeLogTaskId == currentTaskInfo!!.timeLogTaskId) {
                                                            dataResult.launch(
                                                                TimeLogDetailActivity.newIntent(
                                                                    parcelCTRow?.apply {
                                                                        timesheetTaskInfo = taskInfo
                                                                        chosenTaskPos = trrIndex!!
                                                                    }
                                                                )
                                                            )
                                                            viewModel.entryDetailNavigated = true
                                                            dismissAppDialog()

                                                            MLog.v(this::class.java.simpleName, "ForEach index = $index")
                                                            // Leaves the entries block, skipping the not-found
                                                            // toast and the dismiss; setSubmitCardState still
                                                            // runs.
                                                            return@entries
                                                        }
                                                    }
                                                }
                                            }

                                            if (handleType == "ARRANGE") {
                                                taskRowList.forEach {
                                                    it.workedHrs = null
                                                    taskInfoRowList.forEach { taskInfo ->
                                                        if (it.taskId == taskInfo.taskId) {
                                                            val eachWorkedHrs = ((it.workedHrs?.toLong()
                                                                ?: 0) + (taskInfo.logTotalHours?.toLong() ?: 0)).toString()
                                                            it.workedHrs = if (eachWorkedHrs == "0") null else eachWorkedHrs
                                                        }
                                                    }

                                                    viewDataBinding.workedHrsTxtView.text = parcelCTRow?.totalHours?.convertStringSecsToHMMSS()?.split(":")?.convertTimeListToValues()
                                                }
                                            }
                                            return@loop
                                        }
                                    }
                                }
                                // Reached after an "ARRANGE" pass, when no row has the log date,
                                // or when "NAVIGATE" found no log.
                                if (handleType == "NAVIGATE") {
                                    getString(R.string.log_not_found).showToast()
                                }
                                dismissAppDialog()
                            }
                            // Runs for every response without an error body, whatever the
                            // permission value.
                            setSubmitCardState()
                        }

                        override fun onError(t: Throwable?) {
                            dismissAppDialog()
                            MLog.v(this::class.java.simpleName, "getRecordByID error, msg = ${t?.message}")
                            t?.message?.showToast()
                        }

                        override fun onComplete() {
                            MLog.v(this::class.java.simpleName, "getRecordByID completed")
                        }
                    })
            }
        )
    }

}
