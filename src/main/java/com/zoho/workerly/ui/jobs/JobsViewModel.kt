/*
 * Exposes the job list and errors held by JobsRepo to the screen and starts server fetches for a
 * chosen job filter. Both LiveData fields are mediators that copy each value the repository's
 * LiveData emits. The repository's no-more-data callback, registered in init, feeds
 * noMoreDataLiveDataBool. Each fetch stores the filter and adds the returned disposable to
 * compositeDisposable, so it is disposed along with the other subscriptions.
 */
package com.zoho.workerly.ui.jobs

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.repository.jobs.JobsRepo
import com.zoho.workerly.ui.base.BaseViewModel

class JobsViewModel(private val jobsRepo: JobsRepo) : BaseViewModel() {

    override var fullPageProgressVisibility = ObservableField(true)
    var noMoreDataLiveDataBool = MutableLiveData<Boolean>()
        private set

    private var jobType = "Current"

    private val jobTypeLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val jobsList: MediatorLiveData<List<JobsDBEntity>> =
        MediatorLiveData<List<JobsDBEntity>>().apply {
            addSource(jobsRepo.jobsList) {
                value = it
            }
        }

    var errorLiveData: MediatorLiveData<NetworkError> =
        MediatorLiveData<NetworkError>().apply {
            addSource(jobsRepo.errorLiveData) {
                value = it
            }
        }
        private set

    init {
        jobsRepo.setNoMoreDataListener { noMoreData ->
            noMoreDataLiveDataBool.value = noMoreData
        }
    }

    fun refresh() { }

    fun fetchJobsFromServer(jobFilter: String) {
        jobType = jobFilter
        jobTypeLiveData.value = jobType
        compositeDisposable.add(jobsRepo.fetchFromServer(jobFilter))
    }
}
