/*
 * Drives the app from its manifest launcher through the portal-name screen. Each test launches
 * with AppStart.launch, types a name with submitPortal, and then polls with TestSession.until
 * while the lookup runs off the main thread. The assertions read what the screen shows, which
 * activity it started, and the PORTAL_ID and ZG_ID prefs.
 */
package com.zoho.workerly

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.dialogs.PortalNameDialogActivity
import com.zoho.workerly.ui.onboarding.OnBoardingScreensActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** W1–W2: the app as Android starts it, from the manifest's Application and launcher, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Before
    fun newProcess() = freshProcess()

    /**
     * Types the name and taps Continue as a user would. Each call first moves the main looper's
     * clock a full second, so one test can call it twice in a row.
     */
    private fun submitPortal(activity: Activity, name: String) {
        activity.findViewById<EditText>(R.id.portal_name_edit_text).setText(name)
        // The button drops taps within 950 ms of the last one (setOnClickWithThrottle).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        activity.findViewById<android.view.View>(R.id.continue_btn).performClick()
    }

    @Test
    fun launcherOpensThePortalScreen() {
        // launch() returns a controller that is already set up, so the activity has been created,
        // started and resumed.
        val activity = AppStart.launch().get()
        // launch() resolves the launcher intent with single(), so the manifest must declare
        // exactly one launcher activity, and that activity must be the portal screen.
        assertTrue(activity is PortalNameDialogActivity)
        val texts = AppStart.screenTexts(activity)
        println("Screen: " + texts.joinToString(" | "))
        // The printed texts and the PNG under target/ are for a person to inspect; no assertion
        // reads them.
        println("PNG: " + AppStart.screenshot(activity, File("target/start-screen.png")).absolutePath)
        // screenTexts collects only visible, non-blank TextViews, so this passes only if the
        // Continue label is actually shown.
        assertTrue(texts.contains(activity.getString(R.string.continue_txt)))
    }

    @Test
    fun knownPortalIsStoredAndOnboardingOpens() {
        val activity = AppStart.launch().get()
        submitPortal(activity, "acme")
        // The peek leaves the started intent in place, so the next line can still take it with
        // nextStartedActivity.
        assertTrue(TestSession.until { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(OnBoardingScreensActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        // These are the ids the lookup answered for acme, as the app wrote them to prefs.
        assertEquals("700000001", "PORTAL_ID".readStringFromPref())
        assertEquals("700000011", "ZG_ID".readStringFromPref())
    }

    @Test
    fun unknownAndEmptyPortalNamesAreRefused() {
        val activity = AppStart.launch().get()
        // A blank name ("   ") must be refused with the invalid-name message.
        submitPortal(activity, "   ")
        assertTrue(TestSession.until { AppStart.screenTexts(activity).contains(activity.getString(R.string.invalid_portal_name)) })
        submitPortal(activity, "nosuchportal")
        assertTrue(TestSession.until { AppStart.screenTexts(activity).contains(activity.getString(R.string.portal_not_found)) })
        // After both refusals, no portal id has been stored.
        assertEquals("", "PORTAL_ID".readStringFromPref())
    }
}
