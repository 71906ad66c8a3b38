/*
 * Decides whether to show the update prompt and handles what follows. checkAndShowVersionAlert
 * fetches the server's update data on the main dispatcher, builds the alert data, filters it
 * against the ignore and remind-later preferences, and shows the dialog once the activity is
 * started; each early exit calls the completion listener instead. Internal helpers record an
 * ignored update or a remind-later time, send click stats, and start the store's immediate update
 * or its page, and all of them read the alert data cached on the module. doOnActivityResult
 * handles the result of the update screen. Only one listener is held, so a new check replaces a
 * pending one.
 */
package com.zoho.apptics.appupdates

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.withStarted
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.getCurrentTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The update prompt: asks the server (IN_APP_UPDATE module) whether a newer version is out, and
 * shows AppticsAppUpdateAlertFragment unless the user ignored this update or asked to be reminded
 * later. The listener is told when the prompt is done with (or was not needed).
 */
object AppticsInAppUpdates {

    /**
     * The numeric value identifies the clicked button in the stats sent by sendStats.
     */
    enum class AppticsInAppUpdateStats(val value: Int) {
        UPDATE_CLICKED(1),
        REMIND_LATER_CLICKED(2),
        IGNORE_CLICKED(3)
    }

    interface OnCompleteListener {
        fun onComplete()
    }

    /**
     * Request code given to the update flow; doOnActivityResult ignores results with any other
     * code.
     */
    private const val UPDATE_REQUEST_CODE = 1500

    internal val callbackDispatcher: CoroutineDispatcher = Dispatchers.Main

    /**
     * Held until callCompletionCallback, which clears it before calling, so each listener runs at
     * most once.
     */
    private var onCompleteListener: OnCompleteListener? = null

    private val module: AppUpdateModule
        get() = AppUpdateModuleImpl

    fun checkAndShowVersionAlert(activity: FragmentActivity, listener: OnCompleteListener?) {
        // Stored before any exit, so the listener is told even when Apptics is not initialised.
        onCompleteListener = listener
        if (!AppticsCoreGraph.isInitialized()) {
            callCompletionCallback()
            return
        }
        CoroutineScope(callbackDispatcher).launch {
            // A null reply, or one without hasupdate set to true, counts as no update.
            val json = AppUpdateModuleImpl.getUpdateDataFromNetwork()?.takeIf { it.optBoolean("hasupdate") }
            val data = json?.let { getUpdateAlertData(it) }
            // Each of these ends the check by calling the listener with no dialog: no data, a
            // prompt that should not show, or an activity that is already finishing.
            if (data == null || !shouldShow(data, json) || activity.isFinishing) {
                callCompletionCallback()
                return@launch
            }
            // Cached so that the helpers below and doOnActivityResult can still reach this update
            // after the fragment is gone.
            module.updateDataCached = data
            val fragment = AppticsAppUpdateAlertFragment().apply { arguments = bundleOf("updateData" to data) }
            // Option "3" is update-only, so back presses and outside taps do not dismiss the
            // dialog.
            fragment.isCancelable = data.option != "3"
            val transaction = activity.supportFragmentManager.beginTransaction().addToBackStack("appUpdateAlert")
            // The dialog is committed once the screen is started (a commit after its saved state
            // throws); a screen destroyed before that ends the prompt as a finishing one does.
            try {
                activity.withStarted { fragment.show(transaction, "appUpdateAlert") }
            } catch (e: LifecycleDestroyedException) {
                callCompletionCallback()
            }
        }
    }

    /**
     * After Play's update screen: a cancelled or failed update that is not forced lets the app go on.
     */
    fun doOnActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode != UPDATE_REQUEST_CODE) return
        DebugLogger.debug("AppticsInAppUpdates - Update flow result: $resultCode")
        // Example: RESULT_CANCELED with option "1" calls the listener; with option "3" nothing is
        // called, and RESULT_OK never calls it here.
        if (resultCode != Activity.RESULT_OK && module.updateDataCached?.option != "3") {
            callCompletionCallback()
        }
    }

    private fun shouldShow(data: AppticsAppUpdateAlertData, json: JSONObject?): Boolean {
        // Update-only prompts skip both the ignore and remind-later checks and always show.
        if (data.option == "3") return true
        val preferences = module.sharedPreferences
        // The ignore holds for one updateId only, so a new updateId from the server shows again.
        if (preferences.getString("ignored_update_id", null) == data.updateId) return false
        val remindAt = preferences.getLong("remind_later_time", 0L)
        // reminderdays defaults to 1. Example: a remind-later set on day 10 with reminderdays 3
        // keeps the prompt hidden on day 12 and lets it show from day 13 on; remindAt 0 means no
        // reminder was ever set.
        val reminderDays = json?.optInt("reminderdays", 1) ?: 1
        return remindAt == 0L || getCurrentTime() - remindAt >= TimeUnit.DAYS.toMillis(reminderDays.toLong())
    }

    /**
     * optString and optInt do not throw on missing keys: missing texts take the English defaults
     * shown, and a missing alerttype becomes 0.
     */
    internal fun getUpdateAlertData(json: JSONObject): AppticsAppUpdateAlertData? = try {
        AppticsAppUpdateAlertData(
            json.optString("updateid"),
            json.optString("updatenowtext", "Update"),
            json.optString("neveragaintext", "Ignore"),
            json.optString("remindmelatertext", "Remind me later"),
            json.optString("featuretitle"),
            json.optString("features"),
            json.optString("option", "1"),
            json.optInt("alerttype")
        )
    } catch (e: Exception) {
        DebugLogger.error("AppticsInAppUpdates", e)
        null
    }

    internal fun markUpdateIgnored() {
        // With no cached data, nothing is stored.
        module.updateDataCached?.let {
            module.sharedPreferences.edit().putString("ignored_update_id", it.updateId).apply()
        }
    }

    internal fun updateRemindLaterStatus() {
        // A single time is stored for all updates, and shouldShow compares it with reminderdays.
        module.sharedPreferences.edit().putLong("remind_later_time", getCurrentTime()).apply()
    }

    internal fun sendStats(updateId: String, stats: AppticsInAppUpdateStats) {
        module.sendStats(updateId, stats)
    }

    internal fun callCompletionCallback() {
        // The field is read and cleared before the call, so a listener that starts another check
        // keeps its new listener.
        val listener = onCompleteListener
        onCompleteListener = null
        listener?.onComplete()
    }

    /**
     * Play's immediate update when Play services can do it; else the store page.
     */
    internal fun launchImmediateUpdateFlow(activity: Activity) {
        val data = module.updateDataCached
        // Without Play services the store page opens directly; with no cached data, nothing
        // happens.
        if (!module.isGoogleServicesAvailable(activity)) {
            data?.let { openStore(activity, it) }
            return
        }
        val updateManager = module.updateManager
        // Runs asynchronously: the update flow starts only when an update is available and allows
        // the immediate type, and every other outcome, failure included, falls back to the store
        // page.
        updateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                updateManager.startUpdateFlowForResult(
                    info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), UPDATE_REQUEST_CODE
                )
            } else {
                data?.let { openStore(activity, it) }
            }
        }.addOnFailureListener {
            DebugLogger.error("AppticsInAppUpdates - Update info failed.", it)
            data?.let { d -> openStore(activity, d) }
        }
    }

    internal fun openStore(activity: Activity, data: AppticsAppUpdateAlertData) {
        DebugLogger.debug("AppticsInAppUpdates - Open the store for update ${data.updateId}.")
        val packageName = activity.packageName
        try {
            // The market: scheme opens the store app; if no activity handles it, the web store
            // page is started instead, and that second call is not caught.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}
