package com.zoho.workerly.widget

import android.app.AlarmManager
import android.content.Intent
import android.net.ConnectivityManager
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.apptics.common.Apptics
import com.zoho.workerly.AppStart
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.app
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.apptics.received
import com.zoho.workerly.receivers.AppAlarmReceiver
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.dialogs.PortalNameDialogActivity
import com.zoho.workerly.ui.widget.WidgetClass
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.LocalDate
import java.time.ZoneId

/** W46: the midnight alarm (AppAlarmUtil → AppAlarmReceiver). */
@RunWith(RobolectricTestRunner::class)
class MidnightAlarmTest {

    /** The app's start sets the alarm for the coming midnight; when it goes off the event is logged, the widgets are
     *  redrawn, and the app is started anew only if it was in the foreground. */
    @Test
    fun theMidnightAlarmLogsRedrawsTheWidgetsAndRestartsAForegroundApp() {
        freshProcess()
        freshWorkManager()
        TestSession.signIn()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)  // SCHEDULE_EXACT_ALARM, granted by the system
        val launcher = AppStart.launch()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        fun midnightAlarm() = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component?.className == AppAlarmReceiver::class.java.name }
        val alarm = midnightAlarm()
        val midnight = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(midnight, alarm.triggerAtTime - alarm.triggerAtTime % 60_000)

        placeWidget(46)
        assertTrue(widgetTexts(46).toString() + glanceErrors(), untilDrawn { "Warehouse Picker" in widgetTexts(46) })
        // Offline, with a state the widget has not drawn yet: the alarm's redraw shows "No internet" (whether the
        // widget's session is still open or starts anew and finds no network).
        val glanceId = runBlocking { GlanceAppWidgetManager(app).getGlanceIds(WidgetClass::class.java).single() }
        runBlocking { updateAppWidgetState(app, glanceId) { it[WidgetClass().statusModelPrefKey] = """{"errorMsg":"NO_INTERNET"}""" } }
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())

        launcher.pause().stop()  // the app in the background
        shadowOf(app).clearNextStartedActivities()
        alarms.fireAlarm(alarm)
        assertTrue(widgetTexts(46).toString(), untilDrawn { "No internet connection" in widgetTexts(46) })
        assertNull(shadowOf(app).nextStartedActivity)
        TestSession.online()
        assertTrue(until { Apptics.flush(); Thread.sleep(100); received("events").toString().contains(ZAEvents.j_default.midnightAlarmTriggered) })

        AppStart.launch()  // the app opened again: in the foreground, with the next alarm set
        shadowOf(app).clearNextStartedActivities()
        alarms.fireAlarm(midnightAlarm())
        assertTrue(until { shadowOf(app).peekNextStartedActivity() != null })
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(PortalNameDialogActivity::class.java.name, restart.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and
            (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(until { Apptics.flush(); Thread.sleep(100); received("events").toString().contains(ZAEvents.j_default.midnightAlarmActivityChanged) })
    }
}
