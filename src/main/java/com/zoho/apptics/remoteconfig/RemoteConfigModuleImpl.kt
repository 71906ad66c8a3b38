/*
 * Singleton Apptics module for remote config that registers no lifecycle callbacks and offers two
 * fetch paths. The cold path looks up this module's cold updates on the IO dispatcher. The hot
 * path gets a LiveData of configuration and suspends until it emits once.
 */
package com.zoho.apptics.remoteconfig

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zoho.apptics.core.AppticsModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

object RemoteConfigModuleImpl :  AppticsModule(){

    override val moduleName: Modules
       get() = Modules.REMOTE_CONFIG

    override fun onInit() {
    }

    override val moduleActivityLifeCycle: Nothing?
        get() = null

    override val moduleFragmentLifeCycle: Nothing?
        get() = null

    override val moduleAppLifeCycle: Nothing?
        get() = null

    fun getRCPref(): SharedPreferences{
        return preference
    }

    /**
     * Passes this module's own name, so only updates for REMOTE_CONFIG are requested.
     */
    suspend fun coldFetchConfigs(): JSONObject? = withContext(Dispatchers.IO){
        RemoteConfigModuleImpl.getColdUpdatesForModule(RemoteConfigModuleImpl .moduleName)
    }

    suspend fun hotFetchConfigs(): JSONObject? = withContext(Dispatchers.IO){
       val data =  RemoteConfigModuleImpl.getRCModuleConfiguration()
         // await switches to Main itself, because observeForever must be called on the main
         // thread.
         await(data)
    }

    var sessionCache : Pair<*,*>? = null

    // Suspends on the main thread until the LiveData emits its first value.
    private suspend fun await(data : LiveData<JSONObject>): JSONObject = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine{
            val obs = object : Observer<JSONObject> {
                override fun onChanged(t: JSONObject) {
                    it.resume(t)
                    // Detaching after the first value stops later emissions from resuming the
                    // already-resumed continuation, which would throw.
                    data.removeObserver(this)
                }
            }
            data.observeForever(obs)
            // Cancelling before any emission detaches the observer, so the LiveData no longer
            // holds it.
            it.invokeOnCancellation {
                data.removeObserver(obs)
            }
        }

    }

}
