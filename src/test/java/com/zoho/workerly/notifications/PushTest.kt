package com.zoho.workerly.notifications

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper.getMainLooper
import androidx.core.os.BundleCompat
import com.google.firebase.messaging.RemoteMessage
import com.zoho.accounts.externalportal.IAMClientSDK
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.app
import com.zoho.workerly.TestSession.offMain
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.jobs.TRow
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.pushnotification.AppMessagingService
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.details.JobDetailsActivity
import com.zoho.workerly.ui.history.HistoryActivity
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.ui.onboarding.OnBoardingScreensActivity
import com.zoho.workerly.ui.pushnotification.NotificationNavigationActivity
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetUserEntryActivity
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
import java.time.Duration

/**
 * W39–W40: a push handed to AppMessagingService as Play services hands it (its data: "msg" and the PushedDetail JSON
 * "addInfo"), the notification it posts, and NotificationNavigationActivity opened by a tap on it.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private companion object { const val ORG = "Acme Staffing" }

    private val service by lazy { Robolectric.buildService(AppMessagingService::class.java).create().get() }
    private val posted get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun until(done: () -> Boolean) =
        TestSession.until { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    private fun push(msg: String, addInfo: String?) = service.onMessageReceived(RemoteMessage(Bundle().apply {
        putString("msg", msg)
        addInfo?.let { putString("addInfo", it) }
    }))

    /** The screens [from] started, in order, once one of type [last] is among them. */
    private fun started(from: Activity, last: Class<*>): List<Intent> {
        val intents = mutableListOf<Intent>()
        val found = until {
            intents.addAll(generateSequence { shadowOf(from).nextStartedActivity }.toList().asReversed())  // it gives the latest first
            intents.any { it.component?.className == last.name }
        }
        check(found) { "${last.simpleName} not started: ${intents.map { it.component?.shortClassName }}" }
        return intents
    }

    /** The posted notification that reads [text] (not the group's summary). */
    private fun notification(text: String) =
        posted.single { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == text }

    /** The notification's tap, as the system runs it: its PendingIntent's activity started. */
    private fun tap(text: String): Activity = Robolectric.buildActivity(NotificationNavigationActivity::class.java,
        shadowOf(notification(text).contentIntent).savedIntent).setup().get()

    @Before
    fun signIn() {
        freshProcess()
        TestSession.signIn()
    }

    /** The work the test left running reaches the main thread here, not while the next test sets up. */
    @After
    fun settle() = TestSession.settle()

    /** W40 + W39: a job's push posts its notification and refreshes the open tabs (the badge is fetched again); its
     *  tap opens the tabs and the job above them. A message without "addInfo" posts nothing. */
    @Test
    fun aJobPushIsPostedRefreshesTheTabsAndItsTapOpensTheJob() {
        writeToPref(ORG, "AGENT_ORG_NAME")
        Robolectric.buildActivity(BottomNavigationActivity::class.java, BottomNavigationActivity.newIntent()).setup()
        assertTrue(until { "badgeCount".readStringFromPref() != "" })
        writeToPref("", "badgeCount")
        push("Shift updated", null)
        assertTrue(posted.isEmpty())

        push("Shift updated: <b>Warehouse Picker</b>", """{"module":"Potentials","entityId":"700000301","operation":"updated"}""")
        assertEquals(ORG, notification("Shift updated: Warehouse Picker").extras.getString(Notification.EXTRA_TITLE))
        assertTrue(until { "badgeCount".readStringFromPref() != "" })

        val opened = started(tap("Shift updated: Warehouse Picker"), JobDetailsActivity::class.java)
        val screens = listOf(BottomNavigationActivity::class.java.name, JobDetailsActivity::class.java.name)
        assertEquals(screens, opened.mapNotNull { it.component?.className }.filter { it in screens })
        val job = BundleCompat.getParcelable(opened.last { it.component?.className == JobDetailsActivity::class.java.name }.extras!!, "PARCELABLE", JobsDBEntity::class.java)!!
        assertEquals("Warehouse Picker" to "Current", job.jobName to job.jobType)
    }

    /** W39: a job offer's notification ("requested") opens the offer with its accept/reject; a timesheet's opens its
     *  entry screen for editing. */
    @Test
    fun anOfferAndATimesheetOpenTheirScreens() {
        push("New job offer", """{"module":"Potentials","entityId":"700000321","operation":"requested"}""")
        val offerScreen = started(tap("New job offer"), JobDetailsActivity::class.java).last { it.component?.className == JobDetailsActivity::class.java.name }
        assertEquals("Stocktake Assistant", BundleCompat.getParcelable(offerScreen.extras!!, "PARCELABLE", JobsDBEntity::class.java)!!.jobName)
        assertTrue(offerScreen.getBooleanExtra("SHOW_PENDING", false))

        push("Timesheet rejected", """{"module":"Timesheets","entityId":"700000503","operation":"Rejected"}""")
        val entry = started(tap("Timesheet rejected"), TimeSheetUserEntryActivity::class.java)
            .last { it.component?.className == TimeSheetUserEntryActivity::class.java.name }.extras!!
        assertEquals("700000503", BundleCompat.getParcelable(entry, "Selected_TimeSheet", TRow::class.java)!!.timesheetId)
        assertEquals("Breakfast Host", BundleCompat.getParcelable(entry, "Selected_Job", JobsDBEntity::class.java)!!.jobName)
        assertEquals("EditTimeSheet", entry.getString("Purpose"))
    }

    /** W40: a push saying the temp is inactive (with forceLogOut) posts nothing and the open screen signs out. */
    @Test
    fun anInactiveTempPushSignsTheUserOut() {
        val screen = Robolectric.buildActivity(HistoryActivity::class.java, HistoryActivity.newIntent()).setup().get()
        push("Your account is inactive", """{"tempStatus":"In Active","forceLogOut":"true"}""")
        assertEquals("true", "FORCE_LOG_OUT".readStringFromPref())
        assertTrue(started(screen, OnBoardingScreensActivity::class.java).isNotEmpty())
        assertFalse(IAMClientSDK.getInstance(app).isUserSignedIn)
        assertTrue(posted.isEmpty())
    }

    /** W40: a new push token is stored and the device registered under it (Users/getInsId, registerUns); the
     *  stand-in's unregisterUns finds the device by that token. */
    @Test
    fun aNewTokenRegistersTheDevice() {
        service.onNewToken("fcm-renewed-token")
        assertEquals("fcm-renewed-token", "FCM_TOKEN".readStringFromPref())
        assertTrue(until { "insid".readStringFromPref() != "" })
        assertTrue(until {
            offMain { app.api.unRegUns(mutableMapOf("nfid" to "fcm-renewed-token")).blockingFirst().string() }.contains("\"success\"")
        })
    }

    /** W40: a push whose temp status is other than inactive is posted like any other. */
    @Test
    fun aPushForAnActiveTempIsPosted() {
        writeToPref(ORG, "AGENT_ORG_NAME")
        push("Shift updated: <b>Warehouse Picker</b>",
            """{"module":"Potentials","entityId":"700000301","operation":"updated","tempStatus":"Active"}""")
        assertEquals(ORG, notification("Shift updated: Warehouse Picker").extras.getString(Notification.EXTRA_TITLE))
    }
}
