package com.zoho.workerly.home

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.workerly.AppStart
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.app
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.data.local.pref.readIntFromPref
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.ui.newjobs.NewJobsActivity
import org.json.JSONObject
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
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** W8–W9: the tab shell the app opens after sign-in, and the Home dashboard drawn in it. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    @Before
    fun signIn() {
        freshProcess()
        TestSession.signIn()
    }

    private fun open() =
        Robolectric.buildActivity(BottomNavigationActivity::class.java, BottomNavigationActivity.newIntent()).setup().get()

    private fun BottomNavigationActivity.bar() = findViewById<BottomNavigationView>(R.id.bottom_navigation_view)

    /** The Home badge; a count of 0 hides it (other tests read or reset the feed, so the count varies). */
    private fun badgeShown(tabs: BottomNavigationActivity) = tabs.findViewById<TextView>(R.id.notif_count_txt_view)?.visibility == android.view.View.VISIBLE

    private fun stub(path: String) = JSONObject(URL("http://127.0.0.1:18080/workerly/$path").readText())
        .getJSONObject("response").getJSONObject("result")

    /** W8: five tabs, each opening its screen, with back through them; the three getAllFields and the status list fill the field map; the badge
     *  and the company date come from the server; the loaded fields then ask for the notification permission. */
    @Test
    fun theShellLoadsFieldsBadgeAndCompanyDateThenAsksForNotifications() {
        writeToPref("7", "badgeCount")
        val tabs = open()
        val fields = listOf("Experience in Years", "Account Approver", "All Day", "Requested For Cancellation")
        assertTrue(until { fields.all { app.fieldValuesMap[it] != null } && "VOLUNTEER_DENY".readIntFromPref() == 1 })
        assertTrue(shadowOf(tabs).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        val badge = stub("internal/json/MobileFeeds/badgeCount").getJSONObject("BadgeCount").getJSONObject("uns").getString("UNS")
        assertTrue(until { "badgeCount".readStringFromPref() == badge && badgeShown(tabs) == (badge != "0") })

        val today = Date()
        assertTrue(until { "COMPANY_DATE_TIME".readStringFromPref().startsWith(SimpleDateFormat("MM/dd/yyyy", Locale.US).format(today)) })
        assertTrue(until { tabs.supportActionBar?.subtitle == SimpleDateFormat("E, dd MMM yyyy", Locale.getDefault()).format(today) })

        val tags = mapOf(R.id.navigation_home to "Home", R.id.navigation_calendar to "UnAvailability", R.id.navigation_jobs to "Jobs",
            R.id.navigation_timesheets to "Timesheets", R.id.navigation_settings to "Settings")
        assertEquals(tags.keys.toList(), tabs.bar().menu.children.filter { it.isVisible }.map { it.itemId }.toList())
        for ((item, tag) in tags.entries.reversed()) {
            tabs.bar().selectedItemId = item
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tag, tabs.supportFragmentManager.findFragmentById(R.id.frame_container)?.tag)
        }
        // Back returns to the tab before and the bar follows; back on the last tab left closes the shell.
        tabs.bar().selectedItemId = R.id.navigation_jobs
        shadowOf(Looper.getMainLooper()).idle()
        tabs.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Home", tabs.supportFragmentManager.findFragmentById(R.id.frame_container)?.tag)
        assertEquals(R.id.navigation_home, tabs.bar().selectedItemId)
        tabs.onBackPressedDispatcher.onBackPressed()
        assertTrue(tabs.isFinishing)
    }

    /** W8: a stored "0" hides the Timesheets tab at start; the server's permission ("1") shows it again once Home loads. */
    @Test
    fun theTimesheetsTabFollowsTheServersPermission() {
        writeToPref("0", "timesheetPermissions")
        val start = Robolectric.buildActivity(BottomNavigationActivity::class.java, BottomNavigationActivity.newIntent()).create()
        val tabs = start.get()
        assertFalse(tabs.bar().menu.findItem(R.id.navigation_timesheets).isVisible)
        start.start().resume().visible()
        assertTrue(until { tabs.bar().menu.findItem(R.id.navigation_timesheets).isVisible })
        assertEquals("1", "timesheetPermissions".readStringFromPref())
    }

    /** W8: while notifications stay denied, every 20th start explains why instead of asking, and the count starts over. */
    @Test
    fun everyTwentiethStartExplainsTheNotificationPermission() {
        writeToPref(20, "VOLUNTEER_DENY")
        val tabs = open()
        assertTrue(until { "VOLUNTEER_DENY".readIntFromPref() == 1 })
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing &&
            it.findViewById<TextView>(android.R.id.message)?.text?.toString() == tabs.getString(R.string.notif_info) })
        assertEquals(null, shadowOf(tabs).lastRequestedPermission)
    }

    /** W9: Home draws a card for each of today's shifts and the next job, both from currentAndNextTimesheets, and the
     *  new-jobs card counts the New jobs of getAssociatedJobs; the card opens the new jobs list. */
    @Test
    fun theDashboardShowsTodaysShiftsTheNextJobAndTheNewJobsCount() {
        val tabs = open()
        val home = stub("internal/json/Timesheets/currentAndNextTimesheets").getJSONObject("Timesheets")
        val rows = home.getJSONObject("currentTimesheetDetails").getJSONArray("row")
        val today = (0 until rows.length()).map { rows.getJSONObject(it).getString("jobName") }.toSet()
        assertTrue(today.contains("Warehouse Picker"))
        assertTrue(until { tabs.findViewById<ViewGroup>(R.id.tjob_base_layout).childCount == today.size &&
            AppStart.screenTexts(tabs).containsAll(today) })

        val next = home.getJSONObject("upcomingJobDetails").getString("jobName")
        assertTrue(tabs.findViewById<View>(R.id.weekly_job_base_layout).isShown || tabs.findViewById<View>(R.id.one_day_job_base_layout).isShown)
        assertTrue(AppStart.screenTexts(tabs).contains(next))

        val newJobs = stub("private/json/Jobs/getAssociatedJobs?searchCondition=" + URLEncoder.encode("(JobType=New)", "UTF-8"))
            .getJSONObject("Jobs").getJSONObject("details").getJSONArray("New_Job").getJSONObject(0).getJSONArray("row").length()
        assertEquals(newJobs.toString(), tabs.findViewById<TextView>(R.id.new_job_count_txt_view).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tabs.findViewById<View>(R.id.new_job_base_layout).performClick()
        assertEquals(NewJobsActivity::class.java.name, shadowOf(tabs).nextStartedActivity.component!!.className)
    }
}
