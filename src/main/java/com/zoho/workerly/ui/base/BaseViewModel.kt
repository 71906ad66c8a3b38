package com.zoho.workerly.ui.base

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Base of the app's view models: holds their Rx subscriptions, cleared with the view model, and
 * the full-page progress flag the layouts bind.
 */
abstract class BaseViewModel : ViewModel() {

    companion object {
        /**
         * App-wide scope for work that outlives a screen (the widget's refreshes).
         */
        val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    val compositeDisposable = CompositeDisposable()

    open val fullPageProgressVisibility: ObservableField<Boolean> = ObservableField(true)

    fun addToVMDisposable(disposable: Disposable?) {
        disposable?.let { compositeDisposable.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
