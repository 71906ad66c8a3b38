/*
 * Loads new jobs for display. fetchNewJobs passes the search conditions to the repository and adds
 * the returned disposable to compositeDisposable. Results come back through the repository's
 * generalPurposeCallback, which sets jobsList. Repository errors are forwarded to errorLiveData.
 */
package com.zoho.workerly.ui.newjobs

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.repository.newjobs.NewJobsRepo
import com.zoho.workerly.ui.base.BaseViewModel

class NewJobsViewModel(private val newJobsRepo: NewJobsRepo) : BaseViewModel() {

    override val fullPageProgressVisibility = ObservableField(true)

    private val _errorLiveData = MediatorLiveData<NetworkError>()
    val errorLiveData: MediatorLiveData<NetworkError>
        get() = _errorLiveData

    /**
     * Starts empty, so observers see nothing until the first result arrives.
     */
    val jobsList = MutableLiveData<MutableList<JobsDBEntity>>()

    init {

        // Initializing the error handler
        _errorLiveData.addSource(newJobsRepo.errorLiveData) { newVal ->
            _errorLiveData.apply {
                value = newVal
            }
        }

        // Set in init, so the callback is in place before any fetchNewJobs call; assigning it
        // again on the same repository would replace this one.
        newJobsRepo.generalPurposeCallback = { items ->
            jobsList.value = items as MutableList<JobsDBEntity>
        }

    }

    fun fetchNewJobs(searchCondition: MutableMap<String, Any?>) =
        compositeDisposable.add(newJobsRepo.fetchNewJobs(searchCondition))


}
