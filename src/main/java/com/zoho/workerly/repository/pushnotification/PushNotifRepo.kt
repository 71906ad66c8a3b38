/*
 * Fetches notification feeds and resets the unread badge through the remote API, and caches the
 * fetched feeds in the local database. Each request method wraps an API call with
 * makeFlowableRxConnection, giving this repository and its endpoint string. onSuccess tells the
 * responses apart by comparing the tag with those same endpoint strings. Paging state lives in
 * notifMoreKey: each feed response overwrites it, and the next pNFeeds call sends it. Feed
 * entities are parsed and saved on the disk IO executor. Callers learn about empty pages and the
 * end of paging through generalPurposeCallback.
 */
package com.zoho.workerly.repository.pushnotification

import androidx.lifecycle.LiveData
import com.squareup.moshi.Moshi
import com.zoho.workerly.data.local.db.dao.PushNotifsDao
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.generic.ErrorLiveData
import com.zoho.workerly.data.model.api.pushnotification.BadgeCountResponse
import com.zoho.workerly.data.model.api.pushnotification.NotifFeedsResponse
import com.zoho.workerly.data.model.db.PushNotifFeed
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.repository.base.BaseRepository
import com.zoho.workerly.rx.makeFlowableRxConnection
import com.zoho.workerly.util.AppExecutors
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.isNullOrEmpty
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.TestScheduler

/**
 * testScheduler is handed to every Rx connection, so a test can supply a TestScheduler and drive
 * timing by hand; it may be null.
 */
class PushNotifRepo(errorLiveDataa: ErrorLiveData, val appExecutors: AppExecutors, private val api: WorkerlyAPIs, val pushNotifsDao: PushNotifsDao, private val moshi: Moshi, private val testScheduler: TestScheduler?) : BaseRepository(errorLiveDataa) {

    // Notif Feeds More Key
    var notifMoreKey: String? = null

    // Common callback
    var generalPurposeCallback: ((Any?) -> Unit)? = null

    /**
     * API for Reset Badge
     * /internal/json/MobileFeeds/resetBadge
     */
    fun pNResetBadge(): Disposable {
        // The same literal is matched in onSuccess, so the two must stay identical or the badge
        // response will be ignored.
        val apiEndPoint = "internal/json/MobileFeeds/resetBadge"
        val observable = api.pNResetBadge("UNS")
        return observable.makeFlowableRxConnection(this , apiEndPoint, testScheduler)
    }

    fun pNFeeds(): Disposable {
        /**
         * /internal/json/MobileFeeds/notificationList
         */
        val apiEndPoint = "internal/json/MobileFeeds/notificationList"
        // notifMoreKey is null on the first call; after that it holds the key from the previous
        // response, so repeated calls walk through the pages.
        val observable = api.pNFeeds("UNS", "15", notifMoreKey)
        return observable.makeFlowableRxConnection(this , apiEndPoint, testScheduler)
    }

    /**
     * Returns the DAO's observable list, which reflects the feeds inserted by onSuccess rather
     * than the raw API response.
     */
    fun getNotifFeeds(): LiveData<*> {
        return pushNotifsDao.getFeedsList()
    }

    override fun onSuccess(value: Any?, tag: String) {
        if(tag == "internal/json/MobileFeeds/resetBadge") {
            (value as? BadgeCountResponse)?.response?.result?.badgeCount?.uns?.uNSs?.let {
                // Only a badge count of exactly "0" is written to preferences; any other value
                // leaves the stored count unchanged.
                if(it == "0") {
                    writeToPref(it, "badgeCount")
                }
            }
        }else if(tag == "internal/json/MobileFeeds/notificationList") {
            (value as? NotifFeedsResponse)?.let {
                // Cleared before reading the response, so a page without a morekey ends paging
                // instead of reusing the old key.
                notifMoreKey = null
                it.response?.result?.notificationList?.morekey?.let { moreKey ->
                    notifMoreKey = moreKey
                }
                MLog.v(javaClass.simpleName, "Push_item_issue :: ntfnList isNullOrEmpty = ${it.response?.result?.notificationList?.ntfnlist.isNullOrEmpty()}")
                it.response?.result?.notificationList?.ntfnlist?.let { ntfnList ->
                    appExecutors.diskIOThread().execute {
                        if (ntfnList.isNotEmpty()) {
                            ntfnList.forEachIndexed { i, pushNotifsEntity ->
                                if(pushNotifsEntity.apTempsActivity != null) {
                                    MLog.v(javaClass.simpleName, "Push_item_issue :: ntfnList apTempsActivity not null")
                                    // Strip the first and last character of the raw activity value
                                    pushNotifsEntity.apTempsActivity = pushNotifsEntity.apTempsActivity?.substring(1)
                                    pushNotifsEntity.apTempsActivity =
                                        pushNotifsEntity.apTempsActivity?.substring(0, pushNotifsEntity.apTempsActivity!!.length - 1)
                                    MLog.v(javaClass.simpleName, "Push_item_issue :: listOfFeed in iteration $i = ${pushNotifsEntity.listOfFeed}")
                                    // The cast requires listOfFeed to be an ArrayList. The parsed
                                    // feed is appended to the entity's own list, so it is
                                    // persisted together with the entity by insertListOfFeeds.
                                    Pair(pushNotifsEntity.listOfFeed as ArrayList<PushNotifFeed>, pushNotifsEntity.apTempsActivity).biLets { arrayList, tempsActivity ->
                                        MLog.v(javaClass.simpleName, "Push_item_issue :: Inside biLets and ")
                                        moshi.adapter(PushNotifFeed::class.java).fromJson(tempsActivity)?.let { pushNotifFeed ->
                                            MLog.v(javaClass.simpleName, "Push_item_issue :: Converted to PushNotifFeed")
                                            arrayList.add(pushNotifFeed)
                                        }
                                    }
                                    MLog.v(javaClass.simpleName, "Push_item_issue :: listOfFeed after added = ${pushNotifsEntity.listOfFeed}")
                                }else if(pushNotifsEntity.apTimesheetActivity != null) {
                                    MLog.v(javaClass.simpleName, "Push_item_issue :: ntfnList apTimesheetActivity not null")
                                    // Strip the first and last character of the raw activity value
                                    pushNotifsEntity.apTimesheetActivity = pushNotifsEntity.apTimesheetActivity?.substring(1)
                                    pushNotifsEntity.apTimesheetActivity =
                                        pushNotifsEntity.apTimesheetActivity?.substring(0, pushNotifsEntity.apTimesheetActivity!!.length - 1)
                                    MLog.v(javaClass.simpleName, "Push_item_issue :: listOfFeed in iteration $i = ${pushNotifsEntity.listOfFeed}")
                                    Pair(pushNotifsEntity.listOfFeed as ArrayList<PushNotifFeed>, pushNotifsEntity.apTimesheetActivity).biLets { arrayList, timeSheetActivity ->
                                        moshi.adapter(PushNotifFeed::class.java).fromJson(timeSheetActivity)?.let { pushNotifFeed ->
                                            arrayList.add(pushNotifFeed)
                                        }
                                    }
                                    MLog.v(javaClass.simpleName, "Push_item_issue :: listOfFeed after added = ${pushNotifsEntity.listOfFeed}")
                                }
                            }
                            // The whole page is inserted at once, after every entity has been
                            // modified in place.
                            pushNotifsDao.insertListOfFeeds(ntfnList)
                        }
                    }
                    if(ntfnList.isEmpty()) {
                        // An empty list is reported as the string "No Data". A missing list gives
                        // no such callback.
                        generalPurposeCallback?.invoke("No Data")
                    }
                }
                // A null key means there are no more pages, and this is signalled with true. A
                // page can trigger both "No Data" and true.
                if(notifMoreKey == null) {
                    generalPurposeCallback?.invoke(true)
                }
            }
        }
    }
}
