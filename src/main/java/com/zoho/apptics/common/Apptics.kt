/*
 * Sets up the analytics SDK from one entry call and lets callers push cached data out on demand.
 * init stores the application context and loads each optional feature module by class name,
 * reading the singleton instance of each Kotlin object. Each loaded module's lifecycle listeners
 * are attached and the module joins the shared registry. Modules are then initialized, directly or
 * after a reset. A reset runs only when resetOnDCSwitch is on and the stored "base_dc" value
 * differs from the current base URL.
 */
package com.zoho.apptics.common

import android.app.Activity
import android.app.Application

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.AppticsModule.Modules
import com.zoho.apptics.core.AppticsModule.Modules.*
import com.zoho.apptics.core.getBaseUrl
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.di.AppticsCoreGraph

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Apptics {
    @JvmStatic
    var debugDeviceName: String? = null
        private set

    /**
     * Read only inside init, so it must be set before init is called to have any effect.
     */
    var resetOnDCSwitch: Boolean = false
        /**
         * Exposes the setter to Java as a static method on Apptics.
         */
        @JvmStatic set

    /**
     * Public entry point; modules receive a null activity in initModule.
     */
    fun init(application: Application) {
        init(application, null)
    }

    private fun init(application: Application, activity: Activity?) {
        AppticsCoreGraph.appContext = application

        // Registration follows the declaration order of Modules, which also fixes the order of
        // modulesRegistry and therefore of initModule calls.
        Modules.values().forEach {
            when (it) {
                ANALYTICS -> registerModuleWithName("com.zoho.apptics.analytics.AnalyticsModuleImpl")
                CRASH_TRACKER -> registerModuleWithName("com.zoho.apptics.crash.AppticsCrashTracker")
                QUARTZ -> registerModuleWithName("com.zoho.apptics.feedback.screenRecord.QuartzModuleImpl")
                IN_APP_FEEDBACK -> registerModuleWithName("com.zoho.apptics.feedback.AppticsFeedbackModuleImpl")
                IN_APP_UPDATE -> registerModuleWithName("com.zoho.apptics.appupdates.AppUpdateModuleImpl")
                IN_APP_RATING -> registerModuleWithName("com.zoho.apptics.rateus.AppticsInAppRatings")
                REMOTE_CONFIG -> registerModuleWithName("com.zoho.apptics.remoteconfig.RemoteConfigModuleImpl")
                CROSS_PROMOTION -> registerModuleWithName("com.zoho.apptics.crosspromotion.AppticsCrossPromotion")
                LOGGER -> registerModuleWithName("com.zoho.apptics.logger.AppticsLogger")
                PUSH_NOTIFICATION -> registerModuleWithName("com.zoho.apptics.pns.AppticsPushNotification")
                else -> {}
            }
        }

        if (resetOnDCSwitch) {
            val storedDC = AppticsCoreGraph.corePreference.getString("base_dc", null)
            // A missing stored value counts as a switch, so the first run with the flag on also
            // goes through the reset path.
            if (storedDC == null || storedDC != getBaseUrl(AppticsCoreGraph.appContext))
                // On this path init returns before modules are initialized. initModule runs only
                // after resetIfDCSwitched completes on the main dispatcher. The session start time
                // is then reset and module updates are fetched.
                CoroutineScope(Dispatchers.Main).launch {
                    AppticsCoreGraph.resetManager.resetIfDCSwitched()
                    AppticsModule.modulesRegistry.forEach { it.initModule(activity) }

                    AppticsModule.sessionStartTime = getCurrentTime()
                    AppticsCoreGraph.appticsModuleUpdates.fetchAndDispatchUpdates()
                }
            else
                AppticsModule.modulesRegistry.forEach { it.initModule(activity) }

        } else
            AppticsModule.modulesRegistry.forEach { it.initModule(activity) }
    }

    /**
     * Uploads all event data pending in the cache to the server.
     */
    fun flush() {
        // Fire-and-forget: flush returns at once and the upload runs later on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            AppticsModule.flushData()
        }
    }

    private fun registerModuleWithName(name: String, shouldTrackModule: Boolean = true) {
        try {
            val className = Class.forName(name)
            // Reads the static INSTANCE field that a Kotlin object compiles to. A null receiver
            // works because the field is static.
            val moduleInstance = className.getDeclaredField("INSTANCE").get(null) as AppticsModule

            // Each lifecycle hook is optional and is attached only when the module provides it.
            moduleInstance.moduleAppLifeCycle?.also { AppticsModule.addAppLifecyleListener(it) }
            moduleInstance.moduleActivityLifeCycle?.also { AppticsModule.addActivityLifecycleListener(it) }
            moduleInstance.moduleFragmentLifeCycle?.also { AppticsModule.addFragmentLifeCycleListener(it) }

            AppticsModule.modulesRegistry.add(moduleInstance)

        } catch (e: Exception) {
            // Covers a module class that is not on the classpath, as well as a failed cast. The
            // module is skipped and registration of the rest continues.
            DebugLogger.error("Apptics", e)
        }
    }
}
