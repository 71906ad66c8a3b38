/*
 * Keeps the paging window for the timesheet list and passes the repository's timesheets, errors
 * and no-more-data flag on to the UI. Each fetchFromServer call requests a 20-item window and then
 * moves it forward, so the first call asks for 1..20 and the next for 21..40. refresh only puts
 * the window back to 1..20; it does not fetch.
 */
package com.zoho.workerly.ui.timesheets

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.db.TimeSheetsDBEntity
import com.zoho.workerly.repository.timesheetlisting.TimesheetListingRepo
import com.zoho.workerly.ui.base.BaseViewModel

class TimeSheetsViewModel(private val listingRepo: TimesheetListingRepo) : BaseViewModel() {

    private var startIndex = 1
    private var finishIndex = 20
    var filterPos = 0
    override val fullPageProgressVisibility = ObservableField(true)

    val noMoreDataLiveDataBool = MutableLiveData<Boolean>()
    val timeSheets = MediatorLiveData<List<TimeSheetsDBEntity?>?>().apply {
        this.addSource(listingRepo.timeSheets) {
            this.value = it
        }
    }
    val errorLiveData = MediatorLiveData<NetworkError?>().apply {
        this.addSource(listingRepo.errorLiveData) {
            this.value = it
        }
    }


    /*
    * Fetches the next page of timesheets from the server and advances the page window.
     * */
    fun fetchFromServer(searchCondition : String) {
        compositeDisposable.add( listingRepo.fetchTimeSheetsFromServer(
                searchCondition,
                startIndex,
                finishIndex
            )
        )
        // The window moves as soon as the request is added, before any result arrives, so the next
        // call always asks for the following 20 items.
        startIndex += 20
        finishIndex += 20


    }

    init {

        listingRepo.timeSheetsNoMoreDataListener = {
            noMoreDataLiveDataBool.value = it
        }
    }

    fun refresh() {
        startIndex = 1
        finishIndex = 20
    }


}
