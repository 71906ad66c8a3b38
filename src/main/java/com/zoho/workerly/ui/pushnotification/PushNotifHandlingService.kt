/*
 * Handles a tapped push notification or notification-list entry by fetching the record it points
 * to and opening the matching screen. onStartCommand copies a PushedDetail, a launch-home flag and
 * a caller tag from the intent extras into fields, then subscribes to either the job-detail or the
 * timesheet API depending on the module name. Job responses carry four category slots, each passed
 * to extractAndLaunchJob, which turns loosely typed maps into model objects through Moshi and
 * starts JobDetailsActivity. Timesheet responses are flattened into TimeSheetsDBEntity and a
 * bundle for TimeSheetUserEntryActivity. For network paths the stream's terminal callback calls
 * stopEverything, which broadcasts locally and stops the service.
 */
package com.zoho.workerly.ui.pushnotification

import android.content.Intent
import android.os.Bundle
import android.os.IBinder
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
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.rx.AppRxSchedulers
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.details.JobDetailsActivity
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetUserEntryActivity
import com.zoho.workerly.util.NotificationUtil
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.showWLog
import dagger.android.DaggerService
import io.reactivex.subscribers.DisposableSubscriber
import javax.inject.Inject

/**
 * Started-only service that Dagger injects with the API client and Moshi; the fields below are
 * filled on each onStartCommand and read later by the asynchronous callbacks.
 */
class PushNotifHandlingService : DaggerService() {

    /**
     * Set from the intent extras; module selects the API, and entityId is the record id passed to
     * it.
     */
    private var pushedData: PushedDetail? = null
    /**
     * Read with !! in the callbacks, so it must be non-null by the time a response arrives.
     */
    private var launchBaseActivity: Boolean? = false
    /**
     * Compared with NotificationUtil's simple name to choose which analytics event is recorded.
     */
    private var whoCalled: String? = ""
    @Inject
    lateinit var api: WorkerlyAPIs
    /**
     * Counts job categories that came back as plain strings; it is a field, so the count lasts for
     * the life of this service instance.
     */
    private var jobTypeCount = 0
    /**
     * One bundle is reused, so each put replaces the previous value under the same key.
     */
    private val bundleToUserEntryScreen: Bundle by lazy { Bundle() }

    @Inject
    lateinit var moshi: Moshi


    /**
     * Pass false to notify listeners without ending the service, leaving the stop to a later
     * terminal callback.
     */
    private fun stopEverything(shouldStopSelf: Boolean = true) {
        sendLocalBroadCast()
        if (shouldStopSelf) {
            stopSelf()
        }
    }

    /**
     * Sends on the app-wide LocalBroadcastManager, so only receivers registered in this process
     * for this action see it.
     */
    private fun sendLocalBroadCast() {
        val intent = Intent()
        intent.action = "TRIGGER_LOCAL_BROAD_CAST"
        intent.putExtra("Action", "DoSomething")
        WorkerlyDelegate.INSTANCE.localBroadCastManager.sendBroadcast(intent)
    }


    /**
     * Runs on the main thread and returns right away; the API calls below finish later on the
     * schedulers set by applyFlowableSchedulers.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        showVLog("onHandleIntent(): intent: $intent")
        pushedData = intent?.extras?.getParcelable("PARCELABLE")
        // Defaults to true when the extras exist but lack the key; it decides whether the home
        // screen is opened first.
        launchBaseActivity = intent?.extras?.getBoolean("TO_LAUNCH_BASE_ACTIVITY", true)
        whoCalled = intent?.extras?.getString("Who_Called", "")

        showVLog("onHandleIntent(): pushedData?.module: ${pushedData?.module}, pushedData?.entityId: ${pushedData?.entityId}")
        // The lambda takes non-null Strings; module is matched case-insensitively, so "potentials"
        // and "POTENTIALS" both take the job branch.
        Pair(pushedData?.module, pushedData?.entityId).biLets { module: String, entityId: String ->
            if (module.equals("Potentials", true)) {
                // The response is handled after onStartCommand has returned. The service stays
                // alive until onComplete or onError calls stopEverything.
                api.getJobDetail(entityId).compose(AppRxSchedulers.applyFlowableSchedulers())
                    .subscribeWith(object : DisposableSubscriber<JobsResponse>() {
                        // Each of the four slots may hold a map (a real job) or a string (no job),
                        // so every slot is passed on for extractAndLaunchJob to tell apart.
                        override fun onNext(next: JobsResponse?) {
                            showVLog("onHandleIntent() NNN: onNext(): ${next?.response?.result?.jobs?.details}")
                            next?.response?.result?.jobs?.details?.pastJob?.let { job ->
                                showVLog("onHandleIntent() NNN past job: $job")
                                extractAndLaunchJob(job, "Past")
                            }
                            next?.response?.result?.jobs?.details?.currentJob?.let { job ->
                                showVLog("onHandleIntent() NNN current job: $job")
                                extractAndLaunchJob(job, "Current")
                            }
                            next?.response?.result?.jobs?.details?.newJob?.let { job ->
                                showVLog("onHandleIntent() NNN new job: $job")
                                extractAndLaunchJob(job, "New")
                            }
                            next?.response?.result?.jobs?.details?.upcomingJob?.let { job ->
                                showVLog("onHandleIntent() NNN upcoming job: $job")
                                extractAndLaunchJob(job, "Upcoming")
                            }
                            // The error code is compared as text; on a match only a toast is
                            // shown, and stopping is left to onComplete.
                            next?.response?.error?.convertCodeToString()?.let {
                                if (it.equals("11155.0", true)) {
                                    it.showVLog("onHandleIntent() NNN job not available")
                                    val errorMessage = getString(R.string.job_not_available)
                                    showToast(errorMessage)
                                }
                            }
                        }

                        // A Flowable ends with either onError or onComplete, so both stop the
                        // service; on error the user also sees a generic message.
                        override fun onError(t: Throwable?) {
                            showVLog("onHandleIntent(): getJobDetail: onError() : ${t?.message}")
                            val errorMsg = getString(R.string.something_went_wrong_txt)
                            showToast(errorMsg)
                            stopEverything()
                        }

                        override fun onComplete() {
                            stopEverything()
                            showVLog("onHandleIntent(): getJobDetail: onComplete()")
                        }
                    })
            } else if (module.equals("Timesheets", true)) {
                // Same pattern as the job branch, but the response is turned into a bundle for the
                // timesheet entry screen.
                api.getTimeSheetsRecordsById(entityId).compose(AppRxSchedulers.applyFlowableSchedulers())
                    .subscribeWith(object : DisposableSubscriber<TimeSheetsResponse?>() {

                        override fun onNext(next: TimeSheetsResponse?) {
                            val row = next?.response?.result?.timesheets?.row
                            showVLog("jack and jill : $row")
                            // Returning here skips building and launching the screen; onComplete
                            // still follows and stops the service.
                            if (next?.response?.error?.message?.contains("There is no data to show", true) == true) {
                                showToast(getString(R.string.timesheet_not_available))
                                return
                            }
                            // Starts empty; fields are filled only from entries found below, so
                            // any missing entry stays at its default.
                            val timeSheetsDBEntity = TimeSheetsDBEntity()

                            // The row is decoded as an untyped value; when it is not a Map, no
                            // fields are filled and the screen still opens with the empty entity.
                            if (row is Map<*, *>) {
                                // Re-serialising the untyped map to JSON and parsing it with the
                                // Row adapter turns the loose structure into a typed model without
                                // a custom adapter.
                                val rowObject = moshi.adapter(Row::class.java).fromJson(moshi.adapter(Any::class.java).toJson(row))
                                if (rowObject?.fl is ArrayList<*>) {
                                    val flObjectsList = rowObject.fl as ArrayList<*>
                                    flObjectsList.forEach {
                                        // Each list item is an FL pair: value names the field and
                                        // content holds its data, converted the same way through
                                        // JSON.
                                        val flObject = moshi.adapter(FL::class.java).fromJson(moshi.adapter(Any::class.java).toJson(it))
                                        // Only String content is used; for example an item with
                                        // value "JOBID" and content "42" sets jobId to "42", while
                                        // non-string content is skipped.
                                        flObject?.content?.let { content ->
                                            if (content is String) {
                                                // Field names not listed here are ignored; the two
                                                // attachment fields are only logged.
                                                when (flObject.value) {
                                                    "JOBID" -> {
                                                        timeSheetsDBEntity.jobId = content
                                                    }
                                                    "TIMESHEETID" -> {
                                                        timeSheetsDBEntity.timeSheetId = content
                                                    }
                                                    "timesheetLogType" -> {
                                                        timeSheetsDBEntity.timesheetLogType = content
                                                    }
                                                    "Approved/Rejected Reason" -> {
                                                        timeSheetsDBEntity.timeSheetReason = content
                                                    }
                                                    "Timesheet Status" -> {
                                                        timeSheetsDBEntity.timeSheetStatus = content
                                                    }
                                                    "clientName" -> {
                                                        timeSheetsDBEntity.clientName = content
                                                    }
                                                    "Job Name" -> {
                                                        timeSheetsDBEntity.jobName = content
                                                    }
                                                    "billingDuration" -> {
                                                        timeSheetsDBEntity.billingDuration = content
                                                    }
                                                    "numOfWorkingHrs" -> {
                                                        timeSheetsDBEntity.numOfWorkingHrs = content
                                                    }
                                                    "timeSheetStartDate" -> {
                                                        timeSheetsDBEntity.timeSheetStartDate = content
                                                    }
                                                    "timeSheetEndDate" -> {
                                                        timeSheetsDBEntity.timeSheetEndDate = content
                                                    }
                                                    "Submitted Time" -> {
                                                        timeSheetsDBEntity.submittedTime = content
                                                    }
                                                    "Modified Time" -> {
                                                        timeSheetsDBEntity.modifiedTime = content
                                                    }
                                                    "attachmentAvailableStorage" -> {
                                                        showWLog("pushNotifService yup availableStorage: $content")
                                                    }
                                                    "attachmentAvailableFileCount" -> {
                                                        showWLog("pushNotifService yup availableFileCount: $content")
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            var selectedTimeSheet: TRow?


                            with(timeSheetsDBEntity) {
                                // Copies the timesheet fields into the TRow shape the entry screen
                                // expects, renaming start and end dates to period fields.
                                selectedTimeSheet = TRow().also {
                                    it.timesheetStartPeriod = timeSheetStartDate
                                    it.timesheetEndPeriod = timeSheetEndDate
                                    it.timesheetLogType = timesheetLogType
                                    it.timesheetId = timeSheetId
                                    it.timesheetStatus = timeSheetStatus
                                    it.timesheetSubmittedTime = submittedTime
                                    it.timesheetModifiedTime = modifiedTime
                                }
                                // The log type is also stored on its own under PARCELED_STRING,
                                // next to the TRow.
                                bundleToUserEntryScreen.putString(
                                    "PARCELED_STRING",
                                    timesheetLogType
                                )
                            }
                            bundleToUserEntryScreen.putParcelable("Selected_TimeSheet", selectedTimeSheet)

                            val selectedJob = JobsDBEntity()

                            /**
                             * Only creating the selectedJob object for sending the below params
                             */

                            with(selectedJob) {
                                billingDuration = timeSheetsDBEntity.billingDuration
                                jobId = timeSheetsDBEntity.jobId
                                jobName = timeSheetsDBEntity.jobName
                                clientName = timeSheetsDBEntity.clientName
                                numOfWorkingHours = timeSheetsDBEntity.numOfWorkingHrs
                            }

                            // Purpose and Who_Called tell the entry screen it is editing an
                            // existing timesheet opened from this service.
                            bundleToUserEntryScreen.putParcelable("Selected_Job", selectedJob)
                            bundleToUserEntryScreen.putString("Purpose", "EditTimeSheet")
                            bundleToUserEntryScreen.putString("Who_Called", PushNotifHandlingService::class.java.simpleName)

                            // Opening the home screen first means the timesheet screen is started
                            // after it.
                            if (launchBaseActivity!!) {
                                launchBottomNavigationActivity()
                            }

                            // Taps that came through NotificationUtil are counted as notification
                            // taps; every other caller counts as a notification-list tap.
                            if (whoCalled == NotificationUtil::class.java.simpleName) {
                                AppticsTrackingUtil.trackThisAsGroupEvent(ZAEvents.notificationtapped.notificationtapped, "SCREEN", "TimeSheetDetailScreen")
                            }

                            else {
                                AppticsTrackingUtil.trackThisAsGroupEvent(ZAEvents.notificationlistitemtapped.notificationlistitemtapped, "SCREEN", "TimeSheetDetailScreen")

                            }
                            val timeSheetUserEntryActivityIntent = TimeSheetUserEntryActivity.newIntent(0, bundleToUserEntryScreen)
                            // A Service is not an Activity context, so starting an activity from
                            // it needs FLAG_ACTIVITY_NEW_TASK.
                            timeSheetUserEntryActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(timeSheetUserEntryActivityIntent)
                        }

                        // Runs after onNext, including after the early return, so the service is
                        // stopped on every completed fetch.
                        override fun onComplete() {
                            stopEverything()
                            showVLog("onHandleIntent(): getTimesheetDetail: onComplete()")

                        }

                        override fun onError(t: Throwable?) {
                            showVLog("onHandleIntent(): getTimesheetDetail: onError() : ${t?.message}")
                            val errorMsg = getString(R.string.something_went_wrong_txt)
                            showToast(errorMsg)
                            stopEverything()
                        }
                    })
            } else {
                // Any module other than the two handled ones fetches nothing, so the service stops
                // straight away.
                stopEverything()
            }
        }

        // When module or entityId is null no request was made and no callback will stop the
        // service, so it is stopped here.
        if (pushedData?.module == null) {
            stopEverything()
        } else {
            if (pushedData?.entityId == null) stopEverything()
        }
        return super.onStartCommand(intent, flags, startId)
    }


    /**
     * Binding is not supported; the service is used only through startService.
     */
    override fun onBind(intent: Intent?): IBinder? = null


    /**
     * Called once per job category with the slot's value and the label stored as jobType on the
     * launched entity.
     */
    fun extractAndLaunchJob(job: Any, jobType: String) {
        // A string slot means that category has no job; after four such slots, for example when
        // past, current, new and upcoming are all strings, the not-available toast is shown.
        if (job is String) {
            jobTypeCount++
            // All four job categories came back without a job
            if (jobTypeCount == 4) {
                val errorMessage = getString(R.string.job_not_available)
                showToast(errorMessage)
                // Does not stop the service here; onComplete, which follows onNext, does that.
                stopEverything(false)
            }
            showVLog("extractAndLaunchJob() onHandleIntent() It is string : $job, jobType: $jobType")
        } else if (job is Map<*, *>) {
            // Same JSON round trip as for timesheets: the untyped map is serialised and parsed as
            // a Job to reach its row.
            val jobObject = moshi.adapter(Job::class.java).fromJson(moshi.adapter(Any::class.java).toJson(job))
            if (jobObject?.jobRow != null) {
                val jobRow = jobObject.jobRow
                jobRow?.let { jRow ->
                    if (jRow is Map<*, *>) {
                        // The inner row is parsed straight into JobsDBEntity, so its JSON keys
                        // must match that entity's Moshi mapping.
                        val jobsEntity = moshi.adapter(JobsDBEntity::class.java).fromJson(moshi.adapter(Any::class.java).toJson(jRow))
                        jobsEntity?.jobType = jobType
                        showVLog("extractAndLaunchJob() onHandleIntent() : jobsEntity: $jobsEntity")
                        // Same order as the timesheet path: home screen first, then the detail
                        // screen.
                        if (launchBaseActivity!!) {
                            launchBottomNavigationActivity()
                        }
                        if (whoCalled == NotificationUtil::class.java.simpleName) {
                            AppticsTrackingUtil.trackThisAsGroupEvent(ZAEvents.notificationtapped.notificationtapped, "SCREEN", "JobDetailScreen")
                        } else {
                            AppticsTrackingUtil.trackThisAsGroupEvent(ZAEvents.notificationlistitemtapped.notificationlistitemtapped, "SCREEN", "JobDetailScreen")
                        }
                        // The entity, tagged with its category, is handed to the detail screen
                        // through its newIntent factory.
                        val jobDetailsActivityIntent = JobDetailsActivity.newIntent(jobsEntity)
                        jobDetailsActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(jobDetailsActivityIntent)
                    }
                }
            }
        }
    }

    /* Opens the home screen in a new, cleared task */
    internal fun launchBottomNavigationActivity() {
        val bottomNavigationIntent = BottomNavigationActivity.newIntent()
        bottomNavigationIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // NEW_TASK together with CLEAR_TASK removes any existing activities in the task before the
        // home screen starts, and NO_ANIMATION skips the transition.
        bottomNavigationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // Passes the caller tag on so the home screen receives the same Who_Called value that
        // reached this service.
        bottomNavigationIntent.putExtra("Who_Called", whoCalled)
        startActivity(bottomNavigationIntent)
    }


}
