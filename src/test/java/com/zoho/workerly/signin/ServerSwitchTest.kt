/*
 * Tests the developer server switch, opened by ten taps on the portal screen's subtitle or fifteen
 * taps on the Settings version text. A code dialog comes first. A wrong code shows an
 * invalid-entry toast and no list, while the accepted code offers a server list or a field for
 * typing a server. Each switch is checked through the preferences the app writes: ServerName,
 * WhichZoho and WORKERLY_BASE_URL. A switch from Settings also signs the user out and returns to
 * the portal screen.
 */
package com.zoho.workerly.signin

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.accounts.externalportal.IAMClientSDK
import com.zoho.workerly.AppStart
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.app
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.remote.WorkerlyAPIEndPoints
import com.zoho.workerly.ui.dialogs.PortalNameDialogActivity
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** W3: the developer server switch, from the portal screen (ten taps on its subtitle) and Settings (the version). */
@RunWith(RobolectricTestRunner::class)
class ServerSwitchTest {

    /**
     * Each test starts from a reset process; only the Settings test signs in.
     */
    @Before
    fun start() = freshProcess()

    /**
     * Always the latest dialog shown, so it follows the flow from the code dialog to the server
     * dialog.
     */
    private val dialog get() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Answers "Are you a developer?" with [code]. */
    private fun developerCode(code: String) {
        // Depth-first search of the view tree that returns the first EditText found, or null if
        // there is none.
        fun editText(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }
        editText(dialog.window!!.decorView)!!.setText(code)
        // Idling runs whatever the OK click posted, such as showing the next dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
    }

    /** Picks [server] in the server list. The build points every server at the stand-ins (-Dworkerly.stubHost); for
     *  this pick the app builds its endpoints as on a phone. */
    private fun pick(server: String) {
        val list = dialog.listView
        // single throws unless exactly one entry equals server, so a renamed or repeated entry
        // fails here.
        val position = (0 until list.adapter.count).single { list.adapter.getItem(it) == server }
        asOnAPhone { list.performItemClick(null, position, position.toLong()) }
    }

    /**
     * The property is cleared only while choose runs, so the endpoints it builds use the real
     * host. finally restores the property and rebuilds the endpoints, so later requests reach the
     * test server again even if choose throws.
     */
    private fun asOnAPhone(choose: () -> Unit) {
        val stubHost = System.clearProperty("workerly.stubHost")
        try {
            choose()
        } finally {
            System.setProperty("workerly.stubHost", stubHost)
            WorkerlyAPIEndPoints.constructServerEndPoints()
        }
    }

    @Test
    fun tenTapsOnThePortalScreenSwitchTheServerAndRebuildTheEndpoints() {
        val subtitle = AppStart.launch().get().findViewById<View>(R.id.portal_subtitlee)
        repeat(10) { subtitle.performClick() }
        developerCode("1234")
        // The wrong code shows the invalid-entry toast, and the latest dialog has no server list.
        assertEquals(app.getString(R.string.invalid_entry), ShadowToast.getTextOfLatestToast())
        assertEquals(null, dialog.listView)

        repeat(10) { subtitle.performClick() }
        developerCode("AzBzCz")
        pick("preworkerly.zoho.*")
        // The picked entry is stored as two separate parts, server name and which zoho.
        assertEquals("preworkerly" to "zoho", "ServerName".readStringFromPref() to "WhichZoho".readStringFromPref())
        // The stored base URL joins both parts with the .com suffix, because it was built while
        // the test host was cleared.
        assertEquals("https://preworkerly.zoho.com/workerly/", "WORKERLY_BASE_URL".readStringFromPref())
    }

    /** A typed server name joins the server the list shows (.zoho first); OK shows only once a name is typed (a blank
     *  field would switch to the default server). */
    @Test
    fun aServerTypedOnThePortalScreenSwitchesTheEndpoints() {
        val subtitle = AppStart.launch().get().findViewById<View>(R.id.portal_subtitlee)
        repeat(10) { subtitle.performClick() }
        developerCode("AzBzCz")
        val ok = dialog.findViewById<View>(R.id.button)!!
        val field = dialog.findViewById<EditText>(R.id.eText)!!
        // OK stays hidden while the field is empty or blank, so a blank entry cannot be confirmed.
        assertFalse(ok.isShown)
        // The padding spaces must be trimmed before storing, as the assertion below expects the
        // bare name.
        field.setText(" workerlylabs ")
        assertTrue(ok.isShown)
        field.setText("  ")
        assertFalse(ok.isShown)
        field.setText(" workerlylabs ")
        // Advances the clock so the button's click throttle lets the next click through.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))  // the button's click throttle
        asOnAPhone { ok.performClick() }
        assertEquals("workerlylabs" to "zoho", "ServerName".readStringFromPref() to "WhichZoho".readStringFromPref())
        assertEquals("https://workerlylabs.zoho.com/workerly/", "WORKERLY_BASE_URL".readStringFromPref())
    }

    @Test
    fun theSettingsVersionSwitchesTheServerAndSignsOut() {
        TestSession.signIn()
        val tabs = Robolectric.buildActivity(BottomNavigationActivity::class.java, BottomNavigationActivity.newIntent()).setup().get()
        tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_settings
        shadowOf(getMainLooper()).idle()
        val version = tabs.findViewById<TextView>(R.id.app_version_name_txt_view)
        // Fifteen taps on the version text open the same code dialog from Settings.
        repeat(15) { version.performClick() }
        developerCode("AzBzCz")
        pick("workerlylabs.zoho.*")
        // Sign-out finishes asynchronously. Each retry moves the clock 100 ms and drains the
        // started activities, and the wait passes once PortalNameDialogActivity has been started.
        assertTrue(TestSession.until {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            generateSequence { shadowOf(tabs).nextStartedActivity }.any { it.component?.className == PortalNameDialogActivity::class.java.name }
        })
        assertFalse(IAMClientSDK.getInstance(app).isUserSignedIn)
        assertEquals("workerlylabs" to "zoho", "ServerName".readStringFromPref() to "WhichZoho".readStringFromPref())
    }
}
