/*
 * Holds the Apptics core objects as process-wide singletons, each built on first read from
 * appContext and the objects it depends on. setAppContext must run before any lazy member is read,
 * because reading the lateinit appContext earlier throws. Several managers get the network as a
 * lambda, so AppticsNetwork is only built when one of them first calls it. userManager,
 * deviceTrackingStateManager and moduleUpdates are second names that return the same instances as
 * their appticsX counterparts.
 */
package com.zoho.apptics.core.di

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.AppticsModuleUpdates
import com.zoho.apptics.core.ResetApptics
import com.zoho.apptics.core.ResetAppticsImpl
import com.zoho.apptics.core.SyncManager
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.device.AppticsDeviceTrackingStateImpl
import com.zoho.apptics.core.engage.AppticsEngagementManager
import com.zoho.apptics.core.exceptions.ANRManager
import com.zoho.apptics.core.exceptions.ANRManagerImpl
import com.zoho.apptics.core.exceptions.AppticsCrashCallback
import com.zoho.apptics.core.exceptions.AppticsUncaughtExceptionHandler
import com.zoho.apptics.core.exceptions.ExceptionManagerImpl
import com.zoho.apptics.core.feedback.FeedbackManager
import com.zoho.apptics.core.lifecycle.LifeCycleDispatcher
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.user.AppticsUserManager

/**
 * The Apptics core objects, made on first use from the app context.
 */
object AppticsCoreGraph {

    lateinit var appContext: Context

    /**
     * Java callers see this setter as setAppContextFrom.
     */
    @JvmName("setAppContextFrom")
    fun setAppContext(context: Context) {
        // Keeping the application context means the graph does not hold on to an Activity; the
        // given context is the fallback when applicationContext is null.
        appContext = context.applicationContext ?: context
    }

    fun isInitialized(): Boolean = this::appContext.isInitialized

    /**
     * Reads the same "apptics_core" file as corePreference but through the given context, so it
     * works before setAppContext has run.
     */
    fun isDebugViewEnabled(context: Context): Boolean =
        context.getSharedPreferences("apptics_core", Context.MODE_PRIVATE).getBoolean("debug_view", false)

    /**
     * Built with Kotlin's default synchronized lazy, so concurrent first reads still make one
     * instance; the same holds for every lazy member here.
     */
    val corePreference: SharedPreferences by lazy {
        appContext.getSharedPreferences("apptics_core", Context.MODE_PRIVATE)
    }

    val appticsDBWrapper: AppticsDBWrapper by lazy { AppticsDBWrapper(appContext) }

    val appticsDB: AppticsDB
        get() = appticsDBWrapper.db

    val appticsDeviceManager: AppticsDeviceManager by lazy {
        AppticsDeviceManager(appContext, appticsDB, corePreference)
    }

    val appticsUserManager: AppticsUserManager by lazy { AppticsUserManager(appticsDB) }

    val userManager: AppticsUserManager
        get() = appticsUserManager

    val appticsNetwork: AppticsNetwork by lazy {
        AppticsNetwork(appContext, appticsDB, appticsDeviceManager, appticsUserManager)
    }

    val appticsAuthProtocol: AppticsAuthProtocol by lazy { AppticsAuthProtocol(appticsNetwork) }

    val appticsDeviceTrackingState: AppticsDeviceTrackingState by lazy {
        AppticsDeviceTrackingStateImpl(corePreference, { appticsNetwork }, appticsDeviceManager)
    }

    val deviceTrackingStateManager: AppticsDeviceTrackingState
        get() = appticsDeviceTrackingState

    val appticsModuleUpdates: AppticsModuleUpdates by lazy {
        AppticsModuleUpdates(appContext, { appticsNetwork }, appticsDeviceManager, appticsUserManager)
    }

    val moduleUpdates: AppticsModuleUpdates
        get() = appticsModuleUpdates

    /**
     * Takes the DB wrapper rather than appticsDB, unlike most managers here.
     */
    val resetManager: ResetApptics by lazy { ResetAppticsImpl(appContext, appticsDBWrapper, corePreference) }

    val lifeCycleDispatcher: LifeCycleDispatcher by lazy { LifeCycleDispatcher(appContext) }

    val engagementManager: AppticsEngagementManager by lazy {
        AppticsEngagementManager(appticsDB, { appticsNetwork }, appticsDeviceManager, appticsUserManager, appticsDeviceTrackingState)
    }

    internal val exceptionManager: ExceptionManagerImpl by lazy {
        ExceptionManagerImpl(appContext, appticsDB, { appticsNetwork }, appticsDeviceManager, appticsUserManager, appticsDeviceTrackingState)
    }

    val anrManager: ANRManager by lazy {
        ANRManagerImpl(appContext, appticsDBWrapper, appticsAuthProtocol, appticsDeviceManager, appticsUserManager, appticsDeviceTrackingState)
    }

    val feedbackManager: FeedbackManager by lazy {
        FeedbackManager(appContext, appticsDB, { appticsNetwork }, appticsDeviceManager, appticsUserManager)
    }

    val appticsUncaughtExceptionHandler: AppticsUncaughtExceptionHandler by lazy { AppticsUncaughtExceptionHandler() }

    val crashListener: AppticsCrashCallback by lazy {
        // The lambda reads exceptionManager only when a crash is reported, so building this
        // callback does not build the exception manager.
        AppticsCrashCallback { thread, throwable -> exceptionManager.recordCrash(thread, throwable) }
    }

    val syncManager: SyncManager by lazy {
        SyncManager(engagementManager, exceptionManager, appticsDeviceTrackingState)
    }
}
