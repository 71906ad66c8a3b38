package com.zoho.apptics.core

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.user.AppticsUserManager
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * The modules' server configs (in-app update, remote config, cross promotion): fetched from
 * /api/v1/modules and handed out as LiveData, one per module.
 */
class AppticsModuleUpdates internal constructor(
    private val context: Context,
    private val network: () -> AppticsNetwork,
    private val deviceManager: AppticsDeviceManager,
    private val userManager: AppticsUserManager
) {
    private val configurations = ConcurrentHashMap<AppticsModule.Modules, MutableLiveData<JSONObject>>()

    fun configuration(module: AppticsModule.Modules): LiveData<JSONObject> =
        configurations.getOrPut(module) { MutableLiveData<JSONObject>() }

    private suspend fun fetch(path: String): JSONObject? {
        val deviceRowId = deviceManager.getCurrentDeviceInfo()?.rowId ?: return null
        val userRowId = userManager.getCurrentUser()?.rowId ?: -1
        val response = network().makeNetworkRequestWithAuth(deviceRowId, userRowId) { _, token, _, _ ->
            network().callWith(
                AppticsHttpService.get(
                    path, "Bearer $token",
                    mapOf("appversion" to AppticsModule.appVersionName, "package" to context.packageName)
                )
            )
        }
        if (!response.isSuccess) {
            DebugLogger.debug("Apptics - Module config fetch failed: $path")
            return null
        }
        return response.dataJson
    }

    /**
     * Fetches one module's config now (a cold fetch), and hands it to its LiveData too.
     */
    suspend fun fetchModule(module: AppticsModule.Modules): JSONObject? =
        fetch("api/v1/modules/${module.name}")?.also { (configuration(module) as MutableLiveData).postValue(it) }

    /**
     * Fetches every module's config and hands each to its LiveData.
     */
    suspend fun fetchAndDispatchUpdates() {
        val all = fetch("api/v1/modules") ?: return
        AppticsModule.Modules.values().forEach { module ->
            all.optJSONObject(module.name)?.let { (configuration(module) as MutableLiveData).postValue(it) }
        }
    }
}
