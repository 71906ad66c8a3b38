/*
 * Holds shared transformers that run upstream work on the io scheduler and deliver results on the
 * Android main thread. Each transformer is built once, reused for every call, and cast to the
 * caller's element type.
 */
package com.zoho.workerly.rx

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object AppRxSchedulers {

    private var transformer =
        ObservableTransformer { observable: Observable<Any?> ->
            observable
        }

    /**
     * The order of observeOn and subscribeOn does not matter here: subscription still happens on
     * io, and every emission and terminal event is handed to the main thread.
     */
    private var flowableTransformer =
        FlowableTransformer { observable: Flowable<Any?> ->
            observable
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribeOn(
                    Schedulers.io()
                )
        }

    private var singleTransformer =
        SingleTransformer { observable: Single<Any?> ->
            observable
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribeOn(
                    Schedulers.io()
                )
        }

    // flowable
    internal fun <T> applyFlowableSchedulers(): FlowableTransformer<T, T> {
        // The cast is unchecked; it holds because the transformer only adds scheduling and never
        // changes the item type.
        return flowableTransformer as FlowableTransformer<T, T>
    }

    // single
    internal fun <T> applySingleSchedulers(): SingleTransformer<T, T> {
        return singleTransformer as SingleTransformer<T, T>
    }
}
