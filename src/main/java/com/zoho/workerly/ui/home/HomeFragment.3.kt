/*
 * Handles part of the home screen's timer flow: a pull-to-refresh listener stops the running job
 * and task stopwatches, updates the action-bar date and reloads job details, and a break flow
 * pauses the running timer with or without a location fix. Which pause path runs depends on the
 * GPS preference, the location permission and whether the GPS provider is on. When permission is
 * missing, the break flow hands off to getGpsPermission, which shows a settings dialog and asks
 * for the location permissions. State is shared through string preferences such as TEMP_ID, GPS
 * and TimerRunningJobId, through jobWithViewsMap and through fields such as runningTimeLogTaskId.
 * Private extension functions after the class rebuild the job cards from the jobs list, fill a
 * task-note dialog, route timer-card clicks, delete breaks and stop the timer with a location.
 */
package com.zoho.workerly.ui.home

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.CancellationTokenSource
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.camera.CameraDialog
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.timer.TimerViewsWrapper
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.gps.GPSDataPojo
import com.zoho.workerly.gps.GpsUtils
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.util.AppStopWatch
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.convertStringToDate
import com.zoho.workerly.util.dismissProgressDialog
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.showAlertDialogWithHtml
import java.io.File
import java.util.TimeZone

/**
 * Home screen fragment typed on HomeFragBinding and HomeViewModel; it also implements UIInterface
 * so its callbacks can be reached through that interface.
 */
class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {

    companion object {
        /**
         * Plain factory with no arguments; everything the fragment needs is read later from
         * preferences and the view model.
         */
        fun newInstance(): HomeFragment = HomeFragment()
    }

    /**
     * Names HomeViewModel as the class behind the inherited viewModel property used throughout
     * this file.
     */
    override val viewModelClass: Class<HomeViewModel> = HomeViewModel::class.java

    /**
     * Must be assigned before breakFunctionality reaches its permission-granted branch, because
     * reading an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var lm: LocationManager
    /**
     * Holds the result of the most recent GPS provider check made in breakFunctionality; it is
     * overwritten on each check.
     */
    private var isGPSEnabled = false
    /**
     * Set to the tapped TextView just before the location permission request, so that view is
     * still held after the permission flow.
     */
    private var forClickTextView: View? = null
    /**
     * Public photo file; breakFunctionality takes a parameter of the same name, which shadows this
     * field inside that method.
     */
    var photoFileFileScope: File? = null
    /**
     * One source for the whole fragment; its token is passed to every current-location request, so
     * cancelling it ends a pending request and fires the canceled listener, which dismisses the
     * progress indicator.
     */
    private val cancellationTokenSource = CancellationTokenSource()
    /**
     * Task id of the running time log, passed as the last argument of pauseTimer and stopTimer;
     * null means no task id is sent.
     */
    private var runningTimeLogTaskId: String? = null

    private val listOfStopWatches by lazy { ArrayList<AppStopWatch>() }

    /**
     * Starts true, so the checkout dialog is shown until something clears the flag.
     */
    private var showCheckoutDialog = true

    /**
     * Swipe-to-refresh handler: it stops the running stopwatches before reloading, so the
     * on-screen timers stop ticking while fresh data is fetched.
     */
    private val refreshListener: SwipeRefreshLayout.OnRefreshListener =
        SwipeRefreshLayout.OnRefreshListener {
            // The map key is the running job id followed directly by the RunningKey preference,
            // with no separator; if either part differs from the key used when the card was
            // stored, the lookup returns null and nothing is stopped.
            val workTimerViewsWrapper =
                jobWithViewsMap.get(readStringFromPref("TimerRunningJobId") + readStringFromPref(
                    "RunningKey"
                ))

            workTimerViewsWrapper?.workStopWatch?.stop()
            workTimerViewsWrapper?.breakStopWatch?.stop()

            // Task wrappers are nested inside the job wrapper and keyed by the running task id
            // alone.
            val taskViewsWrapper = workTimerViewsWrapper?.taskWithViewsMap?.get(
                readStringFromPref(
                    "TimerRunningTaskID"
                )
            )

            taskViewsWrapper?.breakStopWatch?.stop()
            taskViewsWrapper?.workStopWatch?.stop()

            // The cast throws if the fragment is not hosted by a BottomNavigationActivity, so
            // refresh only works inside that activity.
            val bottomNavigationActivity = activity as BottomNavigationActivity
            bottomNavigationActivity.getCompanyDateTime({
                // The company date string is parsed with MM/dd/yyyy, then the same formatter is
                // switched to a weekday, day, short month and year pattern to format the subtitle.
                val sdf = newSDF("MM/dd/yyyy")
                val date = sdf.parse(getCompanyDate(false))
                sdf.applyPattern("E, dd MMM yyyy")
                bottomNavigationActivity.supportActionBar?.subtitle = sdf.format(date!!)
            }, null)
            // String.format("(JobType=%s)", "New") yields the search condition "(JobType=New)", so
            // only new jobs are requested.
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

            // The comparison ignores case; when no temp id is stored, the event is tracked and the
            // temp details are fetched again.
            if (readStringFromPref("TEMP_ID").equals("", true)) {
                AppticsTrackingUtil.trackWithEnum(ZAEvents.j_default.tempId_EMPTY)
                viewModel.getTempDetailsForMobile()
            }
        }

    /**
     * Defaults to an empty string rather than null, so it can be compared without null checks.
     */
    private var timerPrevTimeSheetId: String = ""

    /**
     * Lazy, so requireActivity runs on first use; first use before the fragment is attached throws
     * IllegalStateException.
     */
    private val cameraDialog by lazy { (requireActivity() as BottomNavigationActivity).cameraDialog }

    /**
     * Insertion-ordered map from job key to that job's timer views; the refresh listener reads it
     * with key TimerRunningJobId + RunningKey.
     */
    val jobWithViewsMap: MutableMap<String, TimerViewsWrapper> by lazy { LinkedHashMap<String, TimerViewsWrapper>() }

    /**
     * Insertion-ordered map with values of type Any, so readers must cast each value.
     */
    private val jobWithTimeLogMap by lazy { linkedMapOf<String, Any>() }

    private var breakSplitsListJobId: String = ""

    /**
     * Lazy, so the string array is loaded once, on first access, which needs the fragment to be
     * attached to a context.
     */
    private val dayRatesArray by lazy { resources.getStringArray(R.array.day_rates_array) }

    /**
     * Pauses the running timer for a break. It shows a progress indicator first, then chooses one
     * path: pause with no location, pause with a live, non-mock location fix, or stop early for
     * mock GPS, GPS off or missing permission. Every early stop dismisses the progress indicator.
     */
    private fun breakFunctionality(
        tv: TextView,
        data: CurrentTimeSheetRow,
        photoFileFileScope: File?,
        time: String?
    ) {

        MLog.v(HomeFragment::class.java.simpleName, "Time_Count::6")

        showProgressInFrag(getString(R.string.please_wait))

        MLog.v(HomeFragment::class.java.simpleName, "15Jan 2927 th line")
        // This changes the pattern of the shared formatter on WorkerlyDelegate, which affects any
        // other code that uses that formatter afterwards.
        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")

        MLog.justChecking("spacetime :: 6 :: ${readStringFromPref("GPS")} :: ${readStringFromPref("GPS")} :: ${readStringFromPref("GPS_OPTIONAL_STATUS")}")

        // Location is skipped when GPS is not required, or when it is optional and the optional
        // request was not accepted; any other GPS value, including an empty one, takes the
        // location path.
        if (readStringFromPref("GPS") == "GPS_NOT_REQUIRED"
            || (readStringFromPref("GPS") == "GPS_OPTIONAL"
                    && readStringFromPref("GPS_OPTIONAL_STATUS") == "GPS_OPTIONAL_NOT_ACCEPTED")
        ) {

            MLog.v(HomeFragment::class.java.simpleName, "Time_Count::7a")

            MLog.justChecking("spacetime :: 7")

            // Passes null as the location argument; logDate!! throws if the row has no log date.
            viewModel.pauseTimer(
                readStringFromPref("TEMP_ID"),
                data.jobId, data.logDate!!, photoFileFileScope, null,
                time, runningTimeLogTaskId
            )

            MLog.justChecking("bigbangtheory :: 115")

        } else {

            // Only with the location permission granted is the GPS provider checked; otherwise the
            // permission flow runs and the method returns.
            if (ConstantsUtil.isLocationPermissionGranted(requireContext())) {

                MLog.v(HomeFragment::class.java.simpleName, "Time_Count::7b")

                MLog.justChecking("bigbangtheory :: 16")

                isGPSEnabled =
                    lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (isGPSEnabled) {

                    MLog.v(
                        HomeFragment::class.java.simpleName,
                        "Time_Count::8a low power"
                    )
                    // Asks the fused location client for one high-accuracy fix instead of
                    // subscribing to updates; the answer arrives on the Task listeners below.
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
                            // A fix that isOriginalLocation rejects leads to the mock-GPS snackbar
                            // and no pause call.
                            if (GpsUtils.isOriginalLocation(location)) {
                                MLog.v(
                                    HomeFragment::class.java.simpleName,
                                    "Time_Count::10a"
                                )

                                // The time sent with the fix is formatted in the temp's own time
                                // zone from the TEMP_TIME_ZONE preference.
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

                                // The GPS payload holds latitude and longitude as decimal strings
                                // plus the company time formatted as HH:mm:ss.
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
                        // Both failure and cancellation only dismiss the progress indicator; the
                        // timer is not paused and no message is shown.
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
                    // Opens the system location settings screen right after the toast, so the user
                    // has to tap the break button again after turning GPS on.
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            } else {

                MLog.v(
                    HomeFragment::class.java.simpleName,
                    "Time_Count::7c"
                )
                // Keeps the tapped view before asking for permission; return ends the method, so
                // no pause happens on this tap.
                forClickTextView = tv
                MLog.justChecking("kaaya :: 6")
                getGpsPermission()
                return
            }

        }
    }

    /**
     * Explains why location is needed and sends the user to the app's system settings page. With
     * isUiThread true (the default) it also requests CameraDialog.LOCATION_PERMISSIONS with
     * request code 101, so the system prompt and the settings dialog appear together.
     */
    private fun getGpsPermission(isUiThread: Boolean = true) {

        MLog.justChecking("ILIPRTA :: 66")

        // Mandatory and optional GPS use the GPS title; any other preference value uses the photo
        // title. The message and the settings action are the same in both branches.
        if (readStringFromPref("GPS") == "GPS_MANDATORY" || readStringFromPref(
                "GPS"
            ) == "GPS_OPTIONAL"
        ) {
            MLog.v(
                HomeFragment::class.java.simpleName,
                "Time_Count::17a"
            )

            MLog.justChecking("phamus :: 1122 333")

            // Dismisses the break-flow progress indicator before the dialog, so it does not stay
            // on screen behind it.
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
                        // The package: URI scheme with this app's package name makes the
                        // details-settings intent open this app's own settings page.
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

        // When isUiThread is false, nothing beyond the dialog happens and no permission request is
        // made.
        if (isUiThread) {
            MLog.v(
                HomeFragment::class.java.simpleName,
                "Time_Count::18b"
            )
            MLog.justChecking("ILIPRTA :: 101")

            // Uses the fragment's requestPermissions, so the result is delivered to this
            // fragment's permission callback with request code 101.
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

}

// Moved back out of HomeFragment.initAPICallBackListener (first commit: HomeFragment.4.kt). These lines
// belong to another version of the screen (JobInfo, ApiKeys, PrefKeys.AAID, EMPLOYEE_ROLE) and are not built.
private fun HomeFragment.initAPICallBackListenerOtherVersion() {
            // An empty employee role triggers a fetch of the general timer settings.
            val thisEmployeeRole = readStringFromPref("EMPLOYEE_ROLE")
            MLog.logCheck("Sprint_32 :: 55558 -> = $thisEmployeeRole && ${readBooleanFromPref(WPrefKey.SHOW_MANAGE_TIME)}")
            if (thisEmployeeRole.isEmpty()) {
                viewModel.homeRepo.getGeneralTimerSettings()
            }

        // Rebuilds the job cards each time the jobs list changes. The list must be an ArrayList of
        // JobInfo, otherwise the cast throws ClassCastException.
        viewModel.jobsList.observe(getCommonViewCycleOwner(this), Observer {
              MLog.v(TAG, "R_Development 1 observer called 1 version 121")
            val modifiedJobList = it as ArrayList<JobInfo>
              MLog.v(TAG, "R_Development 1 :: jobsList observer before removedNotNeededJobs${modifiedJobList.map { it.jobTitle }}")
            var currentTimeSheetRowList = arrayListOf<CurrentTimeSheetRow>()

            // With no response or no current rows, an empty list is used, so removeNotNeededJobs
            // still runs on every update.
            viewModel.currentNextTimeSheetsResponse?.result?.run {
                currentTimeSheetRowList = currentTimesheetDetailList ?: arrayListOf()
            }
            modifiedJobList.removeNotNeededJobs(currentTimeSheetRowList)
            MLog.justChecking("QWAZSXEDC :: ActiveTimer - removedNotNeededJobs :: ${modifiedJobList.map { it.jobTitle }}")


            MLog.v(TAG, "R_Development 1 :: jobsList observer after removedNotNeededJobs :: ${modifiedJobList.map { it.jobTitle }}")

            MLog.v(TAG, "R_Development 1 :: bandiboyz 4433333 :: jobList 2:: ${it}")
            (viewDataBinding as HomeFragBinding).fixRefreshIssue.visibility = View.GONE

            // Branch order matters: with a null response, errorCode reads as null, which is not 0,
            // so the first two branches are skipped and the null-response branch runs. A 0 error
            // code with a result builds cards; a 0 error code without a result shows the empty
            // state; any other code shows that code as a snackbar.
            if (viewModel.currentNextTimeSheetsResponse?.errorCode == 0 && null != viewModel.currentNextTimeSheetsResponse &&
                null != viewModel.currentNextTimeSheetsResponse?.result) {
                (viewDataBinding as HomeFragBinding).tjobBaseLayout.removeAllViews()

                (viewDataBinding as HomeFragBinding).emptyStateLayout.emptyBaseLayout.visibility = View.GONE

                // Copies the result into global WorkerlyDelegate fields, so other screens read
                // this same response after the update.
                viewModel.currentNextTimeSheetsResponse!!.result.let {
                    WorkerlyDelegate.currentNextTimeSheetsResponseObject = it

                    WorkerlyDelegate.currentDetailObject = it.currentDetailObject

                    // Reads the first company entry only; an empty company list throws
                    // IndexOutOfBoundsException.
                    writeToPref("TM_ENABLED", it.currentDetailObject.company[0].TMEnabled)
                    // Comparing with == true treats null module flags as false, so export is
                    // allowed only if at least one of the timesheet, expense or bill modules is
                    // explicitly enabled.
                    viewModel.showTimesheetViewExport = it.currentDetailObject.modules.isTimeSheetEnabled == true ||
                            it.currentDetailObject.modules.isExpenseEnabled == true ||
                            it.currentDetailObject.modules.isBillEnabled == true
                }

                // If several jobs match the running job id, the last one in list order is kept.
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

                    if (it.jobId == readStringFromPref("TimerRunningJobId")) {
                        timerRunningJobInfo = it
                    }
                }

                MLog.v(TAG, "R_Development 1 HomeFastCheckIn215 -> 1")

                (viewDataBinding as HomeFragBinding).addTimerLayout.visibility = View.VISIBLE
                MLog.justChecking("fastCheckIn -> updating Time1")

                // Prefers the row stored with the running job's timer views; if there is none, it
                // falls back to the current stopwatch's row.
                val currentTimeSheetRow: CurrentTimeSheetRow? =
                    getJobWithViewsMap()[timerRunningJobId]?.currentTimeSheetRow
                        ?: currentStopWatch?.currentTimeSheetRow


                (viewDataBinding as HomeFragBinding).addTimerLayout.setOnClickListener {
                    MLog.v(TAG, "EXECPTION :: WorkerlyDelegate.jobId1 = ${(viewDataBinding as HomeFragBinding).jobsAdapter.items.map { it.job }}")
                    // Opens job details with empty strings for every field except the
                    // twenty-fourth, which is "true", and the two trailing null arguments.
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

                    // The long press is consumed (returns true) in both cases, so a normal click
                    // does not also fire after it.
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
                    return@setOnLongClickListener true
                }

                // Dummy task data is added only when MLog.Dev is set.
                if (MLog.Dev) addDummyTimesheetTaskInfoData(timerRunningJobInfo)

                (viewDataBinding as HomeFragBinding).homeSwipeRefresh.isRefreshing = false

                // The current stopwatch is attached only when getJobInstance1 returns a non-null,
                // non-empty value.
                getJobInstance1()?.let {
                    if (it.isNotEmpty()) {
                        MLog.justChecking("DDDWWW :: 55 5 5")
                        addCurrentStopWatchToJobView(it)
                    }
                }


                // Every !! here throws if the result, the current detail object or the company
                // list is null, and index 0 needs at least one company.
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
                // The error code is converted to JSON text, so a numeric code shows as its digits
                // in the snackbar.
                val errorStr = WorkerlyDelegate.mGSON.toJson(viewModel.currentNextTimeSheetsResponse?.errorCode)
                MLog.v(TAG, "5Dec jobInfoList observer, fragInst: $errorStr")
                errorStr.showSnackBar()
            }
        })

                            // The running job id is split at its first space: a value such as "J1
                            // L1" gives job id "J1" and log date "L1". With no space, both
                            // substringBefore and substringAfter return the whole string.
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

// Moved back out of HomeFragment's task-card note dialog (showTaskBasedCardSetUp(fragment, binding, row, s, it), first
// commit: HomeFragment.kt): the show listener of another version (workCardTaskGroup, primaryTaskMode). Not built.
private fun HomeFragment.taskNoteDialogShowListenerOtherVersion(fragment: HomeFragment, row: CurrentTimeSheetRow, s: String?, builder: NotesDialogHelper?) {
    // These two locals are overwritten on each matching task, so after the loop they hold the
    // values of the last match.
    var prevNoteVal : String? = null
    var taskInf : TaskInfo? = null
            when {
                // In primary-task mode the dialog is filled from tasks flagged as selected;
                // otherwise from the task whose timesheet id matches the card's time-log task id,
                // then its task id, then an empty string.
                fragment.jobWithViewsMap[s]?.primaryTaskMode == true -> {
                    row.workCardTaskGroup?.filter {
                        it.selectedTask == true
                    }?.forEach {
                        builder?.taskEditText?.setText(it.noteContent)
                        // Puts the cursor at the end of the note, or at 0 when the note is null.
                        builder?.taskEditText?.setSelection(it.noteContent?.length ?: 0)
                        builder?.taskEditText?.requestFocus()
                        builder?.taskName?.text = it.taskInfo?.taskName
                        prevNoteVal = it.noteContent
                        taskInf = it.taskInfo
                    }
                }
                else -> {
                    row.workCardTaskGroup?.filter {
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
}

// Moved back out of the timer card set-up, showTimerCardSetUp(currentTimeSheetRow, title) (first commit: HomeFragment.10.kt):
// click handling of another version (getCurrentTimeSheetRecords, GoogleGpsLocation, buildTimerStoppedAlertDialog). Not built.
// base card click (time log detail)
private fun HomeFragment.timerCardOtherVersionBaseCardClick(currentTimeSheetRow: CurrentTimeSheetRow, currentKeyValue: String, checkInOutToggleTxtView: TextView) {
                    // blockingFirst blocks the calling thread until the first record is emitted,
                    // so the latest row is read before any action is chosen.
                    val lastestCurrentSheetRow =
                        viewModel.getCurrentTimeSheetRecords(currentTimeSheetRow.jobId, currentKeyValue)
                            .blockingFirst()
                    // Inside run, this is the job id; a null job id means no action at all.
                    lastestCurrentSheetRow?.jobId.run {
                        if (this != null) {
                            // A running timer leads to a stop-location request, with the stopped
                            // alert shown first only if the card's own row also says the timer is
                            // running; otherwise every location type is requested.
                            if (lastestCurrentSheetRow.timerRunning == "true") {
                                if (currentTimeSheetRow.timerRunning == "true") {
                                    buildTimerStoppedAlertDialog()
                                }
                                getCurrentLocation(GoogleGpsLocation.LocationTypes.TIMER_STOP)
                            } else getCurrentLocation(GoogleGpsLocation.LocationTypes.ALL_LOCATION)
                        }
                    }
}
// check-in/out click
private fun HomeFragment.timerCardOtherVersionCheckInOutClick(currentTimeSheetRow: CurrentTimeSheetRow, currentKeyValue: String, checkInOutToggleTxtView: TextView) {
                                // The as? cast gives null for a missing or non-string tag, which
                                // is not "clockOut", so such a card starts the timer.
                                if (checkInOutToggleTxtView.getTag() as? String == "clockOut") {
                                    getCurrentLocation(GoogleGpsLocation.LocationTypes.TIMER_STOP)
                                } else {
                                    getCurrentLocation(GoogleGpsLocation.LocationTypes.TIMER_ENTRY_START)
                                }
}

// Moved back out of HomeFragment.startTimeClick / endTimeClick (first commit: HomeFragment.kt pieces): the delete-breaks
// step of another version (BreakStartEndTime.setIsDeleted, updateBreakTime, handleDeleteAction). Not built.
private fun HomeFragment.startTimeDeleteBreaksOtherVersion(rowData: CurrentTimeSheetRow, startTime: TextView, endTime: TextView, jobTime: Ref.ObjectRef<String>, dialog: DialogInterface) {
                                    // Marks every break as deleted instead of removing it from the
                                    // list, then recalculates the break time before the start-time
                                    // chooser continues with the chosen job time.
                                    rowData.getBreaksSplitList()
                                        .forEach { breakModel ->
                                            breakModel.setIsDeleted("True")
                                        }
                                    updateBreakTime(rowData)
                                    proceedStartTimeChooserFlow(
                                        rowData, startTime, jobTime.element
                                    )
                                    // Passes false here, while the end-time variant below passes
                                    // true to the same handler.
                                    handleDeleteAction(
                                        startTime,
                                        endTime,
                                        false,
                                        rowData,
                                        dialog
                                    )
}

private fun HomeFragment.endTimeDeleteBreaksOtherVersion(rowData: CurrentTimeSheetRow, startTime: TextView, endTime: TextView, dialog: DialogInterface) {
                                    handleDeleteAction(
                                        startTime,
                                        endTime,
                                        true,
                                        rowData,
                                        dialog
                                    )
}

// Moved back out of HomeFragment.checkoutFunctionality: the location callback of another version, which passed the
// Location itself to stopTimer. Not built.
private fun HomeFragment.checkoutLocationOtherVersion(locationTask: Task<Location>, currentTimeSheetRow: CurrentTimeSheetRow, selectedUserLocation: File?, selectedNotifyMe: String?) {
                // On success the Location object itself is passed to stopTimer together with the
                // temp id read from preferences; logDate!! throws if the row has no log date.
                locationTask.addOnSuccessListener { location ->
                    viewModel.stopTimer(
                        "TEMP_ID".readStringFromPref(),
                        currentTimeSheetRow.jobId,
                        currentTimeSheetRow.logDate!!,
                        selectedUserLocation,
                        location,
                        selectedNotifyMe,
                        runningTimeLogTaskId
                    )
                }
}
