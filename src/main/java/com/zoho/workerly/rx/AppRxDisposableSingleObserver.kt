/*
 * Routes the single result or error of a Single to IRxListeners, attaching the constructor tag to
 * every call so a listener can tell requests apart. Errors are sorted by exception type. A success
 * first goes through APIResponsePreHandler, and the text its callback receives decides whether the
 * listener hears of an inactive user, an invalid token or a plain success.
 */
package com.zoho.workerly.rx

import com.zoho.workerly.data.model.api.generic.APIResponsePreHandler
import com.zoho.workerly.util.MLog

import io.reactivex.observers.DisposableSingleObserver

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AppRxDisposableSingleObserver(
    private val iListener: IRxListeners,
    private val tag: String
) : DisposableSingleObserver<Any>() {

    override fun onError(e: Throwable) {
        MLog.v(
            AppRxDisposableSingleObserver::class.java.simpleName,
            "Common exception stacktrace :: ${e.stackTraceToString()}"
        )
        // Branches are checked in order and also match subclasses, so a NumberFormatException,
        // being an IllegalArgumentException, goes to onIllegalArgumentException; any other type
        // falls through to onUnKnownException.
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

    override fun onSuccess(t: Any) {
        APIResponsePreHandler.apiPreHandler(t, callback = {
            when {
                // The first matching branch wins: text that holds both 4101 and an OAuth message
                // reports only onInactiveUser.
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
