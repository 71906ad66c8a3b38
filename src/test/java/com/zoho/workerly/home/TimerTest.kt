package com.zoho.workerly.home

import android.Manifest
import android.app.TimePickerDialog
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.zoho.workerly.AppStart
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.app
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.camera.AfterCameraInterface
import com.zoho.workerly.camera.CameraDialog
import com.zoho.workerly.data.local.pref.readIntFromPref
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * W10–W13 on the Home tab's timer cards (and the time-log detail a card opens): check in / out, a break, a reset and
 * pre-check-in, each on a job of its own (stubs/workerly/data.json 700000421–700000427, 700000431–700000433), checked
 * against the stand-in's current/next timesheets answer. A test that starts a timer stops it again: the stand-in runs
 * one timer at a time for the whole temp.
 */
@RunWith(RobolectricTestRunner::class)
class TimerTest {

    private lateinit var tabs: BottomNavigationActivity

    @Before
    fun signIn() {
        freshProcess()
        TestSession.signIn()
    }

    /** The work the test left running reaches the main thread here, not while the next test sets up. */
    @After
    fun settle() = TestSession.settle()

    /** The Home tab as the app opens it after sign-in, once today's cards are drawn. */
    private fun openHome() {
        tabs = Robolectric.buildActivity(BottomNavigationActivity::class.java, BottomNavigationActivity.newIntent()).setup().get()
        check(until { card("Warehouse Picker") != null })
    }

    private fun card(job: String): View? = tabs.findViewById<ViewGroup>(R.id.tjob_base_layout)?.children
        ?.firstOrNull { it.findViewById<TextView>(R.id.jobNameTxtView)?.text == job }

    private fun button(job: String, id: Int): TextView = card(job)!!.findViewById(id)

    /** A tap as a user makes it: past the app's click throttle, then the looper runs what it started. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown dialog that says [message] (the app may show its update prompt meanwhile), answered with [which]. */
    private fun answer(message: Int, which: Int) {
        val text = app.getString(message)
        val says = { d: android.app.Dialog -> d.isShowing && d.findViewById<TextView>(android.R.id.message)?.text?.toString() == text }
        assertTrue(until { ShadowDialog.getShownDialogs().any(says) })
        tap((ShadowDialog.getShownDialogs().last(says) as AlertDialog).getButton(which))
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) view.children.flatMap { texts(it) }.toList() else listOfNotNull((view as? TextView)?.text?.toString())

    private fun screenShows(text: String) = until { AppStart.screenTexts(tabs).any { text in it } }

    /** Today's row of [jobId] in the stand-in's currentAndNextTimesheets answer (what every card is drawn from). */
    private fun row(jobId: String): JSONObject {
        val body = URL("http://127.0.0.1:18080/workerly/internal/json/Timesheets/currentAndNextTimesheets").readText()
        val rows = JSONObject(body).getJSONObject("response").getJSONObject("result").getJSONObject("Timesheets")
            .getJSONObject("currentTimesheetDetails").getJSONArray("row")
        return (0 until rows.length()).map { rows.getJSONObject(it) }.single { it.getString("jobId") == jobId }
    }

    private fun timer(jobId: String) = row(jobId).run {
        when {
            optString("timerEntry") != "true" -> "none"
            optString("isTimerStopped") == "true" -> "stopped"
            optString("isTimerPaused") == "true" -> "paused"
            else -> "running"
        }
    }

    /** A timer changed at the server as another device (the kiosk, the web) changes it. */
    private fun atServer(endpoint: String, jobId: String, operation: String? = null) {
        val today = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(Date())
        val xml = "<Timesheets><row no=\"1\"><FL val=\"JOBID\">$jobId</FL><FL val=\"TEMPID\">700000101</FL><TFL val=\"TimeLog\">" +
            "<row no=\"1\"><FL val=\"logDate\">$today</FL></row></TFL></row></Timesheets>"
        val query = "xmlData=" + URLEncoder.encode(xml, "UTF-8") + (operation?.let { "&operation=$it" } ?: "")
        (URL("http://127.0.0.1:18080/workerly/internal/json/Timesheets/$endpoint?$query").openConnection() as HttpURLConnection)
            .apply { requestMethod = "POST" }.responseCode
    }

    /** Location is left off, as the user sets it in Settings when the portal makes it optional. */
    private fun withoutLocation() = writeToPref("GPS_OPTIONAL_NOT_ACCEPTED", "GPS_OPTIONAL_STATUS")

    /** W10: Check in starts the job's timer at the server and the card turns to Check out; Check out stops it. */
    @Test
    fun checkInStartsTheTimerAndCheckOutStopsIt() {
        withoutLocation()
        openHome()
        tap(button("Courier Driver", R.id.checkInOutToggleTxtView))
        assertTrue(until { timer("700000421") == "running" && card("Courier Driver")
            ?.findViewById<TextView>(R.id.checkInOutToggleTxtView)?.tag == "CheckOut" })
        assertEquals("700000421", "TimerRunningJobId".readStringFromPref())
        assertEquals(row("700000421").getString("timesheetId"), "TimerRunningTimesheetId".readStringFromPref())

        tap(button("Courier Driver", R.id.checkInOutToggleTxtView))
        assertTrue(until { timer("700000421") == "stopped" })
        assertTrue(until { card("Courier Driver")?.findViewById<TextView>(R.id.checkInOutToggleTxtView)?.tag == "CheckIn" })
        assertEquals("", "TimerRunningJobId".readStringFromPref())
    }

    /** W10: where the portal asks for location, the first check-in asks for the location permission and starts no
     *  timer; offline, a check-in only says there is no connection. */
    @Test
    fun checkInAsksForLocationFirstAndOfflineSendsNothing() {
        openHome()
        tap(button("Canteen Assistant", R.id.checkInOutToggleTxtView))
        assertTrue(until { ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).contains(tabs.getString(R.string.mandate_gps_title)) } })
        assertTrue(shadowOf(tabs).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        assertEquals("none", timer("700000425"))

        withoutLocation()
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        val network = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance())
        tap(button("Canteen Assistant", R.id.checkInOutToggleTxtView))
        assertTrue(screenShows(tabs.getString(R.string.no_internet)))
        assertEquals("none", timer("700000425"))
    }

    /** W10: where a photo is mandatory, Check in first asks for the camera and starts no timer; the check-in goes out
     *  once the camera hands back its photo (CameraX's saved-image callback, which Robolectric cannot run). */
    @Test
    fun aMandatoryPhotoIsTakenBeforeCheckingIn() {
        withoutLocation()
        openHome()
        writeToPref("true", "mandatePhoto")
        tap(button("Loading Marshal", R.id.checkInOutToggleTxtView))
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(tabs).lastRequestedPermission.requestedPermissions.toList())
        assertEquals("none", timer("700000426"))

        val photo = java.io.File(app.cacheDir, "selfie.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        val camera = CameraDialog::class.java.getDeclaredField("afterCameraInterface").apply { isAccessible = true }
        (camera.get(tabs.cameraDialog) as AfterCameraInterface).onPhotoCaptured(photo)
        assertTrue(until { timer("700000426") == "running" })
        atServer("triggerTimer", "700000426", "stop")
    }

    /** W10: while one job's timer runs, Check in on another job is refused on the phone (one timer at a time) and
     *  nothing is sent. */
    @Test
    fun aSecondTimerIsRefusedWhileOneRuns() {
        withoutLocation()
        atServer("triggerTimer", "700000427", "start")
        openHome()
        tap(button("Canteen Assistant", R.id.checkInOutToggleTxtView))
        assertTrue(screenShows(tabs.getString(R.string.check_out_old_timer)))
        assertEquals("none", timer("700000425"))
        atServer("triggerTimer", "700000427", "stop")
    }

    /** W11: Break pauses the running timer at the server and the button turns to resume work; pressed again, it resumes. */
    @Test
    fun aBreakPausesTheTimerAndWorkResumesIt() {
        withoutLocation()
        atServer("triggerTimer", "700000422", "start")
        openHome()
        tap(button("Shelf Stacker", R.id.breakWorkToggleTxtView))
        assertTrue(until { timer("700000422") == "paused" })
        assertTrue(until { card("Shelf Stacker")?.findViewById<TextView>(R.id.breakWorkToggleTxtView)?.tag == "work" })

        tap(button("Shelf Stacker", R.id.breakWorkToggleTxtView))
        assertTrue(until { timer("700000422") == "running" })
        atServer("triggerTimer", "700000422", "stop")
    }

    /** W10 error path: a timer cleared elsewhere while the card still shows it running; Check out is refused
     *  with the server's 14502, which the card reports as the timer not started. */
    @Test
    fun checkOutOfATimerThatIsNoLongerRunningIsRefused() {
        withoutLocation()
        atServer("triggerTimer", "700000425", "start")
        openHome()
        atServer("clearTimer", "700000425")
        tap(button("Canteen Assistant", R.id.checkInOutToggleTxtView))
        assertTrue(screenShows(tabs.getString(R.string.timer_not_started)))
        assertEquals("none", timer("700000425"))
    }

    /** W12: Check in on a day whose timer already stopped offers a reset (14500); Yes clears it (clearTimer) and checks
     *  in again. */
    @Test
    fun aStoppedTimerIsResetAndCheckedInAgain() {
        withoutLocation()
        atServer("triggerTimer", "700000423", "start")
        atServer("triggerTimer", "700000423", "stop")
        val stoppedAt = row("700000423").getString("logEndTime")
        openHome()
        tap(button("Gate Steward", R.id.checkInOutToggleTxtView))
        answer(R.string.are_you_sure_reset, AlertDialog.BUTTON_POSITIVE)
        assertTrue(until { timer("700000423") == "running" })
        assertTrue(row("700000423").optString("logEndTime").isEmpty() && stoppedAt.isNotEmpty())
        atServer("triggerTimer", "700000423", "stop")
    }

    /** W13: On my way marks the shift pre-checked-in at the server and the button offers to revoke it; revoking (after
     *  the confirmation) sets it back. */
    @Test
    fun onMyWayIsSentAndRevoked() {
        openHome()
        tap(button("Crate Loader", R.id.precheckinButtonTxtView))
        assertTrue(until { row("700000424").getString("preCheckIn") == "PRE_CHECKIN" })
        assertTrue(until { button("Crate Loader", R.id.precheckinButtonTxtView).text == tabs.getString(R.string.not_on_my_way_text) })

        tap(button("Crate Loader", R.id.precheckinButtonTxtView))
        answer(R.string.revoke_precheckin_msg, AlertDialog.BUTTON_POSITIVE)
        assertTrue(until { row("700000424").getString("preCheckIn") == "PRE_CHECKIN_REVOKE" })
        assertTrue(until { button("Crate Loader", R.id.precheckinButtonTxtView).text == tabs.getString(R.string.on_my_way_text) })
    }

    /** W10, W11 from the time-log detail of a running timer: Break pauses it and Resume resumes it; Stop checks it
     *  out, through the camera where a photo is mandatory. Each answer closes the detail with the timesheet id. */
    @Test
    fun theDetailOfARunningTimerPausesResumesAndStopsIt() {
        atServer("triggerTimer", "700000431", "start")
        tap(HomeTab().detail("Bay Timekeeper").findViewById(R.id.btnBreakResumeTask))
        assertTrue(until { timer("700000431") == "paused" })
        tap(HomeTab().detail("Bay Timekeeper").findViewById<TextView>(R.id.btnBreakResumeTask).also { assertEquals(app.getString(R.string.resume), it.text) })
        assertTrue(until { timer("700000431") == "running" })

        val screen = HomeTab().detail("Bay Timekeeper")
        writeToPref("true", "mandatePhoto")
        tap(screen.findViewById(R.id.btnStartStopTask))
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        val photo = java.io.File(app.cacheDir, "selfie.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        val camera = CameraDialog::class.java.getDeclaredField("afterCameraInterface").apply { isAccessible = true }
        (camera.get(screen.cameraDialog) as AfterCameraInterface).onPhotoCaptured(photo)
        assertTrue(until { timer("700000431") == "stopped" && screen.isFinishing })
        assertEquals(row("700000431").getString("timesheetId"), shadowOf(screen).resultIntent.getStringExtra("TimeSheetId"))
    }

    /** W12 from the time-log detail: a time of the log a timer made changes only after Yes has cleared the timer
     *  (clearTimer), and the picked time is saved; Reset clears a running timer. */
    @Test
    fun theDetailClearsTheTimerBeforeATimerMadeTimeChangesAndOnReset() {
        atServer("triggerTimer", "700000432", "start")
        atServer("triggerTimer", "700000432", "stop")
        val screen = HomeTab().detail("Ramp Agent")
        tap(screen.findViewById(R.id.startTimeChooserTxtView))
        answer(R.string.timer_to_manual_change, AlertDialog.BUTTON_POSITIVE)
        assertTrue(until { ShadowDialog.getLatestDialog() is TimePickerDialog })
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(8, 0) }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        tap(screen.findViewById(R.id.submitBtnTxt))
        assertTrue(until { screen.isFinishing })
        assertEquals("none" to "08:00:00", timer("700000432") to row("700000432").getString("logStartTime"))

        atServer("triggerTimer", "700000433", "start")
        tap(HomeTab().detail("Seal Checker").findViewById(R.id.btnReset))
        answer(R.string.are_you_sure_reset, AlertDialog.BUTTON_POSITIVE)
        assertTrue(until { timer("700000433") == "none" })
    }

    /** A Check out the server refuses earns no points: they are credited for a stop the server confirms. */
    @Test
    fun aRefusedCheckOutEarnsNoPoints() {
        withoutLocation()
        atServer("triggerTimer", "700000425", "start")
        openHome()
        atServer("clearTimer", "700000425")
        val points = "POINTS".readIntFromPref()
        tap(button("Canteen Assistant", R.id.checkInOutToggleTxtView))
        assertTrue(screenShows(tabs.getString(R.string.timer_not_started)))
        assertEquals(points, "POINTS".readIntFromPref())
    }

    /** Location shared and allowed, but switched off on the phone (the GPS provider off). */
    private fun withLocationSwitchedOff() {
        writeToPref("GPS_OPTIONAL_ACCEPTED", "GPS_OPTIONAL_STATUS")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
    }

    /** Whether the app's "please wait" progress, which nothing but the app can close, still shows after it said that
     *  location is off. */
    private fun progressShowsAfterLocationOff(): Boolean {
        assertTrue(ShadowToast.showedToast(app.getString(R.string.location_is_off_try_again)))
        val wait = app.getString(R.string.please_wait)
        return ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.msg)?.text == wait }
    }

    /** W10 with location switched off: Check in says location is off and starts no timer, and the progress it showed
     *  closes, so the user can switch location on and tap again. */
    @Test
    fun withLocationSwitchedOffCheckInClosesItsProgress() {
        withLocationSwitchedOff()
        openHome()
        tap(button("Canteen Assistant", R.id.checkInOutToggleTxtView))
        assertEquals("none", timer("700000425"))
        assertFalse(progressShowsAfterLocationOff())
    }

    /** W10 with location switched off: Check out leaves the timer running, and the progress it showed closes. */
    @Test
    fun withLocationSwitchedOffCheckOutClosesItsProgress() {
        withLocationSwitchedOff()
        atServer("triggerTimer", "700000425", "start")
        openHome()
        tap(button("Canteen Assistant", R.id.checkInOutToggleTxtView))
        assertEquals("running", timer("700000425"))
        assertFalse(progressShowsAfterLocationOff())
        atServer("clearTimer", "700000425")
    }

    /** W11 with location switched off: resuming work leaves the timer paused, and the progress it showed closes. */
    @Test
    fun withLocationSwitchedOffResumingWorkClosesItsProgress() {
        withLocationSwitchedOff()
        atServer("triggerTimer", "700000425", "start")
        atServer("triggerTimer", "700000425", "pause")
        openHome()
        tap(button("Canteen Assistant", R.id.breakWorkToggleTxtView))
        assertEquals("paused", timer("700000425"))
        assertFalse(progressShowsAfterLocationOff())
        atServer("clearTimer", "700000425")
    }
}
