package com.zoho.workerly.apptics

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.BatteryManager
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.apptics.common.Apptics
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.AppticsFeedbackModuleImpl
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.app
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import java.time.Duration
import java.util.UUID

/** Every view under [root], depth first. */
fun views(root: View): Sequence<View> = sequence {
    yield(root)
    if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
}

/**
 * The phone's accelerometer (Robolectric's device has none), with the SDK's shake listener and dialog flag as a new
 * process has them: Robolectric keeps the statics of earlier tests, but not their sensor listeners.
 */
fun phoneWithAccelerometer(): Sensor {
    fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }
    val graph = Class.forName("com.zoho.apptics.feedback.di.AppticsFeedbackGraph")
    val manager = graph.getMethod("getShakeFeedbackManager").invoke(graph.getField("INSTANCE").get(null))
    field(manager, "registered").setBoolean(manager, false)
    val detector = field(manager, "detector").get(manager)
    field(detector, "lastShakeDetectedTime").setLong(detector, 0L)
    field(detector, "shakeCount").setInt(detector, 0)
    AppticsFeedback::class.java.getDeclaredField("isShakeDialogVisible").apply { isAccessible = true }.setBoolean(null, false)
    // Apptics' core starts once per JVM, watching the first test's Application: its activity tracker (which the shake
    // dialog opens on) is made to watch this one.
    @Suppress("UNCHECKED_CAST")
    val callbacks = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks").apply { isAccessible = true }
        .get(app) as MutableList<Application.ActivityLifecycleCallbacks>
    if (AppticsCoreGraph.lifeCycleDispatcher !in callbacks) app.registerActivityLifecycleCallbacks(AppticsCoreGraph.lifeCycleDispatcher)
    return ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        .also { shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(it) }
}

/** WorkManager as androidx.startup starts it on a phone, with the battery its feedback worker waits for (as FeedbackTest). */
fun workManagerAsOnAPhone() {
    if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    @Suppress("DEPRECATION") app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, 90).putExtra(BatteryManager.EXTRA_SCALE, 100))
}

/** A signed-in temp on the tabs who has switched shake-for-feedback on in Settings (W41's switch). */
fun tabsWithShakeSwitchedOn(): Activity {
    freshProcess()
    TestSession.signIn()
    phoneWithAccelerometer()
    // As "Don't show again" in an earlier session left it.
    AppticsFeedbackModuleImpl.preference.edit().putBoolean("dontShowShakePopUp", false).commit()
    val tabs = Robolectric.buildActivity(BottomNavigationActivity::class.java, BottomNavigationActivity.newIntent()).setup().get()
    tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_settings
    shadowOf(getMainLooper()).idle()
    val switch = shakeSwitch(tabs)
    assertFalse(switch.isChecked)
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))  // the row drops taps within 950 ms of the last
    (switch.parent as View).performClick()
    assertTrue(switch.isChecked)
    return tabs
}

/** Settings' row "Shake to send feedback": its switch. */
fun shakeSwitch(tabs: Activity): SwitchCompat = (views(tabs.window.decorView).filterIsInstance<TextView>()
    .first { it.text == tabs.getString(R.string.shake_to_feedback) }.parent as View).findViewById(R.id.shake_feedback_switch)

const val FEEDBACK_SCREEN = "com.zoho.apptics.feedback.ui.IZAFeedbackActivity"
const val ANNOTATION_SCREEN = "com.zoho.apptics.feedback.ui.IZAImageAnnotationActivity"
const val DIAGNOSTICS_SCREEN = "com.zoho.apptics.feedback.ui.AppticsFeedbackDiagnosticsActivity"

/** The screen of [type] that [from] opened (passing over others it opened meanwhile), brought up. */
fun opened(from: Activity, type: String): Activity {
    val next = generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == type }
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(type) as Class<Activity>, next).setup().get()
}

/**
 * [times] jolts of [g] g along z, [apart] ms apart: the detector counts one jolt per half second, three within 2 s of
 * each other, on the wall clock (System.currentTimeMillis, which Robolectric leaves running).
 */
fun shake(times: Int, g: Float = 2f, apart: Long = 550) = repeat(times) {
    Thread.sleep(apart)
    shadowOf(getMainLooper()).idle()
    val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
    val sensor = app.getSystemService(SensorManager::class.java).getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
        .setValues(floatArrayOf(0f, 0f, g * SensorManager.GRAVITY_EARTH)).setTimestamp(SystemClock.elapsedRealtimeNanos()).build())
}

/** The shake dialog, if showing (the tabs may show dialogs of their own). */
fun shakeDialog(): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { dialog ->
    dialog.isShowing && views(dialog.window!!.decorView).any { it is TextView && it.text == app.getString(R.string.apptics_shake_alert_title) }
}

/** A button of the shake dialog (AlertDialog runs its listeners from the main looper). */
fun press(button: Int) {
    shakeDialog()!!.getButton(button).performClick()
    shadowOf(getMainLooper()).idle()
}

/** A7 → the bug reporter: shake, "Report a bug"; the annotation screen opened on the screenshot. */
fun reportBug(tabs: Activity): Activity {
    shake(3)
    assertTrue(until { shakeDialog() != null })
    press(AlertDialog.BUTTON_NEGATIVE)
    return opened(tabs, ANNOTATION_SCREEN)
}

/** A7: shake for feedback → the dialog → the feedback screen, or a bug report with the screenshot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShakeTest {

    @Test
    fun shakeOffersFeedbackWhichOpensTheFeedbackScreen() {
        val tabs = tabsWithShakeSwitchedOn()
        shake(3)
        assertTrue(until { shakeDialog() != null })
        press(AlertDialog.BUTTON_POSITIVE)
        val screen = opened(tabs, FEEDBACK_SCREEN)
        assertEquals("1", screen.intent.getStringExtra("source"))  // 1: from a shake
        assertTrue(screen.findViewById<View>(R.id.feedbackMessage).isShown)
        // Shaking on the feedback screen itself asks nothing.
        shake(3)
        assertNull(shakeDialog())
    }

    @Test
    fun reportBugSendsTheScreenshotAsABugReport() {
        val tabs = tabsWithShakeSwitchedOn()
        workManagerAsOnAPhone()
        val annotation = reportBug(tabs)
        views(annotation.window.decorView).filterIsInstance<android.widget.Button>().single { it.text == "Done" }.performClick()
        val screen = opened(annotation, FEEDBACK_SCREEN)
        assertTrue(until { screen.findViewById<View>(R.id.attachments_list).isShown })
        val message = "Timer shows the wrong job " + UUID.randomUUID()
        screen.findViewById<EditText>(R.id.feedbackMessage).setText(message)
        shadowOf(screen).clickMenuItem(R.id.sendItem)

        fun sent() = received("feedbacks").let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
            .firstOrNull { it.optJSONObject("feedinfo")?.optString("report") == message }
        assertTrue(until { sent()?.getJSONArray("attachments")?.length() == 1 })
        val feedinfo = sent()!!.getJSONObject("feedinfo")
        assertEquals("0", feedinfo.getString("type"))  // 0: a bug
        assertEquals("1", feedinfo.getString("source"))
        val image = sent()!!.getJSONArray("attachments").getJSONObject(0)
        assertEquals("attachment", image.getString("field"))
        assertTrue(image.getInt("size") > 0)
    }

    @Test
    fun gentleOrHurriedShakesOpenNothing() {
        tabsWithShakeSwitchedOn()
        shake(5, g = 1.4f)  // below 1.5 g: a phone carried, not shaken
        shake(3, apart = 50)  // jolts within half a second are one shake
        Thread.sleep(2100)  // and a shake more than 2 s after the last starts the count again
        shake(2)
        assertNull(shakeDialog())
        shake(1)
        assertTrue(until { shakeDialog() != null })
    }

    @Test
    fun shakeStaysOnAfterARestart() {
        freshProcess()
        TestSession.signIn()
        phoneWithAccelerometer()  // shake-for-feedback on, as a new install has it
        Apptics.init(app)  // the next start, as WorkerlyDelegate.onCreate runs it
        Robolectric.buildActivity(BottomNavigationActivity::class.java, BottomNavigationActivity.newIntent()).setup()
        shake(3)
        assertTrue(until { shakeDialog() != null })
    }

    @Test
    fun dontShowAgainSwitchesShakeOff() {
        val tabs = tabsWithShakeSwitchedOn()
        shake(3)
        assertTrue(until { shakeDialog() != null })
        press(AlertDialog.BUTTON_NEUTRAL)
        assertFalse(shakeSwitch(tabs).isChecked)
        assertFalse(AppticsFeedback.isShakeForFeedbackEnabled())
        shake(6)
        assertNull(shakeDialog())
    }
}
