/*
 * Bridges DetailsRepo to the details screens. The init block routes the repo's LiveData and
 * callbacks into view-model LiveData. Each request method starts a repo call and registers the
 * returned disposable in the inherited compositeDisposable. Callers get back the Boolean from that
 * add call.
 */
package com.zoho.workerly.ui.details

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zoho.workerly.data.model.api.repomappers.DetailActivityRepoMapper
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.repository.details.DetailsRepo
import com.zoho.workerly.ui.base.BaseViewModel

class DetailsViewModel(val detailsRepo: DetailsRepo) : BaseViewModel() {

    /**
     * Starts as true, so the full-page progress shows before any data arrives.
     */
    override val fullPageProgressVisibility: ObservableField<Boolean> = ObservableField(true)

    val noMoreDataListener: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val periodDataWrapper: MutableLiveData<DetailActivityRepoMapper.PeriodDataWrapper> by lazy {
        MutableLiveData<DetailActivityRepoMapper.PeriodDataWrapper>()
    }

    val jobsDBEntityLiveData: MediatorLiveData<JobsDBEntity> = MediatorLiveData()

    init {
        // Copies every repo emission into the mediator; like any MediatorLiveData source, it is
        // only followed while the mediator has an active observer.
        jobsDBEntityLiveData.addSource(detailsRepo.jobsDBEntityLiveData) {
            jobsDBEntityLiveData.value = it
        }

        detailsRepo.noMoreDataListener = { noMoreItems ->
            noMoreDataListener.value = noMoreItems
        }

        detailsRepo.periodWrapperCallback = {
            periodDataWrapper.value = it as? DetailActivityRepoMapper.PeriodDataWrapper
        }
    }

    fun getTimesheetsPeriodDates(jobId: String): Boolean {
        return compositeDisposable.add(detailsRepo.getTimesheetsPeriodDates(jobId))
    }

    fun acceptJob(jobId: String, message: String?): Boolean {
        return compositeDisposable.add(detailsRepo.acceptJob(jobId, message))
    }

    fun rejectJob(jobId: String, message: String?): Boolean {
        return compositeDisposable.add(detailsRepo.rejectJob(jobId, message))
    }

    fun getJobDetail(jobId: String?, from: Boolean, next: Boolean): Boolean {
        return compositeDisposable.add(detailsRepo.getJobDetail(jobId, from, next))
    }

    fun getTempDetails(): Boolean {
        return compositeDisposable.add(detailsRepo.getTempDetails())
    }

}
