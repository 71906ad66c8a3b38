/*
 * Loads a page of past jobs from the server and stores it in the local past-job table, which
 * callers observe through getPastJobsFromDB. fetchPastJobs records the requested start index and
 * opens an Rx connection that carries a fixed endpoint tag. The base repository's callback then
 * delivers the result to onSuccess, which acts only on that tag. There it may signal the
 * no-more-data listener and clear rows, then converts the mapped jobs to PastJobEntity and inserts
 * them on a background executor. jobStartIndex is shared between the two steps, so each
 * fetchPastJobs call must come before the onSuccess it belongs to.
 */
package com.zoho.workerly.repository.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.squareup.moshi.Moshi
import com.zoho.workerly.data.local.db.dao.PastJobDao
import com.zoho.workerly.data.model.api.generic.ErrorLiveData
import com.zoho.workerly.data.model.api.jobs.JobsMapper
import com.zoho.workerly.data.model.api.jobs.JobsResponse
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.data.model.db.PastJobEntity
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.repository.base.BaseRepository
import com.zoho.workerly.rx.makeFlowableRxConnection
import com.zoho.workerly.util.AppExecutors
import com.zoho.workerly.util.MLog

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.TestScheduler

class HistoryRepo(errorLiveData        : ErrorLiveData,
                  private val api      : WorkerlyAPIs,
                  private val pastJobDao: PastJobDao,
                  private val jobsMapper: JobsMapper,
                  private val appExecutors: AppExecutors,
                  private val moshi     : Moshi,
                  private val testScheduler: TestScheduler? = null):BaseRepository(errorLiveData), IHistoryRepo {
    private val pastJobsMutableLiveData by lazy {
        MutableLiveData<List<JobsDBEntity>>()
    }
    /**
     * Set through setNoMoreDataListener and called with true from onSuccess on the end-of-data
     * error code; while it is null, nobody is notified.
     */
    private var noMoreDataListener: ((Boolean) -> Unit)? = null

    fun setNoMoreDataListener(listener: ((Boolean) -> Unit)?) {
        noMoreDataListener = listener
    }
    /**
     * Start index of the latest request, kept as a string so onSuccess can compare it with "1"; it
     * stays empty until the first fetch.
     */
    private var jobStartIndex : String = ""

    override fun getPastJobsFromDB(): LiveData<List<PastJobEntity>> = pastJobDao.getJobsList()

    override fun fetchPastJobs(searchCondition: Map<String, Any>,
                      retryCount      : Int,
                      jobCount    : Int): Disposable{
        jobStartIndex = retryCount.toString() // a start index of 1 marks a fresh load of past jobs
        // The tag passed here must equal the one checked in onSuccess, or the response is ignored;
        // a non-null testScheduler is handed on so tests can drive the connection.
        return makeFlowableRxConnection(api.fetchPastJobs(searchCondition,retryCount.toString(),jobCount.toString()),this,"private/json/Jobs/getAssociatedJobssearchConditionPast",testScheduler)
    }

    override fun onSuccess(response: Any?, tag: String) {
        if (tag == "private/json/Jobs/getAssociatedJobssearchConditionPast") {
            (response as? JobsResponse)?.let {
                MLog.v(HistoryRepo::class.java.simpleName,"29Dec JobsResponse =  $response")

                // When the error code's string form equals "11155.0", ignoring case, the listener
                // fires and rows are deleted on the disk IO executor; any mapped jobs are still
                // processed below.
                if (it.response?.error != null && it.response?.error?.convertCodeToString()?.equals("11155.0", true) == true) {
                        noMoreDataListener?.invoke(true)
                    appExecutors.diskIOThread().execute { pastJobDao.deleteJobRows() }
                }

                (jobsMapper.map(response) as? MutableList<JobsDBEntity>)?.let { jobsList ->
                    MLog.v(HistoryRepo::class.java.simpleName, "29Dec JobsDBEntity list =  $jobsList")
                    // Copied before posting to the executor, so a later fetchPastJobs call cannot
                    // change the index this batch is handled with.
                    val startIndex = jobStartIndex
                    appExecutors.networkIOThread().execute {

                        // With start index 1 the existing rows are retagged before the insert,
                        // while an index such as 21 only adds the new page.
                        if (startIndex == "1") pastJobDao.updateColumnTag() // fresh load starting from the first index

                        try {
                            // Each JobsDBEntity is written to JSON and parsed back as
                            // PastJobEntity, so fields carry over where the JSON names match; a
                            // null parse throws through !!, the catch then drops the whole batch
                            // and no rows are inserted.
                            val jobs = jobsList.map {
                                moshi.adapter(PastJobEntity::class.java).fromJson(moshi.adapter(JobsDBEntity::class.java).toJson(it))!!
                            }
                            pastJobDao.insertListOfJobs(jobs)
                        }catch (e:Exception){ e.printStackTrace() }
                    }
                }
            }
        }
    }
}
