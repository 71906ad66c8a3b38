/*
 * Gives a Dagger-injected broadcast receiver the same IRxListeners outcome handling that
 * BaseRepository gives repositories. It has no ErrorLiveData, so its exception callbacks only log
 * the tag and message and then call onExceptionMsg. OAuth-token and inactive-user handling match
 * BaseRepository.
 */
package com.zoho.workerly.repository.base

import android.content.Intent
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.rx.IRxListeners
import com.zoho.workerly.util.showELog
import com.zoho.workerly.util.showVLog
import dagger.android.DaggerBroadcastReceiver

/**
 * Project Name: Workerly
 *
 *
 * This is base repository for handling common tasks for all services
 */
abstract class BaseServiceRepository : DaggerBroadcastReceiver(), IRxListeners {

    override fun onSuccess(data: Any?, tag: String) {
        this.showVLog("onSuccess() :: $tag")
    }

    override fun onSocketTimeOutException(t: Throwable?, tag: String) {
        this.showELog("onSocketTimeOutException :: + tag :$tag :: t?.message :: ${t?.message}")
        onExceptionMsg(t)
    }

    override fun onUnknownHostException(t: Throwable?, tag: String) {
        this.showELog("onUnknownHostException :: + tag :$tag :: t?.message :: ${t?.message}")
        onExceptionMsg(t)
    }

    override fun onIllegalArgumentException(t: Throwable?, tag: String) {
        this.showELog("onIllegalArgumentException :: + tag :$tag :: t?.message :: ${t?.message}")
        onExceptionMsg(t)
    }

    override fun onUnKnownException(t: Throwable?, tag: String) {
        this.showELog("onUnKnownException :: + tag :$tag :: t?.message :: ${t?.message}")
        onExceptionMsg(t)
    }

    override fun onComplete(tag: String) {
        this.showELog("onComplete() :: tag :$tag")
    }

    /**
     * Each exception callback above ends here, so subclasses override this one method to react to
     * any failure.
     */
    open fun onExceptionMsg(t: Throwable?) {
        this.showELog("onExceptionMsg: $t")
    }

    override fun onOAuthTokenInvalid(tag: String) {
        WorkerlyDelegate.INSTANCE.appOAuthTokenInvalid()
    }

    override fun onInactiveUser(tag: String) {
        this.showELog("onInactiveUser :: + tag :$tag")
        // Sends the same local broadcast as BaseRepository.onInactiveUser, so one receiver handles
        // an inactive user from either source.
        val intent = Intent("TRIGGER_LOCAL_BROAD_CAST")
        intent.putExtra("Action", "4101")
        WorkerlyDelegate.INSTANCE.localBroadCastManager.sendBroadcast(intent)
    }
}
