/*
 * Exposes push-notification data from PushNotifRepo. Feeds and errors are relayed through
 * MediatorLiveData, and the repo's generalPurposeCallback is routed into noMoreCallbackLiveData.
 * The network calls for feeds and badge reset are kept in compositeDisposable. Clearing the table
 * and updating rows run on the repo's disk I/O executor.
 */
package com.zoho.workerly.ui.pushnotification

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.zoho.workerly.data.model.db.PushNotifsEntity
import com.zoho.workerly.repository.pushnotification.PushNotifRepo
import com.zoho.workerly.ui.base.BaseViewModel

class PushNotifViewModel(val pushNotifRepo: PushNotifRepo) : BaseViewModel() {
    override val fullPageProgressVisibility = ObservableField(true)
    val noMoreCallbackLiveData: MutableLiveData<Any> = MutableLiveData()
    val notificationFeeds: MediatorLiveData<Any> = MediatorLiveData()
    val errorLiveData: MediatorLiveData<Any> = MediatorLiveData()

    init {
        // This assignment replaces any callback the repo already held. Because it sets value, the
        // repo has to invoke it on the main thread.
        pushNotifRepo.generalPurposeCallback = { noMoreCallbackLiveData.value = it }
        notificationFeeds.addSource(
            pushNotifRepo.getNotifFeeds()
        ) { notifFeeds -> notificationFeeds.setValue(notifFeeds) }
        errorLiveData.addSource(pushNotifRepo.errorLiveData) { errorLiveData.setValue(it) }
    }

    fun fetchPNotifFeeds(): Boolean {
        return compositeDisposable.add(pushNotifRepo.pNFeeds())
    }

    fun resetPNBadgeCount(): Boolean {
        return compositeDisposable.add(pushNotifRepo.pNResetBadge())
    }

    fun clearPushNotifTable() {
        // The delete runs off the caller's thread, and nothing reports back when it finishes.
        pushNotifRepo.appExecutors.diskIOThread()
            .execute { pushNotifRepo.pushNotifsDao.deleteTable() }
    }

    fun updatePushNotifTableRow(pushNotifsEntity: PushNotifsEntity) {
        pushNotifRepo.appExecutors.diskIOThread().execute {
            // Only iisNew and time are passed on, so updateRow receives no other field of the
            // entity.
            pushNotifRepo.pushNotifsDao
                .updateRow(pushNotifsEntity.iisNew, pushNotifsEntity.time)
        }
    }
}
