/*
 * Backs the in-app update feature as one module object. It exposes the module config as LiveData
 * and suspends until that config emits, then returns either alert data or the raw JSON. It reports
 * user actions on the alert as engagement events. It also answers environment questions for the
 * update flow: which installer placed the app, the device SDK level and whether Play services is
 * usable. The Play AppUpdateManager and the shared preferences are built lazily on first access,
 * so onInit does nothing.
 */
package com.zoho.apptics.appupdates

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.appupdate.AppUpdateManager
import com.zoho.apptics.appupdates.AppticsInAppUpdates.AppticsInAppUpdateStats
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.currentTime
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal object AppUpdateModuleImpl : AppticsModule(), AppUpdateModule {
    /**
     * No lifecycle handlers are supplied for the app, fragments or activities.
     */
    override val moduleAppLifeCycle: Nothing? = null

    override val moduleFragmentLifeCycle: Nothing? = null

    override val moduleActivityLifeCycle: Nothing? = null

    override var updateDataCached: AppticsAppUpdateAlertData? = null

    override val updateManager: AppUpdateManager by lazy(UpdateManagerInitializer)

    override val sharedPreferences: SharedPreferences by lazy(SharedPreferencesInitializer)

    override fun onInit() {}

    suspend fun getAppUpdateModuleConfigData(): AppticsAppUpdateAlertData? =
        appUpdateDataFromAppticsModule.await()

    suspend fun getAppUpdateModuleConfigJSON(): JSONObject? =
        appUpdateDataFromAppticsModule.awaitJSONObject()

    override val appUpdateDataFromAppticsModule: LiveData<JSONObject> get() = appUpdateModuleConfiguration

    /**
     * Each call builds one engagement record from the stat's value, this session's start time and
     * the current time. It tags the record with the current network and edge status and hands it
     * to the engagement manager.
     */
    override fun sendStats(updateId: String, stats: AppticsInAppUpdateStats) {
        AppticsInAppUpdateUpdatesEngagement(
            stats.value,
            sessionStartTime,
            currentTime,
            updateId
        ).apply {
            networkStatus = AppticsModule.networkStatus
            edge = AppticsModule.edgeStatus
            engagementManager.processEngagement(this)
        }
    }

    /**
     * getInstallSourceInfo exists only from API 30, so older devices use getInstallerPackageName;
     * null means no installer was recorded.
     */
    override val installerPackageName: String?
        get() = if (Build.VERSION.SDK_INT >= 30) {
            context.packageManager.getInstallSourceInfo(context.packageName)
                .installingPackageName
        } else {
            context.packageManager.getInstallerPackageName(context.packageName)
        }

    /**
     * Returns the device's Android SDK level, not the app's version.
     */
    override fun currentVersion(): Int = Build.VERSION.SDK_INT

    override fun isGoogleServicesAvailable(context: Context): Boolean {
        GoogleApiAvailability.getInstance().also {
            val result = it.isGooglePlayServicesAvailable(context)
            // Any result other than SUCCESS, such as services missing, disabled or needing an
            // update, counts as unavailable.
            return result == ConnectionResult.SUCCESS
        }
    }

    suspend fun getUpdateDataFromNetwork(): JSONObject? =
        getColdUpdatesForModule(moduleName)

    override val appVersionName: String get() = AppticsModule.appVersionName

    override val moduleName: AppticsModule.Modules
        get() = AppticsModule.Modules.IN_APP_UPDATE

    // Waits for the next config emission and maps it to alert data, or null when no update is available.
    private suspend fun LiveData<JSONObject>.await(): AppticsAppUpdateAlertData? {
        return withContext(AppticsInAppUpdates.callbackDispatcher) {
            suspendCancellableCoroutine<AppticsAppUpdateAlertData?> { continuation ->
                val obs = object : Observer<JSONObject?> {
                    override fun onChanged(t: JSONObject?) {
                        // A missing or false "hasupdate" flag yields null, the same as a null
                        // emission.
                        if (t != null && t.optBoolean("hasupdate")) {
                            val data = AppticsInAppUpdates.getUpdateAlertData(t)
                            continuation.resume(data)
                        } else {
                            continuation.resume(null)
                        }
                        // Detaching after the first value makes sure the continuation is resumed
                        // once; a second resume would throw.
                        this@await.removeObserver(this)
                    }

                }
                // observeForever delivers the current value at once if the LiveData already holds
                // one; otherwise the coroutine waits for the next emission.
                this@await.observeForever(obs)

                // Removes the observer if the caller is cancelled before any value arrives, so it
                // does not stay attached.
                continuation.invokeOnCancellation {
                    this@await.removeObserver(obs)
                }
            }
        }
    }

    private suspend fun LiveData<JSONObject>.awaitJSONObject(): JSONObject? {
        return withContext(AppticsInAppUpdates.callbackDispatcher) {
            suspendCancellableCoroutine<JSONObject?> { continuation ->
                val obs = object : Observer<JSONObject?> {
                    override fun onChanged(t: JSONObject?) {
                        // Unlike await, any non-null config is returned as is, whether or not it
                        // reports an update.
                        if (t != null) {
                            continuation.resume(t)
                        } else {
                            continuation.resume(null)
                        }
                        this@awaitJSONObject.removeObserver(this)
                    }

                }
                this@awaitJSONObject.observeForever(obs)

                continuation.invokeOnCancellation {
                    this@awaitJSONObject.removeObserver(obs)
                }
            }
        }
    }

}
