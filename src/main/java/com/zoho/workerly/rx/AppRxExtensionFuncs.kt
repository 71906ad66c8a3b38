/*
 * Subscribes a Flowable or Single with the app's listener-routing subscriber and returns it as the
 * Disposable used to cancel the work later. When a TestScheduler is given, it replaces both
 * threads so tests control timing. Otherwise AppRxSchedulers supplies io subscription and
 * main-thread delivery.
 */
package com.zoho.workerly.rx

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.TestScheduler

// Flowable (of any response type)
@Suppress("UNCHECKED_CAST")
fun Flowable<*>.makeFlowableRxConnection(
    iRxListeners: IRxListeners,
    tag: String,
    testScheduler: TestScheduler? = null
): Disposable {
    // The star-projected source is cast to Any so it matches the subscriber's type; because of
    // erasure the cast itself is not checked at runtime.
    return if (testScheduler != null) {
        (this as Flowable<Any>).subscribeOn(testScheduler)
            .observeOn(testScheduler)
            .subscribeWith(AppRxDisposableSubscriber(iRxListeners, tag))
    } else {
        (this as Flowable<Any>).compose(AppRxSchedulers.applyFlowableSchedulers())
            .subscribeWith(
                AppRxDisposableSubscriber(
                    iRxListeners,
                    tag
                )
            )
    }
}

// Single (of any response type)
@Suppress("UNCHECKED_CAST")
fun Single<*>.makeSingleRxConnection(
    iRxListeners: IRxListeners,
    tag: String,
    testScheduler: TestScheduler?
): Disposable {
    // Unlike the Flowable version, testScheduler has no default, so production callers must pass
    // null explicitly.
    return if (testScheduler != null) {
        (this as Single<Any>).subscribeOn(testScheduler).observeOn(testScheduler)
            .subscribeWith(AppRxDisposableSingleObserver(iRxListeners, tag))
    } else {
        (this as Single<Any>).compose(AppRxSchedulers.applySingleSchedulers())
            .subscribeWith(AppRxDisposableSingleObserver(iRxListeners, tag))
    }
}
