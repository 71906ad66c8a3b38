package com.zoho.apptics.appupdates

import android.content.SharedPreferences
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/**
 * Makes Play's update manager for AppUpdateModuleImpl on first use.
 */
internal object UpdateManagerInitializer : () -> AppUpdateManager {
    override fun invoke(): AppUpdateManager = AppUpdateManagerFactory.create(AppUpdateModuleImpl.context)
}

/**
 * The in-app update module's preferences (ignored update, remind-later time).
 */
internal object SharedPreferencesInitializer : () -> SharedPreferences {
    override fun invoke(): SharedPreferences = AppUpdateModuleImpl.preference
}
