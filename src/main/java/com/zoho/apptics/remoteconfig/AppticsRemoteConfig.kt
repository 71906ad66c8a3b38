/*
 * Singleton holding remote-config state in memory: fetched and default values, listeners and
 * observers in concurrent string-keyed maps, a fetch-enabled LiveData flag that starts true, an
 * atomic in-progress flag and a plain criteria map.
 */
package com.zoho.apptics.remoteconfig

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.zoho.apptics.core.AppticsCore
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

internal object AppticsRemoteConfig {

    private val remoteConfigValues = ConcurrentHashMap<String, String>()

    private val defaultConfigValues = ConcurrentHashMap<String, String>()

    private val configListeners = ConcurrentHashMap<String, Any>()

    private val configObservers = ConcurrentHashMap<String, Any>()

    /**
     * Opened on first access, so AppticsCore.context must already be set by then.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        AppticsCore.context.getSharedPreferences("rc_settings", Context.MODE_PRIVATE)
    }

    private val isFetchEnabled = MutableLiveData(true)

    private val isFetching = AtomicBoolean(false)

    private val customCriteria = HashMap<String, String>()

}
