/*
 * Shows past jobs read from the database, repository errors and an end-of-data flag to the UI, and
 * asks the repository for past jobs one window at a time. The init block wires these LiveData
 * values to repository sources. fetchPastJobs sends the current window and then moves it forward.
 * refresh only rewinds the window to the first page.
 */
package com.zoho.workerly.ui.history

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.db.PastJobEntity
import com.zoho.workerly.repository.history.HistoryRepo
import com.zoho.workerly.ui.base.BaseViewModel

class HistoryViewModel(private val homeRepo: HistoryRepo) : BaseViewModel() {
    var errorLiveData = MediatorLiveData<NetworkError>()
        private set
    /**
     * These bounds form the window for the next fetch: the first call sends 1 and 20, the second
     * sends 21 and 40.
     */
    private var startIndex = 1
    private var finishIndex = 20
    val pastJobsList: MediatorLiveData<List<PastJobEntity>>
    override val fullPageProgressVisibility: ObservableField<Boolean> = ObservableField(true)
    val noMoreDataLiveDataBool = MutableLiveData<Boolean>()

    init {
        errorLiveData.addSource(homeRepo.errorLiveData) { errorLiveData.setValue(it) }
        homeRepo.setNoMoreDataListener { noMoreDataLiveDataBool.value = it }
        pastJobsList = MediatorLiveData<List<PastJobEntity>>()
        // The list only mirrors what getPastJobsFromDB emits.
        pastJobsList.addSource(homeRepo.getPastJobsFromDB()) { pastJobsList.setValue(it) }
    }

    // Requests the current page, then advances the window by one page of 20 items
    fun fetchPastJobs(searchCondition: Map<String, Any>) {
        compositeDisposable.add(homeRepo.fetchPastJobs(searchCondition, startIndex, finishIndex))
        startIndex += 20
        finishIndex += 20
    }

    /**
     * No request is made here; the next fetchPastJobs call sends 1 and 20 again.
     */
    fun refresh() {
        startIndex = 1
        finishIndex = 20
    }
}
