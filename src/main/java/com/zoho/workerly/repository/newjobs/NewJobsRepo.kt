/*
 * Requests new jobs for a search-condition map and hands the mapped list to whoever set
 * generalPurposeCallback. fetchNewJobs passes the API flowable, this repository and a tag string
 * to makeFlowableRxConnection. onSuccess switches on that same tag, toasts any error message, then
 * forwards the mapper's result.
 */
package com.zoho.workerly.repository.newjobs

import com.zoho.workerly.data.model.api.generic.ErrorLiveData
import com.zoho.workerly.data.model.api.jobs.JobsMapper
import com.zoho.workerly.data.model.api.jobs.JobsResponse
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.repository.base.BaseRepository
import com.zoho.workerly.rx.makeFlowableRxConnection
import com.zoho.workerly.util.showToast

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.TestScheduler

class NewJobsRepo(errorLiveDataa: ErrorLiveData, private val api: WorkerlyAPIs, private val jobsMapper: JobsMapper, private val testScheduler: TestScheduler?) :
    BaseRepository(errorLiveDataa) {

    /**
     * The tag must equal the string in onSuccess, or the response matches no branch and is
     * ignored. Keep the returned Disposable to cancel the request.
     */
    fun fetchNewJobs(searchCondition: MutableMap<String, Any?>): Disposable {
        return makeFlowableRxConnection(
            api.fetchNewJobs(searchCondition),
            this,
            "private/json/Jobs/getAssociatedJobssearchCondition",
            testScheduler
        )
    }

    override fun onSuccess(response: Any?, tag: String) {
        when (tag) {
            "private/json/Jobs/getAssociatedJobssearchCondition" -> {
                (response as? JobsResponse)?.let { jobsResponse ->
                    jobsResponse.response?.error?.message?.let {
                        it.showToast()
                    }
                    (jobsMapper.map(response) as? MutableList<*>)?.let {
                        generalPurposeCallback?.invoke(it)
                    }
                }
            }
        }
    }

    /**
     * Results are delivered only while this is set; when it is null they are discarded.
     */
    var generalPurposeCallback: ((Any) -> Unit)? = null

}
