/*
 * Checks that the privacy screen shows the Apptics consent widget, and that its policy link opens
 * WebActivity on the page for the region stored under USER_BD. The page then finishes once it is
 * left.
 */
package com.zoho.workerly.settings

import android.view.View
import android.webkit.WebView
import com.zoho.apptics.ui.AppticsWidget
import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.privacy.PrivacyActivity
import com.zoho.workerly.ui.webactivity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** W44: the privacy screen (PrivacyActivity) with the Apptics consent widget, and the policy page it opens. */
@RunWith(RobolectricTestRunner::class)
class PrivacyScreenTest {

    /** The policy page follows the region the portal screen stored, and leaving it closes it. */
    @Test
    fun thePrivacyScreenOpensThePolicyPageOfTheRegion() {
        freshProcess()
        // The region code stored here must show up in the host of the URL the page loads.
        writeToPref("jp", "USER_BD")
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, PrivacyActivity.newIntent()).setup().get()
        assertTrue(privacy.findViewById<View>(R.id.apptics_widget).let { it is AppticsWidget && it.isShown })
        click(privacy.findViewById(R.id.privacy_policy_txt_view))
        // The click only records the intent; building WebActivity from it runs the page as the app
        // would.
        val page = Robolectric.buildActivity(WebActivity::class.java, shadowOf(privacy).nextStartedActivity).setup()
        assertEquals("https://policies.jp.example/privacy.html",
            shadowOf(page.get().findViewById<WebView>(R.id.privacy_policy_wv)).lastLoadedUrl)
        assertFalse(page.get().isFinishing)
        // Pausing and stopping, with no explicit finish call, must leave the page finishing, so it
        // closes itself once left.
        page.pause().stop()
        assertTrue(page.get().isFinishing)
    }
}
