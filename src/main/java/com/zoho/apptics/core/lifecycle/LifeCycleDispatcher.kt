/*
 * Tracks the app's activities once init registers it with the Application. It keeps the latest
 * created or resumed activity in currentActivity and forwards each activity callback to the
 * modules' activity and app listeners. It also attaches the modules' fragment listeners to every
 * FragmentActivity when it is created. A count of started activities shows when the app leaves the
 * foreground, and when the last one stops it calls AppticsModule.scheduleWork.
 */
package com.zoho.apptics.core.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zoho.apptics.core.AppticsModule
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Watches the app's activities: keeps the current one, hands the callbacks to the modules'
 * listeners, and queues the stats sync when the app goes to the background.
 */
class LifeCycleDispatcher internal constructor(private val context: Context) : Application.ActivityLifecycleCallbacks {

    private val initialized = AtomicBoolean(false)
    private var startedActivities = 0

    @Volatile
    var currentActivity: Activity? = null
        internal set

    fun init() {
        // getAndSet makes repeat init calls no-ops, so the callbacks are registered once and never
        // dispatched twice.
        if (initialized.getAndSet(true)) return
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    private inline fun forActivityListeners(action: (Application.ActivityLifecycleCallbacks) -> Unit) =
        (AppticsModule.activityLifeCycleListeners + AppticsModule.appLifeCycleListeners)
            .filterIsInstance<Application.ActivityLifecycleCallbacks>().forEach(action)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
        if (activity is FragmentActivity) {
            AppticsModule.fragmentLifeCycleListeners.filterIsInstance<FragmentManager.FragmentLifecycleCallbacks>().forEach {
                // The true flag registers recursively, so child fragments are reported as well.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(it, true)
            }
        }
        forActivityListeners { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        forActivityListeners { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        forActivityListeners { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        forActivityListeners { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        forActivityListeners { it.onActivityStopped(activity) }
        // A stop without a matching start can drive the count below zero, for example for an
        // activity started before init, so it is clamped back to 0. With two started activities,
        // the first stop leaves 1 and schedules nothing, and the second reaches 0 and schedules
        // the work.
        if (startedActivities <= 0) {
            startedActivities = 0
            AppticsModule.scheduleWork()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        forActivityListeners { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the destroyed activity is the current one, so destroying a background
        // activity leaves the foreground one in place.
        if (currentActivity === activity) currentActivity = null
        forActivityListeners { it.onActivityDestroyed(activity) }
    }
}
