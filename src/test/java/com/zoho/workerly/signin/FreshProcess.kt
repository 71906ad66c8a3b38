package com.zoho.workerly.signin

import android.content.SharedPreferences
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.workerly.TestSession
import com.zoho.workerly.WorkerlyDelegate

/**
 * A test as a new start of the app on a phone. Robolectric runs all tests in one JVM, so statics outlive the test that
 * set them: the sign-in SDK's singletons, the local broadcast receivers of earlier tests' screens (never stopped) and
 * the app's click throttle are reset. The phone's network is online and has its ANDROID_ID, which Robolectric's
 * settings lack when WorkerlyDelegate reads it (push registration sends it as "duid"; a null one fails the request).
 */
fun freshProcess() {
    fun reset(type: String, field: String, value: Any?) =
        Class.forName(type).getDeclaredField(field).apply { isAccessible = true }.set(null, value)
    reset("com.zoho.accounts.externalportal.IAMClientSDK", "mInstance", null)
    reset("com.zoho.accounts.externalportal.DBHelper", "sInstance", null)
    reset("com.zoho.workerly.util.AppExtensionsFuncsKt", "lastClickTime", 0L)
    // The in-app update module's preferences (ignored update, remind-later time) are held for the whole JVM.
    Class.forName("com.zoho.apptics.appupdates.AppUpdateModuleImpl").run {
        (getMethod("getSharedPreferences").invoke(getField("INSTANCE").get(null)) as SharedPreferences).edit().clear().commit()
    }
    val broadcasts = LocalBroadcastManager.getInstance(TestSession.app)
    listOf("mReceivers", "mActions").forEach {
        (LocalBroadcastManager::class.java.getDeclaredField(it).apply { isAccessible = true }.get(broadcasts) as MutableMap<*, *>).clear()
    }
    TestSession.online()
    if (WorkerlyDelegate.deviceDuid == null) WorkerlyDelegate.deviceDuid = "5f3c1e2a9b7d4c60"
}
