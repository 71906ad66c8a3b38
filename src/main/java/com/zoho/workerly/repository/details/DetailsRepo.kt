/*
 * Sends job detail, accept/reject, timesheet period and temp detail requests through
 * makeFlowableRxConnection, with this repository as the receiver of each result. Each request
 * carries a tag string, and onSuccess uses that tag to pick a branch, so a request's tag and its
 * branch string must match exactly. Results leave through the public callbacks, the LiveData
 * fields, preference writes and local row deletion. Callbacks are invoked with ?., so any that are
 * still null when a response arrives drop that result. acceptJob and rejectJob store the job id in
 * jobIdd, and onSuccess reads it later, so overlapping calls share one value.
 */
package com.zoho.workerly.repository.details

import androidx.lifecycle.MutableLiveData

import com.zoho.workerly.data.local.db.dao.JobsDao
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.generic.ErrorLiveData
import com.zoho.workerly.data.model.api.job.JobAcceptRejectResponse
import com.zoho.workerly.data.model.api.jobs.DetailsMapper
import com.zoho.workerly.data.model.api.jobs.JobsResponse
import com.zoho.workerly.data.model.api.repomappers.DetailActivityRepoMapper
import com.zoho.workerly.data.model.api.tempdetailsformobile.TempDetailsForMobileResponse
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.repository.base.BaseRepository
import com.zoho.workerly.rx.makeFlowableRxConnection
import com.zoho.workerly.util.AppExecutors
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.MLog

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.TestScheduler

/**
 * Every request is given the same testScheduler.
 */
class DetailsRepo(
    errorLiveDataa: ErrorLiveData,
    private val api: WorkerlyAPIs,
    private val detailActivityRepoMapper: DetailActivityRepoMapper,
    private val detailsMapper: DetailsMapper,
    private val appExecutors: AppExecutors,
    private val jobsDao: JobsDao,
    private val testScheduler: TestScheduler?,
) : BaseRepository(errorLiveDataa), IDetailsRepo {

    /**
     * Called with the status string ("Accepted", "Rejected" or "Error") and the job's status
     * message after an accept or reject response.
     */
    var biCallBack: ((String, Any?) -> Unit)? = null

    /**Holds the job entity mapped from the job detail response */
    val jobsDBEntityLiveData: MutableLiveData<JobsDBEntity> by lazy {
        MutableLiveData<JobsDBEntity>()
    }

    /**Receives the period data of the [CreateTimesheet] format */
    var periodWrapperCallback: ((Any?) -> Unit)? = null

    /**
     * Invoked with true when detailsMapper cannot map a job detail response into an entity.
     */
    var noMoreDataListener: ((Boolean) -> Unit)? = null

    /**Receives the timesheet log type data extracted from the job detail response */
    var generalPurposeCallback: ((Any?) -> Unit)? = null

    /**Holds the period data of the [PeriodicWeekWise] format */
    private val datesResponseMutableLiveData: MutableLiveData<Any?> by lazy {
        MutableLiveData<Any?>()
    }

    /**Job whose local rows are deleted once it is accepted or rejected inside [onSuccess] */
    private var jobIdd: String? = null

    /**For getting the dates for  creating timesheet/[CreateTimesheet] format */
    override fun getTimesheetsPeriodDates(jobId: String): Disposable {
        // The tag matches the branch in onSuccess that maps the response into a PeriodDataWrapper
        // for periodWrapperCallback.
        return makeFlowableRxConnection(
            paramFlowable = api.getTimesheetsPeriodDates(jobId),
            onNextCaller = this,
            tag = "private/json/Timesheets/getTimeSheetsPeriodicDates",
            testScheduler = testScheduler
        )
    }

    override fun acceptJob(jobId: String, openShiftId : String?): Disposable {
        // Stored before the request starts so that onSuccess knows which job's local rows to
        // delete.
        jobIdd = jobId
        // A null openShiftId selects the plain job endpoint, and any other value selects the open
        // shift endpoint.
        val jobCall = if (openShiftId == null) api.acceptNewJob(jobId) else api.acceptNewOpenShift( jobId, openShiftId)
        return makeFlowableRxConnection(
            paramFlowable = jobCall,
            onNextCaller = this,
            tag = "private/json/Jobs/acceptJob",
            testScheduler = testScheduler
        )
    }

    override fun rejectJob(jobId: String, openShiftId : String?): Disposable {
        jobIdd = jobId
        val jobCall = if (openShiftId == null) api.rejectNewJob(jobId) else api.rejectNewOpenShift( jobId, openShiftId)
        return makeFlowableRxConnection(
            paramFlowable = jobCall,
            onNextCaller = this,
            tag = "private/json/Jobs/rejectJob",
            testScheduler = testScheduler
        )
    }

    override fun getJobDetail(jobId: String?, showPendingType: Boolean, showNonPendingType: Boolean): Disposable {
        // The flags are set on the shared mapper before the request, so the mapping in onSuccess
        // uses the values from the most recent call.
        detailsMapper.setShowPendingType(showPendingType)
        detailsMapper.setShowNonPendingType(showNonPendingType)
        return makeFlowableRxConnection(
            paramFlowable = api.getJobDetail(jobId),
            onNextCaller = this,
            tag = "private/json/Jobs/getAssociatedJobsjobId",
            testScheduler = testScheduler
        )
    }

    /**
     * Results of this call only reach preferences and are not passed to any callback.
     */
    fun getTempDetails(): Disposable {
        return makeFlowableRxConnection(
            paramFlowable = api.getTempDetailsForMobile(),
            onNextCaller = this,
            tag = "internal/json/Temps/getTempDetailsForMobile",
            testScheduler = testScheduler
        )
    }

    override fun onSuccess(o: Any?, tag: String) {
        MLog.v(DetailsRepo::class.java.simpleName, "07Dec tags = $tag;")
        // A tag that matches no branch is ignored.
        when (tag) {

            //For [CreateTimesheet] format
            "private/json/Timesheets/getTimeSheetsPeriodicDates" -> {
                //You start here when the [CreateTimesheet] format is there
                val model = detailActivityRepoMapper.map(o)
                (model as? DetailActivityRepoMapper.PeriodDataWrapper)?.let {
                    periodWrapperCallback?.invoke(it)
                }
            }

            //For [PeriodicWeekWise] format
            "private/json/Timesheets/getListOfDatesTimeSheets" -> {
                //You start here when the [PeriodicWeekWise] format is there
                val model = detailActivityRepoMapper.map(o)
                (model as? DetailActivityRepoMapper.PeriodDataWrapper)?.let {
                    // Only a PeriodDataWrapper result is published, and any other mapped type is
                    // dropped.
                    datesResponseMutableLiveData.value = it
                }
            }
            /** For getting the extra data from [TempDetailsForMobileResponse] it is pointed here */
            "internal/json/Temps/getTempDetailsForMobile" -> {
                // A response of any other type ends the handler with no preference written.
                val tempDetailsForMobileResponse = o as?  TempDetailsForMobileResponse ?: return

                MLog.v(DetailsRepo::class.java.simpleName,"07Dec current realtime checkin = ${tempDetailsForMobileResponse.realTimeCheckin}")
                // Null fields are skipped, so the earlier preference value stays in place.
                // forceLogout instead falls back to the string "false", and hideReset falls back
                // to false.
                tempDetailsForMobileResponse.realTimeCheckin?.writeToPref("isOnlyRealTimeCheckInEnabled")

                (tempDetailsForMobileResponse.forceLogout ?: "false").writeToPref("FORCE_LOG_OUT")
                tempDetailsForMobileResponse.timesheetPermissions?.writeToPref("timesheetPermissions")
                MLog.v(DetailsRepo::class.java.simpleName,"ForceLogOut :: writeToPref 2, server value = ${tempDetailsForMobileResponse.forceLogout}. If it is null, false will set to the pref")

                //IMP(Leave data are storing here)
                tempDetailsForMobileResponse.unavailabilityLabel?.writeToPref("LEAVE_LABEL_TYPE")

                (tempDetailsForMobileResponse.hideReset ?: false).writeToPref("HIDE_RESET")

            }
            "private/json/Jobs/acceptJob", "private/json/Jobs/rejectJob" -> {

                // If the cast fails, status is null, no branch below matches and biCallBack is not
                // called.
                val responseAsBase = o as? JobAcceptRejectResponse
                responseAsBase?.response?.error?.message?.let { it.showToast() }
                when (val status = responseAsBase?.response?.result?.job?.details?.status) {
                    "Accepted","Rejected" -> {

                        // Only a rejection shows the status message here, while the error message
                        // above is shown for either outcome.
                        if(status == "Rejected"){
                            responseAsBase?.response?.result?.job?.details?.statusMessage?.let {  it.showToast() }
                        }

                        // jobIdd is read when the disk task runs, not when it is queued, so a
                        // newer accept or reject call can change which rows are deleted.
                        appExecutors.diskIOThread().execute {
                            jobIdd?.let {
                                jobsDao.deleteJobRowsById(it)
                            }
                        }

                        // Runs at once, so the row deletion may still be pending when the caller
                        // is notified.
                        biCallBack?.invoke(status, responseAsBase?.response?.result?.job?.details?.statusMessage)

                    }
                    "Error" -> {
                        // An "Error" status shows the message and notifies the caller, but local
                        // rows are kept.
                        responseAsBase?.response?.result?.job?.details?.statusMessage?.let { it.showToast() }
                        biCallBack?.invoke(status, responseAsBase?.response?.result?.job?.details?.statusMessage)

                    }
                }
            }
            "private/json/Jobs/getAssociatedJobsjobId" -> {

                // Any other response type ends the handler, and neither callback nor LiveData is
                // updated.
                val responseAsBase = o as? JobsResponse ?: return
                MLog.v(DetailsRepo::class.java.simpleName,"Job details response : $responseAsBase")

                //For extract into single array
                val array = detailsMapper.extractTimesheetLogTypeArray(responseAsBase)

                MLog.justChecking("isHideHours :: $array")

                // Stops at the first row that hides hours
                hideHoursCheck@ for (job in responseAsBase.response?.result?.jobs?.details?.jobsList?.getOrNull(0).orEmpty()) {
                    // Only the first element of jobsList is searched, and a null list at any level
                    // counts as empty.
                    for (jobRow in job.parsedJobRow.orEmpty()) {
                        for (row in jobRow.jobDetail?.parsedRow.orEmpty()) {
                            // equals with ignoreCase false makes this case-sensitive, so "TRUE"
                            // does not match.
                            if (row.isHideHours.equals("true", false)) {
                                MLog.justChecking("array124 :: Check :: 1")
                                // With more than one element, the first element is removed and
                                // passed alone. For example, [A, B, C] sends A here and then [B,
                                // C] below. With one element or none, the whole array is passed,
                                // and it is passed again below.
                                generalPurposeCallback?.invoke(if (array.size > 1) array.removeAt(0) else array)
                                break@hideHoursCheck
                            }
                            MLog.justChecking("array124 :: Check :: 2")
                        }
                    }
                }

                // Always called, so the callback receives the array twice when a hidden hours row
                // was found.
                generalPurposeCallback?.invoke(array)
                // A null mapping result skips the LiveData update and reports no more data
                // instead.
                detailsMapper.map(responseAsBase)?.let { jobDBEntity ->
                    MLog.v(DetailsRepo::class.java.simpleName,"Timesheet's listOfTimeSheets = ${jobDBEntity.listOfTimeSheets}")
                    jobDBEntity.listOfTimeSheets?.forEach {timesheet->
                        MLog.v(DetailsRepo::class.java.simpleName,"Timesheet's timesheetStatus = ${timesheet.timesheetStatus}")
                    }
                    jobsDBEntityLiveData.value = jobDBEntity
                } ?:noMoreDataListener?.invoke(true)


            }

        }


    }

}
