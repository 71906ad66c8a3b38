/*
 * Every Apptics feature module extends this class and supplies its enum identity, optional
 * lifecycle hooks and onInit. initModule starts the core with the application context, records the
 * given activity and runs the module's own onInit. Only the first module to start in the process
 * launches a background fetch of module configurations, followed by the launch sync. The companion
 * holds state that all modules share: the registry, the lifecycle listener lists, theme and locale
 * settings, and getters forwarded to AppticsCore and AppticsCoreGraph.
 */
package com.zoho.apptics.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.engage.EngagementManager
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Base of every Apptics module (analytics, feedback, in-app update, remote config, ...). Apptics.init
 * registers the modules and calls initModule on each; the statics are the SDK-wide state.
 */
abstract class AppticsModule {

    /**
     * The enum name is used elsewhere: lowercased, it names the module's preference file, and it
     * is the key for its server config. Renaming IN_APP_UPDATE would therefore change both the
     * apptics_in_app_update file and the config lookup.
     */
    enum class Modules(val value: Int) {
        ANALYTICS(1),
        CRASH_TRACKER(2),
        QUARTZ(3),
        IN_APP_FEEDBACK(4),
        IN_APP_UPDATE(5),
        IN_APP_RATING(6),
        REMOTE_CONFIG(7),
        CROSS_PROMOTION(8),
        LOGGER(9),
        PUSH_NOTIFICATION(10)
    }

    /**
     * Chooses this module's preference file and decides whether isQuartzEnabled counts it.
     */
    abstract val moduleName: Modules

    /**
     * Lifecycle hooks of a module: an Application.ActivityLifecycleCallbacks, a
     * FragmentManager.FragmentLifecycleCallbacks or a LifecycleObserver, or null for none.
     */
    abstract val moduleAppLifeCycle: Any?

    abstract val moduleActivityLifeCycle: Any?

    abstract val moduleFragmentLifeCycle: Any?

    abstract fun onInit()

    /**
     * Not cached; each access reads the application context from AppticsCoreGraph.
     */
    val context: Context
        get() = AppticsCoreGraph.appContext

    /**
     * Opened on each access in MODE_PRIVATE, one file per module named from its enum; e.g.
     * REMOTE_CONFIG gives apptics_remote_config.
     */
    val preference: SharedPreferences
        get() = context.getSharedPreferences("apptics_${moduleName.name.lowercase()}", Context.MODE_PRIVATE)

    val engagementManager: EngagementManager
        get() = AppticsCoreGraph.engagementManager

    /**
     * AppticsCore.init runs on every call, before onInit. The cast to Application holds for an
     * application-level context.
     */
    fun initModule(activity: Activity?) {
        AppticsCore.init(context.applicationContext as Application)
        // A null activity leaves the dispatcher's current activity unchanged.
        if (activity != null) AppticsCoreGraph.lifeCycleDispatcher.currentActivity = activity
        onInit()
        // The first module to start fetches the module configs and sends what is pending.
        if (started.compareAndSet(false, true)) {
            // 0 means no start time is stored yet, so a value already set earlier is kept.
            if (sessionStartTime == 0L) sessionStartTime = getCurrentTime()
            // Runs on the IO dispatcher in a scope that is not kept. onDeviceLaunchSyncDone runs
            // once fetchAndDispatchUpdates returns, which it also does early when the fetch gives
            // null.
            CoroutineScope(Dispatchers.IO).launch {
                AppticsCoreGraph.appticsModuleUpdates.fetchAndDispatchUpdates()
                AppticsCore.onDeviceLaunchSyncDone()
            }
        }
    }

    /**
     * Fetches one module's config directly instead of waiting for the LiveData. Gives null when
     * there is no device row or the request fails; a result is also posted to that module's
     * LiveData.
     */
    suspend fun getColdUpdatesForModule(module: Modules): JSONObject? =
        AppticsCoreGraph.appticsModuleUpdates.fetchModule(module)

    /**
     * Empty until fetchAndDispatchUpdates or fetchModule posts an IN_APP_UPDATE config.
     */
    val appUpdateModuleConfiguration: LiveData<JSONObject>
        get() = AppticsCoreGraph.appticsModuleUpdates.configuration(Modules.IN_APP_UPDATE)

    fun getRCModuleConfiguration(): LiveData<JSONObject> =
        AppticsCoreGraph.appticsModuleUpdates.configuration(Modules.REMOTE_CONFIG)

    companion object {

        // Static, so it is shared by every module and the startup fetch runs at most once per
        // process.
        private val started = AtomicBoolean(false)

        // CopyOnWriteArrayList lets these lists be read while other threads add to them, at the
        // cost of copying the list on each add.
        val modulesRegistry: MutableList<AppticsModule> = CopyOnWriteArrayList()

        internal val appLifeCycleListeners: MutableList<Any> = CopyOnWriteArrayList()
        internal val activityLifeCycleListeners: MutableList<Any> = CopyOnWriteArrayList()
        internal val fragmentLifeCycleListeners: MutableList<Any> = CopyOnWriteArrayList()

        // Pass-through: the value lives in AppticsCore.
        var sessionStartTime: Long
            get() = AppticsCore.sessionStartTime
            set(value) {
                AppticsCore.sessionStartTime = value
            }

        fun addAppLifecyleListener(listener: Any) {
            appLifeCycleListeners.add(listener)
        }

        fun addActivityLifecycleListener(listener: Any) {
            activityLifeCycleListeners.add(listener)
        }

        fun addFragmentLifeCycleListener(listener: Any) {
            fragmentLifeCycleListeners.add(listener)
        }

        /**
         * Sends all pending events, engagements and exceptions now.
         */
        suspend fun flushData() {
            // Runs one doSync and drops its Boolean result.
            AppticsCoreGraph.syncManager.doSync()
        }

        val themeRes: Int
            get() = AppticsCore.themeRes

        fun setThemeRes(themeRes: Int) {
            AppticsCore.themeRes = themeRes
        }

        // Stays 0 until setPopupThemeRes is called, because the property's own setter is private.
        var popupThemeResValue: Int = 0
            private set

        val popupThemeRes: Int
            get() = popupThemeResValue

        fun setPopupThemeRes(popupThemeRes: Int) {
            popupThemeResValue = popupThemeRes
        }

        // True until setStatusBarAppearance changes it.
        private var statusBarAppearanceValue = true

        val statusBarAppearance: Boolean
            get() = statusBarAppearanceValue

        fun setStatusBarAppearance(statusBarAppearance: Boolean) {
            statusBarAppearanceValue = statusBarAppearance
        }

        /**
         * Dynamic (Material You) colours for the Apptics screens; off unless set.
         */
        var dynamicTheming: Boolean = false

        // While this is null, LocaleContextWrapper.wrap leaves the context's locale as it is.
        var locale: Locale? = null

        /**
         * Screen recording needs the Quartz SDK module registered.
         */
        fun isQuartzEnabled(): Boolean = modulesRegistry.any { it.moduleName == Modules.QUARTZ }

        // Uses the graph's application context, not the module's.
        fun isConnected(): Boolean = isConnected(AppticsCoreGraph.appContext)

        fun isCurrentVersionArchived(): Boolean = AppticsCore.isCurrentVersionArchived

        /**
         * Error tracking as the server configured it for this app version (on unless turned off).
         */
        val errorTrackingStatus: Boolean
            get() = AppticsCoreGraph.corePreference.getBoolean("error_tracking_status", true)

        fun scheduleWork() {
            AppticsCore.scheduleWork()
        }

        // A plain static flag that is not persisted, so it is false again in each new process.
        private var debugViewEnabled = false

        fun isDebugViewEnabled(): Boolean = debugViewEnabled

        fun setDebugViewEnabled(enabled: Boolean) {
            debugViewEnabled = enabled
        }

        /**
         * 1 connected, 0 not connected.
         */
        val networkStatus: Int
            get() = if (isConnected()) 1 else 0

        /**
         * The mobile-data generation is not read here; 0 = unknown.
         */
        val edgeStatus: Int
            get() = 0

        // Looks the package up on each read; a null versionName gives an empty string.
        val appVersionName: String
            get() = AppticsCoreGraph.appContext.let {
                it.packageManager.getPackageInfo(it.packageName, 0).versionName ?: ""
            }
    }
}
