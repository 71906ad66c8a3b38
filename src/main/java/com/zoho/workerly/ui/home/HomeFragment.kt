package com.zoho.workerly.ui.home

import android.app.Dialog
import android.location.LocationManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.CancellationTokenSource
import com.squareup.moshi.Moshi
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.TaskInfo
import com.zoho.workerly.data.model.api.timer.TimerViewsWrapper
import com.zoho.workerly.data.model.db.TimeLogDataEntity
import com.zoho.workerly.data.model.util.TimeLogSyncUtil
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.databinding.HomeTaskBasedItemBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.dialogs.NotesDialogHelper
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.isNetworkConnected
import java.io.File
import java.util.ArrayList
import kotlin.Lazy

/**
 * Home screen fragment; the two card set-up methods open the note dialog for a day-rate card or a
 * task-based card and sync the edited note.
 */
class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {
    lateinit var moshi: Moshi
    private val cancellationTokenSource  = CancellationTokenSource()
    private var isChecked = ""
    lateinit var lm: LocationManager
    private var isGPSEnabled: Boolean = false
    private var isDialogNeeded = true
    private lateinit var viewModelClass: Class<HomeViewModel>
    private lateinit var refreshListener: SwipeRefreshLayout.OnRefreshListener

    private var timerRunningJobId: String? = null
    private var runningTaskInfo: TaskInfo? = null
    private var photoFileFileScope: File? = null
    private var breakTime: String? = null
    private var visibleChildCount = 0
    private var loopAdjustmentValue : Int = 0
    private var isSameMonth: Boolean = false
    private var todaysLogDate: String? = null
    private var isTimerReset = false
    private var workTime: String? = null
    private var breakTimeInSecss: Long = 0
    private var totalHrsInSecs: Long = 0
    private var clickedShiftLogDate: String? = null
    private val listOfStopWatches by lazy { ArrayList<Any>() }
    private lateinit var cameraDialogDelegate: Lazy<Dialog>
    private var lastClickedTmBtn: View? = null
    private var logStartTime: String? = null
    private var timerPrevTimeSheetId: String? = null
    private var timerRunningTaskId: String? = null
    private var localTaskInfo: TaskInfo? = null
    private var preCheckinJobId: String? = null
    /**
     * Lazy maps keyed by job id; the delegates are lateinit, so reading jobWithViewsMap or
     * jobWithTimeLogMap before they are assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var jobWithViewsMapDelegate: Lazy<MutableMap<String, TimerViewsWrapper>>
    val jobWithViewsMap : MutableMap<String , TimerViewsWrapper>
        get() = jobWithViewsMapDelegate.value
    private lateinit var jobWithTimeLogMapDelegate: Lazy<MutableMap<String, TimeLogDataEntity?>>
    private val jobWithTimeLogMap : MutableMap<String , TimeLogDataEntity?>
        get() = jobWithTimeLogMapDelegate.value
    private var runningTimeLogTaskId: String? = null
    private var forClickTextView: View? = null
    private var breakSplitsListJobId: String? = null
    private var breakSplitsCurrentTimeSheetRow: CurrentTimeSheetRow? = null
    private lateinit var dayRatesArrayDelegate: Lazy<ArrayList<Any>>
    private val dayRatesArray: ArrayList<Any>
        get() = dayRatesArrayDelegate.value
    private var showCheckoutDialog = false
    private var badgeCountTxtView: TextView? = null

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Note dialog for a day-rate card. It is read-only when the "timesheetPermissions" pref equals
     * "2", ignoring case.
     */
    private fun showDayRateCardSetUp(fragment: HomeFragment, row: CurrentTimeSheetRow, it: View) {
        val noteDialogHelper = NotesDialogHelper(fragment.requireContext())
        // The dialog helper behind the builder; used once the dialog is shown
        var builder: NotesDialogHelper? = noteDialogHelper.dialogHelper as NotesDialogHelper
        noteDialogHelper.titleTxtView.text = fragment.getString(R.string.remark)
        if (readStringFromPref("timesheetPermissions").equals("2", ignoreCase = true)) {
            noteDialogHelper.readOnlySetup()
        } else {
            noteDialogHelper.doneIconClickListener {
                // A save happens only when the text differs from the row's note and is not empty.
                // Clearing an existing note goes to the else-if branch, and an unchanged or
                // still-empty note syncs nothing.
                if ((noteDialogHelper.eText.text.toString() != row.noteContent) && !TextUtils.isEmpty(noteDialogHelper.eText.text)
                ) {
                    val jobId = row.jobId
                    if (jobId != null) {
                        // When offline, the return skips hiding the keyboard and the tracking call
                        // below, so the dialog stays open with the typed text.
                        if (!isNetworkConnected(fragment.context)) {
                            fragment.showSnackBar(fragment.getString(R.string.no_internet))
                            return@doneIconClickListener
                        } else {
                            // The cached time log for the job is updated to match the row and
                            // flagged with valueChanged "true". Both charge types fall back to
                            // "None" when the row has no day charge type.
                            if (fragment.jobWithTimeLogMap[jobId] != null) {
                                val entity = fragment.jobWithTimeLogMap[jobId]
                                entity?.valueChanged = "true"
                                entity?.noteContent = noteDialogHelper.eText.text.toString()
                                entity?.dayChargeType = row.dayChargeType ?: "None"
                                entity?.chargeType = row.dayChargeType ?: "None"
                                entity?.totalHrs = null
                                entity?.startTime = null
                                entity?.endTime = null
                            }
                            row.noteContent = noteDialogHelper.eText.text.toString()
                            if (fragment.jobWithViewsMap[jobId] != null) {
                                val wrapper = fragment.jobWithViewsMap[jobId]?.currentTimeSheetRow
                                wrapper?.noteContent = noteDialogHelper.eText.text.toString()
                            }
                            // The row is passed to the sync with its hours and times set to null,
                            // so only the note and charge data go with it.
                            row.totalHours = null
                            row.startTime = null
                            row.endTime = null
                            fragment.showProgressInFrag(fragment.getString(R.string.saving))
                            MLog.v(NotesDialogHelper::class.java.simpleName,"15Jan 1833 th line")
                            fragment.addToDisposable(TimeLogSyncUtil.syncTimeSheetNotes(row) {
                                showDayRateNoteSavedFirst(fragment, it)
                            })
                        }
                    }
                } else if ((row.noteContent?.length ?: 0) > 0 && TextUtils.isEmpty(
                        noteDialogHelper.eText.text
                    )
                ) {
                    // Clearing branch: the note becomes "" on the row, the cached entity and the
                    // view wrapper. Unlike the branch above, this one does not clear the entity's
                    // hours and times.
                    row.noteContent = ""
                    row.jobId?.let { jobId ->
                        if (fragment.jobWithTimeLogMap[jobId] != null) {
                            val entity = fragment.jobWithTimeLogMap[jobId]
                            entity?.valueChanged = "true"
                            entity?.noteContent = ""
                            entity?.dayChargeType = row.dayChargeType ?: "None"
                            entity?.chargeType = row.dayChargeType ?: "None"
                        }
                    }
                    row.jobId?.let { jobId ->
                        if (fragment.jobWithViewsMap[jobId] != null) {
                            val wrapper = fragment.jobWithViewsMap[jobId]?.currentTimeSheetRow
                            wrapper?.noteContent = ""
                        }
                    }
                    row.totalHours = null
                    row.startTime = null
                    row.endTime = null
                    fragment.showProgressInFrag(fragment.getString(R.string.saving))
                    MLog.v(NotesDialogHelper::class.java.simpleName,"15Jan 1865 th line")
                    fragment.addToDisposable(TimeLogSyncUtil.syncTimeSheetNotes(row) {
                        showDayRateNoteSavedSecond(fragment, it)
                    })
                }
                WorkerlyDelegate.INSTANCE.inputMethodManager?.hideSoftInputFromWindow(noteDialogHelper.eText.windowToken, 0);
                AppticsTrackingUtil.trackThisAsGroupEvent(ZAEvents.j_default.notesdialoglaunched, "SCREEN", "HomeScreen")
            }
            noteDialogHelper.closeIconClickListener {
                WorkerlyDelegate.INSTANCE.inputMethodManager?.hideSoftInputFromWindow(noteDialogHelper.eText.windowToken, 0)
                noteDialogHelper.dialog?.dismiss()
            }
        }
        AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.notesdialoglaunched)
        val dialog = noteDialogHelper.create()
        // Fields are filled once the dialog is shown, with the caret placed after the note. A null
        // note gives position 0.
        builder?.onShowListener {
            builder?.eText?.requestFocus()
            val noteContent = row.noteContent
            builder?.eText?.setText(noteContent)
            builder?.eText?.setSelection(noteContent?.length ?: 0)
            WorkerlyDelegate.INSTANCE.inputMethodManager?.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY
            )
        }
        dialog.show()
    }

    /**
     * Note dialog for a task-based card; s is the job key used in jobWithViewsMap. It is read-only
     * when the "timesheetPermissions" pref contains "2" anywhere, not only when it equals it.
     */
    private fun showTaskBasedCardSetUp(fragment: HomeFragment, binding: HomeTaskBasedItemBinding, row: CurrentTimeSheetRow, s: String?, it: View) {
        val noteDialogHelper = NotesDialogHelper(fragment.requireContext())
        // prevNoteVal and taskInf are set only in the show listener. If no task matches there,
        // prevNoteVal stays null, so even an empty entry counts as a change and a save is tried.
        var prevNoteVal : String? = null
        var taskInf : TaskInfo? = null
        // The dialog helper behind the builder; used once the dialog is shown
        var builder: NotesDialogHelper? = noteDialogHelper.dialogHelper as NotesDialogHelper
        noteDialogHelper.titleTxtView.visibility = View.VISIBLE
        noteDialogHelper.taskName.visibility = View.VISIBLE
        noteDialogHelper.taskName.text = binding.taskName.text.toString()
        noteDialogHelper.taskEditText.visibility = View.VISIBLE
        noteDialogHelper.notesTxtInputLayout.visibility = View.GONE
        if (readStringFromPref("timesheetPermissions").contains("2", ignoreCase = true)) {
            noteDialogHelper.readOnlySetup()
        } else {
            noteDialogHelper.doneIconClickListener {
                val noteVal = noteDialogHelper.taskEditText.text.toString()
                when {
                    (prevNoteVal != noteVal) -> {
                        if (row.jobId != null) {
                            if (!isNetworkConnected(fragment.context)) {
                                fragment.showSnackBar(fragment.getString(R.string.no_internet))
                                return@doneIconClickListener
                            } else {
                                // This changes the matched TaskInfo in place, so the card data
                                // holds the new note before the sync finishes.
                                if (taskInf != null) {
                                    taskInf?.noteContent = noteVal
                                }
                                // A non-empty "TimerRunningTimesheetId" pref selects the timer
                                // sync, which uses the timesheet and task ids stored in prefs and
                                // shows no progress. Otherwise the plain sync runs with a saving
                                // indicator.
                                if (readStringFromPref("TimerRunningTimesheetId") != "") {
                                    fragment.addToDisposable(TimeLogSyncUtil.syncTimeSheetNotesForTimer(row.logDate, noteVal, readStringFromPref("TimerRunningTimesheetId"), readStringFromPref("TimerRunningTaskID"), fragment.runningTimeLogTaskId) {
                                        showTaskNoteSavedForTimer(binding, it)
                                    })
                                } else {
                                    fragment.showProgressInFrag(fragment.getString(R.string.saving))
                                    MLog.v(NotesDialogHelper::class.java.simpleName,"15Jan 2459 th line")
                                    fragment.addToDisposable(TimeLogSyncUtil.syncTimeSheetNotes( row, "TimerRunningTaskID", fragment.runningTimeLogTaskId) {
                                        showTaskNoteSavedForLog(fragment, it)
                                    })
                                }
                            }
                        }
                    }
                }
                // Apart from the offline return, done always hides the keyboard, clears the field
                // and dismisses, even when nothing changed.
                WorkerlyDelegate.INSTANCE.inputMethodManager?.hideSoftInputFromWindow(noteDialogHelper.eText.windowToken, 0);
                noteDialogHelper.taskEditText.setText("")
                noteDialogHelper.dialog?.dismiss()
            }
            noteDialogHelper.closeIconClickListener {
                WorkerlyDelegate.INSTANCE.inputMethodManager?.hideSoftInputFromWindow(noteDialogHelper.eText.windowToken, 0)
                noteDialogHelper.taskEditText.setText("")
                noteDialogHelper.dialog?.dismiss()
            }
        }
        AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.notesdialoglaunched)
        val dialog = noteDialogHelper.create()
        builder?.onShowListener {
            when {
                // In primary task mode every selected task is applied in turn. If several are
                // selected, the last one sets the text, name, prevNoteVal and taskInf.
                fragment.jobWithViewsMap[s]?.primaryTaskMode == true -> {
                    row.workCardTaskGroup?.filter {
                        it.selectedTask == true
                    }?.forEach {
                        builder?.taskEditText?.setText(it.noteContent)
                        builder?.taskEditText?.setSelection(it.noteContent?.length ?: 0)
                        builder?.taskEditText?.requestFocus()
                        builder?.taskName?.text = it.taskInfo?.taskName
                        prevNoteVal = it.noteContent
                        taskInf = it.taskInfo
                    }
                }
                else -> {
                    row.workCardTaskGroup?.filter {
                        // Without primary task mode, tasks are matched by timeSheetID against
                        // timeLogTaskId, falling back to taskId and then to "". With an empty id,
                        // only a task whose timeSheetID is "" matches.
                        it.timeSheetID == ((fragment.jobWithViewsMap[s]?.timeLogTaskId ?: fragment.jobWithViewsMap[s]?.taskId) ?: "")
                    }?.forEach {
                        builder?.taskEditText?.setText(it.noteContent)
                        builder?.taskEditText?.setSelection(it.noteContent?.length ?: 0)
                        builder?.taskName?.text = it.taskInfo?.taskName
                        builder?.taskEditText?.requestFocus()
                        prevNoteVal = it.noteContent
                        taskInf = it.taskInfo
                    }
                }
            }
            WorkerlyDelegate.INSTANCE.inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
        dialog.show()
    }
}
