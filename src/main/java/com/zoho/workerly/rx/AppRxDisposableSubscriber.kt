/*
 * Does the same dispatch as the single observer, but for a Flowable. Each onNext item is screened
 * and routed to IRxListeners with the fixed tag, errors are sorted by exception type, and
 * completion is forwarded as onComplete, which the Single observer has no counterpart for.
 */
package com.zoho.workerly.rx

import com.zoho.workerly.data.model.api.generic.APIResponsePreHandler
import com.zoho.workerly.util.MLog

import io.reactivex.subscribers.DisposableSubscriber

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AppRxDisposableSubscriber constructor(
    private val iListener: IRxListeners,
    private val tag: String
) : DisposableSubscriber<Any>() {

    override fun onComplete() {
        iListener.onComplete(tag)
    }

    override fun onError(e: Throwable?) {
        // A null throwable is dropped: nothing is logged and no listener method is called.
        if (e != null) {
            MLog.v(AppRxDisposableSubscriber::class.java.simpleName, "Common exception stacktrace :: ${e.stackTraceToString()}")

            when (e) {
                is UnknownHostException -> {
                    iListener.onUnknownHostException(e, tag)
                }

                is IllegalArgumentException -> {
                    iListener.onIllegalArgumentException(e, tag)
                }

                is SocketTimeoutException -> {
                    iListener.onSocketTimeOutException(e, tag)
                }

                else -> {
                    iListener.onUnKnownException(e, tag)
                }
            }
        }

    }

    override fun onNext(t: Any?) {
        // Runs once per emitted item, so a stream of several items can produce a mix of success,
        // inactive-user and token callbacks; onSuccess receives the original item t, not the
        // callback text.
        APIResponsePreHandler.apiPreHandler(t, callback = {
            when {
                it.contains("4101") -> {
                    iListener.onInactiveUser(tag)
                }

                it.contains("InvalidOAuthtoken") or it.contains("Invalid OAuthtoken") -> { // returns when OAuth token is invalid
                    iListener.onOAuthTokenInvalid(tag)
                }

                else -> {
                    iListener.onSuccess(t, tag)
                }
            }
        })
    }
}
