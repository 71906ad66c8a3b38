package com.zoho.workerly.ui.home

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.TaskInfo
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.rx.AppRxSchedulers
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.dialogs.setValueChangeListener
import com.zoho.workerly.ui.dialogs.showTimeChooserDialog
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.ui.timelogdetail.TimeLogSyncService
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.applyNumberFormat
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertMinsToHhMmInText
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showVLog
import kotlin.jvm.internal.Ref

class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {


    // ================= FIELDS =================

    private var localTaskInfo: TaskInfo? = null

    private var breakSplitsListJobId: String? = null
    private var breakSplitsCurrentTimeSheetRow: CurrentTimeSheetRow? = null

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    private fun onPrecheckinCancelFirst(dialog: DialogInterface, choice: Int) {
    }

    private fun onPrecheckinCancelSecond(dialog: DialogInterface, choice: Int) {
    }

    private fun onShowTimerCardCancel(di: DialogInterface, which: Int) {
    }

    private fun onClearBreakSplitsCancel(di: DialogInterface, which: Int) {
    }

    private fun onResetTimerChosen(
        row : CurrentTimeSheetRow,
        btnStartTime : TextView,
        txtDuration: TextView,

        selectedEndTime : Ref.ObjectRef<String?>,
        result : String,
    ) {
        // Only an exact "Yes" starts the reset; any other result leaves the timer unchanged.
        if (result == "Yes") {
            // No request is sent offline; the user only sees a snackbar.
            if (!activity.isNetworkConnected()){
                getString(R.string.no_internet).showSnackBar()
                return
            }
            // This switches the shared formatter to a date-only pattern before the request is
            // built. The change lasts for every other user of the same instance.
            WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
            addToDisposable(
                viewModel.homeRepo.api.resetTimer(
                    mutableMapOf(
                        "xmlData" to viewModel.makeXmlData(row.jobId!!,
                            "TEMP_ID".readStringFromPref(),row.logDate!!)
                    )
                )
                    .compose(AppRxSchedulers.applyFlowableSchedulers())
                    .subscribeWith(TimerResetSubscriber(this, row, btnStartTime, txtDuration, selectedEndTime))
            )
        }
    }

    private fun onResetDurationChosen(
        row : CurrentTimeSheetRow,
        txtDuration: TextView,

        selectedEndTime : Ref.ObjectRef<String?>,
        result : String,
    ) {
        if (result == "Yes") {
            if (!activity.isNetworkConnected()){
                getString(R.string.no_internet).showSnackBar()
                return
            }
            // This switches the shared formatter to a date-only pattern before the request is
            // built. The change lasts for every other user of the same instance.
            WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
            addToDisposable(
                viewModel.homeRepo.api.resetTimer(
                    mutableMapOf(
                        "xmlData" to viewModel.makeXmlData(row.jobId!!,
                            "TEMP_ID".readStringFromPref(),row.logDate!!)
                    )
                )
                    .compose(AppRxSchedulers.applyFlowableSchedulers())
                    .subscribeWith(DurationResetSubscriber(this, row, txtDuration, selectedEndTime))
            )
        }
    }

    // Drops the split breaks of the row, resets its break time and continues with the end time chooser
    private fun onClearBreakSplitsConfirmed(
        row: CurrentTimeSheetRow,
        txtBreakTimer: TextView,
        startTimeView: TextView,
        endTimeView: TextView,
        selectedEndTime: Ref.ObjectRef<String>,
        di: DialogInterface,
        which: Int
    ) {
        row.breaksSplitList.clear()
        // The split list is always cleared, but the stored break time resets to "00:00" only when
        // the row has a job id.
        row.jobId?.let { jobId ->
            getJobWithTimeLogMap()[jobId]?.breakTime = "00:00"
            showVLog("StartTimeChooser TIMELog breakTime: ${getJobWithTimeLogMap()[jobId]?.breakTime} finalMapIs:${getJobWithTimeLogMap()[jobId]?.toString()}")
            // Remembers which job and row had their splits cleared, for use after this flow.
            breakSplitsListJobId = jobId
            breakSplitsCurrentTimeSheetRow = row
        }
        txtBreakTimer.text = 0.convertMinsToHhMmInText(format = "%d")
        proceedEndTimeChooserFlow(row, startTimeView, endTimeView, selectedEndTime.element)
    }

    internal fun proceedBreakTimeDialogFlow(row: CurrentTimeSheetRow, txtBreakTimer: TextView, dateValue: String) {

        // The stored break time is expected as "h:m". For example, "01:30" gives hours 1 and mins
        // 30. A missing entry or break time falls back to 0, but a value without a ':' or with
        // non-numeric parts throws here.
        var hours = getJobWithTimeLogMap()[row.jobId]?.breakTime?.split(":")?.get(0)?.toInt() ?: 0
        var mins = getJobWithTimeLogMap()[row.jobId]?.breakTime?.split(":")?.get(1)?.toInt() ?: 0

        AppticsTrackingUtil.trackThisAsGroupEvent(
            ZAEvents.j_default.breaktimechooserclick,
            "SCREEN",
            "HomeScreen",
            "ACTION",
            "BreakTimeChooserClick"
        )
        activity?.let { act ->
            showTimeChooserDialog(act) {
                // The dialog can't be dismissed by back or outside taps, only by the close or save
                // buttons.
                setCancelable(false)
                setBackGroundTransparent(true)
                dialogTitle?.apply {
                    text = getString(R.string.break_hours)
                }
                closeBtn?.setOnClickWithThrottle {
                    dialog?.dismiss()
                }
                saveBtn?.setOnClickWithThrottle {
                    row.jobId?.let { jobTd ->
                        checkForRealTimeEdit(row = row, fragment = this@HomeFragment) { changedRemarks ->
                            txtBreakTimer.text = "$hours${ConstantsUtil.SMALL_H} ${String.format("%d",mins)}${ConstantsUtil.SMALL_M}"
                            getJobWithTimeLogMap()[jobTd]?.apply {
                                // Written back in the "h:m" form that the top of this method
                                // parses.
                                breakTime = "${hours.toLong().applyNumberFormat()}:${mins.toLong().applyNumberFormat()}"
                                valueChanged = "true"
                                noteContent = changedRemarks
                            }
                            showVLog("TIMELog breakTime: ${getJobWithTimeLogMap()[jobTd]?.breakTime} finalMapIs:${getJobWithTimeLogMap()[jobTd]?.toString()}")
                            updateViews(jobId = jobTd, logDate = dateValue)
                            val timeLogEntity = getJobWithTimeLogMap()[jobTd]
                            // A log that still lacks a start or end time keeps its updated break
                            // in the map but is not written to the database or synced.
                            if (timeLogEntity != null && (timeLogEntity.startTime == null || timeLogEntity.endTime == null)) {
                                return@checkForRealTimeEdit
                            }
                            // Persist first, then start the sync service so it picks up the stored
                            // entry.
                            viewModel.addTimeLogInDB(getJobWithTimeLogMap()[jobTd]!!)
                            activity?.startService(Intent(context, TimeLogSyncService::class.java))
                        }
                    }
                    // The dialog closes right after save is tapped, whether or not the real-time
                    // edit callback has run.
                    dialog?.dismiss()
                }
                hrPicker?.apply {
                    minValue = 0
                    maxValue = 23
                    setFormatter { value ->
                        return@setFormatter String.format("%02d", value)
                    }
                    // Sets the starting value from the stored break time. The range is 0..23.
                    value = hours
                    setValueChangeListener(this) { _, _, newValue ->
                        hours = newValue
                    }
                }
                minPicker?.apply {
                    minValue = 0
                    maxValue = 59
                    setFormatter { value ->
                        return@setFormatter String.format("%02d", value)
                    }
                    // Sets the starting value from the stored break time. The range is 0..59.
                    value = mins
                    setValueChangeListener(this) { _, _, newValue ->
                        mins = newValue
                    }
                }
            }?.show()
        }
    }

    private fun proceedBreakTimeChooserFlow(row: CurrentTimeSheetRow, isTravelTime: Boolean = false) {
        AppticsTrackingUtil.trackThisAsGroupEvent(
            ZAEvents.j_default.breaktimechooserclick,
            "SCREEN",
            "HomeScreen",
            "ACTION",
            "BreakTimeChooserClick"
        )
        row.jobId?.let { jobId ->
            val localTimeLogDataEntity = getJobWithTimeLogMap()[jobId]
            if (isTravelTime) {
                // The check functions set this flag when the split times are invalid.
                val invalidTime = Ref.BooleanRef()
                biLets(
                    Pair(
                        localTaskInfo?.startTime,
                        localTaskInfo?.endTime
                    )
                ) { startTime, endTime ->
                    biLets(Pair(startTime.split(":"), endTime.split(":")))
                    { splitStartTime, splitEndTime ->
                        checkTaskTimeList(invalidTime, splitStartTime, splitEndTime)
                    }
                }
                // Travel breaks are checked against the task's own times, not the time log. Start
                // and end must both exist, pass the check and differ. Equal times count as
                // invalid.
                if (!invalidTime.element && localTaskInfo?.startTime != null && localTaskInfo?.endTime != null && localTaskInfo?.startTime != localTaskInfo?.endTime) {
                    return launchBreakListActivity(row = row, localTaskInfo = localTaskInfo, isTravelTime = true)
                }
                // Reached when the times are missing, equal or flagged invalid.
                getString(R.string.invalid_time).showSnackBar()
            } else {
                // With no time log for the job, nothing happens and no message is shown.
                localTimeLogDataEntity?.let { timeLogEntity ->
                    val invalidTime = Ref.BooleanRef()
                    biLets(Pair(timeLogEntity.startTime, timeLogEntity.endTime))
                    { startTime, endTime ->
                        checkEntityTimes(invalidTime, startTime, endTime)
                    }
                    // The same rule applies to the time log: both ends present, passing the check
                    // and not equal.
                    if (!invalidTime.element && timeLogEntity.startTime != null && timeLogEntity.endTime != null && timeLogEntity.startTime != timeLogEntity.endTime) {
                        return launchBreakListActivity(row = row, localTimeLogDataEntity = timeLogEntity)
                    }
                    getString(R.string.invalid_time).showSnackBar()
                }
            }
        }
    }

}
