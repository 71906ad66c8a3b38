package com.zoho.workerly

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zoho.accounts.externalportal.IAMClientSDK
import com.zoho.accounts.externalportal.IAMErrorCodes
import com.zoho.accounts.externalportal.IAMToken
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.remote.WorkerlyAPIEndPoints
import com.zoho.workerly.ui.history.HistoryActivity
import com.zoho.workerly.util.ConstantsUtil
import dagger.android.AndroidInjector
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.HttpURLConnection
import java.net.URL

/**
 * A signed-in temp of the seeded portal acme (stubs/workerly/data.json, stubs/accounts/users.json), reached as the app
 * reaches it: the portal screen's prefs, the sign-in SDK's login redirect and token, and getTempDetailsForMobile.
 */
object TestSession {

    val app: WorkerlyDelegate get() = WorkerlyDelegate.INSTANCE

    /** Idles the main looper until [done] holds, while the app's Rx/OkHttp calls run on their threads. */
    fun until(done: () -> Boolean): Boolean {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(25)
        }
        return false
    }

    /** Lets the app's background work (Room writes on its executors) finish. */
    fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    /** The value [live] holds once [done] accepts it (observed forever, as a screen's observer would). */
    fun <T> await(live: LiveData<T>, done: (T) -> Boolean = { it != null }): T? {
        var last: T? = null
        val observer = androidx.lifecycle.Observer<T> { last = it }
        live.observeForever(observer)
        until { last?.let(done) == true }
        live.removeObserver(observer)
        return last
    }

    /** The device's network as a phone online has it (INTERNET and VALIDATED), which isNetworkConnected() asks for. */
    fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun signIn() {
        online()
        // What the portal screen stores for "acme" (W2).
        writeToPref("com", "USER_BD")
        writeToPref("700000001", "PORTAL_ID")
        writeToPref("700000011", "ZG_ID")
        writeToPref("acme", "PORTAL_NAME")
        WorkerlyAPIEndPoints.constructServerEndPoints()
        val sdk = IAMClientSDK.getInstance(app)
        sdk.init(ConstantsUtil.endPointAccountsProvider(), "workerly://", "1000.ACMEWORKERLY0001",
            "acme-local-secret-0001", "700000001", "ZohoWorkerly.modules.ALL", "ZohoWorkerly")
        val result = arrayOfNulls<Any>(1)
        sdk.presentLoginScreen(app, object : IAMTokenCallback {
            override fun onTokenFetchInitiated() {}
            override fun onTokenFetchComplete(token: IAMToken) { result[0] = token }
            override fun onTokenFetchFailed(error: IAMErrorCodes) { result[0] = error }
        }, 0, mapOf<String, Any>())
        val login = URL(shadowOf(app).nextStartedActivity.getStringExtra("com.zoho.accounts.url")).openConnection()
            as HttpURLConnection
        login.instanceFollowRedirects = false
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(login.getHeaderField("Location")))
        sdk.handleRedirection(Robolectric.buildActivity(Activity::class.java, redirect).create().get())
        check(until { result[0] != null } && result[0] is IAMToken) { "sign-in failed: ${result[0]}" }
        // What the onboarding screen stores from getTempDetailsForMobile (W4).
        writeToPref(offMain { app.api.getTempDetailsForMobile().blockingFirst() }.tempId!!, "TEMP_ID")
    }

    /** Runs a blocking API call off the main thread (its token interceptor may need the main looper). */
    fun <T : Any> offMain(call: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(call) }.start()
        check(until { result != null }) { "no answer" }
        return result!!.getOrThrow()
    }

    /** The [type] screen [from] has just started, brought up as a phone does: its intent crosses to the system in a
     *  parcel, and [from] is paused before the screen starts and stopped once it shows. */
    fun <T : Activity> open(from: ActivityController<out Activity>, type: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        check(until {
            intent = generateSequence { shadowOf(from.get()).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }) { "${type.simpleName} was not started" }
        val parcel = Parcel.obtain()
        intent!!.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        from.pause()
        return Robolectric.buildActivity(type, Intent.CREATOR.createFromParcel(parcel)).setup().also { from.stop() }
    }

    /** Back from [screen] to [to], which is started again before [screen] stops. */
    fun back(screen: ActivityController<out Activity>, to: ActivityController<out Activity>) {
        screen.get().finish()
        screen.pause()
        to.restart().start().resume()
        screen.stop().destroy()
    }

    /** A view model made by the app's Dagger graph: the factory its injector gives a screen (here HistoryActivity's). */
    fun <T : ViewModel> viewModel(type: Class<T>): T {
        val screen = HistoryActivity()
        @Suppress("UNCHECKED_CAST")
        (app.androidInjector() as AndroidInjector<Any>).inject(screen)
        return screen.factory.create(type)
    }
}
