/*
 * Fetches one page of timesheets, copies per-temp settings from the response into preferences, and
 * stores the mapped rows in the local database that timeSheets exposes. fetchTimeSheetsFromServer
 * records the start index and picks the plain or filtered endpoint. onSuccess, matched on
 * GET_TIME_SHEETS_PATH, writes settings, handles error codes, and on the network IO executor marks
 * existing rows for a first page before inserting the new rows. timeSheetsNoMoreDataListener
 * receives true when the server reports no data or returns no parsed list.
 */
package com.zoho.workerly.repository.timesheetlisting

import com.zoho.workerly.ServiceLocator
import com.zoho.workerly.data.local.db.dao.TimeSheetsDao
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.generic.ErrorLiveData
import com.zoho.workerly.data.model.api.timesheets.TimeSheetsMapper
import com.zoho.workerly.data.model.api.timesheetslisting.TimeSheetsListingResponse
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.repository.base.BaseRepository
import com.zoho.workerly.rx.makeSingleRxConnection
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.util.AppExecutors
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.TestScheduler

const val GET_TIME_SHEETS_PATH = "internal/json/Timesheets/getRecords"
/**
 * An error code equal to this string is treated as "no more data" rather than shown as a toast.
 */
const val FETCH_TIMESHEETS_NO_ERROR_STATUS = "9422"

class TimesheetListingRepo(errorLiveData: ErrorLiveData, private val api: WorkerlyAPIs, private val timeSheetsDao: TimeSheetsDao, private val appExecutors: AppExecutors, private val timeSheetsMapper: TimeSheetsMapper, private val testScheduler: TestScheduler?) : BaseRepository(errorLiveData) {

    var timeSheetsNoMoreDataListener: ((Boolean?)->Unit?)? = null
    /**
     * Reused across calls; only the "searchCondition" key is ever written, so each filtered fetch
     * overwrites the previous filter.
     */
    private val searchConditionMap = mutableMapOf<String, String>()
    /**
     * Stored as text and compared with "1" in onSuccess; overlapping fetches share it, so the last
     * fetch started decides.
     */
    private var timeSheetStartIndex = ""

    val timeSheets get() = timeSheetsDao.getTimeSheetsList()

    fun fetchTimeSheetsFromServer(searchCondition: String, startIndex: Int, limit: Int): Disposable {
        this.timeSheetStartIndex = startIndex.toString()
        // "All" uses the unfiltered endpoint and leaves searchConditionMap untouched.
        return if (searchCondition == "All") {
            makeSingleRxConnection(api.getTimeSheets(startIndex.toString(), limit.toString()), this, GET_TIME_SHEETS_PATH, testScheduler)
        } else {
            // For example, "Approved" becomes "(Timesheet Status|=|Approved)".
            searchConditionMap["searchCondition"] = String.format("(Timesheet Status|=|%s)", searchCondition)
            showVLog(this, "fetchTimeSheetsFromServer : searchConditionMap : " + this.searchConditionMap)
            makeSingleRxConnection(api.getTimeSheetsWithSearchCondition(startIndex.toString(), limit.toString(), searchConditionMap = this.searchConditionMap), this, GET_TIME_SHEETS_PATH, testScheduler)
        }
    }

    override fun onSuccess(o: Any?, tag: String) {
        when (tag) {

            GET_TIME_SHEETS_PATH -> {

                (o as? TimeSheetsListingResponse)?.apply {

                    // Each setting below is written only when present, so an absent field keeps
                    // its earlier stored value.
                    response?.result?.tempDetailsForMobileResponse?.realTimeCheckin?.let {
                        it.writeToPref("isOnlyRealTimeCheckInEnabled")
                    }

                    response?.result?.tempDetailsForMobileResponse?.mandatePhoto?.let {
                        it.writeToPref("mandatePhoto")
                    }

                    response?.result?.tempDetailsForMobileResponse?.orgUnavailability?.let {
                        it.writeToPref("orgUnavailability")
                    }
                    response?.result?.tempDetailsForMobileResponse?.weekStart?.let {
                        it.toInt().writeToPref("weekstart")
                    }

                    response?.result?.tempDetailsForMobileResponse?.allowpreCheckIn?.let {
                        it.writeToPref("allowprecheckin")
                    }

                    val gpsRadius=response?.result?.tempDetailsForMobileResponse?.gpsCheckIn
                    MLog.justChecking("uzhaip :: "+gpsRadius)

                    response?.result?.tempDetailsForMobileResponse?.gpsCheckIn?.let {
                        it.writeToPref("GPS")
                    }

                    response?.result?.tempDetailsForMobileResponse?.canEditRealtimeCheckIn?.let {
                        it.writeToPref("CAN_EDIT_REALTIME_ENTRY")
                    }

                    // Unlike the others, a missing kiosk key writes "", overwriting any previously
                    // stored key.
                    val kioskKey = response?.result?.tempDetailsForMobileResponse?.kioskKey?:""
                    kioskKey.writeToPref("kioskKey")


                    response?.error?.run {
                        (convertCodeToString())?.let {
                            // A 401.0 code clears the timesheet permission flag and asks the live
                            // navigation activity, if any, to recheck timesheet visibility.
                            if (it.equals("401.0", true)) {
                                "0".writeToPref("timesheetPermissions")
                                ServiceLocator.bottomNavigationActivity?.run {
                                    (this.get() as? BottomNavigationActivity)?.checkForTimesheetVisibility(true)
                                }
                            } else {
                                if (it.equals(FETCH_TIMESHEETS_NO_ERROR_STATUS, true)) {
                                    timeSheetsNoMoreDataListener?.invoke(true)
                                    // The stored rows are deleted off the main thread.
                                    appExecutors.networkIOThread().execute {
                                        timeSheetsDao.deleteTimeSheetRows()
                                    }
                                } else {
                                    it.showToast()
                                }

                            }
                        }
                    }

                    // A null parsed list is also treated as no data; mapping and insertion still
                    // run afterwards.
                    var timesheets = response?.result?.parsedTimeshets
                    if (timesheets == null) {
                        timeSheetsNoMoreDataListener?.invoke(true)
                        appExecutors.networkIOThread().execute {
                            timeSheetsDao.deleteTimeSheetRows()
                        }
                    }
                    val list = timeSheetsMapper.map(this)
                    // Evaluated before the executor task so the index read matches this response
                    // even if another fetch changes it.
                    val isFirstPage = timeSheetStartIndex == "1"
                    appExecutors.networkIOThread().execute {
                        if (isFirstPage)
                            // Runs in the same task as the insert, so existing rows are always
                            // tagged before the new page is written.
                            timeSheetsDao.updateColumnTag()
                        // Insert failures are caught and only printed, so that page's rows are
                        // lost but the executor keeps running.
                        try {
                            timeSheetsDao.insertListOfTimeSheets(list)
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }
                }
            }
        }
    }

}
