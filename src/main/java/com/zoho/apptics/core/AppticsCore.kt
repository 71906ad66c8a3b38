/*
 * Acts as the core singleton: it takes the application context and the core managers from
 * AppticsCoreGraph, and keeps the archived-version flag and time zone in corePreference. init must
 * run before the rest, because it assigns the context that the context getter reads. init runs
 * once: it starts the lifecycle dispatcher, reads the default tracking and anonymity settings,
 * sets an initial tracking state if none is stored, and registers the crash listener. scheduleWork
 * queues one delayed background sync. onDeviceLaunchSyncDone pushes engagements, crashes,
 * non-fatals and the tracking state when the device is online.
 */
package com.zoho.apptics.core

import android.app.Application
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.engage.AppticsEngagementManager
import com.zoho.apptics.core.exceptions.AppticsCrashCallback
import com.zoho.apptics.core.exceptions.ExceptionManager
import com.zoho.apptics.core.feedback.FeedbackManager
import com.zoho.apptics.core.lifecycle.LifeCycleDispatcher
import com.zoho.apptics.core.user.AppticsUserManager
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object AppticsCore {

    val context: Context
        get() = AppticsCoreGraph.appContext

    /**
     * Each manager is fetched from the graph on first access, and that same instance is returned
     * afterward.
     */
    val lifeCycleDispatcher: LifeCycleDispatcher
            by lazy { AppticsCoreGraph.lifeCycleDispatcher }

    val deviceTrackingStateManager: AppticsDeviceTrackingState
            by lazy { AppticsCoreGraph.deviceTrackingStateManager }

    val engagementManager: AppticsEngagementManager
            by lazy { AppticsCoreGraph.engagementManager }

    val exceptionManager: ExceptionManager
            by lazy { AppticsCoreGraph.exceptionManager }

    val feedbackManager: FeedbackManager
            by lazy { AppticsCoreGraph.feedbackManager }

    val userManager: AppticsUserManager
            by lazy { AppticsCoreGraph.userManager }

    val moduleUpdates: AppticsModuleUpdates
            by lazy { AppticsCoreGraph.moduleUpdates }

    var sessionStartTime: Long = 0

    var batteryLevelIn = 0

    /**
     * Stays -1 until init replaces it with the stored default; only the value 1 leads to a
     * tracking-enabled initial state.
     */
    private var defaultTrackingStatus = -1

    /**
     * Holds -1 until init has run; only code inside this object can change it.
     */
    var anonymityType = -1
        private set

    var themeRes: Int = 0

    var popupThemeRes: Int = 0
        private set

    var locale: Locale? = null
        private set


    /**
     * Reads false when it was never written; apply() saves the value asynchronously.
     */
    var isCurrentVersionArchived: Boolean
        get() = AppticsCoreGraph.corePreference.getBoolean(
            "is_version_archived",
            false
        )
        set(value) {
            AppticsCoreGraph.corePreference
                .edit()
                .putBoolean("is_version_archived", value)
                .apply()
        }

    var timeZoneString: String?
        get() {
            return AppticsCoreGraph.corePreference.getString(
                "timezone_pref",
                null
            )
        }
        set(value) {
            // A null assignment is ignored, so a stored time zone can be replaced but never
            // cleared through this setter.
            if (value != null) {
                AppticsCoreGraph.corePreference
                    .edit()
                    .putString("timezone_pref", value)
                    .apply()
            }
        }

    private val isInitialized = AtomicBoolean(false)

    fun scheduleWork() {

        val myConstraints = Constraints.Builder()
            .setRequiresBatteryNotLow(true)
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()


        // Waits 20 minutes, then runs only when online with battery not low; retries back off
        // exponentially from 60 minutes.
        val myWork = OneTimeWorkRequest.Builder(StatsSyncWorker::class.java)
            .setConstraints(myConstraints)
            .setInitialDelay(20, TimeUnit.MINUTES)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                60,
                TimeUnit.MINUTES)
            .addTag("AppticsStatsSync")
            .build()

        // REPLACE cancels any pending request under this name and restarts the delay, so a call at
        // minute 0 and another at minute 15 push the earliest run to minute 35.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("AppticsStatsSync", ExistingWorkPolicy.REPLACE, myWork)
    }

    internal suspend fun onDeviceLaunchSyncDone() {
        withContext(Dispatchers.IO) {
            // When offline the whole sync is skipped, and nothing here retries it later.
            if (isConnected(context)) {
                engagementManager.syncEngagements()
                exceptionManager.syncCrash()
                exceptionManager.syncNonFatal()
                deviceTrackingStateManager.syncDeviceTrackingState()
            }
        }

    }

    fun init(application: Application) {
        // The first caller flips the flag from false to true and continues; every later or
        // concurrent caller sees true and returns.
        if (isInitialized.getAndSet(true)) return
        // Must come before the next steps, which read context.
        AppticsCoreGraph.appContext = application.applicationContext

        lifeCycleDispatcher.init()
        defaultTrackingStatus = getDefaultTrackingState(context)

        anonymityType = getAnonymityType(context)

        // -2 means no tracking state has been stored yet
        if (deviceTrackingStateManager.currentTrackingState == -2) {

            // Default 1 with nonzero anonymity gives 4, default 1 with anonymity 0 gives 1, and
            // any other default gives -1.
            val initialState =
                if (defaultTrackingStatus == 1) {
                    if (AppticsCore.anonymityType != 0) {
                        4
                    } else {
                        1
                    }
                } else {
                    -1
                }

            deviceTrackingStateManager.currentTrackingState = initialState
        }


        addCrashObserver(AppticsCoreGraph.crashListener)
    }

    /**
     * Can also be called after init to register more listeners on the shared handler.
     */
    fun addCrashObserver(callBack: AppticsCrashCallback) {
        AppticsCoreGraph.appticsUncaughtExceptionHandler
            .addCrashListener(callBack)
    }
}
