package com.zoho.workerly.apptics

import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.signin.freshProcess
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/**
 * A12: crashes (through the uncaught-exception handler Apptics installs at the app's start) stored and sent with the
 * next sync, and ANRs stored and sent at once, to the Apptics stand-in; the consent decides whether they are kept.
 */
@RunWith(RobolectricTestRunner::class)
class CrashReportTest {

    @get:Rule
    val consent = AppDefaultConsent()
    private val mark = UUID.randomUUID().toString()

    @Before
    fun start() = freshProcess()

    /** A thread of the app dies of an exception nothing catches. */
    private fun crash() = Thread { throw IllegalStateException("shift sync broke $mark") }.run { start(); join() }

    private fun stored(kind: String) = AppticsCoreGraph.appticsDB.let { db ->
        if (kind == "crash") db.crashDao.all() else db.getANRDao().all()
    }.count { it.json.contains(mark) }

    private fun reported(type: String) = received("exceptions").objects()
        .count { it.getString("type") == type && it.get("exceptiondetails").toString().contains(mark) }

    @Test
    fun crashIsStoredThenSentWithTheNextSync() {
        crash()
        assertEquals(1, stored("crash"))
        assertTrue(syncedUntil { reported("crash") == 1 })
        assertTrue(until { stored("crash") == 0 })
    }

    @Test
    fun anrIsStoredAndSentAtOnce() {
        // Nothing in the source detects an ANR: this is the call a detector makes (AppticsCoreGraph.anrManager).
        AppticsCoreGraph.anrManager.recordANR(JSONObject().put("issuename", "ANR $mark"), System.currentTimeMillis())
        assertTrue(until { reported("anr") == 1 && stored("anr") == 0 })
    }

    @Test
    fun withoutCrashConsentACrashIsNotKept() {
        AppticsSettings.setTrackingStatus(AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII)
        crash()
        assertEquals(0, stored("crash"))
    }
}
