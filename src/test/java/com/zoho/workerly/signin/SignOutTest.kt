/*
 * Robolectric tests that drive each of the app's sign-out paths against a local HTTP stub, then
 * check the session and stored prefs. Each test starts from a fresh process with a signed-in temp.
 * It then starts a sign-out in one of three ways: the confirmed Settings menu item, a 4101 local
 * broadcast, or a rejected OAuth token. assertSignedOutTo then reads the intents the screen
 * started to find the expected screen, and checks that the session and TEMP_ID are cleared while
 * PORTAL_ID is kept.
 */
package com.zoho.workerly.signin

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.accounts.externalportal.IAMClientSDK
import com.zoho.apptics.common.AppticsUser
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.app
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.ui.dialogs.PortalNameDialogActivity
import com.zoho.workerly.ui.history.HistoryActivity
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.ui.onboarding.OnBoardingScreensActivity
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
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** W6–W7: sign-out from Settings, and forced sign-out (inactive temp; a rejected token whose refresh token is revoked). */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {

    private val sdk get() = IAMClientSDK.getInstance(app)

    /**
     * Each check first advances the main looper by 100 ms of virtual time, so delayed and posted
     * work runs between checks.
     */
    private fun until(done: () -> Boolean) =
        TestSession.until { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** The sign-out opened [screen] (other screens the activity opened meanwhile are passed over); the session is
     *  then gone but the portal kept. */
    private fun assertSignedOutTo(screen: Class<*>, from: Activity) {
        // nextStartedActivity removes one started intent per call and returns null when none are
        // left, which ends the sequence; any stops at the first match.
        assertTrue(until { generateSequence { shadowOf(from).nextStartedActivity }.any { it.component?.className == screen.name } })
        assertFalse(sdk.isUserSignedIn)
        // An empty TEMP_ID shows the temp's id was cleared, while PORTAL_ID keeps its value.
        assertEquals("", "TEMP_ID".readStringFromPref())
        assertEquals("700000001", "PORTAL_ID".readStringFromPref())
    }

    /**
     * Reading responseCode is what sends the POST, which revokes the temp's refresh token at the
     * stub.
     */
    private fun revokeAtTheServer() =
        (URL("http://127.0.0.1:18081/stub/revoke?email=temp@acme.test").openConnection() as HttpURLConnection)
            .apply { requestMethod = "POST" }.responseCode

    @Before
    fun signIn() {
        freshProcess()
        TestSession.signIn()
    }

    /** The work the test left running reaches the main thread here, not while the next test sets up. */
    @After
    fun settle() = TestSession.settle()

    @Test
    fun settingsSignOutClearsTheSessionAndOpensThePortalScreen() {
        val tabs = Robolectric.buildActivity(BottomNavigationActivity::class.java, BottomNavigationActivity.newIntent()).setup().get()
        // Waiting for the user to be set first means the final null check shows that sign-out
        // cleared it, not that it was never set.
        assertTrue(until { AppticsUser.getCurrentUser() != null })  // set by the home screen's load (A3)
        tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_settings
        // Runs the tab switch's posted work before the menu item is clicked.
        shadowOf(getMainLooper()).idle()
        shadowOf(tabs).clickMenuItem(R.id.action_sign_out)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertSignedOutTo(PortalNameDialogActivity::class.java, tabs)
        assertTrue(until { AppticsUser.getCurrentUser() == null })
    }

    private fun inactiveTemp(): Activity {
        val screen = Robolectric.buildActivity(HistoryActivity::class.java, HistoryActivity.newIntent()).setup().get()
        // What the repositories send when the server answers 4101.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("TRIGGER_LOCAL_BROAD_CAST").putExtra("Action", "4101"))
        return screen
    }

    @Test
    fun inactiveTempIsSignedOutWhenTheMinuteRunsOut() {
        val screen = inactiveTemp()
        // After 30 s of virtual time the user must still be signed in.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(sdk.isUserSignedIn)
        // This makes 61 s in all, just past the minute, so the delayed sign-out runs now.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertSignedOutTo(OnBoardingScreensActivity::class.java, screen)
    }

    @Test
    fun inactiveTempIsSignedOutAtOnceWhenForced() {
        // With FORCE_LOG_OUT set to "true", the same broadcast signs out without the minute's
        // wait.
        writeToPref("true", "FORCE_LOG_OUT")
        assertSignedOutTo(OnBoardingScreensActivity::class.java, inactiveTemp())
    }

    @Test
    fun rejectedTokenSignsOutOnlyOnceTheRefreshTokenIsRevoked() {
        val screen = Robolectric.buildActivity(HistoryActivity::class.java, HistoryActivity.newIntent()).setup().get()
        // What the repositories call when the server rejects the OAuth token: the SDK's forced refresh still works.
        app.appOAuthTokenInvalid()
        // A null dialog fails this check, so it waits for a dialog to appear and then be dismissed
        // after the forced refresh.
        assertTrue(until { ShadowDialog.getLatestDialog()?.isShowing == false })
        assertTrue(sdk.isUserSignedIn)
        revokeAtTheServer()
        // Now the refresh itself fails, so this second rejection ends in sign-out.
        app.appOAuthTokenInvalid()
        assertSignedOutTo(PortalNameDialogActivity::class.java, screen)
    }
}
