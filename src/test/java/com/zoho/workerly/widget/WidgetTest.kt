package com.zoho.workerly.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.app
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.widget.RefreshCallback
import com.zoho.workerly.ui.widget.WidgetReceiver
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The home screen's part: a Today's jobs widget placed (bound to WidgetReceiver) and its first update broadcast, as the
 * launcher and Android send it. Glance composes it in its session worker (WorkManager, which androidx.startup starts on
 * a device and Robolectric does not).
 */
internal fun placeWidget(id: Int) {
    freshWorkManager()
    val receiver = ComponentName(app, WidgetReceiver::class.java)
    shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(id, AppWidgetProviderInfo().apply { provider = receiver })
    app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
}

/** WorkManager as androidx.startup starts it in this process: one left by an earlier test is bound to that test's
 *  Application (its AppWidgetManager, its database), so it is dropped first. Glance's session lock is per process too:
 *  a redraw that an earlier test left waiting on the main looper, which Robolectric clears between tests, holds it. */
internal fun freshWorkManager() {
    if (WorkManager.isInitialized() && WorkManager.getInstance(app).let { (it as androidx.work.impl.WorkManagerImpl).applicationContext } === app) return
    val sessions = Class.forName("androidx.glance.session.SessionManagerKt").getMethod("getGlanceSessionManager").invoke(null)
    sessions.javaClass.getDeclaredField("mutex").apply { isAccessible = true }.set(sessions, Mutex())
    listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
    WorkManager.initialize(app, Configuration.Builder().build())
}

/** Waits for [done] while the widget's session draws: Glance paces its frames with delays on the main looper, whose
 *  clock Robolectric moves only when told. */
internal fun untilDrawn(done: () -> Boolean): Boolean {
    repeat(1200) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); if (done()) return true; Thread.sleep(50) }
    return false
}

/** The texts the widget [id] shows (the rows of its list included), as the home screen draws its RemoteViews. */
internal fun widgetTexts(id: Int): List<String> {
    val root = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id) ?: return emptyList()
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is AdapterView<*>) view.adapter?.let { a -> for (i in 0 until a.count) walk(a.getView(i, null, view)) }
        else if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(root)
    return texts
}

/** What Glance logged of its failures, for a failed test's message. */
internal fun glanceErrors() = org.robolectric.shadows.ShadowLog.getLogs().filter { it.tag.contains("Glance") || it.type >= android.util.Log.ERROR }
    .joinToString("\n") { it.tag + ": " + it.msg + " " + it.throwable?.stackTraceToString()?.take(2500) }

/** The view in widget [id] described as [description] (the refresh image). */
internal fun widgetView(id: Int, description: String): View? {
    fun find(view: View): View? = if (view.contentDescription == description) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    return shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id)?.let(::find)
}

/** W45: the home-screen widget (WidgetReceiver → WidgetClass → CANTRepo → currentAndNextTimesheets). */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    /** Signed out, the widget asks to sign in; after sign-in its refresh loads today's shifts from the server. */
    @Test
    fun theWidgetAsksToSignInThenRefreshLoadsTodaysShifts() {
        freshProcess()
        placeWidget(45)
        assertTrue(widgetTexts(45).toString() + glanceErrors(), untilDrawn { "Sign in to continue" in widgetTexts(45) })
        assertTrue(widgetTexts(45).contains("SIGN IN"))

        TestSession.signIn()
        // The refresh image's PendingIntent goes to Glance's ActionCallbackBroadcastReceiver, which runs RefreshCallback;
        // Robolectric's RemoteViews click does not send it (IntentSender), so the callback is run as that receiver runs it.
        // Glance moves the image's click to the box it wraps the image in.
        assertTrue(generateSequence(widgetView(45, "Refresh")) { it.parent as? View }.any { it.hasOnClickListeners() })
        runBlocking { RefreshCallback().onAction(app, GlanceAppWidgetManager(app).getGlanceIdBy(45), actionParametersOf()) }
        assertTrue(widgetTexts(45).toString() + glanceErrors(), untilDrawn { "Warehouse Picker" in widgetTexts(45) })
        assertTrue(widgetTexts(45).contains("Northwind Logistics"))
        assertTrue("Sign in to continue" !in widgetTexts(45))
    }
}
