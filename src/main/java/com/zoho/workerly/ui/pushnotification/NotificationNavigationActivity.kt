/*
 * Opens from a tapped push notification or notification list entry, reads the pushed module and
 * entity id from the intent, fetches that record from the API and forwards the user to the
 * matching detail screen before finishing itself. For module "Potentials" the job detail response
 * holds Past, Current, New and Upcoming lists; extractAndLaunchJob keeps the first job it finds in
 * jobDB, and onNext then opens JobDetailsActivity unless canProceed was cleared or the response
 * carries an error code. For module "Timesheets" the untyped response row is converted through
 * Moshi into a TimeSheetsDBEntity, copied into a TRow and a JobsDBEntity, and handed to
 * TimeSheetUserEntryActivity inside bundleToUserEntryScreen. Either path may first restart
 * BottomNavigationActivity as a fresh task, and it records an analytics event whose name depends
 * on whoCalled. stopEverything ends the activity, by default after posting a local broadcast.
 */
package com.zoho.workerly.ui.pushnotification

import android.content.Intent
import android.os.Bundle
import androidx.core.os.BundleCompat
import com.squareup.moshi.Moshi
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.jobs.Job
import com.zoho.workerly.data.model.api.jobs.JobsResponse
import com.zoho.workerly.data.model.api.jobs.TRow
import com.zoho.workerly.data.model.api.pushnotification.PushedDetail
import com.zoho.workerly.data.model.api.timesheets.FL
import com.zoho.workerly.data.model.api.timesheets.Row
import com.zoho.workerly.data.model.api.timesheets.TimeSheetsResponse
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.data.model.db.TimeSheetsDBEntity
import com.zoho.workerly.rx.AppRxSchedulers
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseActivity
import com.zoho.workerly.ui.details.JobDetailsActivity
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetUserEntryActivity
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.NotificationUtil
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.showWLog
import io.reactivex.subscribers.DisposableSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each instance serves one notification: the fields below are written while one response is
 * handled and are read back by extractAndLaunchJob and by the subscribers in onCreate.
 */
class NotificationNavigationActivity : BaseActivity() {

    /**
     * Read only in the Timesheets onNext to parse the row; as a lateinit property, reading it
     * before it is assigned throws UninitializedPropertyAccessException, so it must be set before
     * such a response is delivered.
     */
    lateinit var moshi: Moshi
    /**
     * Job handed to JobDetailsActivity; cleared at the start of each Potentials onNext and set by
     * the first extractAndLaunchJob call that finds a job, with later calls never replacing it, so
     * it stays null when no list holds a job.
     */
    private var jobDB: JobsDBEntity? = null
    /**
     * Counts the job lists that came back null since the last found job; it is reset to 0 only
     * when a job is found, not between responses, and reaching 3 stops navigation.
     */
    private var jobTypeCount: Int = 0
    /**
     * Notification payload: module selects which API is called, entityId the record, and operation
     * which job lists are read.
     */
    private var pushedData: PushedDetail? = null
    /**
     * Nullable because the whole intent?.extras? chain yields null when the intent has no extras;
     * with extras present but no key it reads true.
     */
    private var launchBaseActivity: Boolean? = false
    private var whoCalled: String? = ""
    /**
     * Cleared inside UI-thread blocks posted by extractAndLaunchJob when no job can be shown, and
     * checked in onNext before JobDetailsActivity is started.
     */
    private var canProceed = true

    /**
     * Taken from the application-wide delegate when the activity object is constructed, before
     * onCreate runs.
     */
    private val api = WorkerlyDelegate.INSTANCE.api

    /**
     * Created on first use in the Timesheets onNext and then reused, so every put below overwrites
     * the same key in the one bundle.
     */
    private val bundleToUserEntryScreen: Bundle by lazy {
        Bundle()
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        showVLog(this, "onHandleIntent(): intent: ${intent}")

        // pushed data packet, which has the notification metadata
        pushedData = intent?.extras?.let {
            // BundleCompat gives a typed parcelable lookup across API levels and yields null when
            // the key is absent.
            BundleCompat.getParcelable(it, "PARCELABLE", PushedDetail::class.java)
        }

        // flag to decide whether the base activity has to be launched as well
        launchBaseActivity = intent?.extras?.getBoolean("TO_LAUNCH_BASE_ACTIVITY", true)
        // Compared against NotificationUtil's simple name to choose the analytics event, and
        // forwarded to BottomNavigationActivity; empty when the key is absent, null when there are
        // no extras.
        whoCalled = intent?.extras?.getString("Who_Called", "")


        showVLog(
            this, "onHandleIntent(): pushedData?.module: ${pushedData?.module}," +
                    " pushedData?.entityId: ${pushedData?.entityId}"
        )

        // verify if module and entityId has some data
        biLets(
            Pair(pushedData?.module, pushedData?.entityId)
        ) { module, entityId ->

            CoroutineScope(Dispatchers.IO).launch {
                // Module names are matched ignoring case, so "potentials" and "POTENTIALS" both
                // take this branch; the coroutine only subscribes, and the threads of the Rx chain
                // come from AppRxSchedulers.
                if (module.equals("Potentials", true)) {
                    addToDisposable(
                        api.getJobDetail(entityId)
                            .compose(AppRxSchedulers.applyFlowableSchedulers())
                            .subscribeWith(object : DisposableSubscriber<JobsResponse>() {

                                // Finishes with a broadcast when the stream completes; any screen
                                // started from onNext was already posted to the UI thread before
                                // this block.
                                override fun onComplete() {
                                    runOnUiThread {
                                        stopEverything()
                                    }
                                    showVLog(this, "onHandleIntent(): getJobDetail: onComplete()")
                                }

                                override fun onNext(jobsResponse: JobsResponse?) {

                                    showVLog(
                                        this,
                                        "onHandleIntent() NNN: onNext(): ${jobsResponse?.response?.result?.jobs?.details}"
                                    )

                                    // Reset per emission so a second response starts with no
                                    // selected job and navigation allowed again.
                                    jobDB = null
                                    canProceed = true

                                    // No operation in the payload means all four lists are read in
                                    // the first branch below.
                                    val flagCurrent = pushedData?.operation == null


                                    // True only for operation "requested" in any case; it is a var
                                    // because the branch below clears it when the New list is
                                    // missing.
                                    var flagNew = "requested".equals(
                                        pushedData?.operation,
                                        true
                                    )

                                    // The order Past, Current, New, Upcoming matters because jobDB
                                    // keeps the first job found; e.g. with Past null and Current
                                    // holding a job, jobDB becomes that job with jobType
                                    // "Current".
                                    if (flagCurrent) {

                                        // Plain let rather than ?.let, so a null list is still
                                        // passed on and counted as missing by extractAndLaunchJob.
                                        jobsResponse?.response?.result?.jobs?.details?.jobsList?.get(
                                            1
                                        ).let { titem ->
                                            showVLog(
                                                this,
                                                "onHandleIntent() NNN past job: $titem"
                                            )
                                            extractAndLaunchJob(titem, "Past")
                                        }

                                        jobsResponse?.response?.result?.jobs?.details?.jobsList?.get(
                                            0
                                        ).let { titem ->
                                            showVLog(
                                                this,
                                                "onHandleIntent() NNN current job: $titem"
                                            )
                                            extractAndLaunchJob(titem, "Current")
                                        }

                                        jobsResponse?.response?.result?.jobs?.details?.jobsList?.get(
                                            2
                                        ).let { titem ->
                                            showVLog(
                                                this,
                                                "onHandleIntent() NNN new job: $titem"
                                            )
                                            // In this branch a null New list makes
                                            // extractAndLaunchJob clear canProceed and finish,
                                            // even when Past or Current already supplied a job.
                                            extractAndLaunchJob(titem, "New")
                                        }

                                        jobsResponse?.response?.result?.jobs?.details?.jobsList?.get(
                                            3
                                        ).let { titem ->
                                            showVLog(
                                                this,
                                                "onHandleIntent() NNN upcoming job: $titem"
                                            )
                                            extractAndLaunchJob(titem, "Upcoming")
                                        }


                                    } else if (flagNew) {
                                        // ?.let runs only when the New list exists; otherwise the
                                        // run block below clears flagNew, e.g. operation
                                        // "requested" with index 2 null falls through to the
                                        // Past/Current/Upcoming block.
                                        jobsResponse?.response?.result?.jobs?.details?.jobsList?.get(
                                            2
                                        )?.let { titem ->
                                            showVLog(
                                                this,
                                                "onHandleIntent() NNN new job: $titem"
                                            )
                                            extractAndLaunchJob(titem, "New")
                                            // extractAndLaunchJob returns Unit, which is non-null,
                                            // so the elvis branch never runs once the list exists.
                                            flagNew = true
                                        } ?: kotlin.run {
                                            flagNew = false
                                        }
                                    }

                                    // Reached for any operation other than "requested", or for
                                    // "requested" without a New list; New is skipped here, so
                                    // Past, Current and Upcoming all null gives jobTypeCount 1, 2,
                                    // 3 and stops navigation.
                                    if (!flagCurrent && !flagNew) {


                                        jobsResponse?.response?.result?.jobs?.details?.jobsList?.get(
                                            1
                                        ).let { titem ->
                                            showVLog(
                                                this,
                                                "onHandleIntent() NNN past job: $titem"
                                            )
                                            extractAndLaunchJob(titem, "Past")
                                        }

                                        jobsResponse?.response?.result?.jobs?.details?.jobsList?.get(
                                            0
                                        ).let { titem ->
                                            showVLog(
                                                this,
                                                "onHandleIntent() NNN current job: $titem"
                                            )
                                            extractAndLaunchJob(titem, "Current")
                                        }


                                        jobsResponse?.response?.result?.jobs?.details?.jobsList?.get(
                                            3
                                        ).let { titem ->
                                            showVLog(
                                                this,
                                                "onHandleIntent() NNN upcoming job: $titem"
                                            )
                                            extractAndLaunchJob(titem, "Upcoming")
                                        }

                                    }

                                    // any error code stops the navigation
                                    jobsResponse?.response?.error?.convertCodeToString()?.let { errorCode ->
                                        if (errorCode.equals("11155.0", true)) {
                                            // Only this code shows the job_not_available toast;
                                            // any other code leaves through the return below
                                            // without a message.
                                            showVLog(
                                                errorCode,
                                                "onHandleIntent() NNN job not available"
                                            )

                                            runOnUiThread {
                                                showToast(getString(R.string.job_not_available))
                                            }
                                        }
                                        // Every non-null error string ends onNext here, so
                                        // JobDetailsActivity is not started; the lists above were
                                        // already processed, so BottomNavigationActivity and the
                                        // analytics event may already have fired.
                                        return
                                    }


                                    // canProceed is false when extractAndLaunchJob gave up; jobDB
                                    // is passed as it stands, which can be null when no list held
                                    // a job.
                                    if (canProceed) {
                                        // flagNew and its negation are passed, so "requested" with
                                        // a New list gives true, false and every other case gives
                                        // false, true.
                                        val intent: Intent =
                                            JobDetailsActivity.newIntent(
                                                jobDB,
                                                null,
                                                flagNew,
                                                !flagNew
                                            )

                                        MLog.v(
                                            javaClass.simpleName,
                                            "NNA_Fix :: Navigating to JDA, jobDB = $jobDB"
                                        )

                                        // Assigning flags replaces whatever flags newIntent had
                                        // set on the intent.
                                        intent.flags =
                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                                        runOnUiThread {
                                            startActivity(intent)
                                        }
                                    }
                                }

                                // A failed request shows a generic toast and finishes with a
                                // broadcast, both on the UI thread.
                                override fun onError(exception: Throwable?) {
                                    showVLog(
                                        this,
                                        "onHandleIntent(): getJobDetail: onError() : ${exception?.message}"
                                    )
                                    runOnUiThread {
                                        showToast(getString(R.string.something_went_wrong_txt))
                                        stopEverything()
                                    }
                                }
                            })
                    )

                } else if (module.equals("Timesheets", true)) {
                    // Same case-insensitive matching; this path fetches one timesheet record by
                    // its id.
                    addToDisposable(
                        api.getTimeSheetsRecordsById(entityId)
                            .compose(AppRxSchedulers.applyFlowableSchedulers())
                            .subscribeWith(object : DisposableSubscriber<TimeSheetsResponse>() {

                                override fun onComplete() {
                                    runOnUiThread {
                                        stopEverything()
                                    }
                                    showVLog(
                                        this,
                                        "onHandleIntent(): getTimesheetDetail: onComplete()"
                                    )
                                }

                                override fun onNext(timeSheetsResponse: TimeSheetsResponse?) {

                                    // Row arrives untyped from the response and is only parsed
                                    // when it is a Map below.
                                    val recordRow = timeSheetsResponse?.response?.result?.timesheets?.row
                                    showVLog(
                                        this,
                                        "jack and jill : $recordRow"
                                    )

                                    // Only an error message containing this text, in any case,
                                    // stops here with a toast; the return skips navigation, while
                                    // other errors fall through and continue with whatever row was
                                    // parsed.
                                    if (timeSheetsResponse?.response?.error != null &&
                                        timeSheetsResponse.response?.error?.message != null &&
                                        timeSheetsResponse.response?.error?.message?.contains("There is no data to show", ignoreCase = true) == true
                                    ) {
                                        runOnUiThread {
                                            showToast(getString(R.string.timesheet_not_available))
                                        }
                                        return
                                    }

                                    // Fields are filled by matching each item's label; labels that
                                    // never appear leave the entity's defaults in place.
                                    val timeSheetListDBEntity =
                                        TimeSheetsDBEntity()
                                    // The Map is serialised back to JSON with the Any adapter and
                                    // parsed as Row, turning the generic map into a typed object;
                                    // if the row is not a Map no field is set, yet the screen
                                    // below still opens.
                                    if (recordRow is Map<*, *>) {
                                        val row: Row? = moshi.adapter(Row::class.java).fromJson(
                                            moshi.adapter(Any::class.java).toJson(recordRow)
                                        )

                                        val recordItems = row?.fl
                                        if (recordItems != null && recordItems is ArrayList<*>) {
                                            recordItems.forEach {

                                                // Same JSON round trip for each item; a null parse
                                                // result skips just that item.
                                                val eachItem: FL =
                                                    moshi.adapter(FL::class.java).fromJson(
                                                        moshi.adapter(Any::class.java).toJson(it)
                                                    ) ?: return@forEach
                                                // Items whose content is not a String are skipped,
                                                // so each as String cast below only sees String
                                                // content.
                                                if (eachItem.content !is String) return@forEach

                                                // value holds the field label; items without one are
                                                // skipped.
                                                when (eachItem.value) {

                                                    null -> return@forEach
                                                    else -> {
                                                        // Labels are compared with equals, so case and
                                                        // spacing must match exactly, e.g. "Timesheet
                                                        // Status" but not "timesheet status".
                                                        when {
                                                            //TIMESHEETID
                                                            eachItem.value.equals("TIMESHEETID") -> {
                                                                timeSheetListDBEntity.timeSheetId =
                                                                    eachItem.content as String
                                                            }

                                                            //timeSheetStartDate
                                                            eachItem.value.equals("timeSheetStartDate") -> {
                                                                timeSheetListDBEntity.timeSheetStartDate =
                                                                    eachItem.content as String
                                                            }

                                                            //timeSheetEndDate
                                                            eachItem.value.equals("timeSheetEndDate") -> {
                                                                timeSheetListDBEntity.timeSheetEndDate =
                                                                    eachItem.content as String
                                                            }

                                                            //billingDuration
                                                            eachItem.value.equals("billingDuration") -> {
                                                                timeSheetListDBEntity.billingDuration =
                                                                    eachItem.content as String
                                                            }
                                                            //JOBID
                                                            eachItem.value.equals("JOBID") -> {
                                                                timeSheetListDBEntity.jobId =
                                                                    eachItem.content as String
                                                            }
                                                            //timesheetLogType
                                                            eachItem.value.equals("timesheetLogType") -> {
                                                                timeSheetListDBEntity.timesheetLogType =
                                                                    eachItem.content as String
                                                            }

                                                            //Timesheet Status
                                                            eachItem.value.equals("Timesheet Status") -> {
                                                                timeSheetListDBEntity.timeSheetStatus =
                                                                    eachItem.content as String
                                                            }

                                                            //Submitted Time
                                                            eachItem.value.equals("Submitted Time") -> {
                                                                timeSheetListDBEntity.submittedTime =
                                                                    eachItem.content as String
                                                            }


                                                            //Modified Time
                                                            eachItem.value.equals("Modified Time") -> {
                                                                timeSheetListDBEntity.modifiedTime =
                                                                    eachItem.content as String
                                                            }
                                                            //Approved/Rejected Reason
                                                            eachItem.value.equals("Approved/Rejected Reason") -> {
                                                                timeSheetListDBEntity.timeSheetReason =
                                                                    eachItem.content as String
                                                            }

                                                            //numOfWorkingHrs
                                                            eachItem.value.equals("numOfWorkingHrs") -> {
                                                                timeSheetListDBEntity.numOfWorkingHrs =
                                                                    eachItem.content as String
                                                            }

                                                            //Task Based
                                                            eachItem.value.equals("Task Based") -> {
                                                            }

                                                            //clientName
                                                            eachItem.value.equals("clientName") -> {
                                                                timeSheetListDBEntity.clientName =
                                                                    eachItem.content as String
                                                            }

                                                            //Job Name
                                                            eachItem.value.equals("Job Name") -> {
                                                                timeSheetListDBEntity.jobName =
                                                                    eachItem.content as String
                                                            }

                                                            //attachmentAvailableFileCount
                                                            eachItem.value.equals("attachmentAvailableFileCount") -> {
                                                                // Attachment count and storage are only logged and
                                                                // not stored on the entity.
                                                                showWLog(
                                                                    this,
                                                                    "pushNotifService yup availableFileCount: ${eachItem.content}"
                                                                )
                                                            }

                                                            //attachmentAvailableStorage
                                                            eachItem.value.equals("attachmentAvailableStorage") -> {

                                                                showWLog(
                                                                    this,
                                                                    "pushNotifService yup availableStorage: ${eachItem.content}"
                                                                )
                                                            }

                                                            else -> {

                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    }

                                    // TRow carries the period, log type, id, status and timestamps
                                    // copied from the parsed entity.
                                    val row = TRow()
                                    row.timesheetStartPeriod =
                                        timeSheetListDBEntity.timeSheetStartDate
                                    row.timesheetEndPeriod = timeSheetListDBEntity.timeSheetEndDate
                                    row.timesheetLogType = timeSheetListDBEntity.timesheetLogType
                                    row.timesheetId = timeSheetListDBEntity.timeSheetId
                                    row.timesheetStatus = timeSheetListDBEntity.timeSheetStatus
                                    row.timesheetSubmittedTime = timeSheetListDBEntity.submittedTime
                                    row.timesheetModifiedTime = timeSheetListDBEntity.modifiedTime

                                    // The log type is also stored on its own under
                                    // "PARCELED_STRING", next to the full TRow.
                                    bundleToUserEntryScreen.putString(
                                        "PARCELED_STRING",
                                        timeSheetListDBEntity.timesheetLogType
                                    )
                                    bundleToUserEntryScreen.putParcelable(
                                        "Selected_TimeSheet", row
                                    )

                                    // A job object is built from the timesheet's job fields so the
                                    // entry screen also receives the job it belongs to.
                                    val jobsDBEntity = JobsDBEntity()

                                    jobsDBEntity.billingDuration =
                                        timeSheetListDBEntity.billingDuration
                                    jobsDBEntity.jobId = timeSheetListDBEntity.jobId
                                    jobsDBEntity.jobName = timeSheetListDBEntity.jobName
                                    jobsDBEntity.clientName = timeSheetListDBEntity.clientName
                                    jobsDBEntity.numOfWorkingHours =
                                        timeSheetListDBEntity.numOfWorkingHrs

                                    // Purpose "EditTimeSheet" and this class's simple name as
                                    // caller are added to the same reused bundle.
                                    with(bundleToUserEntryScreen) {
                                        putParcelable("Selected_Job", jobsDBEntity)
                                        putString("Purpose", "EditTimeSheet")
                                        putString(
                                            "Who_Called",
                                            NotificationNavigationActivity::class.java.simpleName
                                        )
                                    }

                                    // Restarts the main navigation as a new task before the entry
                                    // screen is started.
                                    if (launchBaseActivity!!) {
                                        runOnUiThread {
                                            launchBottomNavigationActivity()
                                        }
                                    }

                                    // A tap on the system notification and a tap in the
                                    // notification list log different event names for the same
                                    // screen.
                                    if (whoCalled == NotificationUtil::class.java.simpleName) {
                                        AppticsTrackingUtil.trackThisAsGroupEvent(
                                            ZAEvents.notificationtapped.notificationtapped,
                                            "SCREEN",
                                            "TimeSheetDetailScreen"
                                        )
                                    } else {
                                        AppticsTrackingUtil.trackThisAsGroupEvent(
                                            ZAEvents.notificationlistitemtapped.notificationlistitemtapped,
                                            "SCREEN",
                                            "TimeSheetDetailScreen"
                                        )
                                    }

                                    // 0 goes as the first argument and the filled bundle as the
                                    // second.
                                    val intent = TimeSheetUserEntryActivity.newIntent(
                                        0,
                                        bundleToUserEntryScreen
                                    )


                                    // Assigning flags replaces any flags newIntent had set.
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                                    runOnUiThread {
                                        startActivity(intent)
                                    }
                                }

                                // The toast is shown straight from the callback here, and
                                // finishing is posted to the UI thread.
                                override fun onError(exception: Throwable?) {
                                    showVLog(
                                        this,
                                        "onHandleIntent(): getTimesheetDetail: onError() : ${exception?.message}"
                                    )
                                    showToast(getString(R.string.something_went_wrong_txt))
                                    runOnUiThread {
                                        stopEverything()
                                    }
                                }

                            })
                    )
                } else {
                    // Any other module, e.g. "Leads", finishes with a broadcast without making a
                    // request.
                    runOnUiThread {
                        stopEverything()
                    }
                }
            }
        }

        // The requests above need both values; when either is null the activity finishes at once
        // with a broadcast.
        if (pushedData?.module == null || pushedData?.entityId == null) {
            runOnUiThread {
                stopEverything()
            }
        }

        // super.onCreate runs only after the request has been started and after a possible
        // finish() call.
        super.onCreate(savedInstanceState)
    }

    /**
     * Handles one job list of the response: a null list is counted as missing and may end
     * navigation, while a list with a job records it in jobDB, may restart
     * BottomNavigationActivity and logs an analytics event.
     */
    fun extractAndLaunchJob(titem: List<Job>?, jobType: String) {

        // A null list means that category has no job for this entity.
        if (titem == null) {
            ++jobTypeCount
            if (jobType.equals(
                    "New", true
                )
            ) {
                runOnUiThread {
                    canProceed = false
                    showToast(getString(R.string.job_not_available))
                    // false finishes without posting the local broadcast.
                    stopEverything(false)
                }
            } else if (jobTypeCount == 3) {
                // Three missing lists since the last found job also stop navigation, e.g. Past,
                // Current and Upcoming all null in the fallback block.
                runOnUiThread {
                    canProceed = false
                    showToast(getString(R.string.job_not_available))
                    stopEverything(false)
                }
            }

            showVLog(
                this,
                "extractAndLaunchJob() onHandleIntent() It is string : $titem, jobType: $jobType"
            )
            return
        }

        // Only the first Job of the list and the first entry of its parsedJobRow are used.
        val parsedJobRow = titem[0].parsedJobRow

        // When parsedJobRow is null nothing happens: the list is neither counted as missing nor
        // does it reset the counter.
        parsedJobRow?.get(0)?.let { currentJobItem ->

            jobTypeCount = 0

            showVLog(
                this,
                "extractAndLaunchJob() onHandleIntent() : jobsEntity: $jobDB"
            )

            // This runs for each list that holds a job, so Past and Current both holding jobs
            // launch BottomNavigationActivity twice and log two events.
            if (launchBaseActivity!!) {
                runOnUiThread {
                    launchBottomNavigationActivity()
                }
            }

            if (whoCalled == NotificationUtil::class.java.simpleName) {
                AppticsTrackingUtil.trackThisAsGroupEvent(
                    ZAEvents.notificationtapped.notificationtapped,
                    "SCREEN", "JobDetailScreen"
                )
            } else {
                AppticsTrackingUtil.trackThisAsGroupEvent(
                    ZAEvents.notificationlistitemtapped.notificationlistitemtapped,
                    "SCREEN", "JobDetailScreen"
                )
            }

            // The first job found wins and is stamped with the category it came from.
            if (jobDB == null) {
                jobDB = currentJobItem
                currentJobItem.jobType = jobType
            } else {
                val mutableList = jobDB?.jobDetail?.parsedRow?.toMutableList()
                mutableList?.addAll(currentJobItem.jobDetail?.parsedRow!!)
            }
        }
    }


    // simple generic method to launch BottomNavigationActivity.kt
    private fun launchBottomNavigationActivity() {
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK. The
        // assignment on the next step keeps every flag set before it.
        val intent: Intent = BottomNavigationActivity.newIntent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.flags =
            intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Forwards the original caller to the navigation screen.
        intent.putExtra("Who_Called", whoCalled)
        startActivity(intent)
    }

    // generic stop method - posts a stop message through local broadcast and
    // finishes itself
    private fun stopEverything(toSendBroadCast: Boolean = true) {
        // Callers pass false when a job is missing, so no broadcast is sent in that case.
        if (toSendBroadCast) sendLocalBroadCast()
        finish()
    }

    // posts a stop message through local broadcast
    private fun sendLocalBroadCast() {
        // Carries the fixed action "TRIGGER_LOCAL_BROAD_CAST" with extra Action = "DoSomething"
        // for whatever receivers listen for it.
        val intent = Intent("TRIGGER_LOCAL_BROAD_CAST")
        intent.putExtra(
            "Action",
            "DoSomething"
        )
        // Sent through the app-wide local manager, so only receivers inside this process get it.
        WorkerlyDelegate.INSTANCE.localBroadCastManager.sendBroadcast(intent)
    }

    /**
     * No reaction to connectivity changes here; the request in onCreate is made only once.
     */
    override fun internetAvailable() {

    }

    override fun internetUnAvailable() {
    }

}
