/*
 * Plugs in-app feedback into the Apptics module system. Through IZAFeedbackModule it gives the
 * feedback screens the core feedback manager, the current activity, the context, the preferences,
 * a screen-recording event bus and a device snapshot. It has no lifecycle listeners of its own.
 */
package com.zoho.apptics.feedback

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.BatteryManager
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.feedback.IZAFeedbackManager
import com.zoho.apptics.core.quartz.ScreenRecordingEventBus
import com.zoho.apptics.feedback.di.AppticsFeedbackGraph

/**
 * The feedback module Apptics.init registers.
 */
object AppticsFeedbackModuleImpl : AppticsModule(), IZAFeedbackModule {

    override val moduleName: Modules
        get() = Modules.IN_APP_FEEDBACK

    override val moduleAppLifeCycle: Nothing? = null

    override val moduleActivityLifeCycle: Nothing? = null

    override val moduleFragmentLifeCycle: Nothing? = null

    // Shake-for-feedback, once switched on, stays on across restarts.
    override fun onInit() {
        if (AppticsFeedback.isShakeForFeedbackEnabled) AppticsFeedbackGraph.shakeFeedbackManager.registerListener()
    }

    /**
     * A single bus held by this object, so everything that posts recording events and the feedback
     * screen share one instance.
     */
    val feedbackScreenRecordEventBus = ScreenRecordingEventBus()

    override val feedbackManagerInstance: IZAFeedbackManager
        get() = AppticsCoreGraph.feedbackManager

    /**
     * Checks initialization first, so a read before the core graph is set up returns null instead
     * of touching lifeCycleDispatcher.
     */
    override val currentActivityInstance: Activity?
        get() = if (AppticsCoreGraph.isInitialized()) AppticsCoreGraph.lifeCycleDispatcher.currentActivity else null

    override val feedbackContext: Context
        get() = context

    override val feedbackPreference: SharedPreferences
        get() = preference

    override val deviceMetaInfo: IZAFeedbackModule.DeviceMetaInfo
        get() {
            val orientation = when (context.resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> IZAFeedbackModule.Orientation.PORTRAIT
                Configuration.ORIENTATION_LANDSCAPE -> IZAFeedbackModule.Orientation.LANDSCAPE
                else -> IZAFeedbackModule.Orientation.UNDEFINED
            }
            // The remaining charge as a percentage, or 0 when the battery service is unavailable.
            val battery = (context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager)
                ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 0
            // totalMem stays 0 when no ActivityManager is available, because only getMemoryInfo
            // fills MemoryInfo.
            val memory = ActivityManager.MemoryInfo().also {
                (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(it)
            }
            // Rebuilt on every read. Network status, edge status and session start come from the
            // inherited module state.
            return IZAFeedbackModule.DeviceMetaInfo(
                orientation, networkStatus, battery, edgeStatus, memory.totalMem, sessionStartTime
            )
        }
}
