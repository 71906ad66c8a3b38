package com.zoho.workerly.home.logs

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import com.google.android.gms.location.LocationResult
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.gps.GPSTracker
import com.zoho.workerly.gps.LocationUpdatesBroadcastReceiver
import com.zoho.workerly.home.logs.DayLogs.PORTER
import com.zoho.workerly.home.logs.DayLogs.day
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.home.HomeViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * W23: a location fix that the fused location provider hands to LocationUpdatesBroadcastReceiver while a shift's timer
 * runs reaches v2/Gps/Track/{timeLogId}. The timer runs on a day of "Records Porter" 39 days back (its own timesheet)
 * and is checked out before the test ends, so no other test meets a running timer.
 */
@RunWith(RobolectricTestRunner::class)
class GpsTrackTest {

    private lateinit var home: HomeViewModel

    @Before
    fun signIn() {
        freshProcess()
        TestSession.signIn()
        home = TestSession.viewModel(HomeViewModel::class.java)
    }

    /** The broadcast Android sends for the PendingIntent GPSTracker registered, with one fix in it. */
    private fun deliverFix(latitude: Double, longitude: Double) {
        val fix = Location("fused").apply { this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis() }
        TestSession.app.sendBroadcast(Intent(TestSession.app, LocationUpdatesBroadcastReceiver::class.java)
            .setAction(LocationUpdatesBroadcastReceiver.ACTION_PROCESS_UPDATES)
            .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(fix))))
    }

    /** The stand-in's answer to an empty batch: "0 point(s) stored, N in all" (or why it refuses the time log). */
    private fun trackAnswer(timeLogId: String): String = TestSession.offMain {
        TestSession.app.api.gpsTracking(timeLogId, mapOf("latLonArray" to "[]")).blockingFirst().data!![0].message!!
    }

    private fun checkIn(daysAgo: Long): String {
        home.startTimer("TEMP_ID".readStringFromPref(), PORTER, day(daysAgo), "internal/json/Timesheets/triggerTimerstart", null)
        assertTrue("no time log id from triggerTimer", until { "timeLogId".readStringFromPref().isNotEmpty() })
        return "timeLogId".readStringFromPref()
    }

    private fun checkOut(daysAgo: Long) {
        val stopped = arrayOfNulls<Any>(1)
        home.homeRepo.generalPurposeCallback = { stopped[0] = it }
        home.stopTimer("TEMP_ID".readStringFromPref(), PORTER, day(daysAgo), null)
        until { stopped[0] != null }
    }

    @Test
    fun aFixDuringARunningShiftIsTrackedOnItsTimeLog() {
        val timeLogId = checkIn(39)
        try {
            deliverFix(53.7997, -1.5492)
            assertTrue(until { trackAnswer(timeLogId).endsWith(" 1 in all") })
        } finally {
            checkOut(39)
        }
    }

    /** Once the time log's timer no longer runs, the stand-in answers TIMER_NOT_RUNNING and the app stops tracking:
     *  GPSTracker (set up at check-in by the home screen) removes the updates and the tracking notification. */
    @Test
    fun aFixAfterCheckOutStopsTheTracking() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        TestSession.app.gpsTracker = GPSTracker(screen, screen, screen.window.decorView)
        val timeLogId = checkIn(40)
        checkOut(40)
        assertTrue(trackAnswer(timeLogId).contains("not running"))

        // The receiver counts each batch (GpsUtils.saveTimeAndNumber), then posts the tracking notification.
        val batches = { TestSession.app.getSharedPreferences("com.zoho.workerly", Context.MODE_PRIVATE).getInt("d", 0) }
        val before = batches()
        deliverFix(53.7997, -1.5492)
        assertTrue(until { batches() == before + 1 })
        val notifications = shadowOf(TestSession.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue("the tracking notification is taken away on the refusal", until { notifications.allNotifications.isEmpty() })
    }

    /** A location broadcast that carries no fix uploads no point: no answer from the stand-in (here one refusing an
     *  unknown time log) stops the tracking, and the tracking notification stays. */
    @Test
    fun aBroadcastWithoutAFixUploadsNothing() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        TestSession.app.gpsTracker = GPSTracker(screen, screen, screen.window.decorView)
        writeToPref(0, "IS_GPS_TRACKING_FIRST")
        writeToPref("700000999", "timeLogId")
        val batches = { TestSession.app.getSharedPreferences("com.zoho.workerly", Context.MODE_PRIVATE).getInt("d", 0) }
        val before = batches()
        TestSession.app.sendBroadcast(Intent(TestSession.app, LocationUpdatesBroadcastReceiver::class.java)
            .setAction(LocationUpdatesBroadcastReceiver.ACTION_PROCESS_UPDATES))
        assertTrue(until { batches() == before + 1 })
        val notifications = shadowOf(TestSession.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertFalse(until { notifications.allNotifications.isEmpty() })
    }
}
