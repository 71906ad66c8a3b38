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
import com.zoho.workerly.ui.home.ui_interface.changeTagTo
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.isNetworkConnected
import java.io.File
import java.util.ArrayList
import kotlin.Lazy
import android.widget.ImageView
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.google.android.gms.location.LocationRequest
import com.zoho.workerly.camera.CameraDialog
import com.zoho.workerly.gps.GPSDataPojo
import com.zoho.workerly.gps.GpsUtils
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.util.AppStopWatch
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.convertStringToDate
import com.zoho.workerly.util.dismissProgressDialog
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.showAlertDialogWithHtml
import java.util.TimeZone
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.zoho.workerly.data.local.pref.readBooleanFromPref
import com.zoho.workerly.data.local.pref.removeFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.timer.TaskViewsWrapper
import com.zoho.workerly.gps.GPSTracker
import com.zoho.workerly.ui.dialogs.showResetTimerDialog
import com.zoho.workerly.util.getDialogBtnMediumTypeface
import com.zoho.workerly.util.setLastClickTime
import com.zoho.workerly.util.showAlertDialog
import com.zoho.workerly.util.showVLog
import android.content.DialogInterface
import com.zoho.workerly.data.local.pref.readIntFromPref
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.home.CurrentNextTimeSheetsResponse
import com.zoho.workerly.ui.multiplebreak.MultipleBreaksActivity
import com.zoho.workerly.util.setSVGColor
import com.zoho.workerly.util.showWLog
import android.annotation.SuppressLint
import android.widget.LinearLayout
import com.google.android.gms.location.Priority
import androidx.lifecycle.lifecycleScope
import com.zoho.workerly.data.model.api.home.CurrentRunningAndNightShiftDetails
import com.zoho.workerly.data.model.api.home.CurrentTimesheetDetails
import com.zoho.workerly.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zoho.workerly.data.model.api.home.TaskRatesRow
import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime
import com.zoho.workerly.ui.bottomsheets.TaskListBottomSheet
import com.zoho.workerly.util.addEllipsis
import com.zoho.workerly.util.convertStringDateToTextWithFormatDate
import com.zoho.workerly.util.convertStringSecsToHMMSS
import com.zoho.workerly.util.convertTimeToAMPM
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.ui.dialogs.showCheckOutDialog
import com.zoho.workerly.util.applyNumberFormat
import kotlin.jvm.internal.Ref
import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFields
import com.zoho.workerly.databinding.AssignPostLayoutBinding
import com.zoho.workerly.databinding.HomeTimerItemBinding
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertStringWithHyphenToDate
import android.text.Spanned
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity
import com.zoho.workerly.util.convertStringFormatHyphenToSlash
import com.google.android.gms.tasks.Task
import java.util.Date
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.text.HtmlCompat
import androidx.lifecycle.coroutineScope
import com.zoho.workerly.util.showToast
import android.widget.PopupMenu
import android.widget.RelativeLayout
import com.zoho.workerly.data.local.pref.*
import com.zoho.workerly.databinding.HomeDayRatesItemBinding
import com.zoho.workerly.util.*
import android.view.LayoutInflater
import com.zoho.workerly.databinding.HomeTotHrsItemBinding
import com.zoho.workerly.ui.dialogs.DayRatesDialogHelper
import com.zoho.workerly.ui.dialogs.setValueChangeListener
import android.view.Menu
import android.view.MenuInflater
import com.zoho.workerly.data.model.api.home.UpcomingJobDetails
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.ui.details.JobDetailsActivity
import com.zoho.workerly.ui.pushnotification.PushNotificationActivity
import com.zoho.workerly.util.AppUtil
import com.zoho.workerly.util.StringUtils
import com.zoho.workerly.util.resetStrokeColor
import com.zoho.workerly.util.setStrokeColor
import android.widget.NumberPicker
import com.zoho.workerly.rx.AppRxSchedulers
import com.zoho.workerly.ui.timelogdetail.TimeLogSyncService
import com.zoho.workerly.util.convertMinsToHhMmInText
import com.zoho.workerly.util.currentTime
import com.zoho.workerly.ui.dialogs.showTimeChooserDialog
import com.zoho.workerly.ui.dialogs.showTimePickerDialog
import com.zoho.workerly.util.convertTimeTo12HFormat
import com.zoho.workerly.util.get12HMeridiem
import java.util.Calendar
import com.zoho.workerly.databinding.AreYouSureDialogBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.zoho.workerly.JobLogDetailActivity
import com.zoho.workerly.ui.newjobs.NewJobsActivity
import com.zoho.workerly.util.convertSecsToHhMm
import com.zoho.workerly.util.convertStringHhMmToSecs

/**
 * Home screen fragment; the two card set-up methods open the note dialog for a day-rate card or a
 * task-based card and sync the edited note.
 */
class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {
    lateinit var moshi: Moshi

    /**
     * One token source serves every location request from this fragment, so cancelling it cancels
     * all pending ones.
     */
    private val cancellationTokenSource = CancellationTokenSource()

    private var isChecked = ""

    /**
     * Set in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var lm: LocationManager

    private var isGPSEnabled: Boolean = false

    private var isDialogNeeded = true

    override fun getViewModelClass() = HomeViewModel::class.java

    private val refreshListener: SwipeRefreshLayout.OnRefreshListener =
        SwipeRefreshLayout.OnRefreshListener {
            // The running job's wrapper is keyed by TimerRunningJobId followed by RunningKey. If
            // nothing is running the lookups give null and the stops below do nothing.
            val workTimerViewsWrapper =
                jobWithViewsMap.get(readStringFromPref("TimerRunningJobId") + readStringFromPref(
                    "RunningKey"
                ))

            // The job's and the running task's stopwatches are stopped before the details are
            // fetched again.
            workTimerViewsWrapper?.workStopWatch?.stop()
            workTimerViewsWrapper?.breakStopWatch?.stop()

            val taskViewsWrapper = workTimerViewsWrapper?.taskWithViewsMap?.get(
                readStringFromPref(
                    "TimerRunningTaskID"
                )
            )

            taskViewsWrapper?.breakStopWatch?.stop()
            taskViewsWrapper?.workStopWatch?.stop()

            // This cast throws unless the fragment is hosted by BottomNavigationActivity.
            val bottomNavigationActivity = activity as BottomNavigationActivity
            bottomNavigationActivity.getCompanyDateTime({
                // The company date arrives as "MM/dd/yyyy" and is shown as the subtitle in the "E,
                // dd MMM yyyy" form.
                val sdf = newSDF("MM/dd/yyyy")
                val date = sdf.parse(getCompanyDate(false))
                sdf.applyPattern("E, dd MMM yyyy")
                bottomNavigationActivity.supportActionBar?.subtitle = sdf.format(date!!)
            }, null)
            // The refresh fetches only jobs whose JobType is New.
            viewModel.getDetails(mutableMapOf<String, String>().apply {
                this.put(
                    "searchCondition",
                    String.format("(JobType=%s)", "New")
                )
            })
            MLog.v(
                HomeFragment::class.java.simpleName,
                "Current tempID fragment = " + readStringFromPref("TEMP_ID")
            )

            // An empty TEMP_ID, in any case, logs an analytics event and fetches the temp details
            // again.
            if (readStringFromPref("TEMP_ID").equals("", true)) {
                AppticsTrackingUtil.trackWithEnum(ZAEvents.j_default.tempId_EMPTY)
                viewModel.getTempDetailsForMobile()
            }
        }

    /**
     * Holds "jobId logDate" for the job whose timer request is in progress. It is cleared once the
     * start response has been stored in prefs.
     */
    private var timerRunningJobId: String? = null

    /**
     * Set from the last running entry found while building cards.
     */
    private var runningTaskInfo: TaskInfo? = null

    private var photoFileFileScope: File? = null

    fun setPhotoFileFileScope(file: File?) { photoFileFileScope = file }

    private var breakTime: String? = null

    private var visibleChildCount = 0

    // Index of the first base layout child checked when resetting the card margins
    private var loopAdjustmentValue: Int = 0

    /**
     * Persists between calls, so it must be reset after each use.
     */
    private var isSameMonth = false

    /**
     * When a row has no logDate of its own, this value stands in for it in pre-check-in log
     * output.
     */
    private var todaysLogDate: String? = null

    private var isTimerReset = false

    private var workTime: String? = null

    private var breakTimeInSecss: Long = 0

    /**
     * totalHrsInSecs will store total hours worked for a particular selected log date
     */
    private var totalHrsInSecs: Long = 0

    private var clickedShiftLogDate: String? = null

    fun getListOfStopWatches() = listOfStopWatches

    @get:JvmName("listOfStopWatchesValue")
    private val listOfStopWatches by lazy { ArrayList<AppStopWatch>() }

    private lateinit var cameraDialogDelegate: Lazy<Dialog>

    private var lastClickedTmBtn: View? = null

    private var logStartTime: String? = null

    private var timerPrevTimeSheetId: String? = null

    private var timerRunningTaskId: String? = null

    // ================= FIELDS =================

    private var localTaskInfo: TaskInfo? = null

    private var preCheckinJobId: String? = null

    /**
     * Lazy maps keyed by job id; the delegates are lateinit, so reading jobWithViewsMap or
     * jobWithTimeLogMap before they are assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var jobWithViewsMapDelegate: Lazy<MutableMap<String, TimerViewsWrapper>>

    /**
     * LinkedHashMap keeps jobs in insertion order.
     */
    @get:JvmName("jobWithViewsMapValue")
    val jobWithViewsMap: MutableMap<String, TimerViewsWrapper> by lazy { LinkedHashMap<String, TimerViewsWrapper>() }

    fun getJobWithViewsMap() = jobWithViewsMap

    private var jobWithTimeLogMapDelegate: Lazy<MutableMap<String, TimeLogDataEntity?>> = lazy { LinkedHashMap() }

    val jobWithTimeLogMap : MutableMap<String , TimeLogDataEntity?>
        @JvmName("jobWithTimeLogMapValue")
        get() = jobWithTimeLogMapDelegate.value

    fun getJobWithTimeLogMap() = jobWithTimeLogMap

    /**
     * The time-log task id of the running task-rate timer. It is used to match that task's row
     * when stopping.
     */
    private var runningTimeLogTaskId: String? = null

    /**
     * Holds the view whose click is replayed once location permission is granted. When it is null,
     * nothing is replayed and the progress indicator is dismissed.
     */
    private var forClickTextView: View? = null

    private var breakSplitsListJobId: String? = null

    private var breakSplitsCurrentTimeSheetRow: CurrentTimeSheetRow? = null

    private lateinit var dayRatesArrayDelegate: Lazy<ArrayList<Any>>

    private val dayRatesArray by lazy { resources.getStringArray(R.array.day_rates_array) }

    private var showCheckoutDialog = false

    private var badgeCountTxtView: TextView? = null


    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

        private val TAG = HomeFragment::class.java.simpleName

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
                        msgTitle = viewDataBinding.emptyStateLayout.emptyTextTitle,
                        msgDesc = viewDataBinding.emptyStateLayout.emptyText,
                        lottieAnimationView = viewDataBinding.emptyStateLayout.lottieAnimationView,
                        titleText = getString(R.string.something_went_wrong_txt),
                        actionBtn = viewDataBinding.emptyStateLayout.tryAgainBtn,
                        fileName = "something_went_wrong.json",
                        isRequiredAction = true,
                        swipeRefreshLayout = viewDataBinding.emptyStateLayout.emptySwipeRefreshLayout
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
        (notesDialogHelper.element!! as NotesDialogHelper).taskEditText?.setText(it)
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
                        TaskCheckInPhotoCallback(fragment, currentTimeSheetRow, jobSuffix, taskList),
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
                        TaskCheckoutPhotoCallback(fragment, currentTimeSheetRow, view, taskList),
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
                    it.showCheckOutDialog(
                        title,
                        fragment.getString(R.string.are_you_sure_stop_task),
                        getDialogBtnMediumTypeface()
                    ) { option -> runIfYes(checkOutClick, option) }
                }
            }
        }
    }
    MLog.v(HomeFragment::class.java.simpleName, "TimeLogTaskId value = ${fragment.runningTimeLogTaskId}")
}

/**
 * Breaks or resumes the chosen task once the photo step, if any, is done; photoFile is null when
 * no photo was taken.
 */
fun breakPauseWork(
    fragment: HomeFragment,
    taskBinding: HomeTaskBasedItemBinding,
    view: View,
    currentTimeSheetRow: CurrentTimeSheetRow,
    taskList: ArrayList<TaskRatesRow>,
    photoFile: File?
) {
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

    fun handleClick(photoFile: File?) =
        breakPauseWork(fragment, taskBinding, view, currentTimeSheetRow, taskList, photoFile)

    // With a mandatory photo, BreakCameraCallback carries the action on. Here handleClick only
    // ever runs with a null photo.
    if (readStringFromPref("mandatePhoto") == "true") {
        MLog.v(HomeFragment::class.java.simpleName, "Time_Count::2a")
        fragment.getCameraDialog().init(
            fragment.childFragmentManager,
            ConstantsUtil.timerCount,
            TaskBasedBreakPauseCallback(fragment, taskBinding, view, currentTimeSheetRow, taskList),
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

        // Removes the stored time log row of the job when one is already available
        private fun deleteTimeLogIfAvailable(isAlreadyAvailable: String, jobId: String) {
            // Only "true", in any case, deletes; any other text, empty included, does nothing.
            if (isAlreadyAvailable.equals("true", ignoreCase = true)) {
                // The delete runs on the disk IO executor, so this returns before the row is gone.
                WorkerlyDelegate.INSTANCE.appExecutors.diskIOThread().execute {
                    WorkerlyDelegate.INSTANCE.timeLogDataDao.deleteRow(jobId)
                }
            }
        }

        //open timerDetailActivity using current job to view the timelogs for that job
        private val openTimeLogDetail = { fragment: HomeFragment, row: CurrentTimeSheetRow, it: View ->
            if (!fragment.context.isNetworkConnected()) {
                with(fragment) {
                    getString(R.string.no_internet).showSnackBar()
                }
            } else {
                row.jobId?.let {
                    // The intent gets the row cached in jobWithViewsMap, not the passed row. It is
                    // null when the map has no entry for this job.
                    val mTimerViewsWrapper = fragment.jobWithViewsMap[it]
                    fragment.startActivity(
                        TimeLogDetailActivity.newIntent(
                            mTimerViewsWrapper?.currentTimeSheetRow
                        )
                    )
                }
            }
        }

        private val refreshOnDayRateResult = { fragment: HomeFragment, _: String ->
            fragment.dismissProgressInFrag()
            fragment.refreshListener.onRefresh()
        }

        /**
         * Failure refreshes the list the same way as success, so the screen reloads whatever the
         * result.
         */
        private val refreshOnDayRateFailure = { fragment: HomeFragment, _: String ->
            fragment.dismissProgressInFrag()
            fragment.refreshListener.onRefresh()
        }

        private val dismissDayRateDialog = { helper: DayRatesDialogHelper, _: View ->
            helper.dialog?.dismiss()
        }

        private val confirmDayRateChoice = { fragment: HomeFragment, helper: DayRatesDialogHelper, row: CurrentTimeSheetRow, ref: Ref.ObjectRef<String?>, view: TextView, view1: TextView, _: View ->
            //Event TrackingX: HomeScreen-dailyrates-select>Day Rate Chosen
            AppticsTrackingUtil.trackThisAsGroupEvent(
                ZAEvents.j_default.day_Rate_Chosen,
                "SCREEN",
                "HomeScreen",
                "ACTION",
                ZAEvents.j_default.day_Rate_Chosen
            )

            if (!fragment.context.isNetworkConnected()) {
                with(fragment) {
                    getString(R.string.no_internet).showSnackBar()
                }
                // When offline, the choice is dropped and the dialog closes without saving.
                helper.dialog?.dismiss()
            } else {
                // With a null jobId nothing is saved, but the dialog is still dismissed.
                row.jobId?.let {

                    // 0 - none , 1 - full day, 2- half day
                    row.dayChargeType = ref.element
                    view.text = ref.element
                    view1.text = ref.element

                    val timeLogsPerJob = fragment.jobWithTimeLogMap[it]
                    timeLogsPerJob?.let {
                        it.valueChanged = "true"
                        it.dayChargeType= ref.element
                        it.chargeType = ref.element
                        // A chosen day rate clears the hour total and the start and end times on
                        // the cached entry, then sets valueChanged to the string "true".
                        it.totalHrs = null
                        it.startTime = null
                        it.endTime = null
                    }

                    val chargeTypeTemp = fragment.jobWithTimeLogMap[it]?.dayChargeType
                    val tempData = fragment.jobWithTimeLogMap[it]?.chargeType
                    val finalMapIs = fragment.jobWithTimeLogMap[it]
                    helper.showVLog(
                        "TIMELog DayRates.dayChargeType: $chargeTypeTemp, chargeType: $tempData" +
                            " finalMapIs:${finalMapIs?.toString()}"
                    )

                    // The !! throws if jobWithTimeLogMap has no entry for this jobId, even though
                    // the block above skips that case silently.
                    fragment.viewModel.addTimeLogInDB(fragment.jobWithTimeLogMap[it]!!)
                    // The photo step runs only for the exact string "true". Otherwise the sync
                    // service starts at once. The dialog at the end is dismissed on both paths.
                    if ("mandatePhoto".readStringFromPref() == "true") {
                        fragment.cameraDialog.init(
                            fragment.childFragmentManager,
                            ConstantsUtil.timerCount,
                            DayRatePhotoCallback(fragment),
                            fragment.requireActivity()
                        )
                    } else {
                        fragment.activity?.startService(Intent(fragment.context, TimeLogSyncService::class.java))
                    }
                }
                helper.dialog?.dismiss()
            }
        }

        private val onDayRatePicked = { ref: Ref.ObjectRef<String?>, _: NumberPicker, _: Int, newVal: Int ->
            ref.element = when (newVal) {
                0 -> {
                    "None"
                }
                1 -> {
                    "Full Day"
                }
                else -> {
                    "Half Day"
                }
            }
        }

        private val deleteRowIfAvailable = { isAlreadyAvailable: String, jobId: String ->
            if (isAlreadyAvailable.equals("true", true)) {
                WorkerlyDelegate.INSTANCE.appExecutors.diskIOThread().execute {
                    WorkerlyDelegate.INSTANCE.timeLogDataDao.deleteRow(jobId)
                }
            }
        }

        //---------REMARKS FUNCTIONALITIES ----------------

        private val applyRemarksAddedResult = { view: ImageView, fragment: HomeFragment, resp: String ->
            if (resp == "Success") {
                view.setImageResource(R.drawable.ic_remarks_added_grey)
                fragment.dismissProgressInFrag()
            } else {
                fragment.dismissProgressInFrag()
                val message = if (resp.equals(
                        "Something went wrong",
                        ignoreCase = true
                    )
                ) fragment.getString(R.string.something_went_wrong_txt) else {
                    resp
                }
                with(fragment) {
                    message.showSnackBar()
                }
            }
        }

        private val refreshAfterRemarkAdded = { fragment: HomeFragment, _: String ->
            fragment.dismissProgressInFrag()
            fragment.refreshListener.onRefresh()
        }

        private val setNormalRemarksIcon = { view: ImageView, resp: String ->
            if (resp == "Success") {
                view.setImageResource(R.drawable.ic_remarks_normal_grey)
            }
        }

        private val refreshAfterRemarkFailed = { fragment: HomeFragment, _: String ->
            fragment.dismissProgressInFrag()
            fragment.refreshListener.onRefresh()

        }

        //---------REMARKS FUNCTIONALITIES END---------------

        private val ignoreDialogChoice = { _: DialogInterface, _: Int -> }

        private val runIfYes = { yesCallBack: () -> Unit, chosenOption: String ->
            if (chosenOption == "Yes") {
                yesCallBack()
            }
            Unit
        }

        private val applyPrecheckinFromButton = { fragment: HomeFragment, row: CurrentTimeSheetRow, view: TextView, ref: Ref.ObjectRef<String?>, it: View ->
            fragment.precheckinClicked(row, view, ref.element!!, false)
        }

        /**
         * This clears the split list, sets breakTime to "00:00" and shows 0 minutes. The start
         * time chooser continues even when jobId is null, but then the two fields on the fragment
         * are not updated.
         */
        private val applyClearBreaks = { breakSplitsCurrentTimeSheetRow: CurrentTimeSheetRow, view: TextView, fragment: HomeFragment, view1: TextView, ref: Ref.ObjectRef<String?>, _: DialogInterface, _: Int ->
            breakSplitsCurrentTimeSheetRow.breaksSplitList.clear()
            breakSplitsCurrentTimeSheetRow.jobId?.let { jobId ->
                val timeLogsPerJob = fragment.jobWithTimeLogMap[jobId]
                timeLogsPerJob?.let {
                    it.breakTime = "00:00"
                }
                val tempData = fragment.jobWithTimeLogMap[jobId]?.breakTime
                val finalMapIs = fragment.jobWithTimeLogMap[jobId]
                fragment.showVLog(
                    "StartTimeChooser TIMELog breakTime: $tempData finalMapIs:${finalMapIs?.toString()}"
                )
                fragment.breakSplitsListJobId = jobId
                fragment.breakSplitsCurrentTimeSheetRow = breakSplitsCurrentTimeSheetRow
            }
            view.text = 0.convertMinsToHhMmInText(format = "%d")
            fragment.proceedStartTimeChooserFlow(breakSplitsCurrentTimeSheetRow, view1, ref.element!!)
        }

        private val applyTimerCardClick = { fragment: HomeFragment, view: TextView, view1: TextView, row: CurrentTimeSheetRow, view2: TextView, view3: TextView, it: View ->
            MLog.justChecking("bigbangtheory :: 1")
            MLog.justChecking("bigbangtheory :: ${"GPS_OPTIONAL_STATUS".readStringFromPref()}")
            fragment.lastClickedTmBtn = it

            if ("mandatePhoto".readStringFromPref() == "false" && ("GPS".readStringFromPref() == "GPS_MANDATORY"  && ConstantsUtil.isLocationPermissionGranted(fragment.requireActivity()) != true || ("GPS".readStringFromPref() == "GPS_OPTIONAL" && "GPS_OPTIONAL_STATUS".readStringFromPref() == ""))) {
                // The clicked view is kept so it can be found after the GPS permission request.
                fragment.forClickTextView = it

                MLog.justChecking("phamus :: 1122 222")

                fragment.getGpsPermission()

                MLog.justChecking("bigbangtheory :: 11")
            } else {
                // A tag that is not a String becomes null, and then neither the "break" nor the
                // "work" branch in applyTimerChoice runs.
                val tag = view.tag as? String
                MLog.justChecking("bigbangtheory :: 12")

                if (!fragment.context.isNetworkConnected()) {
                    with(fragment) {
                        getString(R.string.no_internet).showSnackBar()
                    }
                } else {
                    if ("mandatePhoto".readStringFromPref() == "true") {
                        fragment.cameraDialog.init(
                            fragment.childFragmentManager,
                            ConstantsUtil.timerCount,
                            TimerWhensPhotoCallback(tag, view1, fragment, it, row, view2, view3),
                            fragment.requireActivity()
                        )
                    } else {
                        applyTimerChoice(tag, view1, fragment, it, row, view2, view3)
                    }
                }
            }
        }

        /**
         * localFile stays null unless a caller passes one in. A tag other than "break" or "work",
         * ignoring case, does nothing.
         */
        fun applyTimerChoice(tag: String?, view1: TextView, fragment: HomeFragment, it: View, row: CurrentTimeSheetRow, view2: TextView, view3: TextView, localFile: File? = null) {
            MLog.justChecking("bigbangtheory :: 13")
            if (tag.equals("break", true)) {
                MLog.justChecking("bigbangtheory :: 14")
                // The break start time is stored before breakFunctionality runs. The "work" branch
                // removes this key again.
                currentTime().writeToPref(
                    "TimerRunningBreakTimeInSecs"
                )
                // Example: "1 : 05" becomes "1:05", then ["1", "05"], then "1" + SMALL_H + " 5" +
                // SMALL_M. toInt() drops the leading zero. Text with no ":" or a non-numeric part
                // throws here. split never returns null, so this let always runs once the text is
                // non-null.
                view1.text?.toString()?.replace(" ", "")?.split(":")?.let { timer ->
                    view2.text =
                        String.format("%d", timer[0].toInt()) + ConstantsUtil.SMALL_H + " " + timer[1].toInt().applyNumberFormat(
                            "%d"
                        ) + ConstantsUtil.SMALL_M
                }
                fragment.breakFunctionality(
                    it as TextView,
                    row,
                    localFile
                )

                AppticsTrackingUtil.trackThisAsGroupEvent(
                    ZAEvents.j_default.timerbreakclick,
                    "SCREEN",
                    "HomeScreen",
                    "ACTION",
                    "TimerBreakClick"
                )

            } else if (tag.equals("work", true)) {
                MLog.justChecking("bigbangtheory :: 21")
                "TimerRunningBreakTimeInSecs".removeFromPref()
                val timer = view1.text.toString().replace(" ", "").split(":")
                view3.text =
                    String.format("%d", timer[0].toInt()) + ConstantsUtil.SMALL_H + " " + timer[1].toInt().applyNumberFormat(
                        "%d"
                    ) + ConstantsUtil.SMALL_M
                fragment.resumeFunctionality(
                    it as TextView,
                    row,
                    localFile
                )

                AppticsTrackingUtil.trackThisAsGroupEvent(
                    ZAEvents.j_default.timerresumeclick,
                    "SCREEN",
                    "HomeScreen",
                    "ACTION",
                    "TimerResumeClick"
                )
            }
        }

        private val resetTimerOnYes = { fragment: HomeFragment, row: CurrentTimeSheetRow, view: TextView, ref: Ref.ObjectRef<String?>, chosenOption: String ->
            if (chosenOption == "Yes") {
                if (!fragment.activity.isNetworkConnected()) {
                    with(fragment) {
                        getString(R.string.no_internet).showSnackBar()
                    }
                } else {
                    // This changes the pattern on the shared WorkerlyDelegate.INSTANCE.sdf, and
                    // the change stays for every later user of it.
                    WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                    val disposable =
                        fragment.viewModel.homeRepo.api.resetTimer(
                            mutableMapOf(
                                "xmlData" to fragment.viewModel.makeXmlData(
                                    row.jobId!!,
                                    "TEMP_ID".readStringFromPref(),
                                    row.logDate!!
                                )
                            )
                        )
                            .compose(AppRxSchedulers.applyFlowableSchedulers())
                            .subscribeWith(StartTimeClearSubscriber(fragment, row, view, ref))
                    fragment.addToDisposable(disposable)
                }
            }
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
                                refreshOnDayRateResult(fragment, it)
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
                        refreshOnDayRateFailure(fragment, it)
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
                                        onRemarksSaved(binding, it)
                                    })
                                } else {
                                    fragment.showProgressInFrag(fragment.getString(R.string.saving))
                                    MLog.v(NotesDialogHelper::class.java.simpleName,"15Jan 2459 th line")
                                    fragment.addToDisposable(TimeLogSyncUtil.syncTimeSheetNotes( row, "TimerRunningTaskID", fragment.runningTimeLogTaskId) {
                                        refreshAfterRemarkAdded(fragment, it)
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
            // The running task's saved note and its TaskInfo are read back from the card's views.
            val savedContent = Ref.ObjectRef<Any?>()
            val helperRef = Ref.ObjectRef<Any?>().apply { element = noteDialogHelper }
            val taskInfoRef = Ref.ObjectRef<Any?>()
            prefillRemarkDialog(fragment, row, s ?: "", savedContent, helperRef, taskInfoRef)
            prevNoteVal = savedContent.element as String?
            taskInf = taskInfoRef.element as TaskInfo?
            WorkerlyDelegate.INSTANCE.inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
        dialog.show()
    }

    /**
     * Shows the note icon on a timer card only when the row already has a note, and opens the
     * notes dialog when the icon is tapped.
     */
    private fun showTimerCardSetUp(item: CurrentTimeSheetRow, view: ImageView) {
        if (!item.noteContent.isEmpty()) {
            view.setImageResource(R.drawable.note_added_icon)
            view.makeVisible()
        } else {
            view.makeGone()
        }

        // Suffix of this card's key in jobWithViewsMap
        var timerState = ""

        view.click {
            val noteSheetHelper = NotesDialogHelper(requireContext())
            var noteDialog: NotesDialogHelper? = noteSheetHelper.dialogHelper as NotesDialogHelper
            noteSheetHelper.titleTxtView.text = getString(R.string.remark)

            // A "2" in the timesheet permissions makes the note read-only
            if ("timesheetPermissions".readStringFromPref().contains("2", true)) {
                noteSheetHelper.readOnlySetup()
            } else {
                noteSheetHelper.doneIconClickListener {
                    // Saves only when the text differs from the stored note and is not empty. An
                    // emptied field counts as a clear and goes to the else branch. A row without a
                    // jobId saves nothing.
                    if (noteSheetHelper.eText.text.toString() != item.noteContent &&
                        !TextUtils.isEmpty(noteSheetHelper.eText.text)) {
                        val jobId = item.jobId
                        if (jobId != null) {
                            // The network check runs before any local copy is changed, so an
                            // offline tap leaves the item and both maps unchanged. Returning here
                            // also skips hiding the keyboard and tracking.
                            if (!context.isNetworkConnected()) {
                                showSnackBar(getString(R.string.no_internet))
                                return@doneIconClickListener
                            }
                            jobWithTimeLogMap[jobId]?.let {
                                it.valueChanged = "true"
                                it.noteContent = noteSheetHelper.eText.text.toString()
                            }
                            // The item, the per-job time log and the card's row must all hold the
                            // same text. The dialog reads item.noteContent when it opens next
                            // time.
                            item.noteContent = noteSheetHelper.eText.text.toString()
                            jobWithViewsMap[jobId + timerState]?.currentTimeSheetRow?.noteContent =
                                noteSheetHelper.eText.text.toString()
                            // A non-empty TimerRunningTimesheetId means a timer is running, so the
                            // note is synced against that timesheet id rather than the row.
                            if ("TimerRunningTimesheetId".readStringFromPref() != "") {
                                showProgressInFrag(getString(R.string.saving))
                                addToDisposable(
                                    TimeLogSyncUtil.syncTimeSheetNotesForTimer(null, item.noteContent,
                                        "TimerRunningTimesheetId".readStringFromPref(), null, null) {
                                        view.setImageResource(R.drawable.note_added_icon)
                                        view.makeVisible()
                                        hideProgressInFrag()
                                    }
                                )
                            } else {
                                showProgressInFrag(getString(R.string.saving))
                                MLog.v(NotesDialogHelper::class.java.simpleName, "15Jan 2459 th line")
                                addToDisposable(
                                    TimeLogSyncUtil.syncTimeSheetNotes(item) {
                                        hideProgressInFrag()
                                    }
                                )
                            }
                        }
                    } else if (item.noteContent.isNotEmpty() && TextUtils.isEmpty(noteSheetHelper.eText.text)) {
                        item.jobId?.let {
                            jobWithViewsMap[it + timerState]?.currentTimeSheetRow?.noteContent = ""
                        }
                        item.noteContent = ""
                        item.jobId?.let {
                            jobWithTimeLogMap[it]?.let {
                                it.valueChanged="true"
                                it.noteContent = ""
                            }
                        }
                        // On the running-timer path no progress is shown, and the icon is hidden
                        // only once the sync callback runs.
                        if ("TimerRunningTimesheetId".readStringFromPref()!= "") {
                            addToDisposable(
                                TimeLogSyncUtil.syncTimeSheetNotesForTimer(null, item.noteContent,
                                    "TimerRunningTimesheetId".readStringFromPref(), null, null) {
                                view.makeGone()
                            }
                            )
                        } else {
                            showProgressInFrag(getString(R.string.saving))
                            MLog.v(NotesDialogHelper::class.java.simpleName, "15Jan 2497 th line")
                            addToDisposable(
                                TimeLogSyncUtil.syncTimeSheetNotes(item) {
                                    hideProgressInFrag()
                                }
                            )
                        }
                    }
                    // This runs on every done tap, including taps where nothing changed.
                    WorkerlyDelegate.INSTANCE.inputMethodManager?.hideSoftInputFromWindow(noteSheetHelper.eText.windowToken, 0)
                    AppticsTrackingUtil.trackThisAsGroupEvent(
                        ZAEvents.j_default.notesdialoglaunched, "SCREEN", "HomeScreen"
                    )
                }

                noteSheetHelper.closeIconClickListener {
                    WorkerlyDelegate.INSTANCE.inputMethodManager?.hideSoftInputFromWindow(noteSheetHelper.eText.windowToken, 0)
                    noteSheetHelper.dialog?.dismiss()
                }

            }

            AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.notesdialoglaunched)

            val dialog = noteSheetHelper.create()
            // noteDialog is the same helper object, cast. Filling the field in the show listener
            // means the field always shows the current note. The caret goes to the end: for "abc",
            // setSelection(3).
            noteDialog?.onShowListener {
                noteDialog?.eText?.requestFocus()
                noteDialog?.eText?.setText(item.noteContent)
                noteDialog?.eText?.setSelection(item.noteContent.length)
                WorkerlyDelegate.INSTANCE.inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }

            dialog.show()
        }
    }

    /**
     * Same note flow for the total-hours card, using the binding's icon. Rows are looked up by
     * jobId with no suffix, and there is no running-timer branch, so the row is always synced
     * itself.
     */
    private fun showTotHrsCardSetUp(item: CurrentTimeSheetRow, noteImgBtn: ImageView) {
        if (!item.noteContent.isEmpty()) {
            noteImgBtn.setImageResource(R.drawable.note_added_icon)
            noteImgBtn.makeVisible()
        } else {
            noteImgBtn.makeGone()
        }

        noteImgBtn.click {
            val noteSheetHelper = NotesDialogHelper(requireContext())
            var noteDialog: NotesDialogHelper? = noteSheetHelper.dialogHelper as NotesDialogHelper
            noteSheetHelper.titleTxtView.text = getString(R.string.remark)

            // A "2" in the timesheet permissions makes the note read-only
            if ("timesheetPermissions".readStringFromPref().contains("2", true)) {
                noteSheetHelper.readOnlySetup()
            } else {
                noteSheetHelper.doneIconClickListener {
                    if (noteSheetHelper.eText.text.toString() != item.noteContent &&
                        !TextUtils.isEmpty(noteSheetHelper.eText.text)) {
                        val jobId = item.jobId
                        if (jobId != null) {
                            // As on the timer card, nothing is changed locally when offline.
                            if (!context.isNetworkConnected()) {
                                showSnackBar(getString(R.string.no_internet))
                                return@doneIconClickListener
                            }
                            jobWithTimeLogMap[jobId]?.let {
                                it.valueChanged="true"
                                it.noteContent = noteSheetHelper.eText.text.toString()
                                // Unlike the timer card, the queued log's start and end times are
                                // reset to null along with the note.
                                it.startTime = null
                                it.endTime = null
                            }
                            item.noteContent = noteSheetHelper.eText.text.toString()
                            jobWithViewsMap[jobId]?.currentTimeSheetRow?.noteContent = noteSheetHelper.eText.text.toString()
                            showProgressInFrag(getString(R.string.saving))
                            MLog.v(NotesDialogHelper::class.java.simpleName, "15Jan 4565 th line")
                            addToDisposable(
                                TimeLogSyncUtil.syncTimeSheetNotes(item) {
                                    noteImgBtn.setImageResource(R.drawable.note_added_icon)
                                    noteImgBtn.makeVisible()
                                    hideProgressInFrag()
                                }
                            )
                        }
                    } else if (item.noteContent.isNotEmpty() && TextUtils.isEmpty(noteSheetHelper.eText.text)) {
                        item.noteContent = ""
                        item.jobId?.let {
                            jobWithTimeLogMap[it]?.let {
                                it.valueChanged="true"
                                it.noteContent = ""
                            }
                        }
                        item.jobId?.let {
                            jobWithViewsMap[it]?.currentTimeSheetRow?.noteContent = ""
                        }
                        showProgressInFrag(getString(R.string.saving))
                        MLog.v(NotesDialogHelper::class.java.simpleName, "15Jan 4586 th line")
                        addToDisposable(
                            TimeLogSyncUtil.syncTimeSheetNotes(item) {
                                noteImgBtn.makeGone()
                                hideProgressInFrag()
                            }
                        )
                    }
                    WorkerlyDelegate.INSTANCE.inputMethodManager?.hideSoftInputFromWindow(noteSheetHelper.eText.windowToken, 0)

                    AppticsTrackingUtil.trackThisAsGroupEvent(
                        ZAEvents.j_default.notesdialoglaunched, "SCREEN", "HomeScreen"
                    )
                }
                noteSheetHelper.closeIconClickListener {
                    WorkerlyDelegate.INSTANCE.inputMethodManager?.hideSoftInputFromWindow(noteSheetHelper.eText.windowToken, 0)
                    noteSheetHelper.dialog?.dismiss()
                }
            }

            AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.notesdialoglaunched)

            val dialog = noteSheetHelper.create()
            noteDialog?.onShowListener {
                noteDialog?.eText?.requestFocus()
                noteDialog?.eText?.setText(item.noteContent)
                noteDialog?.eText?.setSelection(item.noteContent.length)
                WorkerlyDelegate.INSTANCE.inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }

            dialog.show()
        }
    }

    fun getCameraDialog() = cameraDialog

    @get:JvmName("cameraDialogValue")
    private val cameraDialog by lazy { (requireActivity() as BottomNavigationActivity).cameraDialog }

    private fun breakFunctionality(
        tv: TextView,
        data: CurrentTimeSheetRow,
        photoFileFileScope: File?,
        time: String? = null
    ) {

        MLog.v(HomeFragment::class.java.simpleName, "Time_Count::6")

        showProgressInFrag(getString(R.string.please_wait))

        MLog.v(HomeFragment::class.java.simpleName, "15Jan 2927 th line")
        // This changes the pattern of the shared WorkerlyDelegate formatter, so later users of it
        // get "MM/dd/yyyy".
        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")

        MLog.justChecking("spacetime :: 6 :: ${readStringFromPref("GPS")} :: ${readStringFromPref("GPS")} :: ${readStringFromPref("GPS_OPTIONAL_STATUS")}")

        // The timer pauses with null GPS data when GPS is not required, or when it is optional and
        // was declined. Every other setting needs a location fix first.
        if (readStringFromPref("GPS") == "GPS_NOT_REQUIRED"
            || (readStringFromPref("GPS") == "GPS_OPTIONAL"
                    && readStringFromPref("GPS_OPTIONAL_STATUS") == "GPS_OPTIONAL_NOT_ACCEPTED")
        ) {

            MLog.v(HomeFragment::class.java.simpleName, "Time_Count::7a")

            MLog.justChecking("spacetime :: 7")

            viewModel.pauseTimer(
                readStringFromPref("TEMP_ID"),
                data.jobId, data.logDate!!, photoFileFileScope, null,
                time, runningTimeLogTaskId
            )

            MLog.justChecking("bigbangtheory :: 115")

        } else {

            if (ConstantsUtil.isLocationPermissionGranted(requireContext())) {

                MLog.v(HomeFragment::class.java.simpleName, "Time_Count::7b")

                MLog.justChecking("bigbangtheory :: 16")

                isGPSEnabled =
                    lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                // When the GPS provider is off, the user gets a toast and the system location
                // settings. The timer stays running.
                if (isGPSEnabled) {

                    MLog.v(
                        HomeFragment::class.java.simpleName,
                        "Time_Count::8a low power"
                    )
                    // The request uses the fragment's single CancellationTokenSource, so
                    // cancelling it affects this request.
                    WorkerlyDelegate.INSTANCE.run {
                        gpsTracker.mFusedLocationClient.getCurrentLocation(
                            LocationRequest.PRIORITY_HIGH_ACCURACY,
                            cancellationTokenSource.token
                        )
                    }.addOnSuccessListener {
                        MLog.v(
                            javaClass.simpleName,
                            "Time_Count::9"
                        )

                        // The location is null when GPS gets switched off meanwhile
                        val location = it ?: Location("")

                        try {
                            // A fix that isOriginalLocation rejects never pauses the timer; the
                            // progress is cleared and the mock-location snackbar is shown.
                            if (GpsUtils.isOriginalLocation(location)) {
                                MLog.v(
                                    HomeFragment::class.java.simpleName,
                                    "Time_Count::10a"
                                )

                                // The company time is parsed at minute precision, so the seconds
                                // in this output are always "00", e.g. "14:05:00". It is formatted
                                // in the temp's TEMP_TIME_ZONE.
                                val df = newSDF("HH:mm:ss").apply {
                                    timeZone =
                                        TimeZone.getTimeZone(readStringFromPref("TEMP_TIME_ZONE"))
                                }

                                MLog.justChecking(
                                    "gpsFinalFixes from Home :: ${readStringFromPref("TEMP_TIME_ZONE")} :: ${df.format(
                                        convertStringToDate(getCompanyDate(true),
                                            "MM/dd/yyyy HH:mm")!!
                                    )}"
                                )

                                MLog.justChecking("bigbangtheory :: 17")

                                viewModel.pauseTimer(
                                    readStringFromPref("TEMP_ID"),
                                    data.jobId, data.logDate!!, photoFileFileScope,
                                    GPSDataPojo(
                                        location.latitude.toString(),
                                        location.longitude.toString(),
                                        df.format(
                                            convertStringToDate(
                                                getCompanyDate(true),
                                                "MM/dd/yyyy HH:mm"
                                            )!!
                                        )
                                    ),
                                    time, runningTimeLogTaskId
                                )
                            } else {
                                MLog.v(
                                    HomeFragment::class.java.simpleName,
                                    "Time_Count::10b"
                                )
                                dismissProgressInFrag()
                                showSnackBar(getString(R.string.mock_gps))
                            }

                            MLog.justChecking("bigbangtheory :: 18")
                        } catch (ex: NullPointerException) {
                            MLog.v(
                                HomeFragment::class.java.simpleName,
                                "Time_Count::11"
                            )
                            MLog.v(
                                HomeFragment::class.java.simpleName,
                                "GPS turned off after clicking the button"
                            )
                            dismissProgressDialog()
                            dismissProgressInFrag()
                        }
                    }.addOnFailureListener {
                        dismissProgressInFrag()
                    }.addOnCanceledListener {
                        dismissProgressInFrag()
                    }
                } else {

                    MLog.v(
                        HomeFragment::class.java.simpleName,
                        "Time_Count::8b"
                    )

                    MLog.justChecking("bigbangtheory :: 19")

                    dismissProgressInFrag()

                    Toast.makeText(
                        requireContext(),
                        getString(R.string.location_is_off_try_again),
                        Toast.LENGTH_LONG
                    ).show()
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            } else {

                MLog.v(
                    HomeFragment::class.java.simpleName,
                    "Time_Count::7c"
                )
                // With no location permission the pause is not attempted. The tapped view is kept
                // in forClickTextView and the method returns after asking for permission.
                forClickTextView = tv
                MLog.justChecking("kaaya :: 6")
                getGpsPermission()
                return
            }

        }
    }

    /**
     * The explanatory dialog is always shown. isUiThread decides only whether the runtime
     * permission request is also made.
     */
    private fun getGpsPermission(isUiThread: Boolean = true) {

        MLog.justChecking("ILIPRTA :: 66")

        // Both branches open this app's settings page. They differ only in the dialog title: the
        // GPS title for mandatory or optional GPS, the photo title otherwise.
        if (readStringFromPref("GPS") == "GPS_MANDATORY" || readStringFromPref(
                "GPS"
            ) == "GPS_OPTIONAL"
        ) {
            MLog.v(
                HomeFragment::class.java.simpleName,
                "Time_Count::17a"
            )

            MLog.justChecking("phamus :: 1122 333")

            // The progress shown before the pause attempt is cleared here, because no pause
            // follows.
            dismissProgressInFrag()

            requireActivity().let {
                it.showAlertDialogWithHtml(
                    null,
                    getString(R.string.mandate_gps_title),
                    getString(R.string.gpsPermissionText),
                    requireContext().getString(R.string.continue_txt),
                    null,
                    true,
                    { dialog, which ->
                        dialog.dismiss()
                        val intent = Intent()
                        intent.action =
                            ConstantsUtil.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The URI names this app's package, so the settings screen opens on this
                        // app.
                        val uri = Uri.fromParts(
                            ConstantsUtil.PACKAGE,
                            requireContext().packageName,
                            null
                        )
                        intent.data = uri
                        startActivity(intent)
                    },
                    null, null, null, null
                )
            }
        } else {

            MLog.v(
                HomeFragment::class.java.simpleName,
                "Time_Count::17b"
            )

            dismissProgressInFrag()

            requireActivity().let {
                it.showAlertDialogWithHtml(
                    null,
                    getString(R.string.mandate_photo_title),
                    getString(R.string.gpsPermissionText),
                    getString(R.string.continue_txt),
                    null, true,
                    { dialog, which ->
                        dialog.dismiss()
                        val intent = Intent()
                        intent.action =
                            ConstantsUtil.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts(
                            ConstantsUtil.PACKAGE,
                            requireContext().packageName,
                            null
                        )
                        intent.data = uri
                        startActivity(intent)
                    }, null, null, null, null
                )
            }
        }

        // Request code 101 identifies this location permission request in the result callback.
        // When isUiThread is false only the dialog is shown.
        if (isUiThread) {
            MLog.v(
                HomeFragment::class.java.simpleName,
                "Time_Count::18b"
            )
            MLog.justChecking("ILIPRTA :: 101")

            requestPermissions(
                CameraDialog.LOCATION_PERMISSIONS, 101
            )
        } else {
            MLog.v(
                HomeFragment::class.java.simpleName,
                "Time_Count::18a"
            )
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

            onCurrentNextResponseModified(it)

            MLog.logCheck("propro :: 1")
        })


        viewModel.currentNextTimeSheetsResponseLiveData?.observe(
            getCommonViewCycleOwner(this), Observer {
            MLog.v(TAG, "15Jan 372nd line")
            onCurrentNextResponse(it)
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
                viewDataBinding.tjobBaseLayout.removeAllViews()
                viewDataBinding.homeSwipeRefresh.isRefreshing = false
                viewDataBinding.emptyStateLayout.emptyBaseLayout.visibility = View.VISIBLE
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
                            "",
                            null,
                            null,
                            mutableListOf(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            "",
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
                            viewDataBinding.root)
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
                                viewDataBinding.root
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
                        viewDataBinding.root)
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
                            viewDataBinding.root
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
                WorkerlyDelegate.INSTANCE.gpsTracker = GPSTracker(requireActivity(), requireContext(), viewDataBinding.root)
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

                        getJobWithTimeLogMap().clear()
                        getJobWithViewsMap().clear()
                        runningTaskInfo = null

                        refreshListener.onRefresh()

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
                    WorkerlyDelegate.INSTANCE.gpsTracker = GPSTracker(requireActivity(), requireContext(), viewDataBinding.root)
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
                            if (it == "Yes") {
                                viewModel.loading()
                                viewModel.resetTimer(
                                    "TEMP_ID".readStringFromPref(),
                                    timerRunningJobId?.substringBefore(" "),
                                    timerRunningJobId?.substringAfter(" ") ?: todaysLogDate ?: "",
                                    timerRunningTaskId
                                )
                            }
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
        val intent = MultipleBreaksActivity.newIntent(parcelable = currentTimeSheetRow, if (isTaskClick) taskInfo!! else null
        )
        startActivity(intent)
    }

    /**
     * pauses the running timer
     * @param isTaskTimerRunning flag set whether it is task or timesheet
     * */
    private fun pauseLocalTimer(isTaskTimerRunning: Boolean = false) {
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

    /**
     * Starts the timer for a card, attaching location data only when the GPS setting and
     * permission allow it. Shows progress first. The mock-location path dismisses it.
     */
    @SuppressLint("SetTextI18n")
    fun proceedCheckInFlow(
        currentCard: CurrentTimeSheetRow,
        photoFile: File?,
        runningTimeLogTaskId: String?,
        text: String? = null
    ) {
        showProgressInFrag(getString(R.string.please_wait))
        MLog.v(this::class.java.simpleName, "15Jan 4302 th line")

        MLog.v(
            HomeFragment::class.java.simpleName,
            "Check-in clicked -> proceedCheckInFlow() body"
        )
        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")

        MLog.justChecking("spacetime :: 4")
        // Location is skipped when GPS is not required, or is optional and the user declined it.
        // The origin is then sent as null.
        if (readStringFromPref("GPS") == "GPS_NOT_REQUIRED"
            || (readStringFromPref("GPS") == "GPS_OPTIONAL" && readStringFromPref("GPS_OPTIONAL_STATUS") == "GPS_OPTIONAL_NOT_ACCEPTED")
        ) {/*Proceeding further since the current user didn't enable GPS*/

            MLog.justChecking("spacetime :: 5")
            MLog.v(
                HomeFragment::class.java.simpleName,
                "Check-in click -> GPS not mandatory, so startTimer() API invoked" +
                        "\n\t\t\tParams are jobId = \"${currentCard.jobId}\", tempId = \"${readStringFromPref("TEMP_ID")}\", logDate = \"${currentCard.logDate ?: todaysLogDate}\", timerState = \"internal/json/Timesheets/triggerTimerstart\", photoFile = \"${photoFile}\"")

            // logDate must be non-null here or this throws. showCurrentTimeSheetCard fills it in
            // before a card is shown.
            viewModel.startTimer(
                readStringFromPref("TEMP_ID"),
                currentCard.jobId,
                currentCard.logDate!!,
                "internal/json/Timesheets/triggerTimerstart",
                photoFile,
                null,  // When GPS is disabled as user specified, we don't need to send the "origin" key
                text,
                this.runningTimeLogTaskId
            )

            clickedShiftLogDate = currentCard.logDate ?: todaysLogDate

        } else if (ConstantsUtil.isLocationPermissionGranted(requireContext())) {

            MLog.v(
                HomeFragment::class.java.simpleName,
                "Check-in click -> GPS mandatory or optional and GPS permission is granted already"
            )

            MLog.justChecking("kaaya :: 1")

            isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (isGPSEnabled) {

                MLog.v(HomeFragment::class.java.simpleName, "Check-in click -> GPS enabled")

                val locationTask = WorkerlyDelegate.INSTANCE.gpsTracker.mFusedLocationClient.getCurrentLocation(
                    Priority.PRIORITY_HIGH_ACCURACY,
                    cancellationTokenSource.token
                )
                locationTask.addOnSuccessListener { location ->

                    MLog.justChecking("home_frag_gps_location : $location")
                    // A null fix from a successful request is replaced with an empty Location so
                    // the mock check below still decides the outcome instead of the listener
                    // failing on null.
                    val gpsFinalKilas = location ?: Location("")

                    if (GpsUtils.isOriginalLocation(gpsFinalKilas)) {
                        MLog.justChecking(gpsFinalKilas.toString())

                        MLog.justChecking("kaaya :: 3")
                        // A separate formatter keeps the shared one untouched. It prints the
                        // company time in the temp's time zone. The input has minute precision, so
                        // the seconds part is always 00.
                        val sdf = newSDF("HH:mm:ss")

                        val tz = readStringFromPref("TEMP_TIME_ZONE")

                        sdf.timeZone = TimeZone.getTimeZone(tz)

                        val tzDateInString = sdf.format(getCompanyDate(true).convertStringToDate("MM/dd/yyyy HH:mm")!!)

                        MLog.justChecking("gpsFinalFixes from Home :: $tz :: $tzDateInString")

                        MLog.v(HomeFragment::class.java.simpleName, "minuteSpacetime :: 9")
                        // The shared formatter is set again inside the callback because the
                        // location result arrives later and its pattern may have changed in
                        // between.
                        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                        viewModel.startTimer(
                            readStringFromPref("TEMP_ID"),
                            currentCard.jobId,
                            currentCard.logDate!!,
                            "internal/json/Timesheets/triggerTimerstart",
                            photoFile,
                            GPSDataPojo(
                                gpsFinalKilas.latitude.toString(),
                                gpsFinalKilas.longitude.toString(),
                                sdf.format(getCompanyDate(true).convertStringToDate("MM/dd/yyyy HH:mm")!!)
                            ),
                            text,
                            this.runningTimeLogTaskId,
                            "start"
                        )
                    } else {
                        // A location that fails the check is rejected. The progress is dismissed
                        // and no timer request is made.
                        MLog.justChecking("mock gps")
                        dismissProgressInFrag()
                        showSnackBar(
                            getString(R.string.mock_gps)
                        )
                    }
                }
            } else {
                dismissProgressInFrag()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.location_is_off_try_again),
                    Toast.LENGTH_LONG
                ).show()
                // No timer is started here. The user has to tap again after turning location on.
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        } else {
            MLog.v(
                HomeFragment::class.java.simpleName,
                "Check-in click -> GPS is mandatory or optional, but permission not granted"
            )
            MLog.justChecking("kaaya :: 2")
            // The timer is not started. The flow has to run again once permission is granted.
            getGpsPermission()
        }

        // This runs on every branch, including the permission request and the settings redirect
        // where no timer was started. It uses the parameter, not the field sent to startTimer
        // above. For example, jobId "12" and task id "7" give "127".
        timerRunningJobId = currentCard.jobId + runningTimeLogTaskId

        MLog.v(
            HomeFragment::class.java.simpleName,
            "timerRunningJobId value = \"${currentCard.jobId}\" + \"$runningTimeLogTaskId\" 2nd"
        )

        showVLog("TIMER STARTED JUST NOW")

        AppticsTrackingUtil.trackThisAsGroupEvent(
            ZAEvents.j_default.timercheckinclick,
            "SCREEN",
            "HomeScreen",
            "ACTION",
            "TimerCheckInClick"
        )
    }

    /**
     * Same GPS decision as check-in, but it uses the resume trigger and sends the current time-log
     * task id with "resume".
     */
    private fun resumeFunctionality(
        itsTextViewBtnHasClicked: TextView,
        currentCard: CurrentTimeSheetRow,
        photoFile: File?,
        curTimeLogTaskId: String? = null
    ) {

        MLog.v(this::class.java.simpleName, "Time_Count::12")
        showProgressInFrag(getString(R.string.please_wait))
        MLog.v(this::class.java.simpleName, "15Jan 3035 th line")
        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")

        MLog.justChecking("bigbangtheory :: 22")

        MLog.justChecking("spacetime :: 1")
        if (readStringFromPref("GPS") == "GPS_NOT_REQUIRED"
            || (readStringFromPref("GPS") == "GPS_OPTIONAL" && readStringFromPref(
                "GPS_OPTIONAL_STATUS"
            ) == "GPS_OPTIONAL_NOT_ACCEPTED")
        ) {/*Proceeding further since the current user didn't enable GPS*/
            MLog.v(this::class.java.simpleName, "Time_Count::13a")
            MLog.justChecking("spacetime :: 2")

            WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")

            viewModel.startTimer(
                readStringFromPref("TEMP_ID"),
                currentCard.jobId,
                currentCard.logDate!!,
                "internal/json/Timesheets/triggerTimerresume",
                photoFile,
                null,  // When GPS is disabled as user specified, we don't need to send the "origin" key
                curTimeLogTaskId,
                this.runningTimeLogTaskId,
                "resume"
            )

        } else if (ConstantsUtil.isLocationPermissionGranted(requireContext())) {
            MLog.v(this::class.java.simpleName, "Time_Count::13b")
            MLog.justChecking("bigbangtheory :: 23")
            MLog.justChecking("spacetime :: 3")

            isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (isGPSEnabled) {
                MLog.v(this::class.java.simpleName, "Time_Count::14a low power")

                val locationTask =
                    WorkerlyDelegate.INSTANCE.gpsTracker.mFusedLocationClient.getCurrentLocation(
                        Priority.PRIORITY_HIGH_ACCURACY,
                        cancellationTokenSource.token
                    )

                locationTask.addOnSuccessListener { location ->

                    MLog.v(this::class.java.simpleName, "Time_Count::15")

                    val gpsFinalFixes = location ?: Location("")

                    if (GpsUtils.isOriginalLocation(gpsFinalFixes)) {
                        MLog.v(HomeFragment::class.java.simpleName, "Time_Count::16a")

                        val sdf = newSDF("HH:mm:ss")

                        sdf.timeZone = TimeZone.getTimeZone(readStringFromPref("TEMP_TIME_ZONE"))

                        val tz = readStringFromPref("TEMP_TIME_ZONE")

                        val tzDateInString = sdf.format(getCompanyDate(true).convertStringToDate("MM/dd/yyyy HH:mm")!!)

                        MLog.justChecking("gpsFinalFixes from Home :: $tz :: $tzDateInString")

                        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")

                        viewModel.startTimer(
                            readStringFromPref("TEMP_ID"),
                            currentCard.jobId,
                            currentCard.logDate!!,
                            "internal/json/Timesheets/triggerTimerresume",
                            photoFile,
                            GPSDataPojo(
                                gpsFinalFixes.latitude.toString(),
                                gpsFinalFixes.longitude.toString(),
                                sdf.format(getCompanyDate(true).convertStringToDate("MM/dd/yyyy HH:mm")!!)
                            ),
                            curTimeLogTaskId,
                            this.runningTimeLogTaskId,
                            "resume"
                        )
                    } else {
                        MLog.v(HomeFragment::class.java.simpleName, "Time_Count::16b")
                        dismissProgressInFrag()
                        showSnackBar(
                            getString(R.string.mock_gps)
                        )
                    }
                }
            } else {
                MLog.v(HomeFragment::class.java.simpleName, "Time_Count::14b")
                dismissProgressInFrag()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.location_is_off_try_again),
                    Toast.LENGTH_LONG
                ).show()
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }

        } else {
            MLog.v(HomeFragment::class.java.simpleName, "Time_Count::13c")
            /*Keep the clicked button while location permission is requested*/
            forClickTextView = itsTextViewBtnHasClicked
            MLog.justChecking("kaaya :: 7")
            getGpsPermission()
        }
    }

    /**
     * Restores the running look of the card whose views match the stored running key. Returns null
     * when no views are registered for that key.
     */
    @SuppressLint("SetTextI18n")
    private fun resumeLocalTimer(): TimerViewsWrapper? {
        // The lookup key joins the two stored prefs the same way timerRunningJobId joins job id
        // and task id, so both must be written with matching values.
        val wrapper =
            getJobWithViewsMap()[readStringFromPref("TimerRunningJobId") + readStringFromPref(
                "RunningKey"
            )]

        if (wrapper != null) {

            wrapper.showWLog("yup home it is resumeLocalTimer()")

            totalHrsInSecs = 0
            wrapper.breakTxtViewBtn?.changeTagTo("break")
            MLog.v(TimerViewsWrapper::class.java.simpleName, "Break btn text changed to Break 1")
            // The saved total seeds the stopwatch, so an elapsed 3600 resumes at one hour rather
            // than zero.
            totalHrsInSecs = wrapper.currentTimeSheetRow?.totalHours?.toLong() ?: 0

            wrapper.showVLog("RTIMER resumeLocalTimer() : logStartTime: ${logStartTime}, totalHrsInSecs: ${totalHrsInSecs}")

            wrapper.workStopWatch?.let {
                // Zero means nothing is stored, so the watch resumes without an offset.
                if (totalHrsInSecs != 0L) {
                    it.resume(totalHrsInSecs)


                } else {
                    it.resume()

                }
            }

            // Work and break watches are kept exclusive: resuming work pauses the break watch.
            wrapper.breakStopWatch?.pause()

            wrapper.timerTxtView?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.timer_green_text
                )
            )
            wrapper.logo?.apply {
                setImageResource(R.drawable.ic_work_new)
                setSVGColor(R.color.timer_green_text)
            }


            // While work is running there is no end time, so the chooser shows a placeholder.
            wrapper.endTimeChooserTxtView?.text = "- : -"
            return wrapper

        } else return null

    }

    /**
     * Builds one card and appends it. Cards are shown in order, so a card with a log date supplies
     * the date for later cards that have none.
     */
    private fun showCurrentTimeSheetCard(
        position: Int,
        currentTimeSheetLayout: LinearLayout,
        currentCard: CurrentTimeSheetRow,
        cardTitle: String?
    ) {
        currentCard.logDate?.let {
            todaysLogDate = it
        } ?: run {
            // A missing log date falls back to the last seen date, then to the company date, so
            // later steps can rely on logDate being set.
            currentCard.logDate = todaysLogDate ?: getCompanyDate(false)
        }

        // Short charge types are normalised so the "Daily" test below matches either spelling.
        if (currentCard.chargeType.equals("Day", true)) currentCard.chargeType = "Daily"
        else if (currentCard.chargeType.equals("Hour", true)) currentCard.chargeType = "Hourly"

        // Order decides the layout: task-rate billing wins over a daily charge, which wins over an
        // hours log type. Everything else gets the timer card.
        val cardSization =
            if (currentCard.billingMethod == "Based on Task Rate") {
                showTaskBasedCardSetUp(currentCard, cardTitle)
            } else if (currentCard.chargeType != null && currentCard.chargeType.equals(
                    "Daily",
                    true
                )
            ) {
                showDayRateCardSetUp(currentCard, cardTitle)
            } else if (currentCard.timesheetLogType != null && currentCard.timesheetLogType.equals("Hours",true)) {
                showTotHrsCardSetUp(currentCard, cardTitle)
            } else {
                showTimerCardSetUp(currentCard, cardTitle)
            }


        MLog.v(
            this::class.java.simpleName,
            "todayString check. Value = ${currentCard.todayString} 4"
        )
        MLog.v(
            HomeFragment::class.java.simpleName,
            "CurrentTimesheetRow full json 3 - $currentCard"
        )

        // The empty state is hidden before the card is added so both are never shown together.
        hideEmptyState()
        currentTimeSheetLayout.addView(cardSization)
        hidePFADetailLayout()
        MLog.justChecking("showCurrentCard :: 1")
    }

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
            getListOfStopWatches().forEach { it.stop() }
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
                                    showCurrentTimeSheetCard(if (runningTimerCTRow != null) 1 else 0, viewDataBinding.tjobBaseLayout, nightShiftCTRow,
                                        if (runningTimerCTRow == null) getString(R.string.previous_timesheet_entry) else null)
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
                visibleChildCount = 0
                for (childViewIndex in 0 until viewDataBinding.baseLinearLayout.childCount) {
                    if (viewDataBinding.baseLinearLayout.getChildAt(childViewIndex).visibility == View.VISIBLE) visibleChildCount += 1
                }
                // The start index depends on how many children of baseLinearLayout are visible: 3
                // when exactly one is visible, otherwise 2. visibleChildCount is reset before the
                // count above.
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
                        fileName = "home_empty.json", isRequiredAction = false, swipeRefreshLayout = this.emptySwipeRefreshLayout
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
        taskBinding.jobCardView2.setOnClickWithThrottle { openTaskLogDetail(row, it) }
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
            // A task picked before its detail screen opened stays picked when Home rebuilds the card.
            row.chosenTaskPos = viewModel.parcelCTRow?.takeIf { it.jobId == row.jobId && it.logDate == row.logDate }?.chosenTaskPos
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
                            updateRunningTimer(
                                this@HomeFragment,
                                taskBinding,
                                tasksRow,
                                hours,
                                minutes,
                                seconds
                            )
                        }
                        val breakStopWatch = AppStopWatch { hours, minutes, seconds ->
                            updateBreakTimer(
                                this@HomeFragment,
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
                jobWithViewsMap[it + jobWithKey] = TimerViewsWrapper(precheckinButton = taskBinding.btnOnMyWay, currentTimeSheetRow = row, taskWithViewsMap = taskViewsMap)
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

                                            openBottomViewsWithResetState(taskBinding, true)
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
            taskBinding.remarksIcon.setOnClickWithThrottle { showTaskBasedCardSetUp(this@HomeFragment, taskBinding, row, jobWithKey, it) }
            if ("timesheetPermissions".readStringFromPref().equals("2", true))
                taskBinding.buttonsLayout.visibility = View.GONE
            else {
                val bottomSheetBundle = Bundle()
                val taskBottomSheet by lazy { taskListSheet }

                checkForPrecheckin(row, taskBinding.btnOnMyWay)
                taskBinding.btnOnMyWay.setOnClickWithThrottle { onMyWayClicked( row, taskBinding, jobWithKey, it) }
                taskBinding.btnAddTask.setOnClickWithThrottle {
                    // The sheet is shared by every card, so the card that opens it takes its callback.
                    taskBottomSheet.chosenTaskNumCallback = { onTaskPicked(row, parsedTasks, it) }
                    showTaskListSheet(parsedTasks, bottomSheetBundle, it)
                }
                taskBinding.btnStartStopTask.setOnClickWithThrottle { onTaskButtonClick(this@HomeFragment, taskBinding, row, jobWithKey, parsedTasks, it) }
                taskBinding.btnBreakResumeTask.setOnClickWithThrottle { onTimerButtonClick(this@HomeFragment, taskBinding, row, parsedTasks, it) }
            }
        }
        row.relNote?.let {
            taskBinding.assignPostSeparator.visibility = View.VISIBLE
            taskBinding.assignPostContainer.visibility = View.VISIBLE
            taskBinding.assignPostLayout.assignPostMsg.text = it.extendAssignPostMsg()
            // With the timer area hidden, the note container drops its start margin.
            if (!taskBinding.timerAndEntriesLayout.isVisible)
                (taskBinding.assignPostContainer.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, taskBinding.assignPostContainer.marginTop, taskBinding.assignPostContainer.marginRight, taskBinding.assignPostContainer.marginBottom)
        }
        return taskBinding.root
    }

    // Builds the timer card for the given timesheet row, fills its fields and wires up its clicks and
    // permission-based states. The title, when given, is shown above the card.
    private fun showTimerCardSetUp(currentTimeSheetRow: CurrentTimeSheetRow, title: String?): View {
        MLog.v(HomeFragment::class.java.simpleName, "CurrentTimesheetRow full json 2 todayString - ${currentTimeSheetRow.todayString}")
       MLog.v(HomeFragment::class.java.simpleName, "todayString check. Value = ${currentTimeSheetRow.todayString} 5")


        // With a null parent, the root's layout_ attributes are not turned into layout params.
        // Whoever adds the returned view supplies them.
        val timerView = layoutInflater
            .inflate(R.layout.home_timer_item, null)

        HomeTimerItemBinding.bind(timerView).run {
            val baseCardView: CardView = baseCardView
            val checkInOutToggleTxtView: TextView = checkInOutToggleTxtView.apply { changeTagTo(this,"CheckIn") }
                .also { MLog.v(HomeFragment::class.java.simpleName, "Check-in btn tag changed to CheckIn 4") }
            val breakWorkToggleTxtView: TextView = breakWorkToggleTxtView.apply { changeTagTo(this,"break" ) }
                .also { MLog.v(HomeFragment::class.java.simpleName, "Break btn tag changed to break 1" ) }
            val precheckinButtonTxtView: TextView = precheckinButtonTxtView
            val timerTxtView: TextView = timerTxtView
            val jobLogo: ImageView = jobLogo
            val startTimeChooserTxtView: TextView = startTimeChooserTxtView
            val endTimeChooserTxtView: TextView = endTimeChooserTxtView
            val breakTimeChooserTxtView: TextView = breakTimeChooserTxtView
            val workedTimeTxtView: TextView = workedTimeTxtView
            val notesIcon: ImageView = notesIcon
            val middleLayout: ConstraintLayout = middleLayout
            val taskSubmittedTxtView: TextView = taskSubmittedTxtView
            val timerAndEntriesLayout: View = timerAndEntriesLayout
            val horiDiv: View = horiDiv
            val linearLayout: View = linearLayout
            val workedTodayTxtView: View = workedTodayTxtView
            val assignPostSeparator: View = assignPostSeparator
            val assignPostContainer: View = assignPostContainer
            val assignPostLayout: AssignPostLayoutBinding = assignPostLayout

            var currentKeyValue = "" // " " + log date (or today's log date); appended to the job id as the card key
            MLog.v(HomeFragment::class.java.simpleName, "timerRunningJobId value key = \"" + currentKeyValue + "\" 1st")


            MLog.justChecking( "precheckin :: 0 :: ${currentTimeSheetRow.logStartTime}")
            if (title != null) {
                cardTitleTxtView.apply {
                    text = title
                    visibility = View.VISIBLE
                }
                // setPadding takes pixels, so 15 and 10 do not scale with screen density.
                baseLayout.setPadding(baseLayout.paddingLeft, 15, baseLayout.paddingRight, 10)
            } else cardTitleTxtView.visibility = View.GONE



            // Falls back to the dynamic field value when the row has no job name. The client name
            // below does the same.
            jobNameTxtView.text = currentTimeSheetRow.jobName
                ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.jobName]




            clientNameTxtView.text = currentTimeSheetRow.clientName
                ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.clientName]

            currentTimeSheetRow.jobId?.run {
                MLog.v(HomeFragment::class.java.simpleName,"::Current it = " + this)
                // The card key is the job id followed by this suffix, so the same job on two log
                // dates gets two entries. With job id 42 and log date D the key is "42 D". If both
                // dates are null, Kotlin string concatenation yields the suffix " null".
                currentKeyValue = " " +
                        (currentTimeSheetRow.logDate ?: todaysLogDate)
                MLog.v(HomeFragment::class.java.simpleName, "timerRunningJobId value key = \"" + currentKeyValue + "\" 2nd")

                MLog.v(HomeFragment::class.java.simpleName,"::Current key = $currentKeyValue")
            }
            Pair(currentTimeSheetRow.timesheetAlreadyAvailable, currentTimeSheetRow.jobId).biLets { timesheetExists: String, jobId: String ->
                MLog.v(HomeFragment::class.java.simpleName, "timesheetAlreadyAvailable = $timesheetExists, jobId = $jobId")
            }


            baseCardView.setOnClickWithThrottle {
                // A company shutdown flag of "true", in any case, blocks the action with a toast.
                // Each control on the card repeats this check.
                if (currentTimeSheetRow.companyShutDown.equals("true",true)) {
                    ConstantsUtil.showToastMessage(getString(R.string.company_shutdown_toast))
                } else {
                    MLog.v(HomeFragment::class.java.simpleName, "Notes icon is selected, Job id = ${currentTimeSheetRow.jobId + currentKeyValue}")
                    timeLogDetailClick(this@HomeFragment, currentTimeSheetRow, Ref.ObjectRef<String>().apply { element = currentKeyValue }, it)
                }
            }
            



            // Registers a wrapper holding only the row, so the key exists even when permission "0"
            // skips the wiring below. The full wrapper built further down replaces it under the
            // same key.
            currentTimeSheetRow.jobId?.let {
                getJobWithViewsMap()
                    .put(it + currentKeyValue,
                        TimerViewsWrapper(currentTimeSheetRow = currentTimeSheetRow))
            }

            // Permission "0" hides notes, entries and worked time and skips all the wiring below.
            // Such cards keep only the row-only wrapper and get no stopwatches or time log entry.
            if("timesheetPermissions".readStringFromPref()=="0"){
                notesIcon.visibility=View.GONE
                timerAndEntriesLayout.visibility=View.GONE
                workedTimeTxtView.visibility=View.GONE
                workedTodayTxtView.visibility=View.GONE
            }else {

                // Without a timesheet id the worked-time views stay hidden.
                if (currentTimeSheetRow.timesheetId == null) {
                    workedTimeTxtView.visibility=View.GONE
                    workedTodayTxtView.visibility=View.GONE
                }

                with(currentTimeSheetRow) {
                    breakHoursDetails?.run {
                        val list: ArrayList<BreakStartEndTime> = arrayListOf()
                        // Break details arrive either as one object or as a list. Each element is
                        // written back to JSON and read again as BreakStartEndTime. Elements that
                        // read as null are dropped, and any other shape yields an empty list.
                        if (this is Map<*, *>) {
                            val breakTime = moshi.adapter(BreakStartEndTime::class.java)
                                .fromJson(moshi.adapter(Any::class.java).toJson(this))
                            if (breakTime != null) {
                                breakTime.jobBreakStartTimeHHMM = breakTime.jobBreakStartTimeHHMM
                                breakTime.jobBreakEndTimeHHMM = breakTime.jobBreakEndTimeHHMM
                                list.add(breakTime)
                            }
                        } else if (this is ArrayList<*>) {
                            this.forEach {
                                val breakTime = moshi.adapter(BreakStartEndTime::class.java)
                                    .fromJson(moshi.adapter(Any::class.java).toJson(it))
                                if (breakTime != null) {
                                    breakTime.jobBreakStartTimeHHMM = breakTime.jobBreakStartTimeHHMM
                                    breakTime.jobBreakEndTimeHHMM = breakTime.jobBreakEndTimeHHMM
                                    list.add(breakTime)
                                }
                            }
                        }
                        // Replaces rather than appends, so binding the same row again does not
                        // duplicate its breaks. An empty result clears earlier ones.
                        currentTimeSheetRow.breaksSplitList.clear()
                        currentTimeSheetRow.breaksSplitList.addAll(list)
                    }

                    // Setting the notesIcon
                    if (currentTimeSheetRow.noteContent.equals("", true) ||
                        currentTimeSheetRow.noteContent.equals("null", true)) {
                        notesIcon.setImageResource(R.drawable.ic_remarks_normal_grey)
                    } else {
                        notesIcon.setImageResource(R.drawable.ic_remarks_added_grey)
                    }


                    var workingElapsedSecs = 0L
                    val workingHoursStopWatch: AppStopWatch =
                        AppStopWatch { hours: Long, minutes: Long, seconds: Long ->
                            if (isAdded) {
                                // Example: 1 h, 2 min and 3 s gives 3723. Ticks after the fragment
                                // is detached are ignored and leave the last value.
                                workingElapsedSecs = hours * 3600 + minutes * 60 + seconds
                                MLog.v(HomeFragment::class.java.simpleName,
                                    "Working stopwatch of ${currentTimeSheetRow.jobId + currentKeyValue} = $workingElapsedSecs")
                                timerTxtView.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                            }
                        }

                    var breakElapsedSecs = 0L
                    val breakHoursStopWatch: AppStopWatch =
                        AppStopWatch { hours: Long, minutes: Long, seconds: Long ->
                            if (isAdded) {
                                breakElapsedSecs = hours * 3600 + minutes * 60 + seconds
                                MLog.v(HomeFragment::class.java.simpleName,
                                    "Break stopwatch of ${currentTimeSheetRow.jobId + currentKeyValue} = $breakElapsedSecs")
                                // Both stopwatches write to the same timer label, so it shows
                                // whichever one ticked last.
                                timerTxtView.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                            }
                        }

                    // Two stopwatches are added per card with timesheet access. This happens even
                    // when jobId is null and the views map never refers to them.
                    getListOfStopWatches().add(workingHoursStopWatch)
                    getListOfStopWatches().add(breakHoursStopWatch)

                    jobId?.run {
                        // This changes the pattern of a formatter shared through WorkerlyDelegate.
                        // Every later user of it sees MM/dd/yyyy until another pattern is applied.
                        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                        getJobWithViewsMap().put((this + currentKeyValue),
                            TimerViewsWrapper(
                                workingHoursStopWatch,
                                breakHoursStopWatch,
                                jobLogo,
                                timerTxtView = timerTxtView,
                                checkInTxtViewBtn = checkInOutToggleTxtView,
                                breakTxtViewBtn = breakWorkToggleTxtView,
                                precheckinButton = precheckinButtonTxtView,
                                startTimeChooserTxtView = startTimeChooserTxtView,
                                endTimeChooserTxtView = endTimeChooserTxtView,
                                breakTimeChooserTxtView = breakTimeChooserTxtView,
                                workedTimeTxtView = workedTimeTxtView,
                                notesImageView = notesIcon,
                                currentTimeSheetRow = currentTimeSheetRow,
                                middleLayout = middleLayout,
                                horiDiv = horiDiv,
                                assignPostSeparator = assignPostSeparator
                            ))

                        MLog.v(HomeFragment::class.java.simpleName,
                            "CurrentTimesheetRow full json 1 - $currentTimeSheetRow")
                        MLog.v(HomeFragment::class.java.simpleName,"JobwithViewsMap = ${getJobWithViewsMap().keys}")

                        // Unlike the views map, this map is keyed by the job id alone, so a later
                        // card for the same job on another date replaces this entry.
                        this@HomeFragment.getJobWithTimeLogMap().put(
                            this,
                            TimeLogDataEntity(
                                startTime = logStartTime,
                                endTime = logEndTime,
                                breakTime = breakHours?.run { convertStringSecsToHMMSS(this) },
                                numOfWorkingHrs = numOfWorkingHours,
                                noteContent = noteContent,
                                logDate = logDate ?: todaysLogDate,
                                tempId = "TEMP_ID".readStringFromPref(),
                                jobId = this,
                                timeSheetId = timesheetId,
                            )
                        )
                        // Back-filled only after the time log entry is built. Both use the same
                        // fallback, so the row and the entry agree on the date.
                        currentTimeSheetRow.logDate = currentTimeSheetRow.logDate ?: todaysLogDate
                    }
                    showTimerCardSetUp(currentTimeSheetRow, notesIcon)

                    // Setting the working hours
                    totalHours?.run {
                        // totalHours must be a whole number of seconds, because toLong throws on
                        // anything else. The formatted value is split on ':' into hours and
                        // minutes, so 5400 seconds shows as "1" + SMALL_H + " 30" + SMALL_M.
                        // Minutes go through toInt, so "05" shows as 5.
                        currentTimeSheetRow.totalHoursInSecs = this@run.toLong()
                        convertStringSecsToHMMSS(this).split(":").run {
                            workedTimeTxtView.text =
                                get(0).plus(ConstantsUtil.SMALL_H)
                                    .plus(" ${applyNumberFormat(get(1).toInt(), "%d")}${ConstantsUtil.SMALL_M}")
                        }
                    }
                    /*breakHours*/
                    breakHours?.run {
                        // Same rule and format as the worked hours, shown on the break chooser.
                        currentTimeSheetRow.breakHoursInSecs = this@run.toLong()
                        convertStringSecsToHMMSS(this).split(":").run {
                            breakTimeChooserTxtView.text =
                                get(0).plus(ConstantsUtil.SMALL_H)
                                    .plus(" ${applyNumberFormat(get(1).toInt(), "%d")}${ConstantsUtil.SMALL_M}")
                        }
                    }
                    /*startTime*/
                    logStartTime?.run {
                        // "00:00:00" stands for no time logged, so the label keeps its layout
                        // text.
                        if (!equals("00:00:00",true)) startTimeChooserTxtView.text =
                            convertTimeToAMPM(this)
                    }
                    /*endtime*/
                    logEndTime?.run {
                        if (!equals("00:00:00",true)) endTimeChooserTxtView.text =
                            convertTimeToAMPM(this)
                    }
                    // Button state follows the pause and stop flags only for timer entries. It
                    // applies only when both flags are present, since the block takes them as
                    // non-null Strings.
                    if (currentTimeSheetRow.timerEntry == "true") {
                        Pair(isTimerPaused, isTimerStopped)
                            .biLets r@{ isTimerPausedValue: String,
                                        isTimerStoppedValue: String
                                ->
                                isTimerStateChanged(
                                    startTimeChooserTxtView,
                                    endTimeChooserTxtView,
                                    breakTimeChooserTxtView,
                                    currentTimeSheetRow,Ref.ObjectRef<String>().apply { element = currentKeyValue })(
                                    isTimerPausedValue, isTimerStoppedValue)
                            }
                    }
                    // this will be true if currentRunningJobId != currentJobId
                    if (currentTimeSheetRow.jobId!=null && !("TimerRunningJobId".readStringFromPref() + "RunningKey".readStringFromPref())
                            .equals(currentTimeSheetRow.jobId + currentKeyValue,true)) {
                        // The pref holds the running job id and its key suffix separately. Every
                        // card whose combined key differs, ignoring case, shows zero.
                        timerTxtView.text = getString(R.string.zero_zero_zero)
                    }




                    // Changing the layout visibility according to the timesheet permission
                    if ("timesheetPermissions".readStringFromPref().equals("2", true)) { // 2=> shown as read, 1=> shown as edit, 0=>hidden
                        // Hidden first, then shown again only when the timer is not stopped or a
                        // start time other than "00:00:00" was logged.
                        middleLayoutVisibility(middleLayout, horiDiv,false)
                        timerAndEntriesLayout.visibility = View.GONE
                        MLog.v(HomeFragment::class.java.simpleName,
                            "Middle layout desc : Timesheet permission is read-only")
                        if (currentTimeSheetRow.isTimerStopped.equals("false",true)
                            || (currentTimeSheetRow.logStartTime != null
                                && !currentTimeSheetRow.logStartTime.equals("00:00:00",true))
                        ) {
                            // if timer is ticking [first condition] OR if timer is stopped, but user has given manual time log [second condition]...
                            MLog.v(HomeFragment::class.java.simpleName,
                                "Middle layout desc : start time value is not 0")
                            middleLayoutVisibility(middleLayout, horiDiv,true)
                            timerAndEntriesLayout.visibility = View.VISIBLE
                        }
                        MLog.v( HomeFragment::class.java.simpleName, "Manual_entry_buttons :: disabled and black 6")
                        // Read-only cards keep the chooser values visible in black but not
                        // clickable.
                        this@run.run {
                            startTimeChooserTxtView.run {
                                isEnabled=false
                                setTextColor(ContextCompat.getColor(context, android.R.color.black))
                            }
                            endTimeChooserTxtView.run {
                                isEnabled=false
                                setTextColor(ContextCompat.getColor(context, android.R.color.black))
                            }
                            breakTimeChooserTxtView.run {
                                isEnabled=false
                                setTextColor(ContextCompat.getColor(context, android.R.color.black))
                            }
                        }
                        linearLayout.visibility = View.GONE
                    } else {
                        currentTimeSheetRow.companyCurrentTime?.convertStringWithHyphenToDate()
                        precheckinButtonTxtView.setOnClickWithThrottle {
                            applyPrecheckinFromButton(
                                this@HomeFragment, currentTimeSheetRow, precheckinButtonTxtView, Ref.ObjectRef<String?>().apply { element = currentKeyValue }, it
                            )
                        }
                        checkForPrecheckin(currentTimeSheetRow, precheckinButtonTxtView)
                        MLog.justChecking("precheckin :: 1221221 :: -------------------")
                        checkInOutToggleTxtView.setOnClickWithThrottle {
                            if (currentTimeSheetRow.companyShutDown.equals("true",true)) {
                                ConstantsUtil.showToastMessage(getString(R.string.company_shutdown_toast))
                            } else {
                                MLog.v(HomeFragment::class.java.simpleName,
                                    "next_action = ${checkInOutToggleTxtView.getTag()}, tag = ${checkInOutToggleTxtView.getTag()}")
                                // Only the tag "clockOut" stops the timer. Anything else starts a
                                // timer entry, including the "CheckIn" tag set when the card was
                                // bound.
                                timerButtonClicked(checkInOutToggleTxtView, currentTimeSheetRow, Ref.ObjectRef<String>().apply { element = currentKeyValue }, it)
                            }
                        }
                        breakWorkToggleTxtView.setOnClickWithThrottle {
                            if (currentTimeSheetRow.companyShutDown.equals("true",true)) {
                                ConstantsUtil.showToastMessage(getString(R.string.company_shutdown_toast))
                            } else {
                                val nxt_value = breakWorkToggleTxtView.tag
                                MLog.v(HomeFragment::class.java.simpleName, "nxt_value_break =$nxt_value" )
                                // The tag starts as "break" when the card is bound. Any other tag
                                // opens the other break dialog.
                                if (nxt_value == "break") {
                                    applyTimerCardClick(
                                        this@HomeFragment,
                                        breakWorkToggleTxtView,
                                        timerTxtView,
                                        currentTimeSheetRow,
                                        workedTimeTxtView,breakTimeChooserTxtView, it
                                    )
                                } else {
                                    applyTimerCardClick(
                                        this@HomeFragment,
                                        breakWorkToggleTxtView,
                                        timerTxtView,
                                        currentTimeSheetRow,
                                        workedTimeTxtView,breakTimeChooserTxtView, it
                                    )
                                }
                            }
                        }


                        startTimeChooserTxtView.setOnClickWithThrottle {
                            if (currentTimeSheetRow.companyShutDown.equals("true",true)) ConstantsUtil.showToastMessage(
                                getString(R.string.company_shutdown_toast))
                            else startTimeClick(
                                this@HomeFragment,
                                currentTimeSheetRow,startTimeChooserTxtView,Ref.ObjectRef<String>().apply { element = currentKeyValue }, it, breakTimeChooserTxtView
                            )

                        }
                        endTimeChooserTxtView.setOnClickWithThrottle {
                            if (currentTimeSheetRow.companyShutDown.equals("true",true)) ConstantsUtil.showToastMessage(
                                getString(R.string.company_shutdown_toast))
                            else endTimeClick(
                                this@HomeFragment,
                                currentTimeSheetRow,
                                startTimeChooserTxtView,
                                endTimeChooserTxtView,Ref.ObjectRef<String>().apply { element = currentKeyValue }, it,
                                breakTimeChooserTxtView
                            )


                        } // break time
                        breakTimeChooserTxtView.setOnClickWithThrottle {
                            if (currentTimeSheetRow.companyShutDown.equals("true",true)) ConstantsUtil.showToastMessage(
                                getString(R.string.company_shutdown_toast))
                            else breakTimeClick(this@HomeFragment, currentTimeSheetRow, breakTimeChooserTxtView, Ref.ObjectRef<String>().apply { element = currentKeyValue }, it)
                        }
                        // With real-time check-in only, the middle layout stays hidden unless one
                        // of two things holds: the timesheet exists and realtime edits are
                        // allowed, or a start time other than "00:00:00" was logged. Manual entry
                        // always shows it.
                        if ("isOnlyRealTimeCheckInEnabled".readStringFromPref()=="true") {
                            middleLayoutVisibility(middleLayout, horiDiv,false)
                            MLog.v(HomeFragment::class.java.simpleName,"Middle layout desc : Realtime check-in is enabled")
                            if (currentTimeSheetRow.timesheetId !=null && changeRealtimeEntry) {
                                MLog.v(HomeFragment::class.java.simpleName,"Middle layout desc : Real-time edit option is true")
                                middleLayoutVisibility(middleLayout, horiDiv,true)
                            }
                            else{
                                currentTimeSheetRow.logStartTime?.run {
                                    MLog.v( HomeFragment::class.java.simpleName, "Middle layout desc : Start is not null")
                                    if (this != "00:00:00"){
                                        MLog.v(HomeFragment::class.java.simpleName,"Middle layout desc : start time value is not 0")
                                        middleLayoutVisibility(middleLayout, horiDiv,true)
                                    }
                                }
                            }
                            MLog.v(HomeFragment::class.java.simpleName,
                                "Middle layout desc : start time = ${currentTimeSheetRow.logStartTime}, end time = ${currentTimeSheetRow.logEndTime}")
                        } else {
                            MLog.v(HomeFragment::class.java.simpleName,"Middle layout desc :Manual entry is enabled")
                            middleLayoutVisibility(middleLayout, horiDiv,true)
                        }
                        MLog.v(HomeFragment::class.java.simpleName,
                            "Check-in btn tag not changed, JUST CHECKING ...  tag = ${checkInOutToggleTxtView.getTag()}")
                        val sdf = WorkerlyDelegate.INSTANCE.sdf
                        sdf.applyPattern("MM/dd/yyyy")
                        // Check-in is disabled when the card's log date is not the company's
                        // current date and the button tag is still CheckIn. A todayString of
                        // exactly "true&false" skips this. Dates are compared as parsed MM/dd/yyyy
                        // values, so time of day plays no part.
                        val companyDate = sdf.parse(getCompanyDate(false))
                        MLog.v(HomeFragment::class.java.simpleName,
                            "Company date from server : ${currentTimeSheetRow.companyCurrentTime}, Company date from shared preference : $companyDate, log date : $todaysLogDate")
                        companyDate?.run {
                            val logDate = sdf.parse(currentTimeSheetRow.logDate ?: todaysLogDate)
                            if (currentTimeSheetRow.todayString !="true&false" ){
                                if(logDate.time != this.time && checkInOutToggleTxtView.tag=="CheckIn") {
                                    MLog.v(checkInOutToggleTxtView::class.java.simpleName,"Check-in btn disabled 3, currentTimeSheetRow.todayString = ${currentTimeSheetRow.todayString}")
                                    checkInOutToggleTxtView.isEnabled = false

                                }
                            }
                        }
                    }
                }

                if (currentTimeSheetRow.timesheetStatus != null && !currentTimeSheetRow.isTimesheetEditable) {
                    // timesheetSubmittedTime must be set whenever the status is present and the
                    // timesheet is not editable, because the !! throws otherwise. The value is
                    // split at the space into its "MM/dd/yyyy" and "HH:mm" parts.
                    val submittedDate = currentTimeSheetRow.timesheetSubmittedTime!!
                        .run { split(" ").let {
                            // A submission on the log date shows the today string plus the AM/PM
                            // time. Any other day uses the "dd MMM yyyy, hh:mm a" pattern.
                            // Lower-case am and pm are then upper-cased.
                            if (it[0] == (currentTimeSheetRow.logDate?: todaysLogDate)) {
                                getString(R.string.today) + ", " + convertTimeToAMPM(it[1])
                            } else {
                                convertStringDateToTextWithFormatDate(currentTimeSheetRow.timesheetSubmittedTime,
                                    "MM/dd/yyyy HH:mm",
                                    "dd MMM yyyy, hh:mm a")
                            }
                        }
                    }
                    taskSubmittedTxtView.visibility = View.VISIBLE
                    taskSubmittedTxtView.text =String.format(getString(R.string.submitted_content),
                        submittedDate).replace("am","AM").replace("pm","PM")

                    // A submitted timesheet that cannot be edited hides the entries and greys out
                    // the notes icon.
                    timerAndEntriesLayout.visibility = View.GONE
                    notesIcon.run {
                        isEnabled = false
                        setColorFilter(ContextCompat.getColor(context, R.color.gray_50),
                            PorterDuff.Mode.SRC_IN)
                    }





                    // With edit permission, a submitted card disables every control and shows
                    // faded colours.
                    if ("timesheetPermissions".readStringFromPref().equals("1",true)) {
                        MLog.v(checkInOutToggleTxtView::class.java.simpleName,"Check-in btn disabled 4")
                        checkInOutToggleTxtView.run {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(context, R.color.timer_green_text_50))
                        }
                        breakWorkToggleTxtView.run {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(context, R.color.timer_pink_50))
                            MLog.v(breakWorkToggleTxtView::class.java.simpleName,"Break btn enabled = false 2")
                        }
                        MLog.v( HomeFragment::class.java.simpleName, "Manual_entry_buttons :: disabled and disabled red 3")
                        startTimeChooserTxtView.run {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(context, R.color.primary_red_50))
                        }
                        endTimeChooserTxtView.run {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(context, R.color.primary_red_50))
                        }
                        breakTimeChooserTxtView.run {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(context, R.color.primary_red_50))
                        }
                    }
                }

                // Runs after the submitted-card block, so with real-time check-in only, these
                // black colours replace the faded red set there.
                if ("timesheetPermissions".readStringFromPref().equals("1",true)) {
                    // Disabled either when no timer or manual entry exists yet, or when one exists
                    // but realtime edits are off.
                    if (!currentTimeSheetRow.timerEntry.equals("true",true) &&
                        !currentTimeSheetRow.manualEntry.equals("true",true)) {
                        if ("isOnlyRealTimeCheckInEnabled".readStringFromPref().equals("true",true)) {
                            MLog.v(HomeFragment::class.java.simpleName,"Manual_entry_buttons :: disabled and black 5")
                            startTimeChooserTxtView.run {
                                isEnabled = false
                                setTextColor(ContextCompat.getColor(context, android.R.color.black))
                            }
                            endTimeChooserTxtView.run {
                                isEnabled = false
                                setTextColor(ContextCompat.getColor(context, android.R.color.black))
                            }
                            breakTimeChooserTxtView.run {
                                isEnabled = false
                                setTextColor(ContextCompat.getColor(context, android.R.color.black))
                            }
                        }
                    } else if (!changeRealtimeEntry && "isOnlyRealTimeCheckInEnabled".readStringFromPref()
                            .equals("true",true)
                    ) {
                        MLog.v( HomeFragment::class.java.simpleName, "Manual_entry_buttons :: disabled and black 4")
                        startTimeChooserTxtView.run {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(context, android.R.color.black))
                        }
                        endTimeChooserTxtView.run {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(context, android.R.color.black))
                        }
                        breakTimeChooserTxtView.run {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(context, android.R.color.black))
                        }
                    }
                }
            }

            MLog.v(HomeFragment::class.java.simpleName, "ISS:: ${assignPostSeparator.layoutParams.let { it as ConstraintLayout.LayoutParams }.marginStart} && ${assignPostSeparator.layoutParams.let { it as ConstraintLayout.LayoutParams }.leftMargin}")
            currentTimeSheetRow.relNote?.run {
                assignPostSeparator.visibility = View.VISIBLE
                assignPostContainer.visibility = View.VISIBLE
                assignPostLayout.assignPostMsg.text = this.extendAssignPostMsg()
                // When both the middle layout and the entries are visible, the separator keeps its
                // margins. Otherwise only its left margin is set to zero.
                if (middleLayout.visibility == View.VISIBLE && timerAndEntriesLayout.visibility == View.VISIBLE) return@run
                (assignPostSeparator.layoutParams as ConstraintLayout.LayoutParams)
                    .setMargins(0,
                        assignPostSeparator.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.topMargin ?: 0,
                        assignPostSeparator.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.rightMargin ?: 0,
                        assignPostSeparator.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.bottomMargin ?: 0)
            }
        }
        return timerView
    }

    // Tick callback of the work timer: shows the elapsed time and keeps the row's total hours up to date
    private fun initTimer(view : TextView, item : CurrentTimeSheetRow, jobKey: Ref.ObjectRef<String>, lastTotalSeconds: Ref.LongRef): (Long, Long, Long) -> Unit {
        return { hours, minutes, seconds ->
            val totalSeconds : Long = (hours*3600) + (minutes*60) + seconds
            // Elapsed seconds are stored per timesheet, under "TimerElapsedTime" followed by the
            // running timesheet id. For example, 1 h 2 min 5 s is stored as 3725.
            totalSeconds.writeToPref("TimerElapsedTime" + "TimerRunningTimesheetId".readStringFromPref())
            var text = StringBuilder()
            // Each part uses the "%02d" pattern, so 5 becomes "05".
            text.append(applyNumberFormat(hours, "%02d"))
                .append(" : ")
                .append(applyNumberFormat(minutes, "%02d"))
                .append(" : ")
                .append(applyNumberFormat(seconds, "%02d"))
            view.text= text.toString()
            // Rows are updated only while jobId plus jobKey is still a key in the views map. A
            // tick for any other row changes only the text.
            if(getJobWithViewsMap()[item.jobId+jobKey.element]!=null){
                if(totalSeconds > lastTotalSeconds.element){
                    item.totalHours = totalSeconds.toString()
                    // Both totalHours and totalHoursInSecs hold seconds, not hours.
                    item.totalHoursInSecs = totalSeconds.toLong()
                }
                lastTotalSeconds.element = totalSeconds
            }
            MLog.v(HomeFragment::class.java.simpleName, "Timer :: Job work running " +
                    "$hours, $minutes, $seconds")
        }
    }

    // Tick callback of the break timer: shows the elapsed time and keeps the row's break hours up to date
    private fun initTimerBreak(view : TextView, item : CurrentTimeSheetRow, jobKey: Ref.ObjectRef<String>, lastTotalSeconds: Ref.LongRef): (Long, Long, Long) -> Unit {
        return { hours, minutes, seconds ->
            MLog.v(javaClass.simpleName, "just check breakStopWatch")

            var text = StringBuilder()
            text.append(applyNumberFormat(hours, "%02d"))
                .append(" : ")
                .append(applyNumberFormat(minutes, "%02d"))
                .append(" : ")
                .append(applyNumberFormat(seconds, "%02d"))
            view.text= text.toString()
            if(getJobWithViewsMap()[item.jobId+jobKey.element]!=null){
                val totalSeconds : Long = (hours*3600) + (minutes*60) + seconds
                // The break total follows the same rule as the work total, but it is kept only on
                // the row and is not written to prefs.
                if(totalSeconds > lastTotalSeconds.element){
                    item.breakHours = totalSeconds.toString()
                    item.breakHoursInSecs = totalSeconds.toLong()
                }
                lastTotalSeconds.element = totalSeconds
            }
            MLog.v(HomeFragment::class.java.simpleName, "Timer :: Job break running " +
                    "$hours, $minutes, $seconds")
        }
    }

    /**
     * isStopped is compared case-sensitively and isPaused case-insensitively. Any isStopped other
     * than "true" is treated as a running timer.
     */
    private fun isTimerStateChanged(manuallyAdd: TextView, timesheetMiddleLayout: TextView, break1: TextView, item: CurrentTimeSheetRow, jobKey: Ref.ObjectRef<String>): (String, String) -> Unit = { isPaused, isStopped ->
        if (isStopped == "true") {
            showVLog("TIMER HAS BEEN STOPPED")
        } else {
            MLog.v(javaClass.simpleName, "Manual_entry_buttons :: disabled and black 2")
            // While a timer runs, the manual-entry, middle-layout and break views are disabled and
            // drawn in black.
            manuallyAdd.isEnabled = false
            manuallyAdd.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.black
                )
            )

            timesheetMiddleLayout.text = "- : -"
            timesheetMiddleLayout.isEnabled = false
            timesheetMiddleLayout.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.black
                )
            )

            break1.isEnabled = false
            break1.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))

            // These prefs are what the click handler and the tick callback read to find the
            // running timer. A null jobId or timesheetId skips its write and leaves the previous
            // value in place.
            item.jobId?.writeToPref("TimerRunningJobId")
            jobKey.element.writeToPref("RunningKey")
            item.timesheetId?.writeToPref("TimerRunningTimesheetId")

            // A paused state pauses the timer only if the row has break hours. With breakHours
            // null, the timer is started instead.
            if(isPaused.equals("true", true) && item.breakHours != null){
                pauseLocalTimer()
            }else{
                startLocalTimer()
                MLog.v(HomeFragment::class.java.simpleName, "middle layout desc : Timer running and isPaused() = false")
            }
        }
    }

    private fun timerButtonClicked(clickedTapPunchLayout: TextView, currentTimeSheetRow: CurrentTimeSheetRow, currentTimeSheetRowId: Ref.ObjectRef<String>, timeButtonClicked: View) {
        // This is recorded before any check, so it holds the last clicked button even when the
        // click is rejected.
        lastClickedTmBtn = timeButtonClicked
        val gpsStatus = "GPS".readStringFromPref()
        val gpsOptionalStatus = "GPS_OPTIONAL_STATUS".readStringFromPref()
        val mandatePhoto = "mandatePhoto".readStringFromPref()

        // This permission check runs only when mandatePhoto is exactly "false". An empty
        // GPS_OPTIONAL_STATUS means optional GPS has not been asked about yet.
        if (mandatePhoto == "false" &&
            ((gpsStatus == "GPS_MANDATORY" && !ConstantsUtil.isLocationPermissionGranted(requireActivity())) ||
                    (gpsStatus == "GPS_OPTIONAL" && gpsOptionalStatus == ""))) {
            // GPS permission is still needed (optional GPS is asked at least once) before going on
            MLog.justChecking("phamus :: 1122 111")
            // The clicked view is kept before the permission request, and the click stops here.
            forClickTextView = timeButtonClicked
            MLog.v(HomeFragment::class.java.simpleName, "Check-in click -> Going to show permissions")

            MLog.justChecking("kaaya :: 3")

            getGpsPermission()
            return
        }

        MLog.v("JustChecking","mandatePhoto :: $mandatePhoto")
        MLog.v(HomeFragment::class.java.simpleName, "Check-in click -> GPS and Photo logging are not mandatory")
        // The tag is null when it is not a String. A null tag matches neither "CheckIn" nor
        // "CheckOut", so the click then does nothing.
        val checkinOrOutClickedTag = clickedTapPunchLayout.tag as? String
        // Without a network, only a snackbar is shown and no timer state changes.
        if(!isNetworkConnected(context)){
            getString(R.string.no_internet).showSnackBar()
        }else{

            // A non-empty TimerRunningTimesheetId means a timer is already running. Only the card
            // with that same id (ignoring case) may go on. A row with a null timesheetId is always
            // blocked here.
            if (!"TimerRunningTimesheetId".readStringFromPref().equals("", ignoreCase = true)){

                MLog.v(HomeFragment::class.java.simpleName, "Check-in click -> Already a timer is running")

                if(currentTimeSheetRow.timesheetId == null || !currentTimeSheetRow.timesheetId.equals("TimerRunningTimesheetId".readStringFromPref(), ignoreCase = true)) {
                    MLog.v(
                        HomeFragment::class.java.simpleName, "Check-in click -> Clicked check-in card is not timer running card"
                    )
                    MLog.v(
                        HomeFragment::class.java.simpleName,
                        "6Jan only one timer TIMER_RUNNING_TIMESHEET_ID pref = ${"TimerRunningTimesheetId".readStringFromPref()}" +
                                "currentTimeSheetRow.timesheetId = ${currentTimeSheetRow.timesheetId}"
                    )
                    getString(R.string.check_out_old_timer).showSnackBar()
                    return
                }

            }

            // After a reset, the stored photoFileFileScope is passed on and the photo dialog is
            // skipped.
            if(!isTimerReset){
                MLog.v(HomeFragment::class.java.simpleName, "Check-in click -> Not resetting")

                // A photo is asked for here only on check-in. A check-out with mandatory photo is
                // handled by checkoutFunction.
                if(mandatePhoto=="true"&& !checkinOrOutClickedTag.equals("CheckOut", ignoreCase = true)){
                    MLog.v(HomeFragment::class.java.simpleName, "Check-in click -> Mandate photo true and tag is not checkout")
                    getCameraDialog().init(childFragmentManager, ConstantsUtil.timerCount,
                        TimerCheckInPhotoCallback(this@HomeFragment, checkinOrOutClickedTag, currentTimeSheetRow, currentTimeSheetRowId, timeButtonClicked), requireActivity())

                }else{
                    timerCardWhenCases(
                        checkinOrOutClickedTag, currentTimeSheetRow,
                        currentTimeSheetRowId, timeButtonClicked, null
                    )
                    MLog.v(HomeFragment::class.java.simpleName, "Check-in click -> Photo mandate is false or the tag is checkout")
                }
            }else{
                timerCardWhenCases(checkinOrOutClickedTag, currentTimeSheetRow,
                    currentTimeSheetRowId, timeButtonClicked, photoFileFileScope)
                MLog.v(HomeFragment::class.java.simpleName, "Check-in click -> Timer is resetted")
            }
        }
    }

    fun timerCardWhenCases(clickedPunchType:String?, currentTimeSheetRow: CurrentTimeSheetRow, currentTimeSheetRowId: Ref.ObjectRef<String>, timeButtonClicked: View, photoFile: File?){
        // The when runs on the Boolean result, so every punch type other than CheckIn falls into
        // false.
        when(clickedPunchType.equals("CheckIn", ignoreCase = true)) {
                true->{
                    MLog.v(javaClass.simpleName, "timerRunningJobId value key = \"${currentTimeSheetRowId.element}\" 3rd")

                    MLog.v(
                        HomeFragment::class.java.simpleName,
                        "Check-in click -> tag is checkin"
                    )

                    // if timesheetId is already avaialble, show edit entry dialog
                    currentTimeSheetRow.timesheetAlreadyAvailable?.let { timesheetAlreadyAvailable ->
                        MLog.v(
                            HomeFragment::class.java.simpleName,
                            "Check-in click -> currentTimeSheetRow.timesheetAlreadyAvailable is not null"
                        )

                        MLog.v(HomeFragment::class.java.simpleName, "#IssueCheck :: 1 confirmation_dialog_shown pref value = ${"CONFIRM_DIALOG_SHOWN".readStringFromPref()}, current timesheetId = ${currentTimeSheetRow.timesheetId}")

                        // The edit-entry dialog is shown only when all of these hold: the
                        // timesheet already exists, it is a manual entry, it has an id, and that
                        // id is not yet in CONFIRM_DIALOG_SHOWN. The last test is a substring
                        // check on the stored text.
                        if (
                            timesheetAlreadyAvailable.equals("true", true) && currentTimeSheetRow.manualEntry?.equals(
                                "true",
                                ignoreCase = true
                            ) == true && currentTimeSheetRow.timesheetId != null  && !"CONFIRM_DIALOG_SHOWN".readStringFromPref().contains(
                                currentTimeSheetRow.timesheetId!!
                            )
                        ){
                            MLog.v(
                                HomeFragment::class.java.simpleName,
                                "Check-in click -> currentTimeSheetRow.timesheetAlreadyAvailable is true, currentTimeSheetRow.manualEntry is true, Confirm dialog not shown already"
                            )
                            // a log start time of 00:00:00 (or none) means a new timer, otherwise it is an edit of the entry
                            val goAhead = currentTimeSheetRow.logStartTime?.equals("00:00:00", ignoreCase = true) ?: true
                            // When HIDE_RESET is set, an entry that already has a start time
                            // cannot be switched to a timer. Only an alert is shown.
                            val hideResetFlag = "HIDE_RESET".readBooleanFromPref()
                            if (goAhead) { // new timer entry
                                proceedCheckInFlow(currentTimeSheetRow, photoFile, currentTimeSheetRowId.element)
                            }else if(hideResetFlag){
                               requireActivity().showAlertDialog(title = getString(R.string.alert), message = getString(R.string.not_allowed_to_reset), positiveTxt = getString(R.string.close), negativeAction = { di, which ->
                                   ignoreDialogChoice(di, which)
                               })
                            } else {
                                context?.let { context ->
                                    context.showResetTimerDialog(
                                        SpannableStringBuilder(getString(R.string.edit_time_entry)).apply {
                                            MLog.justChecking("Tryinnggggg....****33")
                                            // The bold span covers the whole title, because the
                                            // end index is the length of the same string.
                                            setSpan(
                                                StyleSpan(Typeface.BOLD),
                                                0,
                                                getString(R.string.edit_time_entry).length,
                                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                            )
                                        },
                                        getString(R.string.manual_to_timer_change),
                                        getDialogBtnMediumTypeface(),
                                        getString(R.string.continue_txt)
                                    ) { chosenOption -> // now confirm the action (confirm manual disabling)
                                        resetTimerOnYesChoice(this@HomeFragment, currentTimeSheetRow, currentTimeSheetRowId, chosenOption)
                                    }
                                }
                            }
                        } else {
                            MLog.v(
                                HomeFragment::class.java.simpleName,
                                "Check-in click -> currentTimeSheetRow.timesheetAlreadyAvailable is not true (or) currentTimeSheetRow.manualEntry is not true (or) Confirm dialog shown already"
                            )
                            proceedCheckInFlow(
                                currentTimeSheetRow,
                                photoFile, currentTimeSheetRowId.element
                            )
                        MLog.v(
                            HomeFragment::class.java.simpleName,
                            "Check-in clicked -> proceedCheckInFlow() invocation 1"
                        )
                        }

                    } ?: run {
                        MLog.v(
                            HomeFragment::class.java.simpleName,
                            "Check-in click -> currentTimeSheetRow.timesheetAlreadyAvailable is null"
                        )
                        // A row with no timesheetAlreadyAvailable value goes straight into the
                        // check-in flow, without any dialog.
                        proceedCheckInFlow(currentTimeSheetRow,photoFile, currentTimeSheetRowId.element)
                        MLog.v(
                            HomeFragment::class.java.simpleName,
                            "Check-in clicked -> proceedCheckInFlow() invocation 2"
                        )

                    }
                }
                 false->{
                        // not a check-in, so only a check-out click is handled
                         if (clickedPunchType.equals("CheckOut", ignoreCase = true)) {
                             AppticsTrackingUtil.trackThisAsGroupEvent(
                                 ZAEvents.j_default.timercheckoutclick, "SCREEN", "HomeScreen", "ACTION", "TimerCheckOutClick"

                             )

                             // mandatePhoto is read again when the function runs, not when it is
                             // built.
                             val checkoutFunction = {
                                 if ("mandatePhoto".readStringFromPref() == "true") {
                                     getCameraDialog().init(
                                         childFragmentManager,
                                         ConstantsUtil.timerCount,
                                         TimerCheckoutPhotoCallback(
                                             this@HomeFragment,
                                             currentTimeSheetRow,
                                             timeButtonClicked
                                         ), requireActivity()
                                     )
                                 } else {
                                     // timeButtonClicked must be a TextView here, or the cast
                                     // throws.
                                     checkoutFunctionality(
                                         currentTimeSheetRow,
                                         timeButtonClicked as TextView,
                                         null
                                     )
                                 }
                                 showCheckoutDialog = true
                             }
                             // The first checkout in this fragment instance runs at once, and
                             // checkoutFunction then sets showCheckoutDialog. Every later checkout
                             // first asks for confirmation through onCheckOutConfirmed.
                             if (!showCheckoutDialog) {
                                 checkoutFunction.invoke()
                             } else {
                                 context?.let { context ->
                                     context.showCheckOutDialog(
                                         SpannableStringBuilder(getString(R.string.check_out_txt)).apply {
                                             setSpan(
                                                 StyleSpan(Typeface.BOLD),
                                                 0,
                                                 getString(R.string.check_out_txt).length,
                                                 Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                             )
                                         },
                                         getString(R.string.are_you_sure_check_out_timer),
                                         getDialogBtnMediumTypeface()
                                     ) { chosenOption ->
                                         onTaskOptionChosen(checkoutFunction, chosenOption)
                                     }
                                 }
                             }

                         }

            }
        }
    }

    /**
     * This acts on the fragment passed in rather than on this.
     */
    private fun resetTimerOnYesChoice(
        homeFragment: HomeFragment,
        rowData: CurrentTimeSheetRow,
        jobTime: Ref.ObjectRef<String>,
        chosenOption: String
    ) {
        // Only the exact, case-sensitive choice "Yes" resets the timer. Any other choice does
        // nothing.
        if (chosenOption == "Yes") {
            MLog.v(
                homeFragment::class.java.simpleName,
                "Check-in click -> Click yes, so resetting the timer"
            )
            // This stores the job id and jobTime joined with no separator. Only the text before
            // the first space is sent to resetTimer. For example, "A1" + " x" gives "A1 x", and
            // "A1" is sent. If jobTime does not start with a space, the sent id includes it.
            homeFragment.timerRunningJobId = rowData.getJobId() + jobTime.element
            MLog.v(
                HomeFragment::class.java.simpleName,
                "timerRunningJobId value = \"${rowData.getJobId()}\" + \"${jobTime.element}\" 1st"
            )
            // This changes the pattern of the formatter shared through WorkerlyDelegate. Every
            // later user of it sees MM/dd/yyyy until another pattern is applied.
            WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
            // This throws if the row has no log date.
            homeFragment.viewModel.resetTimer(
                "TEMP_ID".readStringFromPref(),
                homeFragment.timerRunningJobId?.split(" ")?.get(0),
                rowData.getLogDate()!!
            )
        }
    }

    /**
     * This handles taps on the start time. Several gates apply in order: realtime change, then
     * timer confirmation, then existing breaks, then the direct chooser.
     */
    private fun startTimeClick(
        it: HomeFragment,
        rowData: CurrentTimeSheetRow,
        startTime: TextView,
        jobTime: Ref.ObjectRef<String>,
        view: View,
        endTime: TextView
    ) {
        MLog.v(
            this@HomeFragment::class.java.simpleName,
            "#IssueCheck :: 2 confirmation_dialog_shown pref value = ${
                "CONFIRM_DIALOG_SHOWN".readStringFromPref()
            }, current timesheetId = ${rowData.getTimesheetId()}"
        )
        // With a realtime entry change in progress, all confirmation checks are skipped.
        if (changeRealtimeEntry) {
            proceedStartTimeChooserFlow(
                rowData, startTime, jobTime.element
            )
        } else {
            // The outer let returns the value of the if/else below. If context or activity is null
            // there, that value is null, so the elvis branch runs and opens the chooser with no
            // dialog. A null timesheetAlreadyAvailable goes the same way.
            rowData.getTimesheetAlreadyAvailable()
                ?.let { timeSheetAvailable ->
                    if (timeSheetAvailable.equals(
                            "true",
                            true
                        )
                        && rowData.getTimerEntry() != null &&
                        rowData.getTimerEntry()
                            .equals(
                                "true",
                                true
                            )
                        && rowData.getTimesheetId() != null &&
                        !"CONFIRM_DIALOG_SHOWN".readStringFromPref()
                            .contains(
                                rowData.getTimesheetId()!!
                            ) && if ("allowprecheckin".readStringFromPref() == "true") rowData.getPreCheckIn() == "PRE_CHECKIN_DEFAULT" else true
                    ) {
                        it.context?.let { context ->
                            val spannableString = SpannableStringBuilder(
                                getString(R.string.edit_time_entry)
                            )
                            MLog.justChecking("Tryinnggggg....****4")
                            // The bold span covers the whole title. INCLUSIVE_INCLUSIVE also makes
                            // text added at either end bold.
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                getString(R.string.edit_time_entry).length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            context.showResetTimerDialog(
                                spannableString, getString(R.string.timer_to_manual_change),
                                getDialogBtnMediumTypeface(),
                                getString(R.string.continue_txt)
                            ) {
                                // The chooser opens only on "Yes". Dismissing in any other way
                                // leaves the entry unchanged.
                                if (it == "Yes") {
                                    proceedStartTimeChooserFlow(
                                        rowData, startTime, jobTime.element
                                    )
                                }
                            }
                        }
                    } else if (rowData.getBreaksSplitList()
                            .isNotEmpty()
                    ) {
                        activity?.let { contextt ->
                            contextt.showAlertDialog(
                                null,
                                getString(R.string.delete_breaks_title),
                                getString(R.string.delete_breaks_msg),
                                getString(R.string.delete),
                                getString(R.string.cancel),
                                false,
                                { dialog, which ->
                                    MLog.i(HomeFragment::class.java.simpleName, "Delete Clicked")
                                    applyClearBreaks(rowData, endTime, this@HomeFragment, startTime, Ref.ObjectRef<String?>().apply { element = jobTime.element }, dialog, which)
                                },
                                { dialogInterface, _ ->
                                    dialogInterface.dismiss()
                                })
                        }
                    } else {
                        proceedStartTimeChooserFlow(
                            rowData, startTime, jobTime.element
                        )
                    }
                } ?: kotlin.run {
                proceedStartTimeChooserFlow(rowData, startTime, jobTime.element)

            }
        }
    }

    /**
     * This handles taps on the end time, with the same gates as startTimeClick. The difference is
     * in the delete-breaks callback.
     */
    private fun endTimeClick(
        it: HomeFragment,
        rowData: CurrentTimeSheetRow,
        startTime: TextView,
        endTime: TextView,
        jobTime: Ref.ObjectRef<String>,
        view: View,
        breakTime: TextView
    ) {
        MLog.v(
            this@HomeFragment::class.java.simpleName,
            "#IssueCheck :: 3 confirmation_dialog_shown pref value = ${
                "CONFIRM_DIALOG_SHOWN".readStringFromPref()
            }, current timesheetId = ${rowData.getTimesheetId()}"
        )
        if (changeRealtimeEntry) {
            proceedEndTimeChooserFlow(
                rowData, startTime, endTime, jobTime.element
            )

        } else {
            rowData.getTimesheetAlreadyAvailable()
                ?.let { timeSheetAvailable ->
                    if (timeSheetAvailable.equals("true", true)
                        && rowData.getTimerEntry() != null &&
                        rowData.getTimerEntry()
                            .equals(
                                "true",
                                true
                            )
                        && rowData.getTimesheetId() != null &&
                        !"CONFIRM_DIALOG_SHOWN".readStringFromPref()
                            .contains(
                                rowData.getTimesheetId()!!
                            ) && if ("allowprecheckin".readStringFromPref() == "true") rowData.getPreCheckIn() == "PRE_CHECKIN_DEFAULT" else true
                    ) {
                        it.context?.let { context ->
                            val spannableString = SpannableStringBuilder(
                                getString(R.string.edit_time_entry)
                            )
                            MLog.justChecking("Tryinnggggg....****5")
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                getString(R.string.edit_time_entry).length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            context.showResetTimerDialog(
                                spannableString, getString(R.string.timer_to_manual_change),
                                getDialogBtnMediumTypeface(),
                                getString(R.string.continue_txt)
                            ) {
                                if (it == "Yes") {
                                    proceedEndTimeChooserFlow(
                                        rowData, startTime, endTime, jobTime.element
                                    )
                                }

                            }
                        }
                    } else if (rowData.getBreaksSplitList()
                            .isNotEmpty()
                    ) {
                        // Unlike the start-time path, Delete here only calls handleDeleteAction
                        // with true. Breaks are not flagged and no chooser is opened from this
                        // callback.
                        activity?.let { contextt ->
                            contextt.showAlertDialog(
                                null,
                                getString(R.string.delete_breaks_title),
                                getString(R.string.delete_breaks_msg),
                                getString(R.string.delete),
                                getString(R.string.cancel),
                                false,
                                { dialog, which ->
                                    onClearBreakSplitsConfirmed(rowData, breakTime, startTime, endTime, jobTime, dialog, which)
                                },
                                { dialogInterface, _ ->
                                    dialogInterface.dismiss()
                                })
                        }
                    } else {
                        proceedEndTimeChooserFlow(
                            rowData, startTime, endTime, jobTime.element
                        )
                    }
                } ?: kotlin.run {
                proceedEndTimeChooserFlow(rowData, startTime, endTime, jobTime.element)
            }
        }
    }

    /**
     * This handles taps on the break time. It has a multi-break shortcut and no delete-breaks
     * step.
     */
    private fun breakTimeClick(
        it: HomeFragment,
        rowData: CurrentTimeSheetRow,
        breakTime: TextView,
        jobTime: Ref.ObjectRef<String>,
        view: View
    ) {
        // The multi-break flow bypasses the logging and every confirmation check below.
        if ("is_multi_break_hours_flow".readBooleanFromPref()) {
            proceedBreakTimeChooserFlow(rowData)
        } else {
            MLog.v(
                this@HomeFragment::class.java.simpleName,
                "#IssueCheck :: 4 confirmation_dialog_shown pref value = ${
                    "CONFIRM_DIALOG_SHOWN".readStringFromPref()
                }, current timesheetId = ${rowData.getTimesheetId()}"
            )
            if (changeRealtimeEntry) {
                proceedBreakTimeDialogFlow(
                    rowData, breakTime, jobTime.element
                )
            } else {
                // Break taps have no delete-breaks prompt. Failing the confirmation conditions
                // goes straight to the break dialog.
                rowData.getTimesheetAlreadyAvailable()
                    ?.let { timeSheetAvailable ->
                        if (timeSheetAvailable.equals(
                                "true",
                                true
                            )
                            && rowData.getTimerEntry() != null &&
                            rowData.getTimerEntry()
                                .equals(
                                    "true",
                                    true
                                )
                            && rowData.getTimesheetId() != null &&
                            !"CONFIRM_DIALOG_SHOWN".readStringFromPref()
                                .contains(
                                    rowData.getTimesheetId()!!
                                ) && if ("allowprecheckin".readStringFromPref() == "true") rowData.getPreCheckIn() == "PRE_CHECKIN_DEFAULT" else true
                        ) {
                            it.context?.let { context ->
                                val spannableString = SpannableStringBuilder(
                                    getString(R.string.edit_time_entry)
                                )
                                MLog.justChecking("Tryinnggggg....****6")
                                spannableString.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    getString(R.string.edit_time_entry).length,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                context.showResetTimerDialog(
                                    spannableString, getString(R.string.timer_to_manual_change),
                                    getDialogBtnMediumTypeface(),
                                    getString(R.string.continue_txt)
                                ) {
                                    if (it == "Yes") {
                                        proceedBreakTimeDialogFlow(
                                            rowData, breakTime, jobTime.element
                                        )
                                    }
                                }
                            }
                        } else {
                            proceedBreakTimeDialogFlow(
                                rowData, breakTime, jobTime.element
                            )
                        }
                    } ?: kotlin.run {
                    proceedBreakTimeDialogFlow(rowData, breakTime, jobTime.element)
                }
            }
        }
    }

    /**
     * This opens the time log detail for the row stored under the job id plus jobTime.
     */
    private fun timeLogDetailClick(
        it: HomeFragment,
        rowData: CurrentTimeSheetRow,
        jobTime: Ref.ObjectRef<String>,
        view: View
    ) {
        // With no network, a snackbar is shown and the detail screen is not opened.
        if (!isNetworkConnected(context)) {
            getString(R.string.no_internet).showSnackBar()
            return
        }
        // A row without a job id does nothing. The map key is the job id plus jobTime, the same
        // joining used for timerRunningJobId.
        rowData.getJobId()?.let {
            MLog.v(
                HomeFragment::class.java.simpleName,
                "CurrentTimesheetRow logDate : ${jobWithViewsMap[it + jobTime.element]?.currentTimeSheetRow}"
            )
            MLog.v(
                HomeFragment::class.java.simpleName,
                "JobwithViewsMap = ${jobWithViewsMap.keys}"
            )
            // A key missing from jobWithViewsMap passes a null row to newIntent.
            startActivity(
                TimeLogDetailActivity.newIntent(
                    jobWithViewsMap[it + jobTime.element]?.currentTimeSheetRow
                )
            )
            MLog.v(
                HomeFragment::class.java.simpleName,
                "10Jan currentTimeSheetRow  ${jobWithViewsMap[it + jobTime.element]?.currentTimeSheetRow}"
            )
        }
    }

    private fun startLocalTimer(): TimerViewsWrapper? {

        // The lookup key joins the stored running job id and running key. A null result means no
        // views are tracked for a running timer, and the method returns null without touching any
        // UI.
        val timerViewsWrapper =
            jobWithViewsMap["TimerRunningJobId".readStringFromPref() + "RunningKey".readStringFromPref()] as TimerViewsWrapper?

        if (timerViewsWrapper != null) {
            MLog.justChecking("master124 :: 111")
            precheckinFunctionality(timerViewsWrapper.precheckinButton, View.GONE)
            timerViewsWrapper.apply {
                showWLog("yup home it is startLocalTimer()")
                // These are reset before being read from the row, so a missing logStartTime or
                // totalHours never keeps values from an earlier timer.
                totalHrsInSecs = 0
                logStartTime = null

                MLog.v(
                    TimerViewsWrapper::class.java.simpleName,
                    "Check-in btn tag changed to CheckOut 1"
                )

                // Flipping the tag makes the next tap on this button act as check-out.
                checkInTxtViewBtn?.changeTagTo("CheckOut")

                logo?.setSVGColor(R.color.timer_green_text)
                timerTxtView?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.timer_green_text
                    )
                )

                if (breakTxtViewBtn?.visibility != View.VISIBLE) {
                    breakTxtViewBtn?.visibility = View.VISIBLE
                    MLog.v(
                        TimerViewsWrapper::class.java.simpleName,
                        "Break btn visible = true 1"
                    )
                }

                // Values from the server row take precedence over the reset defaults above.
                currentTimeSheetRow?.logStartTime?.also {
                    logStartTime = it
                }
                currentTimeSheetRow?.totalHours?.also {
                    totalHrsInSecs = it.toLong()
                }

                showVLog("RTIMER startLocalTimer() : logStartTime: $logStartTime, totalHrsInSecs: $totalHrsInSecs")

                // WorkerlyDelegate.INSTANCE.sdf is shared, so the pattern is set right before each
                // use. The company time is parsed as "MM/dd/yyyy HH:mm" and reformatted as "h:mm
                // a", so "07/26/2022 14:05" becomes "2:05 pm". The lowercase markers are then
                // swapped for ConstantsUtil.AM and ConstantsUtil.PM. The !! throws if
                // getCompanyDate(true) is not in that pattern.
                this.startTimeChooserTxtView?.text = if (logStartTime == null) {
                    val sdf = WorkerlyDelegate.INSTANCE.sdf
                    sdf.applyPattern("MM/dd/yyyy HH:mm")
                    val currentDate: Date =
                        sdf.parse(getCompanyDate(true))!!
                    sdf.applyPattern("h:mm a")
                    sdf.format(currentDate).replace(
                        "am",
                        ConstantsUtil.AM
                    ).replace("pm", ConstantsUtil.PM)
                } else {
                    logStartTime?.let { convertTimeToAMPM(it) }
                }
                middleLayout!!.middleLayoutVisibility(horiDiv!!, true)

                if (currentTimeSheetRow?.relNote != null) {

                    // This requires assignPostSeparator to have ConstraintLayout params, or the
                    // cast throws. The 66 px margin is set only while the margin is still 0, so an
                    // existing margin is never overwritten.
                    val checkBtnParams: ConstraintLayout.LayoutParams =
                        assignPostSeparator?.layoutParams as ConstraintLayout.LayoutParams
                    if (checkBtnParams.marginStart == 0) {
                        checkBtnParams.marginStart = 66
                    }
                }

                // A non-zero saved total resumes the stopwatch from those seconds. Otherwise it is
                // started only if not already running, so a repeat call does not restart it.
                if (totalHrsInSecs != 0L) {
                    workStopWatch?.resume(totalHrsInSecs)
                } else {
                    if ((workStopWatch != null) && (!workStopWatch.isRunning)) {
                        workStopWatch.start()
                    }
                }

                // disabling the manual entry text views while the timer runs
                MLog.v(
                    TimerViewsWrapper::class.java.simpleName,
                    "Manual_entry_buttons :: disabled and black 1"
                )
                // Manual start, end and break entry stays disabled while the timer runs.
                startTimeChooserTxtView?.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))

                    isEnabled = false
                }
                endTimeChooserTxtView?.apply {
                    text = "- : -"
                    setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                    isEnabled = false

                }
                breakTimeChooserTxtView?.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                    isEnabled = false

                }
            }
            return timerViewsWrapper
        } else {

            return null
        }
    }

    private fun stopLocalTimer(): TimerViewsWrapper? {

        val viewsWrapper =
            jobWithViewsMap["TimerRunningJobId".readStringFromPref() + "RunningKey".readStringFromPref()] as TimerViewsWrapper?
        if (viewsWrapper != null) {
            viewsWrapper.apply {
                showWLog("yup home it is stopLocalTimer()")
                // Both the work and break stopwatches are stopped, so neither keeps counting after
                // check-out.
                workStopWatch?.stop()
                breakStopWatch?.stop()

                checkInTxtViewBtn?.changeTagTo("CheckIn")

                MLog.v(
                    TimerViewsWrapper::class.java.simpleName,
                    "Check-in btn tag changed to CheckIn 3"
                )
                breakTxtViewBtn?.visibility = View.GONE
                MLog.v(
                    TimerViewsWrapper::class.java.simpleName,
                    "Break btn visible = false 3"
                )
                logo?.setSVGColor(android.R.color.black)
                timerTxtView?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
            }
            // When offline, the views are already reset but the maps, prefs and previous timesheet
            // id are kept, and no reload happens.
            if (!isNetworkConnected(context)) {
                showSnackBar(getString(R.string.something_went_wrong_txt))
                return viewsWrapper
            }

            MLog.v(
                TimerViewsWrapper::class.java.simpleName,
                "15Jan 1137 th line"
            )
            viewsWrapper.showVLog("TIMER stopLocalTimer() : logStartTime: $logStartTime, totalHrsInSecs: $totalHrsInSecs, breakTimeInSecs: $breakTimeInSecss")
            // Both maps are cleared before the refresh so loadHomeData rebuilds them. The
            // break-time pref and previous timesheet id are reset to match.
            jobWithTimeLogMap.clear()
            jobWithViewsMap.clear()
            refreshListener.onRefresh()
            removeFromPref("TimerRunningBreakTimeInSecs")
            timerPrevTimeSheetId = ""
            return viewsWrapper
        }
        return null
    }

    fun checkoutFunctionality(
        currentTimeSheetRow: CurrentTimeSheetRow,
        txtView: TextView,
        selectedUserLocation: File?,
        selectedNotifyMe: String? = null
    ) {
        // Nothing is shown or sent without a connection.
        if (!isNetworkConnected(context)) {
            showSnackBar(getString(R.string.no_internet))
            return
        }
        MLog.justChecking("MarshmallowCrash :: 2")
        showVLog("TIMER Check-Out YES JUST NOW")
        showProgressInFrag(getString(R.string.please_wait))
        MLog.v(
            HomeFragment::class.java.simpleName,
            "15Jan 2597 th line"
        )
        // This leaves the shared formatter in "MM/dd/yyyy" for later users.
        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
        var jobId = currentTimeSheetRow.jobId
        val tempId = "TEMP_ID".readStringFromPref()
        // The date part before the first space of companyCurrentTime is used. If that time is
        // null, getCompanyDate(false) is used instead.
        val privCurrentDate = currentTimeSheetRow.companyCurrentTime?.split(" ")?.get(0)?.convertStringFormatHyphenToSlash() ?: getCompanyDate(false)
        MLog.justChecking("MarshmallowCrash :: 3 :: ${jobId} :: ${tempId} :: ${privCurrentDate} :: ${selectedUserLocation}")
        // When GPS is not required, or is optional and was declined, the timer stops with a null
        // location.
        if ("GPS".readStringFromPref() == "GPS_NOT_REQUIRED" || ("GPS".readStringFromPref() == "GPS_OPTIONAL" && "GPS_OPTIONAL_STATUS".readStringFromPref() == "GPS_OPTIONAL_NOT_ACCEPTED")) {

            MLog.v(
                HomeFragment::class.java.simpleName,
                "Check-out details comparison : \n" +
                        "\t\tcurrentTimeSheetRow.jobId = ${currentTimeSheetRow.jobId}, jobId =  3646000000546145\n" +
                        "\t\t ConstantsUtil.TEMP_ID.readStringFromPref() = ${"TEMP_ID".readStringFromPref()}, tempId = 3646000000072660\n" +
                        "\t\tcurrentLogDate = ${currentTimeSheetRow.logDate ?: todaysLogDate}, logDate = 07/26/2022"
            )
            viewModel.stopTimer(
                "TEMP_ID".readStringFromPref(),
                currentTimeSheetRow.jobId,
                currentTimeSheetRow.logDate!!,
                selectedUserLocation,
                null,
                selectedNotifyMe,
                runningTimeLogTaskId
            )

        } else if (ConstantsUtil.isLocationPermissionGranted(requireContext())) {
            isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (isGPSEnabled) {
                val locationTask: Task<Location> =
                    WorkerlyDelegate.INSTANCE.gpsTracker.mFusedLocationClient.getCurrentLocation(
                        Priority.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.token
                    )
                // stopTimer runs only from the success callback of the current-location request;
                // a failed request only clears the progress, so check-out can be tried again.
                locationTask.addOnSuccessListener { location ->
                    checkoutFunctionalityLocation(this, currentTimeSheetRow, selectedUserLocation, selectedNotifyMe, location)
                }.addOnFailureListener {
                    dismissProgressInFrag()
                }

            } else {
                dismissProgressInFrag()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.location_is_off_try_again), Toast.LENGTH_LONG
                ).show()
                // Location is off, so the settings screen opens and the user can retry check-out
                // afterwards.
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        } else {
            // The tapped view is kept so the check-out can be resumed once the permission result
            // arrives.
            forClickTextView = txtView
            MLog.justChecking("kaaya :: 4")
            getGpsPermission()
        }

    }

    /**
     * Pull-to-refresh on the empty state: runs the same refresh as the main list. (The other
     * version's body, with fetchLatestTimesheet/getDockedDetails, stays in HomeFragment.14.kt.)
     */
    private fun onSwipeRefresh() {
        refreshListener.onRefresh()
    } // onSwipeRefresh()

    override fun onStart() {
        super.onStart()

        // This runs on every start, so the jobs reload each time the screen becomes visible.
        refreshListener.onRefresh()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Continue.homeFragment)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        MLog.v(
            HomeFragment::class.java.simpleName,
            "Permission :: onRequestPermissionsResult() body came"
        )
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var gpsPermissionLocation = 0
        MLog.justChecking("ILIPRTA :: 64")
        // On Android 10 (API 29) the location result is read at index 1
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            gpsPermissionLocation = 1
        }
        MLog.justChecking(
            "avvaishann :: " + requestCode + " :: " + grantResults.size + " :: " + permissions + " :: " + permissions.size + " ::  " + grantResults + "}"
        )

        // Request codes 10, 101 and 1313 share one handling path. Any other code only reaches the
        // final log.
        when (requestCode) {
            10, 101, 1313 -> {
                // On Android 11 and later, background location can't be granted from the in-app
                // prompt. So when fine location is granted but background is still denied, the
                // user is sent to this app's settings page instead.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    && (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED)
                    &&
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    MLog.justChecking("luluMall :: 1")

                    dismissProgressInFrag()

                    activity?.let {
                        it.showAlertDialog(
                            null,
                            getString(R.string.mandate_gps_title),
                            getString(R.string.permission_critical_for_never_gps),
                            getString(R.string.ok),
                            null,
                            false,
                            { dialog, _ ->
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                        // A "package" URI with this app's package name opens this
                                        // app's own details page.
                                        data = Uri.fromParts("package", requireActivity().packageName, null)
                                    }
                                dialog.dismiss()
                                startActivity(intent)
                            }
                        )
                    }
                    // Returning here skips the final status log.
                    return
                } else {
                    MLog.justChecking("luluMall :: 3")
                    MLog.justChecking("ILIPRTA :: 699")
                    // An empty result array means the request was interrupted. That case falls
                    // through to the final else and only dismisses the progress indicator.
                    if (grantResults.isNotEmpty() && (grantResults[gpsPermissionLocation] == PackageManager.PERMISSION_GRANTED)) {
                        MLog.justChecking("luluMall :: 4 :: 0")

                        // Acceptance is recorded under GPS_OPTIONAL_STATUS only in GPS_OPTIONAL
                        // mode.
                        when ("GPS".readStringFromPref()) {
                            "GPS_OPTIONAL" -> {

                                MLog.justChecking(
                                    "bigbangtheory :: in permissioncallback!*********** :: "
                                            + "GPS_OPTIONAL_STATUS".readStringFromPref()
                                )

                                "GPS_OPTIONAL_ACCEPTED".writeToPref("GPS_OPTIONAL_STATUS")
                            }
                        }

                        // A local copy lets the mutable property be smart-cast to non-null.
                        val tempGPSOptional: View? = forClickTextView
                        if (tempGPSOptional != null) {

                            MLog.justChecking("prchipsr :: " + tempGPSOptional.tag)
                            // The tag picks the toast to show. Any unknown tag falls back to the
                            // check-in message.
                            when (tempGPSOptional.tag) {
                                "CheckIn", "StartTask" -> {
                                    getString(R.string.checkinAgain).showToast()
                                }

                                "break", "BreakTask" -> {
                                    getString(R.string.breakAgain).showToast()
                                }

                                "CheckOut", "StopTask" -> {
                                    getString(R.string.checkoutAgain).showToast()
                                }

                                else -> {
                                    getString(R.string.checkinAgain).showToast()
                                }
                            }

                            // Permission is now granted, so the click that triggered the request
                            // is replayed. The user doesn't have to tap again.
                            tempGPSOptional.performClick()
                        } else {
                            dismissProgressInFrag()
                            MLog.justChecking("forClickTextView is NULL 1")
                        }

                    } else {

                        if ((grantResults.isNotEmpty()) && (grantResults[gpsPermissionLocation] == PackageManager.PERMISSION_DENIED)) {

                            dismissProgressInFrag()
                            // In GPS_OPTIONAL mode, a denial offers an opt-in/opt-out choice.
                            // Opt-in replays the stored click and opt-out does nothing.
                            if ("GPS".readStringFromPref() == "GPS_OPTIONAL") {
                                dismissProgressInFrag()

                                activity?.let {
                                    it.showAlertDialog(
                                        null,
                                        getString(R.string.gps_is_optional),
                                        HtmlCompat.fromHtml(
                                            getString(R.string.gps_is_optional_detail),
                                            HtmlCompat.FROM_HTML_MODE_LEGACY
                                        ).toString(),
                                        getString(R.string.opt_in),
                                        getString(R.string.opt_out),
                                        false,
                                        { _, _ ->
                                            MLog.justChecking("userConsentPermission :: 1")
                                            // The safe cast yields null when the stored view isn't
                                            // a TextView, so no click is replayed.
                                            val tempGPSOptional: View? =
                                                forClickTextView as? TextView
                                            MLog.justChecking("userConsentPermission :: 2")
                                            tempGPSOptional?.performClick()

                                        }, { _, _ ->
                                            MLog.justChecking("userConsentPermission :: 3")
                                        }
                                    )
                                }
                                // Returning here skips the final status log.
                                return

                            } else {
                                // After a denial, false here means the system won't show the
                                // prompt again. That path goes to neverClicked; true goes to
                                // justDenied.
                                val shouldProvideRationale: Boolean =
                                    shouldShowRequestPermissionRationale(permissions[gpsPermissionLocation])
                                MLog.justChecking("userConsentPermission :: 4")
                                if (!shouldProvideRationale) {

                                    if ("GPS".readStringFromPref() != "GPS_OPTIONAL") {
                                        neverClicked()
                                    }
                                    MLog.justChecking("userConsentPermission :: 5")

                                } else {
                                    MLog.justChecking("userConsentPermission :: 6")
                                    if ("GPS".readStringFromPref() != "GPS_OPTIONAL") {
                                        justDenied()
                                    }

                                } // else shouldProvideRationale
                            } // else of GPS_OPTIONAL
                        } else {
                            dismissProgressInFrag()
                        }

                    } // else - when grantResults are not adequate

                } // else - when don't have BACKGROUND_LOCATION permission
            }
        }

        MLog.justChecking(
            "bigbangtheory :: in permissioncallback! :: " + "GPS_OPTIONAL_STATUS".readStringFromPref()
        )

    } //onRequestPermissionsResult()

    /**
     * Shown after a plain denial. OK asks for the permission again through getGpsPermission(true).
     */
    private fun justDenied() {
        dismissProgressInFrag()
        requireActivity().showAlertDialogWithHtml(
            null,
            getString(R.string.mandate_gps_title),
            getString(R.string.gpsPermissionText_denied),
            requireContext().getString(R.string.ok),
            null,
            true,

            positiveAction = { _, _ ->
                MLog.justChecking("ILIPRTA :: 105")
                getGpsPermission(true)
            }
        )
    }

    /**
     * Shown when the location permission cannot be requested again. Continue opens this app's
     * system details screen so the user can grant it there.
     */
    private fun neverClicked() {
        dismissProgressInFrag()
        requireActivity().showAlertDialogWithHtml(
            null,
            getString(R.string.mandate_gps_title),
            getString(R.string.gpsPermissionText_never),
            requireContext().getString(R.string.continue_txt),
            null,
            true,
            positiveAction = { _, _ ->
                MLog.justChecking("ILIPRTA :: 103")
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                startActivity(intent)

            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as BottomNavigationActivity).apply {
            setSupportActionBar(this@HomeFragment.getViewDataBinding().toolBar)
            supportActionBar?.title =
                this.getString(R.string.title_home)
        }

        lm =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        MLog.justChecking("ILIPRTA :: 1111")
        // The block runs only while the view lifecycle is at least RESUMED. It is suspended below
        // that state and cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenResumed { initAPICallBackListener() }

        // The running timesheet id is read before removeRunningPrefs runs.
        timerPrevTimeSheetId =
            "TimerRunningTimesheetId".readStringFromPref()

        "TimerElapsedTime${"TimerRunningTimesheetId".readStringFromPref()}".removeFromPref()

        viewModel.homeRepo.removeRunningPrefs()

        viewDataBinding.homeSwipeRefresh.setOnRefreshListener(refreshListener)

        viewDataBinding.emptyStateLayout.apply {

            // Pull-to-refresh on the empty state runs the same refresh as the main list.
            showScreenEmptyState(
                emptyTextTitle,
                emptyText,
                lottieAnimationView,
                getString(R.string.home_empty_title_txt),
                getString(R.string.home_empty_txt),
                null,
                "home_empty.json",
                false,
                emptySwipeRefreshLayout,
                { onSwipeRefresh() }
            )
        }

        // Each view creation replaces the app-wide tracker with one bound to this activity and
        // this root view.
        WorkerlyDelegate.INSTANCE.gpsTracker =
            GPSTracker(requireActivity(), requireContext(), viewDataBinding.root)

        MLog.v(
            "JustChecking",
            "cameinto homerepo for reading"
        )
        showVLog(
            "BASIC_INFO  BREAK timerPrevTimeSheetId : " + timerPrevTimeSheetId
        )

        showVLog(
            "BASIC_INFO  ConstantsUtil.PORTAL_ID.readStringFromPref() : " + "PORTAL_ID".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.ZG_ID.readStringFromPref() : " + "ZG_ID".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.CLIENT_ID.readStringFromPref() : " + "CLIENT_ID".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.CLIENT_SECRET.readStringFromPref() : ***"
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.OAUTH_SCOPES : ZohoWorkerly.modules.ALL,ZohoWorkerly.setup.ALL,ZohoWorkerly.settings.unavailability.ALL,AAAServer.profile.read"
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.TEMP_ID : " + "TEMP_ID".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.TEMP_ZUID : " + "TEMP_ZUID".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.TEMP_MOBILE_NO : " + "TEMP_MOBILE_NO".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.TEMP_MAIL_ID : " + "TEMP_MAIL_ID".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.TEMP_TIME_ZONE : " + "TEMP_TIME_ZONE".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.MANDATE_PHOTO : " + "mandatePhoto".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.PRECHECKIN : " + "allowprecheckin".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.AGENT_LOGO_URL : " + "AGENT_LOGO_URL".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.AGENT_ORG_NAME : " + "AGENT_ORG_NAME".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.APP_FORE_GROUND: " + "AppForeground".readBooleanFromPref()
        )
        MLog.v(
            HomeFragment::class.java.simpleName,
            "company info : INVOKING VIEWMODEL'S FUNCTION"
        )

    } // onViewCreated fun()

    fun precheckinClicked(currentTimeSheetRow: CurrentTimeSheetRow, precheckinButton: TextView, key: String, isFromTimeSheet: Boolean) {
        MLog.justChecking("precheckin :: 11112 :: ${getCompanyDate(false)}")
        val currentDate = WorkerlyDelegate.INSTANCE.sdf.apply {
            applyPattern("MM/dd/yyyy")
        }.parse(getCompanyDate(false))
        MLog.justChecking("precheckin :: 11112i :: $currentDate}")
        val logDate = currentTimeSheetRow.logDate ?: todaysLogDate
        //switch to yyyy-MM-dd
        val d = newSDF("MM/dd/yyyy").parse(logDate)!!
        // The pre-check-in calls below take the date as yyyy-MM-dd, so the row's MM/dd/yyyy date
        // is reformatted first.
        val formatedDate = newSDF("yyyy-MM-dd").run {
            format(d)
        }
        MLog.justChecking("precheckin :: 11113 :: ${precheckinButton.tag}")
        // Kotlin's nullable String plus gives "null" followed by key when jobId is null.
        preCheckinJobId = currentTimeSheetRow.jobId + key
        // The "OnMyWay" tag starts a pre-check-in. Any other tag revokes one, after confirmation.
        if (precheckinButton.tag == "OnMyWay") {
            currentTimeSheetRow.preCheckIn = "PRE_CHECKIN"
            MLog.justChecking("setting precheckin to ${currentTimeSheetRow.preCheckIn}")
            // Rows from the timesheet carry hours in totalHours, while home rows use
            // totalHoursInSecs. Any logged time needs a confirmed reset before pre-check-in.
            val set = if(isFromTimeSheet) (currentTimeSheetRow.totalHours?.toLong()?:0)>0 else currentTimeSheetRow.totalHoursInSecs>0
            if (set) {
                activity?.showAlertDialog(null, getString(R.string.on_my_way_text), getString(R.string.are_you_sure_reset),
                        getString(R.string.yes), getString(R.string.no), false,{ _, _ ->
                    run {
                        currentTimeSheetRow.timesheetAlreadyAvailable = "false"
                        MLog.v(HomeFragment::class.java.simpleName, "Precheckin click 2 -> jobId = \"${currentTimeSheetRow.jobId}\", tempId = \"${"TEMP_ID".readStringFromPref()}\", logDate = \"${currentTimeSheetRow.logDate ?: todaysLogDate}\"")
                        getViewModel().preCheckinAction("TEMP_ID".readStringFromPref(), currentTimeSheetRow.jobId, formatedDate)
                    }
                },{_ , _-> })
                // Return so the unconfirmed call below does not also run. With time already
                // logged, only the dialog's yes path sends the request.
                return
            }
            currentTimeSheetRow.timesheetAlreadyAvailable = "false"
            MLog.v(HomeFragment::class.java.simpleName, "Precheckin click 2 -> jobId = \"${currentTimeSheetRow.jobId}\", tempId = \"${"TEMP_ID".readStringFromPref()}\", logDate = \"${currentTimeSheetRow.logDate ?: todaysLogDate}\"")
            getViewModel().preCheckinAction("TEMP_ID".readStringFromPref(), currentTimeSheetRow.jobId, formatedDate!!)
        } else {//Revoke pre check-in
            activity?.showAlertDialog(null, getString(R.string.revoke_precheckin_title), getString(R.string.revoke_precheckin_msg),
                getString(R.string.yes), getString(R.string.no), false,{ _, _ ->
            run {
                currentTimeSheetRow.preCheckIn = null
                getViewModel().preCheckinRevokeAction("TEMP_ID".readStringFromPref(), currentTimeSheetRow.jobId, formatedDate)
            }
        },{_ , _-> })
        }
    }

    // Shows the full-page progress, then runs the same logic as a manual pull-to-refresh.
    fun refreshScreen() {
        getViewModel().fullPageProgressVisibility.set(true)
        MLog.v(HomeFragment::class.java.simpleName, "19Jan fullPageProgressVisibility = true (refresh screen)")
        refreshListener.onRefresh()
    }

    override fun internetAvailable() {
        // This cast throws if the fragment is hosted by any other activity.
        val bottomNavigationActivity = activity as BottomNavigationActivity
        // The subtitle is set in the callback, after the company date-time is available. It shows
        // a date like "Mon, 05 Feb 2024".
        bottomNavigationActivity.getCompanyDateTime({
            val dt = newSDF("MM/dd/yyyy").parse(getCompanyDate(false))
            bottomNavigationActivity.supportActionBar?.subtitle = newSDF("E, dd MMM yyyy").run {
                format(dt!!)
            }
        },null)
        getViewDataBinding().homeSwipeRefresh.visibility = View.VISIBLE
        // Produces the search string "(JobType=New)".
        val searchCondition = String.format("(JobType=%s)", "New")
        val params = mutableMapOf("searchCondition" to searchCondition)
        getViewModel().getDetails(params)
    }

    // Builds a day-rate card. The row is forced to day-rate type, and its hour and time fields are
    // cleared because this card charges per day. The view is inflated without a parent, so the
    // caller must attach it.
    private fun showDayRateCardSetUp(currentTimeSheetRow: CurrentTimeSheetRow, cardTitle: String?): View {
        currentTimeSheetRow.timesheetLogType = "DayRates"
        currentTimeSheetRow.chargeType = "Daily"
        currentTimeSheetRow.totalHours = null
        currentTimeSheetRow.startTime = null
        currentTimeSheetRow.endTime = null
        val view = layoutInflater.inflate(R.layout.home_day_rates_item, null)
        val binding = HomeDayRatesItemBinding.bind(view)
        binding.run {
            val baseCardView = baseCardView
            val remarksIcon = remarksIcon
            val taskSubmittedTxtView = taskSubmittedTxtView
            val bottomLayout = bottomLayout
            val cardConstraint = cardConstraint
            val dayChooserTxtView = dayChooserTxtView
            val workedDayTxtView = workedDayTxtView
            workedDayTxtView.text = dayRatesArray.first()
            val workedTodayTxtView = workedTodayTxtView
            val assignPostContainer = assignPostContainer
            val assignPostLayout = assignPostLayout
            val assignPostSeparator = assignPostSeparator
            val cardTitleTxtView = cardTitleTxtView
            if (cardTitle != null) {
                cardTitleTxtView.text = cardTitle
                cardTitleTxtView.visibility = View.VISIBLE
                view.findViewById<RelativeLayout>(R.id.baseLayout).run {
                    // setPadding takes raw pixels, so this is 15px, not 15dp.
                    setPadding(paddingLeft, 15, paddingRight, 15)
                }
            } else cardTitleTxtView.visibility = View.GONE
            jobNameTxtView.text = currentTimeSheetRow.jobName ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.jobName]
            clientNameTxtView.text = currentTimeSheetRow.clientName
                    ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.clientName]
            //Store jobId into map
            currentTimeSheetRow.jobId?.let {
                // Keyed by jobId, so a later row with the same jobId replaces this entry. A null
                // jobId stores nothing and leaves logDate unset.
                jobWithViewsMap[it] = TimerViewsWrapper(currentTimeSheetRow = currentTimeSheetRow)
                currentTimeSheetRow.logDate = currentTimeSheetRow.logDate ?: todaysLogDate
            }
            Pair(currentTimeSheetRow.timesheetAlreadyAvailable, currentTimeSheetRow.jobId).biLets { _, _ -> }
            // The progress dialog is shown only when opening today's timesheet that already exists
            // on the server.
            baseCardView.setOnClickWithThrottle(action = {
                openTimeLogDetail(this@HomeFragment, currentTimeSheetRow, it)
            })
            // Permission "0" hides all editing and worked-day views. "2" keeps remarks but hides
            // the day chooser. Any other value allows choosing the day type.
            if ("timesheetPermissions".readStringFromPref() == "0") {
                remarksIcon.visibility = View.GONE
                bottomLayout.visibility = View.GONE
                workedDayTxtView.visibility = View.GONE
                workedTodayTxtView.visibility = View.GONE
            } else {
                if (currentTimeSheetRow.timesheetId == null) {
                    workedDayTxtView.visibility = View.GONE
                    workedTodayTxtView.visibility = View.GONE
                }
                //Keep the timesheet data from the api response in the time log map
                currentTimeSheetRow.jobId?.let { jobId ->
                    WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                        // Seeds the time-log map from the API row. The day chooser below looks up
                        // this entry by the same jobId.
                        jobWithTimeLogMap[jobId] = TimeLogDataEntity(
                            startTime = currentTimeSheetRow.logStartTime,
                            endTime = currentTimeSheetRow.logEndTime,
                            breakTime = currentTimeSheetRow.breakHours?.let { convertStringSecsToHMMSS(it) },
                            timeSheetId = currentTimeSheetRow.timesheetId,
                            numOfWorkingHrs = currentTimeSheetRow.numOfWorkingHours,
                            noteContent = currentTimeSheetRow.noteContent,
                            logDate = currentTimeSheetRow.logDate ?: todaysLogDate,
                            totalHrs = currentTimeSheetRow.totalHours?.let { convertStringSecsToHMMSS(it) },
                            tempId = "TEMP_ID".readStringFromPref(),
                            jobId = jobId
                        )
                }


                // A server-provided day type overrides the default first entry of
                // getDayRatesArray.
                currentTimeSheetRow.dayChargeType?.let { dayChargeType ->
                    workedDayTxtView.text = dayChargeType
                    dayChooserTxtView.text = dayChargeType
                }


                // Both an empty note and the literal text "null" (any case) count as no remarks.
                if (currentTimeSheetRow.noteContent.equals("", true) or currentTimeSheetRow.noteContent.equals("null", true)) {
                    remarksIcon.setImageResource(R.drawable.ic_remarks_normal_grey)
                } else {
                    remarksIcon.setImageResource(R.drawable.ic_remarks_added_grey)
                }

                remarksIcon.setOnClickWithThrottle(action = {
                    showDayRateCardSetUp(this@HomeFragment, currentTimeSheetRow, it)
                })

                var workedDayType = "Full Day"
                if ("timesheetPermissions".readStringFromPref().equals("2", true)) {
                    bottomLayout.visibility = View.GONE
                } else {
                    dayChooserTxtView.setOnClickWithThrottle(action = {
                        showDayRateDialog(currentTimeSheetRow, Ref.ObjectRef<String?>().apply { element = workedDayType }, dayChooserTxtView, workedDayTxtView)
                    })
                }

                if (currentTimeSheetRow.timesheetStatus != null && !currentTimeSheetRow.isTimesheetEditable) {
                    // The submitted time is split on the space into date and time, in "MM/dd/yyyy
                    // HH:mm" form. The value must be non-null once the timesheet has a status and
                    // is not editable.
                    val timesheetSubmittedParts = currentTimeSheetRow.timesheetSubmittedTime!!.split(" ")
                    // A submission on the card's own log date reads "Today, <time>". Other dates
                    // use the full "dd MMM yyyy, hh:mm a" form.
                    val submittedTimeStr = if (timesheetSubmittedParts[0] ==  (currentTimeSheetRow.logDate ?: todaysLogDate) ){
                        "${getString(R.string.today)}, ${convertTimeToAMPM(timesheetSubmittedParts[1])}"
                    }else{
                        convertStringDateToTextWithFormatDate(currentTimeSheetRow.timesheetSubmittedTime, "MM/dd/yyyy HH:mm", "dd MMM yyyy, hh:mm a")
                    }
                    if (!"timesheetPermissions".readStringFromPref().equals("0", true))
                    {
                        taskSubmittedTxtView.visibility = View.VISIBLE
                        // The replacements are case-sensitive and uppercase the am/pm markers, for
                        // example "09:30 am" becomes "09:30 AM".
                        taskSubmittedTxtView.text = String.format(getString(R.string.submitted_content), submittedTimeStr).replace("am", "AM", false).replace("pm","PM",false)
                    }
                    bottomLayout.visibility = View.GONE
                    // Bottom padding is set to match the top padding, since the bottom layout is
                    // now hidden.
                    cardConstraint.setPadding(
                        cardConstraint.paddingLeft,
                        cardConstraint.paddingTop,
                        cardConstraint.paddingRight,
                        cardConstraint.paddingTop
                    )
                    //Make the icon to be non clickable mode
                    remarksIcon.isEnabled = false
                    // SRC_IN tints the whole icon gray so it reads as disabled.
                    remarksIcon.setColorFilter(ContextCompat.getColor(remarksIcon.context, R.color.gray_50), PorterDuff.Mode.SRC_IN)
                    //Make the day chooser to be non clickable
                    dayChooserTxtView.isEnabled = false
                    dayChooserTxtView.setTextColor(ContextCompat.getColor(dayChooserTxtView.context, R.color.primary_red_50))
                }

            }

            // The assignment post block is shown only when the row has a relNote.
            currentTimeSheetRow.relNote?.let {
                assignPostSeparator.visibility = View.VISIBLE
                assignPostContainer.visibility = View.VISIBLE
                assignPostLayout.assignPostMsg.text = it.extendAssignPostMsg()
            }

            MLog.w(HomeFragment::class.java.simpleName,"setUpDayRates ConstantsUtil.IS_ONLY_REALTIME_CHECKIN_ENABLED.readStringFromPref(): ${
                "isOnlyRealTimeCheckInEnabled".readStringFromPref()
            }")
        }
        return view
    }

    private fun showTotHrsCardSetUp(row: CurrentTimeSheetRow, cardTitle: String?): View {
        //Setup the CardView Item
        val view = layoutInflater.inflate(R.layout.home_tot_hrs_item, null)
        val actBinding = HomeTotHrsItemBinding.bind(view)
        val itemTotHrsCV = actBinding.baseCardView
        val notesImageView = actBinding.notesIcon
        val noteContent = row.noteContent

        // A note that is empty or the literal text "null", in any case, counts as no note.
        if (!((noteContent.equals("", true)) || (noteContent.equals("null", true))))
            notesImageView.setImageResource(R.drawable.ic_remarks_added_grey)
        else
            notesImageView.setImageResource(R.drawable.ic_remarks_normal_grey)

        val workedTodayTxtView = actBinding.workedTodayTxtView
        val chooserHrsTxtView = actBinding.totHrsChooserTxtView
        val totHrsWorkedTxtView = actBinding.workedTimeTxtView
        val taskSubmittedTxtView = actBinding.taskSubmittedTxtView
        val bottomLayout = actBinding.bottomLayout
        val cardConstraint = actBinding.cardConstraint

        val assignPostContainer = actBinding.assignPostContainer
        val assignPostLayout = actBinding.assignPostLayout
        val assignPostSeparator = actBinding.assignPostSeparator
        //Setup CardTitle

        val cardTitleTxtView = actBinding.cardTitleTxtView
        if (cardTitle != null) {
            cardTitleTxtView.text = cardTitle
            cardTitleTxtView.visibility = View.VISIBLE
            val base = view.findViewById<RelativeLayout>(R.id.baseLayout)
            // setPadding takes raw pixels, so 15 and 10 do not scale with screen density.
            base.setPadding(base.paddingLeft, 15, base.paddingRight, 10)
        } else
            cardTitleTxtView.visibility = View.GONE

        //Set Job Name
        val jobNameTV = actBinding.jobNameTxtView
        jobNameTV.text = row.jobName ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.jobName]

        //Set Client Name
        val cnTV = actBinding.clientNameTxtView
        cnTV.text = row.clientName ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.clientName]

        (row.timesheetAlreadyAvailable to row.jobId).biLets { isAlreadyAvailable, jobId ->
            MLog.d(
                HomeFragment::class.java.simpleName,
                "timesheetAlreadyAvailable: $isAlreadyAvailable for job: $jobId"
            )
        }

        itemTotHrsCV.setOnClickWithThrottle {
            openTimeLogDetail(this@HomeFragment, row, it)
        }

        //Time Log Start
        row.jobId?.let {
            // Only rows with a jobId are registered. A later row with the same jobId replaces the
            // earlier one.
            jobWithViewsMap[it] = TimerViewsWrapper(currentTimeSheetRow = row)
            // Fills the row's own logDate, so the time log entry and the submitted-date check
            // below both see today's date when the server sent none.
            row.logDate = row.logDate ?: todaysLogDate
        }

        // Exact value "0" hides all time tracking on the card. The check below matches any value
        // containing "2".
        if ("timesheetPermissions".readStringFromPref() == "0") {
            notesImageView.visibility = View.GONE  //Permission Check
            bottomLayout.visibility = View.GONE
            totHrsWorkedTxtView.visibility = View.GONE
            workedTodayTxtView.visibility = View.GONE
        } else {
            if (row.timesheetId == null) {
                totHrsWorkedTxtView.visibility = View.GONE
                workedTodayTxtView.visibility = View.GONE
            }

            //Ongoing TimeLog
            row.jobId?.let { jobId ->
                WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                // One entry per job. Break and total hours arrive as seconds and are stored
                // converted.
                jobWithTimeLogMap.apply {
                    put(
                        jobId,
                        TimeLogDataEntity(
                            startTime = row.logStartTime,
                            endTime = row.logEndTime,
                            breakTime = row.breakHours?.convertStringSecsToHMMSS(),
                            numOfWorkingHrs = row.numOfWorkingHours,
                            noteContent = row.noteContent,
                            logDate = row.logDate ?: todaysLogDate,
                            totalHrs = row.totalHours?.convertStringSecsToHMMSS(),
                            tempId = "TEMP_ID".readStringFromPref(),
                            jobId = jobId,
                            timeSheetId = row.timesheetId
                        )
                    )
                }
            }

            // These stay 0 when totalHours is null, so the chooser dialog then opens at 0h 0m.
            var hours = 0
            var minutes = 0

            //Set Worked Hours & Mins to Views
            row.totalHours?.let { totalHours ->
                val hrsMins = totalHours.convertStringSecsToHMMSS()
                // Only the hour and minute fields are used and seconds are dropped. For "01:05:30"
                // the hours stay as the text "01", while the minutes go through toInt and show as
                // 5.
                val hrsMinsList = hrsMins.split(":")

                val spandString =
                    "${hrsMinsList[0]}${ConstantsUtil.SMALL_H} ${hrsMinsList[1].toInt()
                        .applyNumberFormat("%d")}${ConstantsUtil.SMALL_M}"

                totHrsWorkedTxtView.text = spandString
                chooserHrsTxtView.text = spandString
                hours = hrsMinsList[0].toInt()
                minutes = hrsMinsList[1].toInt()
            }

            showTotHrsCardSetUp(row, notesImageView)

            if ("timesheetPermissions".readStringFromPref()
                    .contains("2", true)
            )
                // With this permission the chooser keeps no click listener, so hours cannot be
                // edited.
                bottomLayout.visibility = View.GONE
            else {
                // One-element arrays, so a value chosen in the dialog is the start value of the next one.
                val hrs = intArrayOf(hours)
                val mins = intArrayOf(minutes)
                chooserHrsTxtView.setOnClickWithThrottle {
                    onTotHrsCardClick(this@HomeFragment, row, hrs, mins, chooserHrsTxtView, totHrsWorkedTxtView, it)
                }
            }

            // A submitted, non-editable timesheet makes the card read-only: the notes icon and
            // hours chooser are disabled and greyed, and the bottom bar is hidden.
            if (row.timesheetStatus != null && !row.isTimesheetEditable) {

                // Assumes a set status on a non-editable row always comes with a submitted time. A
                // null here throws.
                val timesheetSubmittedTime = row.timesheetSubmittedTime!!

                // Expects "MM/dd/yyyy HH:mm". Part 0 is the date, in the same pattern as logDate,
                // and part 1 is the time.
                val submittedParts = timesheetSubmittedTime.split(" ")

                // The Elvis binds tighter than ==, so the submitted date is compared with the
                // row's log date, falling back to today's. A match shows "Today, <time>",
                // otherwise the full date and time.
                var submittedContent = if (submittedParts[0] == row.logDate ?: todaysLogDate) {
                    "${getString(R.string.today)}, ${submittedParts[1].convertTimeToAMPM()}"
                } else {
                    row.timesheetSubmittedTime.convertStringDateToTextWithFormatDate(
                        "MM/dd/yyyy HH:mm",
                        "dd MMM yyyy, hh:mm a"
                    )
                }

                taskSubmittedTxtView.visibility = View.VISIBLE
                // The am/pm replacement runs over the whole formatted string, not just the time.
                submittedContent =
                    String.format(
                        getString(R.string.submitted_content),
                        submittedContent
                    ).replace("am", "AM").replace("pm", "PM")

                taskSubmittedTxtView.text = submittedContent

                bottomLayout.visibility = View.GONE
                // The bottom padding copies the top padding, because the bottom layout that used
                // to fill that space is gone.
                cardConstraint.setPadding(
                    cardConstraint.paddingLeft,
                    cardConstraint.paddingTop,
                    cardConstraint.paddingRight,
                    cardConstraint.paddingTop
                )
                notesImageView.isEnabled = false
                notesImageView.setColorFilter(
                    ContextCompat.getColor(notesImageView.context, R.color.gray_50),
                    PorterDuff.Mode.SRC_IN
                )

                chooserHrsTxtView.isEnabled = false
                chooserHrsTxtView.setTextColor(
                    ContextCompat.getColor(chooserHrsTxtView.context, R.color.primary_red_50)
                )
            }
        }
        row.relNote?.let { relNote ->
            assignPostSeparator.visibility = View.VISIBLE
            assignPostContainer.visibility = View.VISIBLE
            assignPostLayout.assignPostMsg.text = relNote.extendAssignPostMsg()
        }
        MLog.w(
            HomeFragment::class.java.simpleName,
            "setUpTotHrsViews ConstantsUtil.IS_ONLY_REALTIME_CHECKIN_ENABLED.readStringFromPref(): ${"isOnlyRealTimeCheckInEnabled".readStringFromPref()}"
        )

        return view
    }

    override fun pushMsgReceivedRefreshScreen() {
        // A push message reloads the screen through the same path as a swipe refresh.
        refreshListener.onRefresh()
    }

    override fun onTimeLogSyncError(errorCode: String?) {
        errorCode?.apply {
            // Only this exact error string triggers a reload. Every other code is ignored.
            if (this == "12122.0") {
                refreshListener.onRefresh()
            }
        }
    }

    override fun timeLogSynced(timeLogId: String?) {
        super.timeLogSynced(timeLogId)
        // The pending photo part is cleared once the log has synced, before the screen reloads.
        ConstantsUtil.photoFilePart = null
        showVLog("TimeLogSyncService stopped! timeLogSynced() refreshing screen!")
        getString(R.string.records_updated).showSnackBar(
            actionButtonName = getString(R.string.ok)
        )
        refreshListener.onRefresh()
    }

    override fun initAPIErrorLiveData() {
        viewModel.errorLiveData.observe(getCommonViewCycleOwner(this)) {
            onApiError(it)
        }
    }

    // Retries loading the home screen after an API error, once the network is back.
    private fun reloadAfterApiError() {
        if (!context.isNetworkConnected()) {
            showSnackBar(getString(R.string.no_internet))
            return
        }
        // Throws ClassCastException if the fragment is hosted by any other activity.
        val bottomNavActivity = activity as BottomNavigationActivity
        bottomNavActivity.getCompanyDateTime({
            val format = newSDF("MM/dd/yyyy")
            val date = format.parse(getCompanyDate(false))
            format.applyPattern("E, dd MMM yyyy")
            // Turns the company date into the subtitle form "E, dd MMM yyyy". A parse failure
            // returns null, and the !! then throws.
            bottomNavActivity.supportActionBar?.subtitle = format.format(date!!)
        }, null)
        viewDataBinding.homeSwipeRefresh.visibility = View.VISIBLE
        // Sends searchCondition "(JobType=New)".
        viewModel.getDetails(mutableMapOf("searchCondition" to String.format("(JobType=%s)", "New")))
    }

    override fun getLayoutId() = R.layout.home_frag

    private fun middleLayoutVisibility(layout: ConstraintLayout, anchor: View, visible: Boolean) {
        layout.visibility = if (visible) View.VISIBLE else View.GONE
        anchor.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Opens the day-rate chooser dialog for the given row.
    private fun showDayRateDialog(
        row: CurrentTimeSheetRow,
        dayRate: Ref.ObjectRef<String?>,
        hrsTxtView: TextView,
        minsTxtView: TextView
    ) {
        context?.let { ctx ->
            val helper = DayRatesDialogHelper(ctx)
            AppticsTrackingUtil.trackWithEnum(ZAEvents.j_default.DayRate_Chooser_Dialog_Launched)
            // Not cancelable, so only the close and save buttons dismiss the dialog.
            helper.setCancelable(false)
            helper.setBackGroundTransparent(true)
            helper.dialogTitle?.text = getString(R.string.work_duration)
            helper.closeBtn?.setOnClickWithThrottle {
                dismissDayRateDialog(helper, it)
            }
            helper.saveBtn?.setOnClickWithThrottle {
                confirmDayRateChoice(this, helper, row, dayRate, hrsTxtView, minsTxtView, it)
            }
            helper.dayPicker?.let { dayPicker ->
                dayPicker.minValue = 0
                // The picker has three positions, so dayRatesArray must hold exactly three labels.
                // Position 1 is selected first.
                dayPicker.maxValue = 2
                dayPicker.displayedValues = dayRatesArray
                dayPicker.value = 1
                dayPicker.setValueChangeListener { picker, oldVal, newVal ->
                    onDayRatePicked(dayRate, picker!!, oldVal, newVal)
                }
            }
            helper.create()?.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Logged on every view creation, including returns from the back stack.
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Entry.homeFragment)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // Loads the home screen once the view is created, if the network is available.
    private fun reloadOnViewCreated() {
        if (!context.isNetworkConnected()) {
            showSnackBar(getString(R.string.no_internet))
            return
        }
        // Throws ClassCastException if the fragment is hosted by any other activity.
        val bottomNavActivity = activity as BottomNavigationActivity
        bottomNavActivity.getCompanyDateTime({
            val format = newSDF("MM/dd/yyyy")
            val date = format.parse(getCompanyDate(false))
            format.applyPattern("E, dd MMM yyyy")
            // Turns the company date into the subtitle form "E, dd MMM yyyy". A parse failure
            // returns null, and the !! then throws.
            bottomNavActivity.supportActionBar?.subtitle = format.format(date!!)
        }, null)
        viewDataBinding.homeSwipeRefresh.visibility = View.VISIBLE
        // Sends searchCondition "(JobType=New)".
        viewModel.getDetails(mutableMapOf("searchCondition" to String.format("(JobType=%s)", "New")))
    }

    private fun showBadgeCount(notifiCount: String) {
        // "0" or an empty count hides the badge. A non-numeric value leaves the badge as it was.
        if (notifiCount.equals("0", true) || notifiCount.equals("", true))
            badgeCountTxtView?.visibility = View.INVISIBLE
        else
            notifiCount.let {
                val integerPattern = Regex("[0-9]+")
                if (it.matches(integerPattern)) {
                    badgeCountTxtView?.visibility = View.VISIBLE
                    // Counts above 9 collapse to the nine_plus string, so "12" shows nine_plus
                    // while "7" shows "7".
                    badgeCountTxtView?.text =
                        if (it.toInt() > 9) getString(R.string.nine_plus) else notifiCount
                }
            }
    }

    override fun onResume() {
        super.onResume()

        // This formatter is shared, so its pattern is set here before parsing rather than trusting
        // whatever pattern other code left on it.
        val sdf = WorkerlyDelegate.INSTANCE.sdf
        sdf.applyPattern("MM/dd/yyyy")

        // An empty company date returns before parsing and leaves the subtitle unchanged.
        if (getCompanyDate(true).isEmpty()) return

        val date = sdf.parse(getCompanyDate(true))
        // The same shared formatter is switched to "E, dd MMM yyyy", so the subtitle shows
        // weekday, day, month name and year, and the formatter keeps this pattern afterwards.
        sdf.applyPattern("E, dd MMM yyyy")
        ((requireActivity() as BottomNavigationActivity).supportActionBar)?.subtitle =
            sdf.format(date)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Exit.homeFragment)
    }

    override fun onDestroy() {
        cancellationTokenSource.cancel()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_home, menu)

        val menuItem = menu.findItem(R.id.action_notification)
        // The badge view stays null if the menu item has no action view, so every later use is
        // null-safe.
        badgeCountTxtView = menuItem?.actionView?.findViewById<TextView>(R.id.notif_count_txt_view)
        badgeCountTxtView?.run {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            visibility = View.INVISIBLE
        }
        menuItem?.actionView?.run {
            setOnClickWithThrottle {
                startActivity(PushNotificationActivity.newIntent())
            }
        }

        // Shows the stored count at once, then follows live updates.
        showBadgeCount(readStringFromPref("badgeCount"))
        viewModel.badgeCountUpdateLiveData.observe(getCommonViewCycleOwner(this), Observer {
            showBadgeCount(it!!)
        })
    }

    override fun onDetach() {
        super.onDetach()

        // Every listed stopwatch is cast to AppStopWatch and stopped when the fragment detaches.
        getListOfStopWatches().forEach {
            (it as AppStopWatch).stop()
        }

        AppUtil.isTimeLogDataAvailable { onDetachSyncRequested(it) }
    }


    // Refreshes the subtitle with the company date and requests the new jobs.
    private fun onShowDataRequested() {
        if (!isNetworkConnected(context)) {
            showSnackBar(getString(R.string.no_internet))
            return
        }
        val bottomNavigationActivity = activity as BottomNavigationActivity
        bottomNavigationActivity.getCompanyDateTime({
            // A fresh formatter is used here, so the shared formatter's pattern is not touched.
            val format = newSDF("MM/dd/yyyy")
            val date = format.parse(getCompanyDate(false))
            format.applyPattern("E, dd MMM yyyy")
            bottomNavigationActivity.supportActionBar?.subtitle = format.format(date)
        }, null)
        getViewDataBinding().homeSwipeRefresh.visibility = View.VISIBLE
        // The search condition sent is "(JobType=New)".
        viewModel.getDetails(mutableMapOf("searchCondition" to String.format("(JobType=%s)", "New")))
    }

    // Rebuilds the list of job rows, each opening its job details on click.
    private fun showJobList(jobList: List<JobsDBEntity>?) {

        (activity as? BaseActivity)?.dismissInActiveTempDialog()
        with(getViewDataBinding()) {

            // Stops the empty-state spinner once the list arrives.
            emptyStateLayout.emptySwipeRefreshLayout.isRefreshing = false
            with(pfaDetailLayoutt) {
                // Old rows are cleared so a rebuild does not duplicate them.
                removeAllViews()
                // An empty list hides the new-job card. A null list adds no rows and leaves the
                // card as it was.
                if (jobList?.isEmpty() == true)
                    getViewDataBinding().newJobCardView.visibility = View.GONE
                jobList?.forEachIndexed { index, jobsDBEntity ->
                    (layoutInflater.inflate(R.layout.pfa_detail_layout, null))
                        .run {
                            // The divider is hidden on the last row only.
                            findViewById<View>(R.id.pfa_div_line).visibility =
                                if (index == jobList.size - 1) {
                                    View.INVISIBLE
                                } else {
                                    View.VISIBLE
                                }

                            // A null job or client name falls back to the matching dynamic field
                            // value.
                            findViewById<TextView>(R.id.jobName).text =
                                jobsDBEntity.jobName ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.jobName] as CharSequence?
                            findViewById<TextView>(R.id.jobClientName).text = jobsDBEntity.clientName
                                ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.clientName] as CharSequence?
                            tag = jobsDBEntity
                            // The click handler reads the entity back from the row's tag.
                            setOnClickWithThrottle {

                                startActivity(
                                    JobDetailsActivity.newIntent(
                                        tag as JobsDBEntity,
                                        jobType = null,
                                        needJobUpdateApiCall = true,
                                        false
                                    )
                                )
                            }
                            addView(this)
                        }
                }
            }
        }

    }

    /**
     * Extracts the shift start date of the first row and the end date of the last row of a job's details.
     * @param details The job details to extract dates from
     * @return null if there are no rows
     */
    private fun extractShiftDates(details: UpcomingJobDetails): Pair<String?, String?>? {
        val jobDetails = details.jobDetails
        // Returns null when jobDetails or its rows are missing or empty. With a single row, both
        // dates come from that row.
        if (jobDetails != null) {
            val parsedRow = jobDetails.parsedRow
            if (!parsedRow.isNullOrEmpty()) {
                return Pair(parsedRow!!.first().startDate, parsedRow.last().endDate)
            }
        }
        return null
    }

    /**
     * Fills the upcoming job card (job, client, shift dates, hours and day count)
     * and opens the job details screen when the card is tapped.
     */
    private fun showNormalJob(details: UpcomingJobDetails) {
        viewDataBinding.jobNameTxtView.text =
            details.jobName
                ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.jobName]

        // Caps the name at 25 characters plus "...". A 30-character name shows as 28 characters.
        if (viewDataBinding.jobNameTxtView.text.length > 25)
            viewDataBinding.jobNameTxtView.text =
                viewDataBinding.jobNameTxtView.text.subSequence(0, 25).toString() + "..."

        viewDataBinding.clientNameTxtView.text =
            details.clientName
                ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.clientName]

        // Same truncation with a 14-character limit.
        if (viewDataBinding.clientNameTxtView.text.length > 14)
            viewDataBinding.clientNameTxtView.text =
                viewDataBinding.clientNameTxtView.text.subSequence(0, 14).toString() + "..."

        // If this is null, shiftDetailTxtView keeps whatever text it had before.
        extractShiftDates(details)?.let {
            biLets(it) { startDatee, endDatee ->
                if (startDatee == endDatee) {
                    viewDataBinding.shiftDetailTxtView.text =
                        startDatee.convertStringDateToTextWithFormatDate("MM/dd/yyyy")
                } else {
                    var startdate = StringUtils.dateConverter(startDatee)
                    val enddate = StringUtils.dateConverter(endDatee)

                    // Drop the parts of the start date that repeat in the end date
                    if (startdate.split(" ")[2] == enddate.split(" ")[2]) {
                        // Cuts the last five characters, meaning the third space-separated token
                        // and the space before it when that token is four characters long.
                        startdate = startdate.substring(0, startdate.length - 5)
                        if (startdate.split(" ")[1] == enddate.split(" ")[1]) {
                            isSameMonth = true
                            // Once the second tokens also match, only the first two characters of
                            // the start date are kept.
                            startdate = startdate.substring(0, 2)
                        }
                        // Only when all three tokens match is the start date blanked, so the range
                        // shows just the end date with no " - " separator.
                        if (startdate.split(" ")[0] == enddate.split(" ")[0]
                            && isSameMonth
                        ) startdate = ""
                    }

                    val textView = viewDataBinding.shiftDetailTxtView
                    textView.text = startdate
                    if (startdate != "") {
                        textView.append(" ")
                        textView.append("-")
                        textView.append(" ")
                    }
                    textView.append(enddate)

                    // Resets the flag so a later card does not inherit a same-month result from
                    // this one.
                    isSameMonth = false
                }
            }
        }

        viewDataBinding.jobDaysCountTxtView.text = details.numOfJobDays

        // toInt throws if numOfJobDays is not a plain integer string, for example "2.5".
        details.numOfJobDays?.let {
            viewDataBinding.jobDaysLabelTxtView.text =
                context?.resources?.getQuantityString(R.plurals.day, it.toInt())
        }

        biLets(Pair(details.startDate, details.endDate)) { startDatee, endDatee ->
            val s1 = StringUtils.dateConverter(startDatee)
            val e1 = StringUtils.dateConverter(endDatee)

            viewDataBinding.oneDayJobDateTxtView.text =
                if (StringUtils.isBothSameYear(s1, e1)) {
                    // When the years match, the last four characters of the start date are dropped
                    // before "- " and the full end date.
                    s1.substring(0, s1.length - 4) + "- " + StringUtils.dateConverter(endDatee)
                } else {
                    (StringUtils.dateConverter(startDatee) + " - "
                            + StringUtils.dateConverter(endDatee))
                }
        }

        // A literal "null" in either time field, in any case, counts as missing and falls through
        // to the working-hours text.
        viewDataBinding.jobStartEndTimeTxtView.text = if (details.startTime != null
            && details.endTime != null
            && !details.startTime.equals("null", true)
            && !details.endTime.equals("null", true)
        )
            StringUtils.convertTimeTo12HFormat(details.startTime) +
                    " - " + StringUtils.convertTimeTo12HFormat(details.endTime)
        else if (details.numOfWorkingHours == null) null else {
            // Expects "H:M". Anything that does not split into exactly two parts shows the
            // zero_zero text, and non-numeric parts make toInt throw.
            var dateListResult = details.numOfWorkingHours!!.split(":")
            if (dateListResult.isNullOrEmpty() || dateListResult.size != 2)
                getString(R.string.zero_zero) + ""
            else if (dateListResult[0].toInt() == 0) {
                if (dateListResult[1].toInt() == 0)
                    getString(R.string.all_day) + " (" + dateListResult[0] + " " +
                            resources.getQuantityText(R.plurals.hour, dateListResult[0].toInt()) +
                            " " + dateListResult[1] + " " +
                            resources.getQuantityText(R.plurals.min_lower_case, dateListResult[1].toInt()) +
                            "/" + getString(R.string.per_day) + ")" + ""
                else
                    getString(R.string.all_day) + " (" + dateListResult[1] + " " +
                            resources.getQuantityText(R.plurals.min_lower_case, dateListResult[1].toInt()) +
                            "/" + getString(R.string.per_day) + ")" + ""
            } else if (dateListResult[1].toInt() == 0)
                getString(R.string.all_day) + " (" + dateListResult[0] + " " +
                        resources.getQuantityText(R.plurals.hour, dateListResult[0].toInt()) +
                        "/" + getString(R.string.per_day) + ")" + ""
            else
                getString(R.string.all_day) + " (" + dateListResult[0] + " " +
                        resources.getQuantityText(R.plurals.hour, dateListResult[0].toInt()) +
                        " " + dateListResult[1] + " " +
                        resources.getQuantityText(R.plurals.min_lower_case, dateListResult[1].toInt()) +
                        "/" + getString(R.string.per_day) + ")" + ""
        }

        // The entity passed on carries only these five fields from the card.
        viewDataBinding.jobCardView3.setOnClickWithThrottle {
            val jobsDBEntity =
                JobsDBEntity()
            jobsDBEntity.billingDuration = details.billingDuration
            jobsDBEntity.jobId = details.jobId
            jobsDBEntity.jobName = details.jobName
            jobsDBEntity.clientName = details.clientName
            jobsDBEntity.numOfWorkingHours = details.numOfWorkingHours

            AppticsTrackingUtil.trackThisAsGroupEvent(
                ZAEvents.jobdetailscreennavigation.jobdetailscreennavigation,
                "SCREEN",
                "HomeScreen",
                "TYPE",
                "NextJobCard"
            )
            startActivity(JobDetailsActivity.newIntent(jobsDBEntity, isFromHome = true))
        }

        // The empty state and the PFA layout are hidden so that only the job card is visible.
        hideEmptyState()
        viewDataBinding.oneDayJobBaseLayout.visibility = View.VISIBLE
        hidePFADetailLayout()
    }

    private fun showRoundedDaysJob(details: UpcomingJobDetails) {

        viewDataBinding.weeklyJobNameTxtView.text =
            details.jobName ?: (WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.jobName] as CharSequence?)

        // Longer names are cut to 25 characters plus "...", so at most 28 are shown.
        if (viewDataBinding.weeklyJobNameTxtView.text.length > 25) {
            viewDataBinding.weeklyJobNameTxtView.text = viewDataBinding.weeklyJobNameTxtView.text.subSequence(0, 25)
                .toString() + "..."
        }

        viewDataBinding.weeklyClientNameTxtView.text =
            details.clientName ?: (WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.clientName] as CharSequence?)
        // Client names are cut to 14 characters plus "...".
        if (viewDataBinding.weeklyClientNameTxtView.text.length > 14) {
            viewDataBinding.weeklyClientNameTxtView.text = viewDataBinding.weeklyClientNameTxtView.text.subSequence(
                0,
                14
            ).toString() + "..."
        }

        extractShiftDates(details)?.let { (startDate, endDate) ->
            biLets(startDate to endDate) { startDatee, endDatee ->
                if (startDatee == endDatee) {
                    viewDataBinding.weeklyShiftDetailTxtView.text =
                        startDatee.convertStringDateToTextWithFormatDate("MM/dd/yyyy")
                } else {

                    var startDateConverted = StringUtils.dateConverter(startDatee)
                    val endDateConverted = StringUtils.dateConverter(endDatee)

                    // Drop the year, then the month, from the start date when the end date shares them
                    if (startDateConverted.split(" ")[2] == endDateConverted.split(" ")[2]) {
                        startDateConverted = startDateConverted.substring(0, startDateConverted.length - 5)
                        if (startDateConverted.split(" ")[1] == endDateConverted.split(" ")[1]) {
                            // Read just below and reset after the text is built, within this
                            // single call.
                            isSameMonth = true
                            // Keeps only the first two characters of the start date once the month
                            // token also matches.
                            startDateConverted = startDateConverted.substring(0, 2)
                        }

                        // With the shortened start date, token 0 is the whole two-character
                        // string, so this clears the start only when it equals the end's first
                        // token in the same month.
                        if (startDateConverted.split(" ")[0] == endDateConverted.split(" ")[0] && isSameMonth) {
                            startDateConverted = ""
                        }
                    }

                    with(viewDataBinding.weeklyShiftDetailTxtView) {
                        text = startDateConverted
                        if (startDateConverted != "") {
                            append(" ")
                            append("-")
                            append(" ")
                        }
                        append(endDateConverted)
                    }
                    // isSameMonth is a field, so it is reset here; otherwise a true value would
                    // leak into the next card's date comparison.
                    isSameMonth = false
                }
            }
        }

        viewDataBinding.weeklyJobDaysCountTxtView.text = details.numOfJobDays
        details.numOfJobDays?.let {
            // numOfJobDays must parse as an integer or toInt throws; it also chooses the plural
            // form.
            viewDataBinding.weeklyJobDaysLabelTxtView.text = resources.getQuantityString(R.plurals.day, it.toInt())
        }

        biLets(details.startDate to details.endDate) { startDatee, endDatee ->
            val startDateConverted = StringUtils.dateConverter(startDatee)
            val endDateConverted = StringUtils.dateConverter(endDatee)

            viewDataBinding.weeklyJobDateTxtView.text = if (StringUtils.isBothSameYear(startDateConverted, endDateConverted)) {
                // Same year: cuts the last four characters from the start date and appends the
                // full end date.
                startDateConverted.substring(0, startDateConverted.length - 4) + "- " + StringUtils.dateConverter(endDatee)
            } else {
                StringUtils.dateConverter(startDatee) + " - " + StringUtils.dateConverter(endDatee)
            }
        }


        // The literal text "null" counts as missing, the same as a null value.
        viewDataBinding.weeklyJobStartEndTimeTxtView.text =
            if (details.startTime != null && details.endTime != null && !details.startTime.equals("null", true)
                && !details.endTime.equals("null", true)
            ) {
                StringUtils.convertTimeTo12HFormat(details.startTime) + " - " +
                        StringUtils.convertTimeTo12HFormat(details.endTime)
            } else {
                // Expects "H:MM"; "0:30" gives minutes only, "8:00" hours only, "8:15" both, and
                // "0:00" both with zeros. A null value leaves the text null, any other part count
                // shows zero_zero, and non-numeric parts make toInt throw.
                details.numOfWorkingHours?.split(":")?.let {
                    if (it.isNotEmpty() && it.size == 2) {
                        if (it[0].toInt() == 0) {
                            if (it[1].toInt() != 0) {
                                "${getString(R.string.all_day)} (${it[1]} ${
                                    resources.getQuantityText(
                                        R.plurals.min_lower_case, it[1].toInt()
                                    )
                                }/${getString(R.string.per_day)})"
                            } else {
                                "${getString(R.string.all_day)} (${it[0]} ${
                                    resources.getQuantityText(
                                        R.plurals.hour, it[0].toInt()
                                    )
                                } ${it[1]} ${
                                    resources.getQuantityText(
                                        R.plurals.min_lower_case, it[1].toInt()
                                    )
                                }/${getString(R.string.per_day)})"
                            }
                        } else {
                            if (it[1].toInt() != 0) {
                                "${getString(R.string.all_day)} (${it[0]} ${
                                    resources.getQuantityText(
                                        R.plurals.hour, it[0].toInt()
                                    )
                                } ${it[1]} ${
                                    resources.getQuantityText(
                                        R.plurals.min_lower_case, it[1].toInt()
                                    )
                                }/${getString(R.string.per_day)})"
                            } else {
                                "${getString(R.string.all_day)} (${it[0]} ${
                                    resources.getQuantityText(
                                        R.plurals.hour, it[0].toInt()
                                    )
                                }/${getString(R.string.per_day)})"
                            }
                        }
                    } else {
                        getString(R.string.zero_zero)
                    }
                }
            }

        // "null" hides the row, "all" marks every day, and anything else is matched by
        // case-insensitive day-name substrings; a null workDays leaves the row as it was.
        details.workDays?.let { workDays ->
            if (workDays.equals("null", true)) {
                hideWorkDaysLayout()
            } else if (workDays.equals("all", true)) {
                showWorkDaysLayout()
                // Clears earlier selections so a day from a previous card does not stay marked.
                resetColors()
                viewDataBinding.sunTxtView.selectThisWorkDay()
                viewDataBinding.monTxtView.selectThisWorkDay()
                viewDataBinding.tueTxtView.selectThisWorkDay()
                viewDataBinding.wedTxtView.selectThisWorkDay()
                viewDataBinding.thuTxtView.selectThisWorkDay()
                viewDataBinding.friTxtView.selectThisWorkDay()
                viewDataBinding.satTxtView.selectThisWorkDay()
            } else {
                showWorkDaysLayout()
                // Same reset before marking only the listed days.
                resetColors()
                if (workDays.contains("Sunday", true)) viewDataBinding.sunTxtView.selectThisWorkDay()
                if (workDays.contains("Monday", true)) viewDataBinding.monTxtView.selectThisWorkDay()
                if (workDays.contains("Tuesday", true)) viewDataBinding.tueTxtView.selectThisWorkDay()
                if (workDays.contains("Wednesday", true)) viewDataBinding.wedTxtView.selectThisWorkDay()
                if (workDays.contains("Thursday", true)) viewDataBinding.thuTxtView.selectThisWorkDay()
                if (workDays.contains("Friday", true)) viewDataBinding.friTxtView.selectThisWorkDay()
                if (workDays.contains("Saturday", true)) viewDataBinding.satTxtView.selectThisWorkDay()
            }
        }

        viewDataBinding.jobCardView4.setOnClickWithThrottle {
            // Only these fields are copied to the details screen; all others keep their defaults.
            val jobsDBEntity = JobsDBEntity().apply {
                this.billingDuration = details.billingDuration
                this.jobId = details.jobId
                this.jobName = details.jobName
                this.clientName = details.clientName
                this.numOfWorkingHours = details.numOfWorkingHours
            }

            AppticsTrackingUtil.trackThisAsGroupEvent(
                ZAEvents.jobdetailscreennavigation.jobdetailscreennavigation,
                "SCREEN",
                "HomeScreen",
                "TYPE",
                "NextJobCard"
            )
            startActivity(JobDetailsActivity.newIntent(jobsDBEntity, isFromNotification = false, isFromHome = true))
        }

        // A job card replaces the empty state and the PFA detail layout.
        hideEmptyState()
        viewDataBinding.weeklyJobBaseLayout.visibility = View.VISIBLE
        hidePFADetailLayout()
    }

    private fun showWorkDaysLayout() {
        viewDataBinding.workdaysTitleTextView.visibility = View.VISIBLE
        viewDataBinding.workdaysBaseLayout.visibility = View.VISIBLE
    }

    private fun hideWorkDaysLayout() {
        viewDataBinding.workdaysTitleTextView.visibility = View.GONE
        viewDataBinding.workdaysBaseLayout.visibility = View.GONE
    }

    private fun resetColors(): HomeFragBinding = viewDataBinding.apply {
        sunTxtView.resetStrokeColor()
        monTxtView.resetStrokeColor()
        tueTxtView.resetStrokeColor()
        wedTxtView.resetStrokeColor()
        thuTxtView.resetStrokeColor()
        friTxtView.resetStrokeColor()
        satTxtView.resetStrokeColor()
    }

    /**
     * A black stroke marks a day as worked; resetColors removes it.
     */
    private fun TextView.selectThisWorkDay() {
        setStrokeColor(ContextCompat.getColor(requireContext(), android.R.color.black))
    }

    override fun onStop() {
        super.onStop()

        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Break.homeFragment)

        this.dismissSnackBar()
        // The key must match the jobWithViewsMap format, running job id plus the running key;
        // on a miss nothing is paused.
        val timerViewsWrapper =
            jobWithViewsMap["TimerRunningJobId".readStringFromPref() + "RunningKey".readStringFromPref()] as TimerViewsWrapper?
        timerViewsWrapper?.let { wrapper ->
            wrapper.workStopWatch?.pause()
            wrapper.breakStopWatch?.pause()
            // Tasks are looked up by the running task id pref, a different key from the one
            // removed below.
            wrapper.taskWithViewsMap?.let { taskWithViewsMapSupport ->
                (taskWithViewsMapSupport["TimerRunningTaskID".readStringFromPref()] as TaskViewsWrapper?)?.let { timeLogTaskViewsWrapper ->
                    timeLogTaskViewsWrapper.workStopWatch?.pause()
                    timeLogTaskViewsWrapper.breakStopWatch?.pause()
                }
            }
        }
        "RunningTimeLogTaskId".removeFromPref()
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
                    .subscribeWith(EndTimeClearSubscriber(this, row, btnStartTime, txtDuration, selectedEndTime))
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
                    .subscribeWith(BreakTimeClearSubscriber(this, row, txtDuration, selectedEndTime))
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
            act.showTimeChooserDialog {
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
                            updateViews(jobId = jobTd, dateTime = dateValue)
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
                    setValueChangeListener { _, _, newValue ->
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
                    setValueChangeListener { _, _, newValue ->
                        mins = newValue
                    }
                }
            }?.show()
        }
    }

    /**
     * Flags the split times invalid when an hour or minute part is missing or not a number.
     */
    private fun checkTaskTimeList(invalidTime: Ref.BooleanRef, splitStartTime: List<String>, splitEndTime: List<String>) {
        if (listOf(splitStartTime, splitEndTime).any { parts ->
                parts.size < 2 || parts.take(2).any { it.filter(Char::isDigit).toIntOrNull() == null }
            }) invalidTime.element = true
    }

    private fun checkEntityTimes(invalidTime: Ref.BooleanRef, startTime: String, endTime: String) =
        checkTaskTimeList(invalidTime, startTime.split(":"), endTime.split(":"))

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
                    return launchBreakListActivity(currentTimeSheetRow = row, timeLogDataEntity = null, taskInfo = localTaskInfo, isTaskClick = true)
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
                        return launchBreakListActivity(currentTimeSheetRow = row, timeLogDataEntity = timeLogEntity, taskInfo = null, isTaskClick = false)
                    }
                    getString(R.string.invalid_time).showSnackBar()
                }
            }
        }
    }

    internal fun proceedEndTimeChooserFlow(
        currentProjectTimeSheet: CurrentTimeSheetRow,
        etStart: TextView,
        etEnd: TextView,
        jobCat: String
    ) {
        AppticsTrackingUtil.trackThisAsGroupEvent(
            ZAEvents.j_default.endtimechooserclick,
            "SCREEN",
            "HomeScreen",
            "ACTION",
            "EndTimeChooserClick"
        )
        // If the fragment has no context, no dialog is shown, though the click has already been
        // tracked.
        context?.let { context ->
            val initialHourOfDay =
                (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?)?.endTime?.split(
                    ":"
                )?.get(0)?.toInt() ?: WorkerlyDelegate.INSTANCE.appCalendar.get(Calendar.HOUR_OF_DAY)
            val initialMinOfDay =
                (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?)?.endTime?.split(
                    ":"
                )?.get(1)?.toInt() ?: WorkerlyDelegate.INSTANCE.appCalendar.get(Calendar.MINUTE)

        context.showTimePickerDialog(
            initialHourOfDay,
            initialMinOfDay
        ) { hour, minutes ->
            checkForRealTimeEdit(currentProjectTimeSheet, null,this) { remarks ->
                (currentProjectTimeSheet.jobId)?.let {
                    //set time to UI -- just aesthetic
                    etEnd.text =
                        "${hour.convertTimeTo12HFormat()}:${"%02d".format(minutes)} ${hour.get12HMeridiem()}"
                    //set values to timer object
                    (getJobWithTimeLogMap()[it] as TimeLogDataEntity?)?.endTime = hour.toLong().applyNumberFormat() + ":" + minutes.toLong().applyNumberFormat()
                    // an end time without a start time is rejected
                    if (etStart.text == "0:00") {
                        //revert UI back
                        (getJobWithTimeLogMap()[it] as TimeLogDataEntity?)?.startTime = null
                        (getJobWithTimeLogMap()[it] as TimeLogDataEntity?)?.endTime = null
                        (getJobWithTimeLogMap()[it] as TimeLogDataEntity?)?.valueChanged = null
                        etEnd.text = "0:00"
                        showSnackBar(getString(R.string.invalid_start_time))
                    } else {
                        (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?)?.valueChanged =
                            "true"
                        (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?)?.noteContent =
                                remarks
                        showVLog(tag = this, msg = "TIMELog endTime: " + (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?))
                        // A timesheet without an id is marked "Yet-to-submit" locally so the row
                        // shows that state.
                        if (currentProjectTimeSheet.timesheetId == null) {
                            currentProjectTimeSheet.timesheetStatus =
                                "Yet-to-submit"
                        }
                        // Refreshes the row from the map before the entry is saved, so the UI
                        // reflects the change even when nothing is persisted.
                        updateViews(
                            it,
                            jobCat
                        )
                        // persist unless the entry is still missing its start or end time
                        val timeLog = getJobWithTimeLogMap()[it] as TimeLogDataEntity?
                        if (timeLog == null || (timeLog.startTime != null && timeLog.endTime != null)) {
                            viewModel.addTimeLogInDB(
                                (getJobWithTimeLogMap()[it]!! as TimeLogDataEntity)
                            )
                            // The service is started only after the entry is handed to
                            // addTimeLogInDB.
                            activity?.startService(
                                Intent(
                                    this@HomeFragment.context,
                                    TimeLogSyncService::class.java
                                )
                            )
                        }
                    }
                }
            }
        }
        }
    }

    internal fun proceedStartTimeChooserFlow(
        currentProjectTimeSheet: CurrentTimeSheetRow,
        etStart: TextView,
        jobCat: String
    ) {
        AppticsTrackingUtil.trackThisAsGroupEvent(
            ZAEvents.j_default.starttimechooserclick,
            "SCREEN",
            "HomeScreen",
            "ACTION",
            "StartTimeChooserClick"
        )
        context?.let { context ->
            val initialHourOfDay =
                (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?)?.startTime?.split(
                    ":"
                )?.get(0)?.toInt() ?: WorkerlyDelegate.INSTANCE.appCalendar.get(Calendar.HOUR_OF_DAY)
            val initialMinOfDay =
                (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?)?.startTime?.split(
                    ":"
                )?.get(1)?.toInt() ?: WorkerlyDelegate.INSTANCE.appCalendar.get(Calendar.MINUTE)
            context.showTimePickerDialog(
                initialHourOfDay,
                initialMinOfDay
            ) { hour, minutes ->
                checkForRealTimeEdit(currentProjectTimeSheet, null,this) { remarks ->
                    (currentProjectTimeSheet.jobId)?.let {
                        //set time to UI -- just aesthetic
                        etStart.text =
                            "${hour.convertTimeTo12HFormat()}:${"%02d".format(minutes)} ${hour.get12HMeridiem()}"
                        //set values to timer object
                        (getJobWithTimeLogMap()[it] as TimeLogDataEntity?)?.startTime =
                            hour.toLong().applyNumberFormat() + ":" + minutes.toLong().applyNumberFormat()
                        (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?)?.valueChanged =
                            "true"
                        (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?)?.noteContent =
                                remarks
                        showVLog(tag = this, msg = "TIMELog startTime: " + (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?))
                        if (currentProjectTimeSheet.timesheetId == null) {
                            currentProjectTimeSheet.timesheetStatus =
                                "Yet-to-submit"
                        }
                        updateViews(
                            it,
                            jobCat
                        )
                        // persist unless the entry is still missing its start or end time
                        val timeLog = getJobWithTimeLogMap()[it] as TimeLogDataEntity?
                        if (timeLog == null || (timeLog.startTime != null && timeLog.endTime != null)) {
                            viewModel.addTimeLogInDB(
                                (getJobWithTimeLogMap()[it]!! as TimeLogDataEntity)
                            )
                            // Picking a start time starts the sync service only when the entry
                            // also has an end time.
                            if ((getJobWithTimeLogMap()[it] != null && (getJobWithTimeLogMap()[it] as TimeLogDataEntity?)?.endTime != null)
                            ) {
                                activity?.startService(
                                    Intent(
                                        this@HomeFragment.context,
                                        TimeLogSyncService::class.java
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Check-in with location context
     */
    private fun proceedCheckInFlowLocation(
        self: HomeFragment,
        currentTimeSheetRow: CurrentTimeSheetRow,
        tempLogDate: File,
        timerStatusString: String?,
        gpsFinalFixes: Location?) {

        // A null fix becomes an empty-provider Location at 0.0, 0.0; when isOriginalLocation
        // rejects a fix, check-in is refused with the mock-GPS message.
        val gpsLastFixes = gpsFinalFixes ?: Location("")
        if (GpsUtils.isOriginalLocation(gpsLastFixes)) {
            val sdf: SimpleDateFormat = self.newSDF("HH:mm:ss")
            // The zone ID is read from the "TEMP_TIME_ZONE" pref; Java's TimeZone.getTimeZone
            // falls back to GMT for an unrecognised ID.
            sdf.timeZone = TimeZone.getTimeZone(readStringFromPref("TEMP_TIME_ZONE"))
            // This is logging only; the same time is worked out again for the request.
            MLog.justChecking("gpsFinalFixes from Home :: ${readStringFromPref("TEMP_TIME_ZONE")} :: ${sdf.format(convertStringToDate(getCompanyDate(true), "MM/dd/yyyy HH:mm")!!)}")
            // The warning dialog is skipped once the user has opted out or when it isn't needed this time
            if ((readStringFromPref("isGPSDialogNeeded") != "false" && readStringFromPref(
                    "isGPSDialogNeeded") != "")
                || !self.isDialogNeeded) {

                // The shared formatter is switched to a date-only pattern before the start
                // request; the positive button does the same.
                WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                self.viewModel.startTimer(
                    readStringFromPref("TEMP_ID"),
                    currentTimeSheetRow.jobId,
                    currentTimeSheetRow.logDate!!,
                    "internal/json/Timesheets/triggerTimerstart",
                    tempLogDate,
                    GPSDataPojo(
                        gpsLastFixes.latitude.toString(),
                        gpsLastFixes.longitude.toString(),
                        sdf.format(
                            convertStringToDate(
                                getCompanyDate(true),
                                "MM/dd/yyyy HH:mm"
                            )!!
                        )
                    ),
                    timerStatusString,
                    self.runningTimeLogTaskId
                )

                self.clickedShiftLogDate = currentTimeSheetRow.logDate ?: self.todaysLogDate

            } else {
                // Reset so the next check-in looks at the stored pref again.
                self.isDialogNeeded = true
                var refFlag: Boolean = true
                val areYouSureBinding: AreYouSureDialogBinding =
                    AreYouSureDialogBinding.bind(
                        LayoutInflater.from(self.requireActivity())
                            .inflate(
                                R.layout.are_you_sure_dialog,
                                null
                            )
                    )
                // The progress is dismissed before the dialog appears; cancelling dismisses it
                // again.
                self.dismissProgressInFrag()

                // Not cancellable, so only Continue, which starts the timer, or Cancel, which
                // starts nothing, closes it.
                self.requireActivity().showAlertDialogWithHtml(
                    title = self.getString(R.string.accessing_the_location),
                    message = self.getString(R.string.gpsPermissionTextWarningGesture),
                    positiveTxt = self.requireContext().getString(R.string.continue_txt),
                    negativeTxt = self.requireContext().getString(R.string.cancel),
                    isDismissable = false,
                    positiveAction = { dialogInterFace: DialogInterface, _ ->
                        if (refFlag) self.isChecked = "true"
                        self.isChecked.writeToPref("isGPSDialogNeeded")
                        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                        self.viewModel.startTimer(
                            readStringFromPref("TEMP_ID"),
                            currentTimeSheetRow.jobId,
                            currentTimeSheetRow.logDate!!,
                            "internal/json/Timesheets/triggerTimerstart",
                            tempLogDate,
                            GPSDataPojo(
                                gpsLastFixes.latitude.toString(),
                                gpsLastFixes.longitude.toString(),
                                sdf.format(
                                    convertStringToDate(
                                        getCompanyDate(true),
                                        "MM/dd/yyyy HH:mm"
                                    )!!
                                )
                            ),
                            timerStatusString,
                            self.timerRunningTaskId
                        )
                        self.clickedShiftLogDate = currentTimeSheetRow.logDate ?: self.todaysLogDate
                    },
                    negativeAction = { dialogInterFace: DialogInterface, _ ->
                        dialogInterFace.cancel()
                        self.dismissProgressInFrag()
                    },
                    customView = areYouSureBinding.root,
                    viewConfig = {
                        areYouSureBinding.checkBox.isChecked = true
                        areYouSureBinding.checkBox.setOnCheckedChangeListener() { buttonView, isChecked ->
                            self.isChecked = isChecked.toString()
                        }
                    }
                )

            }
        } else {
            self.dismissProgressInFrag()
            self.showSnackBar(self.getString(R.string.mock_gps))
        }
    }

    /**
     * Checkout with location context
     */
    private fun checkoutFunctionalityLocation(
        self: HomeFragment,
        currentTimeSheetRow: CurrentTimeSheetRow,
        tempLogDate: File?,
        timerStatusString: String?,
        gpsFinalFixes: Location?) {

        val gpsLastFixes = gpsFinalFixes ?: Location("")
        // A null fix is treated the same as in check-in, and a rejected one stops checkout with
        // the same message.
        if (GpsUtils.isOriginalLocation(gpsLastFixes)) {
            val sdf: DateFormat = self.newSDF("HH:mm:ss")
            sdf.timeZone = TimeZone.getTimeZone(readStringFromPref("TEMP_TIME_ZONE"))
            MLog.justChecking("gpsFinalFixes from Home :: ${readStringFromPref("TEMP_TIME_ZONE")} :: ${sdf.format(convertStringToDate(getCompanyDate(true), "MM/dd/yyyy HH:mm")!!)}")
            // Checkout has no confirmation dialog; the stop request goes out as soon as the fix
            // passes the location check.
            self.viewModel.stopTimer(
                readStringFromPref("TEMP_ID"),
                currentTimeSheetRow.jobId,
                currentTimeSheetRow.logDate!!,
                tempLogDate,
                GPSDataPojo(
                    gpsLastFixes.latitude.toString(),
                    gpsLastFixes.longitude.toString(),
                    sdf.format(
                        convertStringToDate(
                            getCompanyDate(true),
                            "MM/dd/yyyy HH:mm"
                        )!!
                    )
                ),
                timerStatusString,
                self.runningTimeLogTaskId
            )
        } else {
            self.dismissProgressInFrag()
            self.showSnackBar(self.getString(R.string.mock_gps))
        }
    }

    /**
     * Create SimpleDateFormat instance
     */
    private fun newSDF(pattern: String): SimpleDateFormat {
        // A fresh formatter is made on each call so that setting its time zone leaves the shared
        // WorkerlyDelegate formatter untouched.
        return SimpleDateFormat(pattern, Locale.getDefault())
    }

    /**
     * Delete the stored time log of the job if one is already available
     */
    private fun deleteTimeLogIfAvailable(
        tempIsAlreadyAvailable: String,
        jobId: String
    ) {
        // Only "true", in any letter case, deletes; any other value, empty included, does nothing.
        if (tempIsAlreadyAvailable.equals("true", true)) {
            // The delete runs on the disk IO thread, so the row may still exist when this method
            // returns.
            WorkerlyDelegate.INSTANCE.appExecutors.diskIOThread()
                .execute {
                    WorkerlyDelegate.INSTANCE.timeLogDataDao.deleteRow(jobId)
                }
        }
    }

    /**
     * Open time log detail
     */
    private fun openTimeLogDetail(
        self: HomeFragment,
        currentTimeSheetRow: CurrentTimeSheetRow,
        view: View
    ) {
        // Offline only shows a message; a null jobId does nothing.
        if (self.context.isNetworkConnected())
            currentTimeSheetRow.jobId?.let {
                // The intent is built from the job map entry, not from the passed row, so a job
                // missing from the map passes null.
                self.startActivity(
                    TimeLogDetailActivity.newIntent(
                        self.getJobWithViewsMap()[it]?.currentTimeSheetRow)
                )
            }
        else self.showSnackBar(self.getString(R.string.no_internet))
    }

    /**
     * Refresh after time log update
     */
    private fun refreshAfterTimeLogUpdate(
        self: HomeFragment,
        it: String
    ) {
        self.dismissProgressInFrag()
        // The refresh listener is called directly, so the list reloads without a swipe gesture.
        self.refreshListener.onRefresh()
    }

    /**
     * Refresh after time log update alt
     */
    private fun refreshAfterTimeLogUpdateAlt(
        self: HomeFragment,
        it: String
    ) {
        self.dismissProgressInFrag()
        self.refreshListener.onRefresh()
    }

    /**
     * On total hours card click
     */
    private fun onTotHrsCardClick(
        self: HomeFragment,
        currentTimeSheetRow: CurrentTimeSheetRow,
        hrs: IntArray,
        min: IntArray,
        totalHrs: TextView,
        totalHrsDup: TextView,
        view: View
    ) {
        // hrs and min are one-element arrays so the picker listeners can write into them. Changes
        // land there at once and stay even when the dialog is closed or saving fails.
        self.activity?.showTimeChooserDialog {
            // Not cancellable, so only the close or save button dismisses it.
            this.setCancelable(false)
            this.setBackGroundTransparent(value = true)
            this.dialogTitle?.text = self.getString(R.string.total_hours)

            this.closeBtn?.setOnClickWithThrottle(action = {
                this.dialog?.dismiss()
            })

            this.saveBtn?.setOnClickWithThrottle(action = {
                AppticsTrackingUtil.trackThisAsGroupEvent(
                    ZAEvents.j_default.totalworkhourschosen,
                    "SCREEN",
                    "HomeScreen",
                    "ACTION",
                    "TotalWorkHoursChosen"
                )

                if (self.context.isNetworkConnected()) {
                    // With no jobId nothing is updated, but the dialog still closes below.
                    currentTimeSheetRow.jobId?.let { jobId ->
                        totalHrs.text = "${hrs[0]}${ConstantsUtil.SMALL_H} ${String.format("%d", min[0])}${ConstantsUtil.SMALL_M}"
                        totalHrsDup.text = "${hrs[0]}${ConstantsUtil.SMALL_H} ${String.format("%d", min[0])}${ConstantsUtil.SMALL_M}"
                        // The total is stored in seconds, e.g. 7 h 30 min gives 7*3600 + 30*60 =
                        // 27000.
                        currentTimeSheetRow.totalHours = "${(hrs[0] * 60 * 60) + (min[0] * 60)}"
                        self.getJobWithTimeLogMap()[jobId]?.let { logData ->
                            logData.totalHrs =
                                "${hrs[0].toLong().applyNumberFormat()}:${min[0].toLong().applyNumberFormat()}"
                            logData.valueChanged = "true"
                            // Start and end are cleared so the entry carries only the chosen
                            // total.
                            logData.startTime = null
                            logData.endTime = null
                        }

                        showVLog("TIMELog totalHrs: ${self.getJobWithTimeLogMap()[jobId]?.totalHrs} finalMapIs:${self.getJobWithTimeLogMap()[jobId]?.toString()}")

                        self.updateViews(jobId)
                        // The job must have an entry in the time-log map, or this throws; the
                        // block above skips such a job without error.
                        self.viewModel.addTimeLogInDB(self.getJobWithTimeLogMap()[jobId]!!)
                        self.activity?.startService(
                            Intent(
                                self.context,
                                TimeLogSyncService::class.java
                            )
                        )
                    }
                } else {
                    // When offline nothing is saved and the dialog still closes.
                    self.showSnackBar(self.getString(R.string.no_internet))
                }

                this.dialog?.dismiss()
            })

            this.hrPicker?.run {
                this.minValue = 0
                // Hours run 0 to 23 and minutes 0 to 59, so a total is at most 23 h 59 min, i.e.
                // 86340 seconds.
                this.maxValue = 23
                this.setFormatter(NumberPicker.Formatter { i -> String.format("%d", i) })
                // The range is set before the value so the starting value is checked against it.
                this.value = hrs[0]
                this.setValueChangeListener { _, _, newVal ->
                    hrs[0] = newVal
                }
            }

            this.minPicker?.run {
                this.minValue = 0
                this.maxValue = 59
                this.setFormatter(NumberPicker.Formatter { i -> String.format("%d", i) })
                this.value = min[0]
                this.setValueChangeListener { _, _, newVal ->
                    min[0] = newVal
                }
            }
        }?.show()
    }

    // Recomputes the worked time shown for a job from its start, end and break entries;
    // an invalid range clears the entries and resets the views.
    private fun updateViews(jobId: String, dateTime: String = ""): TimerViewsWrapper? = with(jobWithViewsMap[jobId+dateTime]) {
        // Views are looked up by job id plus date, while time entries are looked up by job id
        // alone. With no views registered for the key, nothing is recomputed and null is returned.
        val viewsModel = (this as? TimerViewsWrapper) ?: return@with null
        biLets(
            Pair(
                jobWithTimeLogMap[jobId]?.startTime?.convertStringHhMmToSecs(),
                jobWithTimeLogMap[jobId]?.endTime?.convertStringHhMmToSecs()
            )
        ) { startTimeInSecs, endTimeInSecs ->
            var differenceOfTime = endTimeInSecs - startTimeInSecs
            // an end time before the start time means the shift crossed midnight
            if (differenceOfTime <= 0) {
                // A negative span means the end is on the next day, so 22:00 to 02:00 gives 7200 -
                // 79200 + 86400 = 14400 seconds, or 4h 0m. A zero span stays zero and is rejected
                // below.
                differenceOfTime = if (differenceOfTime != 0) differenceOfTime + 24 * 60 * 60 else 0
            }
            // Equal start and end times clear every entry for the job, so a later recompute starts
            // from empty values.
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
                // Worked time is left alone when this job and date match the running timer stored
                // in preferences (compared ignoring case), so the live timer text is not
                // overwritten.
                if ("${"TimerRunningJobId".readStringFromPref()}${"RunningKey".readStringFromPref()}".equals(
                        "$jobId$dateTime", true
                    ).not()
                ) {
                    viewsModel.workedTimeTxtView?.text = ConstantsUtil.ZERO_H_ZERO_M
                }
            } else if (jobWithTimeLogMap[jobId]?.breakTime != null) {
                val breaktimeSeconds =
                    jobWithTimeLogMap[jobId]?.breakTime?.let { it.convertStringHhMmToSecs() }
                        ?: return@biLets

                // This is a strict greater-than: a break as long as or longer than the span is
                // invalid. For example, 09:00 to 17:00 with a 0:30 break gives 28800 - 1800 =
                // 27000 seconds, shown as 7h 30m.
                if (differenceOfTime >= breaktimeSeconds && differenceOfTime != breaktimeSeconds) {


                    if ("${"TimerRunningJobId".readStringFromPref()}${"RunningKey".readStringFromPref()}".equals(
                            "$jobId$dateTime",
                            true
                        ).not()
                    ) {
                        val updatedDifferenceOfTime = differenceOfTime - breaktimeSeconds
                        val splittedString =
                            updatedDifferenceOfTime.convertSecsToHhMm().split(":")
                        // Minutes go through toInt and "%d", which drops a leading zero ("05"
                        // becomes 5). Hours keep their text as split.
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
                if ("${"TimerRunningJobId".readStringFromPref()}${"RunningKey".readStringFromPref()}".equals(
                        "$jobId$dateTime", true
                    ).not()
                ) {
                    // With no break entered, the whole span counts as worked time.
                    val splittedString = differenceOfTime.convertSecsToHhMm().split(":")
                    viewsModel.workedTimeTxtView?.text =
                        "${splittedString[0]}${ConstantsUtil.SMALL_H} ${
                            splittedString[1].toInt().applyNumberFormat("%d")
                        }${ConstantsUtil.SMALL_M}"
                }
            }
        }
        return viewsModel
    }

    private fun onDetachSyncRequested(receive: Boolean) {
        // The sync service is started only when the flag is true; false does nothing.
        if (receive)
            activity?.startService(Intent(context, TimeLogSyncService::class.java))
    }

    private fun showNewJobCard(newJobCountTxtViewText : String) = with(viewDataBinding)  {
        newJobCardView.visibility = View.VISIBLE
        newJobCountTxtView.text = newJobCountTxtViewText
        newJobBaseLayout.setOnClickWithThrottle {
            // Connectivity is checked at click time, not when the card is shown.
            if (activity.isNetworkConnected()) {
                startActivity(NewJobsActivity.newIntent())
            } else {
                getString(R.string.no_internet).showSnackBar()
            }
        }
        // A new job card counts as content, so the empty state is hidden.
        hideEmptyState()
    }

    private fun hideEmptyState() {
        viewDataBinding.emptyStateLayout.emptyBaseLayout.visibility = View.GONE
    }

    private fun hidePFADetailLayout() = viewDataBinding.apply {
        pfaDetailLayoutt.visibility = View.GONE
        pfaDividerLine.visibility = View.GONE
    }

    private fun showPFADetailLayout() = viewDataBinding.apply {
        pfaDetailLayoutt.visibility = View.VISIBLE
        pfaDividerLine.visibility = View.VISIBLE
    }

    private fun openTaskLogDetail(
        item: CurrentTimeSheetRow,
        view: View
    ) {
        startActivity(JobLogDetailActivity.newIntent(item, javaClass.simpleName))
    }

    private fun openBottomViewsWithResetState(
        taskBasedCardView: HomeTaskBasedItemBinding,
        isTaskToday: Boolean
    ) {
        taskBasedCardView.buttonsLayout.visibility = View.GONE
        taskBasedCardView.bigLineSeparator.visibility = View.VISIBLE
        taskBasedCardView.timerAndEntriesLayout.visibility = View.VISIBLE
        taskBasedCardView.workedBreaksLayout.visibility = View.VISIBLE
        // The middle row is hidden only for a task not dated today while the real-time check-in
        // preference reads "true".
        taskBasedCardView.middleLayout.visibility =
            if (isTaskToday || !"isOnlyRealTimeCheckInEnabled".readStringFromPref().toBoolean()) View.VISIBLE else View.GONE
        // Remarks stay disabled in the reset state and are enabled only once the card enters the
        // running view.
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

    private fun onRemarksSaved(taskBasedCardView: HomeTaskBasedItemBinding, resp: String) {
        // The icon changes only on an exact "Success". Any other response leaves it as it was.
        if (resp == "Success") {
            taskBasedCardView.remarksIcon.setImageResource(R.drawable.ic_remarks_added_grey)
        }
    }

    private fun onTaskActionCompleted(response: String) {
        dismissProgressInFrag()
        // Completing a task action reloads the screen through the same path as a pull to refresh.
        refreshListener.onRefresh()
    }

    private val taskListSheet by lazy { TaskListBottomSheet() }

    private fun onMyWayClicked(
        item: CurrentTimeSheetRow,
        taskBasedCardView: HomeTaskBasedItemBinding,
        key: String,
        view: View
    ) {
        precheckinClicked(item, taskBasedCardView.btnOnMyWay, key, true)
    }

    private fun showTaskListSheet(list : ArrayList<TaskRatesRow>, args : Bundle, view: View) {
        // An empty list shows a toast and never opens the sheet.
        if(list.isEmpty()) {
            getString(R.string.no_tasks).showToast()
            return
        }
        args.putParcelableArrayList("TaskListKey", list)
        taskListSheet.arguments = args
        // The sheet is a single lazy instance, so its arguments are replaced on every show.
        taskListSheet.show(childFragmentManager, HomeFragment::class.java.simpleName)
    }

    private fun onTaskOptionChosen(tempCod: () -> Unit, validateIt: String) {
        // Only the exact, case-sensitive "Yes" runs the action. Any other answer is ignored.
        if (validateIt == "Yes") {
            tempCod.invoke()
        }
    }

    private fun onTaskPicked(item : CurrentTimeSheetRow, list : java.util.ArrayList<TaskRatesRow>, index : Int) {
        // The index must be valid for the list, or list[index] below throws before the detail
        // screen opens.
        item.chosenTaskPos = index
        viewModel.parcelCTRow = item
        taskListSheet.dismiss()
          item.whoCalled = javaClass.simpleName
        item.timesheetTaskInfo = TaskInfo(
            null, null,
            null, null,
            null, null,
            "false", "true",
            null, list[index].taskId, null,
            manuallyAdded = true
        )
        startActivity(TimeLogDetailActivity.newIntent(item))

    }

    private fun changeRunningView(taskBasedCardView: HomeTaskBasedItemBinding, isBreak: Boolean) {

        taskBasedCardView.remarksIcon.enablement(true)
        taskBasedCardView.btnBreakResumeTask.visibility = View.VISIBLE
        // The label, colours and button tag are set together in each branch. Changing one without
        // the others would leave the card inconsistent.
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
     * Only an ImageView with the remarks_icon id is affected. Any other view passes through
     * unchanged.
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

    override fun internetUnAvailable() = Unit

    override fun getBindingVariable() = 30

    private fun View.makeVisible() { visibility = View.VISIBLE }

    private fun View.makeGone() { visibility = View.GONE }

    private fun View.click(action: (View) -> Unit) = setOnClickWithThrottle(action = action)

    @JvmName("changeRunningViewOf")
    private fun HomeTaskBasedItemBinding.changeRunningView(isBreak: Boolean) = changeRunningView(this, isBreak)

    @JvmName("middleLayoutVisibilityOf")
    private fun ConstraintLayout.middleLayoutVisibility(anchor: View, visible: Boolean) = middleLayoutVisibility(this, anchor, visible)
}

class TimerCameraCallback(private val s: String?, private val view1: TextView, private val fragment: HomeFragment, private val it: View, private val row: CurrentTimeSheetRow, private val view2: TextView, private val view3: TextView) {
}

class DayRateCameraCallback(private val fragment: HomeFragment) {
}

class ResetTimerObserver(private val fragment: HomeFragment, private val row: CurrentTimeSheetRow, private val view: TextView, private val ref: Ref.ObjectRef<String?>) {
}
