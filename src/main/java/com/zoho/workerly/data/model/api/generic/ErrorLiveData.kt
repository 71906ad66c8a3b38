package com.zoho.workerly.data.model.api.generic

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zoho.workerly.util.AppExecutors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The shared pending flag means each value reaches only the first observer that runs after it is
 * set.
 */
class ErrorLiveData(private val executor: AppExecutors) : LiveData<NetworkError>() {

    private val pending = AtomicBoolean(false)

    /**
     * setValue must run on the main thread; pending is set before it so the wrapped observer sees
     * the new value as undelivered.
     */
    fun setNetworkError(value: NetworkError) = executor.mainThread().execute {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * The property form of setNetworkError that the repositories assign to.
     */
    var networkError: NetworkError?
        get() = value
        @JvmName("assignNetworkError") set(value) {
            value?.let { setNetworkError(it) }
        }

    override fun observe(owner: LifecycleOwner, observer: Observer<in NetworkError>) {
        super.observe(owner) { errorCode ->
            /**
             * Only a pending value reaches the observer; the flag is reset
             * so each value is delivered once
             */
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(errorCode)
            }
        }
    }
}
