package com.zoho.workerly.ui.timelogdetail

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.squareup.moshi.Moshi
import java.io.File
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.camera.AfterCameraInterface
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.TaskInfo
import com.zoho.workerly.data.model.api.timer.TimerResponse
import com.zoho.workerly.data.model.api.timer.TimerViewsWrapper
import com.zoho.workerly.data.model.db.TimeLogDataEntity
import com.zoho.workerly.databinding.ActivityTimeLogDetailBinding
import com.zoho.workerly.rx.AppRxSchedulers
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.ui.dialogs.showResetTimerDialog
import com.zoho.workerly.ui.dialogs.showTimePickerDialog
import com.zoho.workerly.ui.home.HomeViewModel
import com.zoho.workerly.util.AppStopWatch
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.convertStringHhMmToSecs
import com.zoho.workerly.util.convertStringSecsToHMMSS
import com.zoho.workerly.util.convertTimeListToValues
import com.zoho.workerly.util.getDialogBtnMediumTypeface
import com.zoho.workerly.util.setOnClickWithThrottle
import io.reactivex.subscribers.DisposableSubscriber

/**
 * One day's time log of a job (or one task log of it, in timesheetTaskInfo): its start, end and
 * break times and its remarks, edited and saved to the timesheet. The result carries the
 * timesheet id ("TimeSheetId").
 */
class TimeLogDetailActivity : BaseLifeCycleActivity<ActivityTimeLogDetailBinding, HomeViewModel>() {

    companion object {
        // The row's parcel leaves timesheetTaskInfo out, so the task log travels under its own key.
        fun newIntent(currentTimeSheetRow: CurrentTimeSheetRow?) =
            Intent(WorkerlyDelegate.INSTANCE, TimeLogDetailActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putParcelable("PARCELABLE", currentTimeSheetRow)
                    putParcelable("TaskInfo", currentTimeSheetRow?.timesheetTaskInfo as? TaskInfo)
                })
            }

        /**
         * Why the row's day can't be submitted yet, or null when it can.
         */
        fun submitBtnErrorMsgs(row: CurrentTimeSheetRow): String? {
            val ctx = WorkerlyDelegate.INSTANCE
            if (!row.isTimesheetEditable()) return ctx.getString(R.string.timesheet_submitted_already)
            val logs = row.parsedTimesheetTaskInfo?.flatMap { it.parsedTaskInfo ?: emptyList() }
            if (logs != null && row.parsedTimesheetTaskInfo?.isNotEmpty() == true) {
                if (logs.isEmpty()) return ctx.getString(R.string.no_tasks)
                if (logs.any { it.timerEntry == "true" && it.isTimerStopped != "true" })
                    return ctx.getString(R.string.log_in_progress)
                if (logs.any { it.logStartTime != null && it.logEndTime == null })
                    return ctx.getString(R.string.missing_hours)
                return null
            }
            if (row.timerEntry == "true" && row.isTimerStopped != "true") return ctx.getString(R.string.log_in_progress)
            if (row.logStartTime != null && row.logEndTime == null) return ctx.getString(R.string.missing_hours)
            return null
        }
    }

    lateinit var moshi: Moshi

    var currentTimeSheetRow: CurrentTimeSheetRow? = null

    /**
     * The task log opened from a job's day logs; null for a plain time log.
     */
    var timesheetTaskInfoRow: TaskInfo? = null

    val jobWithViewsMap: MutableMap<String, TimerViewsWrapper> by lazy { LinkedHashMap() }

    var timerReset = false

    /** Counts the running (or paused) timer's time on taskTimer, as Home's card does. */
    private var taskTimerWatch: AppStopWatch? = null

    override fun getLayoutId() = R.layout.activity_time_log_detail

    override fun getBindingVariable() = 14

    override fun getViewModelClass() = HomeViewModel::class.java

    override fun internetAvailable() {}

    override fun internetUnAvailable() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentTimeSheetRow = intent.extras?.let {
            BundleCompat.getParcelable(it, "PARCELABLE", CurrentTimeSheetRow::class.java)
        }
        timesheetTaskInfoRow = intent.extras?.let { BundleCompat.getParcelable(it, "TaskInfo", TaskInfo::class.java) }
        viewModel.parcelCTRow = currentTimeSheetRow
        viewModel.fullPageProgressVisibility.set(false)

        setSupportActionBar(viewDataBinding.appBarWithElevation.baseToolbar)
        supportActionBar?.apply {
            title = getString(if (timesheetTaskInfoRow != null) R.string.task_details else R.string.edit_time_entry)
            setDisplayHomeAsUpEnabled(true)
        }

        viewDataBinding.jobName.text = currentTimeSheetRow?.jobName
        viewDataBinding.jobClientName.text = currentTimeSheetRow?.clientName
        // The task log carries only its taskId; the job's task rates hold the names.
        viewDataBinding.taskNameTxt.text = timesheetTaskInfoRow?.let { log ->
            currentTimeSheetRow?.parsedTaskRates?.flatMap { it.parsedRow.orEmpty() }?.firstOrNull { it.taskId == log.taskId }?.taskName
        }
        showTimes()
        setupDayRates()
        setupHoursPickers()

        viewDataBinding.startTimeChooserTxtView.setOnClickWithThrottle { editTime(::proceedStartTimeChooserFlow) { TimerClearedJobViewsSubscriber(this) } }
        viewDataBinding.endTimeChooserTxtView.setOnClickWithThrottle { editTime(::proceedEndTimeChooserFlow) { TimerClearedEndSubscriber(this) } }
        viewDataBinding.breakTimeChooserTxtView.setOnClickWithThrottle { editTime(::proceedBreakTimeDialogFlow) { TimerClearedBreakSubscriber(this) } }
        setUpTimerControls()
        showControls()
        viewDataBinding.submitBtnTxt.setOnClickWithThrottle { saveTimeLog() }

        // The repo answers every save, and every stop, pause or resume of the timer, through this
        // callback: the log is saved (or refused), so the screen closes with the timesheet id, a
        // newly created one if there was none.
        viewModel.homeRepo.generalPurposeCallback = {
            runOnUiThread {
                dismissAppDialog()
                if (it is String && it != "-") it.showSnackBar()
                viewModel.getTimesheetIdForNewEntry()?.let { id -> currentTimeSheetRow?.timesheetId = id }
                setResult(RESULT_OK, Intent().putExtra("TimeSheetId", currentTimeSheetRow?.timesheetId))
                finish()
            }
        }
        // A saved log comes back through the repo's bi-callback ("Timesheet updated successfully", its TimeLogTaskId).
        viewModel.homeRepo.generalPurposeBiCallback = { _, _ -> viewModel.homeRepo.generalPurposeCallback?.invoke("-") }
    }

    private fun showTimes() {
        val log = timesheetTaskInfoRow
        viewDataBinding.startTimeChooserTxtView.text = (log?.logStartTime ?: currentTimeSheetRow?.logStartTime) ?: "0:00"
        viewDataBinding.endTimeChooserTxtView.text = (log?.logEndTime ?: currentTimeSheetRow?.logEndTime) ?: "0:00"
        // The rows hold break hours in seconds; the chooser shows and reads them as H:MM.
        viewDataBinding.breakTimeChooserTxtView.text = (log?.logBreakHours ?: currentTimeSheetRow?.breakHours)?.convertStringSecsToHMMSS()?.substringBeforeLast(":") ?: "0:00"
        viewDataBinding.taskWorkedHrs.text = (log?.logTotalHours ?: currentTimeSheetRow?.totalHours)
            ?.convertStringSecsToHMMSS()?.split(":")?.convertTimeListToValues() ?: "0:00"
        viewDataBinding.workedHrsTxtView.text = viewDataBinding.taskWorkedHrs.text
        viewDataBinding.remarksEditTxt.setText(log?.noteContent ?: currentTimeSheetRow?.noteContent)
    }

    /**
     * The day charges Home's day-rate card offers, the log's own one shown.
     */
    private fun setupDayRates() {
        val dayRates = resources.getStringArray(R.array.day_rates_array)
        viewDataBinding.dayRatesAutoTxtView.apply {
            setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, dayRates))
            setText(timesheetTaskInfoRow?.dayChargeType ?: currentTimeSheetRow?.dayChargeType ?: dayRates.first(), false)
            keyListener = null
            setOnClickListener { showDropDown() }
        }
    }

    /**
     * The total hours of an hours log (held in seconds), as Home's total-hours chooser shows them.
     */
    private fun setupHoursPickers() {
        val seconds = (timesheetTaskInfoRow?.logTotalHours ?: currentTimeSheetRow?.totalHours)?.toLongOrNull() ?: 0L
        viewDataBinding.hrPicker.apply { minValue = 0; maxValue = 23; value = (seconds / 3600).toInt() }
        viewDataBinding.minPicker.apply { minValue = 0; maxValue = 59; value = (seconds % 3600 / 60).toInt() }
    }

    private fun pickTime(current: CharSequence?, onPicked: (String) -> Unit) {
        val parts = current?.split(":")
        val hour = parts?.getOrNull(0)?.trim()?.toIntOrNull() ?: 0
        val minute = parts?.getOrNull(1)?.take(2)?.toIntOrNull() ?: 0
        showTimePickerDialog(hour, minute, true) { h, m -> onPicked("%02d:%02d".format(h, m)) }
    }

    fun proceedStartTimeChooserFlow() = pickTime(viewDataBinding.startTimeChooserTxtView.text) {
        viewDataBinding.startTimeChooserTxtView.text = it
        timesheetTaskInfoRow?.startTime = it
        if (timesheetTaskInfoRow == null) currentTimeSheetRow?.logStartTime = it
    }

    fun proceedEndTimeChooserFlow() = pickTime(viewDataBinding.endTimeChooserTxtView.text) {
        viewDataBinding.endTimeChooserTxtView.text = it
        timesheetTaskInfoRow?.endTime = it
        if (timesheetTaskInfoRow == null) currentTimeSheetRow?.logEndTime = it
    }

    fun proceedBreakTimeDialogFlow() = pickTime(viewDataBinding.breakTimeChooserTxtView.text) {
        viewDataBinding.breakTimeChooserTxtView.text = it
        val seconds = it.convertStringHhMmToSecs().toString()
        timesheetTaskInfoRow?.logBreakHours = seconds
        if (timesheetTaskInfoRow == null) currentTimeSheetRow?.breakHours = seconds
    }

    /**
     * The timer's buttons, and the views the cleared-timer subscribers read from jobWithViewsMap. Stop and Break (or
     * Resume) go through the camera first when a photo is mandated, as on Home's card.
     */
    private fun setUpTimerControls() {
        currentTimeSheetRow?.jobId?.let {
            jobWithViewsMap[it] = TimerViewsWrapper(
                startTimeChooserTxtView = viewDataBinding.startTimeChooserTxtView,
                endTimeChooserTxtView = viewDataBinding.endTimeChooserTxtView,
                breakTimeChooserTxtView = viewDataBinding.breakTimeChooserTxtView,
                currentTimeSheetRow = currentTimeSheetRow
            )
        }
        viewDataBinding.btnStartStopTask.setOnClickWithThrottle { afterPhotoIfMandated(CheckoutCameraCallback(this, it)) }
        viewDataBinding.btnBreakResumeTask.setOnClickWithThrottle {
            val transerStr = if (timerFlags()[2] == "true") "resume" else "pause"
            afterPhotoIfMandated(PauseResumeCameraCallback(transerStr, this, it))
        }
        viewDataBinding.btnReset.setOnClickWithThrottle {
            askToClearTimer(R.string.reset_timer, R.string.are_you_sure_reset, ::proceedStartTimeChooserFlow) { TimerClearedJobViewsSubscriber(this) }
        }
    }

    /**
     * Shows the controls that act on this log and hides the rest: a running or paused timer gets its buttons and
     * timer, a day-rate log the day-rates field, an hours log the pickers, any other log the start, end and break
     * choosers.
     */
    private fun showControls() {
        val log = timesheetTaskInfoRow
        val row = currentTimeSheetRow
        val (timerEntry, timerStopped, timerPaused) = timerFlags()
        val timer = timerEntry == "true" && timerStopped != "true"
        val paused = timer && timerPaused == "true"
        val dayRate = !timer && isDayRateLog()
        val hours = !timer && !dayRate && isHoursLog()
        viewDataBinding.taskBaseConstLayout.isVisible = timer
        viewDataBinding.dayRatesTxtInpLayout.isVisible = dayRate
        viewDataBinding.timePickerLayout.isVisible = hours
        viewDataBinding.middleLayout.isVisible = !timer && !dayRate && !hours
        viewDataBinding.timerTxt.isVisible = !paused
        viewDataBinding.workBreakTimeText.isVisible = paused
        viewDataBinding.btnBreakResumeTask.setText(if (paused) R.string.resume else R.string.break_txt)

        taskTimerWatch?.stop()
        taskTimerWatch = if (!timer) null else AppStopWatch { h, m, s ->
            viewDataBinding.taskTimer.text = String.format("%02d:%02d:%02d", h, m, s)
        }.apply {
            // Work time runs on from the logged seconds; while paused, the break time does.
            val seconds = if (log != null) (if (paused) log.logBreakHours else log.logTotalHours)
            else if (paused) row?.breakHours else row?.totalHours
            resume(seconds?.toLongOrNull() ?: 0L)
        }
    }

    /** A day-rate log: its day charge is chosen and saved instead of its times. */
    private fun isDayRateLog() = (timesheetTaskInfoRow?.chargeType ?: currentTimeSheetRow?.chargeType).equals("Daily", true)

    /** A log of total hours only: the pickers set and save them. */
    private fun isHoursLog() = (timesheetTaskInfoRow?.timesheetLogType ?: currentTimeSheetRow?.timesheetLogType).equals("Hours", true)

    /**
     * Runs [callback] with the photo when one is mandated, as on Home's cards, else at once with none.
     */
    private fun afterPhotoIfMandated(callback: AfterCameraInterface) {
        if ("mandatePhoto".readStringFromPref() == "true") cameraDialog.init(supportFragmentManager, ConstantsUtil.timerCount, callback, this)
        else callback.onPhotoCaptured(null)
    }

    /**
     * The log's timerEntry, isTimerStopped and isTimerPaused: the task log's own for a task log.
     */
    private fun timerFlags() = timesheetTaskInfoRow?.let { listOf(it.timerEntry, it.isTimerStopped, it.isTimerPaused) }
        ?: listOf(currentTimeSheetRow?.timerEntry, currentTimeSheetRow?.isTimerStopped, currentTimeSheetRow?.isTimerPaused)

    /**
     * A time of a log the timer made (its timesheet not yet confirmed in CONFIRM_DIALOG_SHOWN) is edited only once
     * the timer is cleared, after the question Home's card asks; any other log's time goes straight to [flow].
     */
    private fun editTime(flow: () -> Unit, plainLogSubscriber: () -> DisposableSubscriber<TimerResponse>) {
        val timesheetId = currentTimeSheetRow?.timesheetId
        if (timerFlags()[0] == "true" && timesheetId != null && !"CONFIRM_DIALOG_SHOWN".readStringFromPref().contains(timesheetId))
            askToClearTimer(R.string.edit_time_entry, R.string.timer_to_manual_change, flow, plainLogSubscriber)
        else flow()
    }

    /**
     * Asks as Home's card does; Yes clears the log's timer (clearTimer), whose answer goes to [plainLogSubscriber]'s
     * subscriber, or for a task log to CheckForTimerEntrySubscriber, which then runs [flow].
     */
    private fun askToClearTimer(title: Int, message: Int, flow: () -> Unit, plainLogSubscriber: () -> DisposableSubscriber<TimerResponse>) {
        val row = currentTimeSheetRow ?: return
        val boldTitle = SpannableStringBuilder(getString(title))
        boldTitle.setSpan(StyleSpan(Typeface.BOLD), 0, boldTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        showResetTimerDialog(boldTitle, getString(message), getDialogBtnMediumTypeface()) {
            if (it == "Yes") addToDisposable(
                viewModel.homeRepo.api.resetTimer(
                    mutableMapOf("xmlData" to viewModel.makeXmlData(row.jobId!!, "TEMP_ID".readStringFromPref(), row.logDate!!, timesheetTaskInfoRow?.taskId))
                )
                    .compose(AppRxSchedulers.applyFlowableSchedulers())
                    .subscribeWith(if (timesheetTaskInfoRow != null) CheckForTimerEntrySubscriber(this, flow) else plainLogSubscriber())
            )
        }
    }

    /**
     * Redraws the break slots, and the controls of what is now a manual log, after a timer reset cleared them.
     */
    fun notifyBreaksList() {
        viewDataBinding.breakSlotRecyclerView.adapter?.notifyDataSetChanged()
        showControls()
    }

    override fun onDestroy() {
        taskTimerWatch?.stop()
        super.onDestroy()
    }

    private fun saveTimeLog() {
        val row = currentTimeSheetRow ?: return
        val jobId = row.jobId ?: return
        val taskInfo = timesheetTaskInfoRow ?: TaskInfo(
            startTime = row.logStartTime,
            endTime = row.logEndTime,
            logBreakHours = row.breakHours,
            dayChargeType = row.dayChargeType,
            chargeType = row.chargeType
        )
        val noteContent = viewDataBinding.remarksEditTxt.text?.toString() ?: ""
        taskInfo.noteContent = noteContent
        val update: () -> Unit = {
            showAppDialog(getString(R.string.saving))
            viewModel.updateTimesheet(
                jobId, row.tempId ?: "", row.logDate ?: "", taskInfo.taskId, taskInfo,
                row.timesheetId, noteContent, taskInfo.timeLogTaskId, null
            )
        }
        if (isDayRateLog()) return saveDayRate(row, jobId, taskInfo, noteContent, update)
        if (isHoursLog()) {
            // An hours log sends its total hours only, as Home's total-hours card does.
            taskInfo.timesheetLogType = "Hours"
            taskInfo.totalHours = "%02d:%02d".format(viewDataBinding.hrPicker.value, viewDataBinding.minPicker.value)
        }
        update()
    }

    /**
     * Saves the chosen day charge as Home's day-rate card does: a task log by [update], a plain log
     * queued for TimeLogSyncService (the screen closes on its "timelog_synced"); the photo is taken
     * first when one is mandated.
     */
    private fun saveDayRate(row: CurrentTimeSheetRow, jobId: String, taskInfo: TaskInfo, noteContent: String, update: () -> Unit) {
        val dayCharge = viewDataBinding.dayRatesAutoTxtView.text.toString()
        val callback = if (timesheetTaskInfoRow != null) {
            taskInfo.chargeType = "Daily"
            taskInfo.dayChargeType = dayCharge
            TaskDayRatesPhotoCallback(update)
        } else {
            viewModel.addTimeLogInDB(TimeLogDataEntity(
                noteContent = noteContent, logDate = row.logDate, tempId = "TEMP_ID".readStringFromPref(), jobId = jobId,
                timeSheetId = row.timesheetId, chargeType = "Daily", dayChargeType = dayCharge
            ))
            DayRatesPhotoCallback(this)
        }
        afterPhotoIfMandated(callback)
    }

    override fun timeLogSynced(timeSheetId: String?) {
        dismissAppDialog()
        setResult(RESULT_OK, Intent().putExtra("TimeSheetId", timeSheetId ?: currentTimeSheetRow?.timesheetId))
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            setResult(RESULT_OK, Intent().putExtra("TimeSheetId", currentTimeSheetRow?.timesheetId))
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

/**
 * Checks the log's running timer out, with the photo just taken (or none).
 */
fun checkInWorkCheckoutFunctionality(activity: TimeLogDetailActivity, view: View, photoFile: File?) {
    val row = activity.currentTimeSheetRow ?: return
    activity.showAppDialog(activity.getString(R.string.saving))
    activity.viewModel.stopTimer(
        "TEMP_ID".readStringFromPref(), row.jobId, row.logDate ?: "", photoFile, null,
        activity.timesheetTaskInfoRow?.taskId, activity.timesheetTaskInfoRow?.timeLogTaskId
    )
}

/**
 * Pauses ("pause") or resumes (any other value) the log's timer, with the photo just taken.
 */
fun pauseResumeWorkWhenCases(transerStr: String, activity: TimeLogDetailActivity, view: View, photoFile: File?) {
    val row = activity.currentTimeSheetRow ?: return
    activity.showAppDialog(activity.getString(R.string.saving))
    if (transerStr.equals("pause", true)) {
        activity.viewModel.pauseTimer(
            "TEMP_ID".readStringFromPref(), row.jobId, row.logDate ?: "", photoFile, null,
            activity.timesheetTaskInfoRow?.taskId, activity.timesheetTaskInfoRow?.timeLogTaskId
        )
    } else {
        activity.viewModel.startTimer(
            "TEMP_ID".readStringFromPref(), row.jobId, row.logDate ?: "",
            "internal/json/Timesheets/triggerTimerresume", photoFile, null,
            activity.timesheetTaskInfoRow?.taskId, activity.timesheetTaskInfoRow?.timeLogTaskId, "resume"
        )
    }
}
