/*
 * Covers onboarding sign-in and the portalLogin deep link against the local servers, with
 * PushToken in place of FirebaseMessaging so push registration gets a fixed token. The onboarding
 * test follows the whole chain: skip, the SDK's login page, its redirect fed back through
 * DeepDialogActivity, the update prompt put off, and then the tabs. The link tests check that a
 * link stores the portal and region, and that a link for another portal signs the current user out
 * once that is confirmed.
 */
package com.zoho.workerly.signin

import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zoho.accounts.externalportal.IAMClientSDK
import com.zoho.apptics.common.AppticsUser
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.ui.deeplinkactivity.DeepDialogActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** W4–W5: onboarding sign-in to the tabs, and the workerly://portalLogin deep link, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PushToken::class])
class SignInTest {

    /**
     * A getter, so each read asks the SDK again rather than holding an instance that freshProcess
     * has cleared.
     */
    private val sdk get() = IAMClientSDK.getInstance(TestSession.app)

    /** Like TestSession.until, with the main looper's clock moving on (the onboarding waits a second twice). */
    private fun until(done: () -> Boolean) =
        TestSession.until { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    @Before
    fun start() = freshProcess()

    /** The work the test left running reaches the main thread here, not while the next test sets up. */
    @After
    fun settle() = TestSession.settle()

    /**
     * Pops the next started activity, so each call consumes one; returns null when nothing was
     * started.
     */
    private fun started(from: android.app.Activity): String? = shadowOf(from).nextStartedActivity?.component?.className

    @Test
    fun onboardingSignsInRegistersForPushAndOpensTheTabs() {
        // The region, portal and group ids that onboarding reads from preferences.
        writeToPref("com", "USER_BD"); writeToPref("700000001", "PORTAL_ID"); writeToPref("700000011", "ZG_ID")
        val onboarding = Robolectric.buildActivity(OnBoardingScreensActivity::class.java,
            OnBoardingScreensActivity.newIntent()).setup().get()
        // Moves the clock one second, the first of onboarding's waits, before skip is pressed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        onboarding.findViewById<View>(R.id.skip_btn).performClick()
        // getInitialPortalConf → SDK init → presentLoginScreen opens the sign-in page; the page redirects to workerly://
        assertTrue(until { shadowOf(onboarding).peekNextStartedActivity() != null })
        // The sign-in page's URL comes in the SDK's intent extra, and the test fetches it directly
        // instead of showing a browser.
        val login = URL(shadowOf(onboarding).nextStartedActivity.getStringExtra("com.zoho.accounts.url"))
            .openConnection() as HttpURLConnection
        login.instanceFollowRedirects = false
        Robolectric.buildActivity(DeepDialogActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(login.getHeaderField("Location")))).setup()
        // Token → getTempDetailsForMobile → the update prompt (A9), put off → push registration → the tabs.
        assertTrue(until { onboarding.supportFragmentManager.findFragmentByTag("appUpdateAlert") != null })
        (onboarding.supportFragmentManager.findFragmentByTag("appUpdateAlert") as DialogFragment)
            .dialog!!.findViewById<View>(R.id.remind_later).performClick()
        // peek leaves the intent queued, so started() below can pop and check it.
        assertTrue(until { shadowOf(onboarding).peekNextStartedActivity() != null })
        assertEquals(BottomNavigationActivity::class.java.name, started(onboarding))
        assertTrue(sdk.isUserSignedIn)
        assertEquals("700000101", "TEMP_ID".readStringFromPref())
        assertEquals(PushToken.TOKEN, "FCM_TOKEN".readStringFromPref())
        // Only the ins_ prefix of the stored insid is checked.
        assertTrue("insid".readStringFromPref().startsWith("ins_"))
        // A3: the Apptics user is the temp's mobile number.
        assertTrue(until { AppticsUser.getCurrentUser() == "TEMP_MOBILE_NO".readStringFromPref() })
    }

    /**
     * The dc parameter carries the region; the link test expects eu to be stored under USER_BD.
     */
    private fun portalLink(portalId: String, zgId: String) = Intent(Intent.ACTION_VIEW,
        Uri.parse("workerly://portalLogin?zgid=$zgId&portalid=$portalId&dc=accounts.zoho.eu"))

    @Test
    fun portalLinkStoresThePortalAndOpensOnboarding() {
        val link = Robolectric.buildActivity(DeepDialogActivity::class.java, portalLink("700000001", "700000011")).setup().get()
        assertEquals(OnBoardingScreensActivity::class.java.name, started(link))
        assertEquals("700000001", "PORTAL_ID".readStringFromPref())
        assertEquals("eu", "USER_BD".readStringFromPref())
    }

    @Test
    fun portalLinkForAnotherPortalSignsTheCurrentUserOutFirst() {
        TestSession.signIn()
        val link = Robolectric.buildActivity(DeepDialogActivity::class.java, portalLink("700000009", "700000019")).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The sign-out confirmed above runs asynchronously, so the test waits until the next
        // activity has been started.
        assertTrue(until { shadowOf(link).peekNextStartedActivity() != null })
        assertEquals(OnBoardingScreensActivity::class.java.name, started(link))
        assertFalse(sdk.isUserSignedIn)
        assertEquals("700000009", "PORTAL_ID".readStringFromPref())
        // An empty TEMP_ID shows that the previous user's data was cleared along with the
        // sign-out.
        assertEquals("", "TEMP_ID".readStringFromPref())
    }
}
