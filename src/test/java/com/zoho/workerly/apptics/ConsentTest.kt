package com.zoho.workerly.apptics

import android.os.Looper.getMainLooper
import android.widget.CheckBox
import android.widget.Switch
import com.zoho.apptics.analytics.AppticsAnalyticsSettingsActivity
import com.zoho.apptics.common.Apptics
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.common.AppticsUser
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.privacy.PrivacyActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

/** Waits for [done] while the SDK sends what it holds (Apptics.flush: the sync StatsSyncWorker runs). */
fun syncedUntil(done: () -> Boolean) = until { Apptics.flush(); Thread.sleep(100); done() }

/** The engagements of [key] ("events", "updatestats", ...) in the stats batches the stand-in received. */
fun sentStats(key: String): List<JSONObject> =
    received("stats").objects().flatMap { it.getJSONObject("body").optJSONArray(key)?.objects() ?: emptyList() }

/**
 * The app's default consent for a test (AppticsResourceProcessor: default state 1, anonymity type 1: usage and crashes,
 * no user id), and the one before it put back after: the SDK keeps the consent for the whole JVM.
 */
class AppDefaultConsent : ExternalResource() {
    private lateinit var before: AppticsTrackingState

    override fun before() {
        before = AppticsSettings.getTrackingStatus()
        AppticsSettings.setTrackingStatus(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII)
    }

    override fun after() = AppticsSettings.setTrackingStatus(before)
}

/**
 * A4: the tracking consent, as the privacy screen's AppticsWidget and Apptics' own settings screen set it, decides
 * what reaches the Apptics stand-in. The consent is kept by the SDK for the whole JVM: each test puts it back.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    @get:Rule
    val consent = AppDefaultConsent()

    @Before
    fun start() = freshProcess()

    @Test
    fun privacyScreenWithoutUsageConsentKeepsEventsFromTheServer() {
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, PrivacyActivity.newIntent()).setup().get()
        val usage = privacy.findViewById<Switch>(R.id.share_stats_switch)
        assertTrue(usage.isChecked && privacy.findViewById<Switch>(R.id.share_crash_switch).isChecked)
        fun tapPrivacyPolicy(): Long {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))  // the app's click throttle
            return System.currentTimeMillis().also { privacy.findViewById<android.view.View>(R.id.privacy_policy_txt_view).performClick() }
        }
        fun taps(from: Long, to: Long = Long.MAX_VALUE) = sentStats("events")
            .count { it.optString("eventname") == "tapedprivacypolicy" && it.getLong("happenedat") in from until to }

        usage.performClick()
        assertEquals(AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII, AppticsSettings.getTrackingStatus())
        val withoutConsent = tapPrivacyPolicy()
        // The choice reaches the server with the next sync.
        assertTrue(syncedUntil { received("trackingstates").objects().lastOrNull()?.getJSONObject("body")?.optInt("trackingstate") == 6 })
        usage.performClick()
        val withConsent = tapPrivacyPolicy()
        assertTrue(syncedUntil { taps(withConsent) == 1 })
        assertEquals(0, taps(withoutConsent, withConsent))
    }

    @Test
    fun settingsScreenUserIdChoiceNamesTheUserInTheStats() {
        val before = AppticsUser.getCurrentUserWithOrgId()
        val user = "consent-" + UUID.randomUUID()
        AppticsUser.setUserWithOrgId(user, "acme")  // as the onboarding screen sets the temp (A3)
        assertTrue(until { AppticsUser.getCurrentUser() == user })
        try {
            val settings = Robolectric.buildActivity(AppticsAnalyticsSettingsActivity::class.java).setup().get()
            val userId = settings.findViewById<CheckBox>(R.id.share_email_switch)
            fun track() = UUID.randomUUID().toString().also { AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.loginsuccess, "mark", it) }
            fun batchOf(mark: String) = received("stats").objects().firstOrNull { it.getJSONObject("body").toString().contains(mark) }

            userId.performClick()
            assertEquals(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII, AppticsSettings.getTrackingStatus())
            val named = track()
            assertTrue(syncedUntil { batchOf(named) != null })
            userId.performClick()
            val anonymous = track()
            assertTrue(syncedUntil { batchOf(anonymous) != null })
            val appticsUser = received("users").objects().single { it.getString("userid") == user }.getString("appticsuserid")
            assertEquals(appticsUser, batchOf(named)!!.getString("appticsuserid"))
            assertTrue(batchOf(anonymous)!!.isNull("appticsuserid"))
        } finally {
            if (before == null) AppticsUser.removeCurrentUser() else AppticsUser.setUserWithOrgId(before.first, before.second ?: "")
            until { AppticsUser.getCurrentUser() == before?.first }
        }
    }
}
