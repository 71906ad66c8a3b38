/*
 * Requests jobs of a given type from the server and publishes the mapped list in the jobsList
 * LiveData rather than in the database. fetchFromServer writes the job type into a shared request
 * map and opens an Rx connection with a fixed tag. onSuccess acts only on that tag. For such a
 * response it copies the FieldValues into the app-wide WorkerlyDelegate map, reacts to the
 * end-of-data error code, and then posts the mapped jobs.
 */
package com.zoho.workerly.repository.jobs

import androidx.lifecycle.MutableLiveData

import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.db.dao.JobsDao
import com.zoho.workerly.data.model.api.fieldvalues.FieldValues
import com.zoho.workerly.data.model.api.generic.ErrorLiveData
import com.zoho.workerly.data.model.api.jobs.JobsMapper
import com.zoho.workerly.data.model.api.jobs.JobsResponse
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.repository.base.BaseRepository
import com.zoho.workerly.rx.makeFlowableRxConnection
import com.zoho.workerly.util.AppExecutors
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.showVLog

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.TestScheduler

class JobsRepo(errorLiveData   : ErrorLiveData,
                private  val api      : WorkerlyAPIs,
                private  val jobsDao  : JobsDao,
                private  val jobsMapper : JobsMapper,
                private  val appExecutors: AppExecutors,
                private  val testScheduler: TestScheduler? = null):BaseRepository(errorLiveData), IJobsRepo {

    /**
     * Created lazily with the Past condition and reused by every request; each fetchFromServer
     * call overwrites its only entry, so searchCondition is the only key ever sent.
     */
    private val jobMap by lazy { mutableMapOf("searchCondition" to String.format("(JobType=%s)", "Past")) } // request map to send
    /**
     * onSuccess assigns value directly, which LiveData accepts only on the main thread.
     */
    val jobsList = MutableLiveData<List<JobsDBEntity>>()
    private var jobType = "Current"
    private var noMoreDataListener: ((Boolean) -> Unit)? = null

    fun setNoMoreDataListener(listener: ((Boolean) -> Unit)?) {
        noMoreDataListener = listener
    }

    override fun fetchFromServer(jobTypee: String) : Disposable {
        this.jobType = jobTypee
        // For example, jobTypee "Current" gives the searchCondition "(JobType=Current)".
        jobMap["searchCondition"] = String.format("(JobType=%s)", jobTypee)
        MLog.v(JobsRepo::class.java.simpleName, "fetchFromServer jobWithConditions jobType: $jobType, jobMap: $jobMap")
        return makeFlowableRxConnection(api.getJobsWithConditions(jobMap),this, "private/json/Jobs/getAssociatedJobs", testScheduler)
    }

    override fun onSuccess(response: Any?, tag: String) {
        if (tag == "private/json/Jobs/getAssociatedJobs") {
            (response as? JobsResponse)?.let {
                it.response?.apply {
                    // The field values are absorbed before the error check, so they are stored
                    // even when the same response also carries an error.
                    result?.jobs?.details?.fieldValues?.let { fields -> absorbFieldValues(fields) }
                }
                // When the error code's string form equals "11155.0", ignoring case, the listener
                // receives true and the job rows are deleted on the network IO executor.
                if (it.response?.error?.convertCodeToString()?.equals("11155.0", true) == true) {
                    noMoreDataListener?.invoke(true)
                    MLog.v(JobsRepo::class.java.simpleName, "no more data called")
                    appExecutors.networkIOThread().execute { jobsDao.deleteJobRows() }
                }
                (jobsMapper.map(response) as? MutableList<JobsDBEntity>)?.let { jobsList ->
                    this.jobsList.value = jobsList
                }
            }
        }
    }
    /**
     * Reads each declared field of FieldValues through reflection and stores the toString() of
     * each non-null value under the field's name. Entries already in the map with the same name
     * are overwritten, while a null field leaves its old entry in place.
     */
    private fun absorbFieldValues(fieldValues: FieldValues) {
        fieldValues::class.java.declaredFields.forEach { field ->
            field.isAccessible = true
            field.get(fieldValues)?.apply{
                try {
                    WorkerlyDelegate.INSTANCE.fieldValuesMap[field.name] = field.get(fieldValues).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    field.isAccessible = !field.isAccessible
                }
            }
            field.isAccessible = !field.isAccessible
        }
        // Logs the map's size, keys and values after the merge, so the absorbed result can be
        // checked.
        showVLog("mapFieldValues() absorbFieldValues() map: size(): " + WorkerlyDelegate.INSTANCE.fieldValuesMap.size  + " WorkerlyDelegate.INSTANCE.fieldValuesMap.keys: "  + WorkerlyDelegate.INSTANCE.fieldValuesMap.keys
        + "\n" + "WorkerlyDelegate.INSTANCE.fieldValuesMap.values: "  + WorkerlyDelegate.INSTANCE.fieldValuesMap.values)
    }
}
