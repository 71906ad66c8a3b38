package com.zoho.apptics.appupdates

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.google.android.play.core.appupdate.AppUpdateManager
import org.json.JSONObject

/**
 * Everything the in-app update flow needs from its host: version data, installer, update manager
 * and cached alert. (The Kotlin form of AppUpdateModule.java, which its Kotlin implementation's
 * properties can override.)
 */
interface AppUpdateModule {
    fun isGoogleServicesAvailable(context: Context): Boolean
    val appVersionName: String
    fun currentVersion(): Int
    fun sendStats(updateId: String, stats: AppticsInAppUpdates.AppticsInAppUpdateStats)
    val installerPackageName: String?
    val updateManager: AppUpdateManager
    val sharedPreferences: SharedPreferences
    val appUpdateDataFromAppticsModule: LiveData<JSONObject>
    var updateDataCached: AppticsAppUpdateAlertData?
}
