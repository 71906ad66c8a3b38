/*
 * Checks that, with logging on in preferences, starting the app starts SkeletonService, and that
 * the service shows an ongoing "App log" foreground notification. The notification's one action
 * stops the service and clears the logging flag. The test drives the service by hand. It takes the
 * start intent the app queued, builds the service from it with Robolectric, and then sends the
 * action's saved intent through onStartCommand.
 */
package com.zoho.workerly.settings

import android.app.Notification
import android.content.Intent
import com.zoho.workerly.AppStart
import com.zoho.workerly.TestSession.app
import com.zoho.workerly.data.local.pref.readBooleanFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.util.skeleton.SkeletonService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** W41: the app-log session: SkeletonService started at the app's start while logging is on, stopped from its
 *  notification, which turns logging off. */
@RunWith(RobolectricTestRunner::class)
class AppLogTest {

    @Test
    fun theLogSessionRunsUntilItsNotificationStopsIt() {
        freshProcess()
        writeToPref(true, "isLoggingEnabled")  // what Settings' "restart to collect logs" stores
        AppStart.launch()
        // nextStartedService pops one queued intent per call, so the sequence drains the queue
        // until SkeletonService's intent appears and skips any other service the launch started.
        // first throws if none matches.
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == SkeletonService::class.java.name }
        val service = Robolectric.buildService(SkeletonService::class.java, started).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("App log", notification.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)

        // single requires exactly one action. Its PendingIntent's saved intent is the stop command
        // that a tap on the action would deliver.
        val stop = shadowOf(notification.actions.single().actionIntent).savedIntent
        service.onStartCommand(stop, 0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
        // Stopping from the notification must also switch logging off, or the next start would
        // begin a new log session.
        assertFalse("isLoggingEnabled".readBooleanFromPref())
    }
}
