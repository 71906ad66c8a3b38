/*
 * Subscribes RxJava Flowable and Single sources through the rx extension functions and handles
 * their outcomes as the IRxListeners callbacks, each keyed by the caller's tag. Each of the four
 * exception callbacks logs the tag and message, stores a NetworkError kind on the shared
 * errorLiveData, then calls the overridable onExceptionMsg hook. An invalid OAuth token is handed
 * to WorkerlyDelegate, and an inactive user triggers a local broadcast.
 */
package com.zoho.workerly.repository.base

import android.content.Intent
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.generic.ErrorLiveData
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.rx.IRxListeners
import com.zoho.workerly.rx.makeFlowableRxConnection
import com.zoho.workerly.rx.makeSingleRxConnection
import com.zoho.workerly.util.showELog
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.MLog
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.TestScheduler

/**
 * Project Name: Workerly
 *
 *
 * This is base repository for handling common tasks for all services
 */
abstract class BaseRepository(val errorLiveData: ErrorLiveData) : IRxListeners {

    /**
     * The rx connections (rx/AppRxExtensionFuncs) in the form the repositories call them: the
     * flowable or single of any response type first, then the listener, the tag and the test
     * scheduler. Both parameter namings the repositories use are accepted.
     */
    fun makeFlowableRxConnection(flowable: Flowable<*>, baseRepository: IRxListeners, tag: String, testScheduler: TestScheduler? = null): Disposable =
        flowable.makeFlowableRxConnection(baseRepository, tag, testScheduler)

    /**
     * A caller that passes a BaseRepository by position matches this overload, because its
     * listener type is more specific. The inner call uses the other overload's parameter names, so
     * it resolves to that overload and does not call this one again.
     */
    fun makeFlowableRxConnection(paramFlowable: Flowable<*>, onNextCaller: BaseRepository, tag: String, testScheduler: TestScheduler? = null): Disposable =
        makeFlowableRxConnection(flowable = paramFlowable, baseRepository = onNextCaller, tag = tag, testScheduler = testScheduler)

    /**
     * Works like the Flowable wrapper for a Single, passing the listener, tag and optional test
     * scheduler through unchanged.
     */
    fun makeSingleRxConnection(single: Single<*>, iRxListeners: IRxListeners, tag: String, testScheduler: TestScheduler? = null): Disposable =
        single.makeSingleRxConnection(iRxListeners, tag, testScheduler)

    override fun onSuccess(data: Any?, tag: String) {
        this.showVLog("onSuccess() :: $tag")
        MLog.v(this.javaClass.simpleName,"company info : onSuccess FUNCTION BLOCK CAME 1 ")
    }

    override fun onSocketTimeOutException(t: Throwable?, tag: String) {
        this.showELog("onSocketTimeOutException :: + tag :$tag :: t?.message :: ${t?.message}")
        // The error kind is set before onExceptionMsg runs, so an override that reads
        // errorLiveData already sees the new value; the other exception callbacks keep the same
        // order.
        errorLiveData.networkError = NetworkError.SOCKET_TIMEOUT
        onExceptionMsg(t)
    }

    override fun onUnknownHostException(t: Throwable?, tag: String) {
        this.showELog("onUnknownHostException :: + tag :$tag :: t?.message :: ${t?.message}")
        errorLiveData.networkError = NetworkError.DISCONNECTED
        onExceptionMsg(t)
    }

    override fun onIllegalArgumentException(t: Throwable?, tag: String) {
        this.showELog("onIllegalArgumentException :: + tag :$tag :: t?.message :: ${t?.message}")
        errorLiveData.networkError = NetworkError.BAD_URL
        onExceptionMsg(t)
    }

    override fun onUnKnownException(t: Throwable?, tag: String) {
        this.showELog("onUnKnownException :: + tag :$tag :: t?.message :: ${t?.message}")
        errorLiveData.networkError = NetworkError.UNKNOWN
        onExceptionMsg(t)
    }

    override fun onComplete(tag: String) {
        this.showELog("onComplete() :: tag :$tag")
    }

    /**
     * Each of the four exception callbacks ends here after setting networkError; subclasses
     * override it to act on the throwable, and the default only logs it.
     */
    open fun onExceptionMsg(t: Throwable?) {
        this.showELog("onExceptionMsg: $t")
    }

    override fun onOAuthTokenInvalid(tag: String) {
        WorkerlyDelegate.INSTANCE.appOAuthTokenInvalid()
    }

    override fun onInactiveUser(tag: String) {
        this.showELog("onInactiveUser :: + tag :$tag")
        // Goes out on the app's LocalBroadcastManager with the "Action" extra set to "4101"; only
        // receivers registered for this action string get it.
        val intent = Intent("TRIGGER_LOCAL_BROAD_CAST")
        intent.putExtra("Action", "4101")
        WorkerlyDelegate.INSTANCE.localBroadCastManager.sendBroadcast(intent)
    }
}
