package com.zoho.workerly.signin

import android.os.Looper.getMainLooper
import androidx.room.RoomDatabase
import com.zoho.accounts.externalportal.DBHelper
import com.zoho.accounts.externalportal.IAMClientSDK
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.app
import com.zoho.workerly.TestSession.offMain
import com.zoho.workerly.ui.dialogs.PortalNameDialogActivity
import com.zoho.workerly.ui.history.HistoryActivity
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
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * W7: the access token OAuthTokenInterceptor puts on an API call is refreshed once it has expired; a refresh token
 * the server no longer knows signs the user out. The hour is passed on both sides: the stand-in expires the token and
 * the SDK's stored expiry (epoch ms, which it compares with the device clock) is set in the past.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    private fun accounts(path: String, method: String = "POST") =
        (URL("http://127.0.0.1:18081/stub/$path").openConnection() as HttpURLConnection).apply { requestMethod = method }

    /** The temp's access tokens the sign-in stand-in still accepts. */
    private fun liveTokens(): Int {
        val tokens = JSONObject(accounts("state", "GET").inputStream.reader().readText()).getJSONArray("access_tokens")
        val zuid = IAMClientSDK.getInstance(app).currentUser.ZUID
        return (0 until tokens.length()).map { tokens.getJSONObject(it) }
            .count { it.getString("zuid") == zuid && it.getInt("expires_in_sec") > 0 }
    }

    private fun anHourLater() {
        accounts("expire?email=temp@acme.test").responseCode
        val db = DBHelper::class.java.getDeclaredField("mDb").apply { isAccessible = true }.get(null) as RoomDatabase
        db.openHelper.writableDatabase.execSQL("UPDATE IAMOAuthTokens SET expiry = 1")
    }

    @Before
    fun signIn() {
        freshProcess()
        TestSession.signIn()
    }

    /** The work the test left running reaches the main thread here, not while the next test sets up. */
    @After
    fun settle() = TestSession.settle()

    @Test
    fun anExpiredTokenIsRefreshedForTheCall() {
        anHourLater()
        assertEquals(0, liveTokens())
        assertEquals("700000101", offMain { app.api.getTempDetailsForMobile().blockingFirst() }.tempId)
        assertTrue(liveTokens() > 0)
    }

    @Test
    fun anExpiredTokenWithARevokedRefreshTokenSignsTheUserOut() {
        val screen = Robolectric.buildActivity(HistoryActivity::class.java, HistoryActivity.newIntent()).setup().get()
        accounts("revoke?email=temp@acme.test").responseCode
        anHourLater()
        assertTrue(runCatching { offMain { app.api.getTempDetailsForMobile().blockingFirst() } }.isFailure)
        assertTrue(TestSession.until {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            generateSequence { shadowOf(screen).nextStartedActivity }.any { it.component?.className == PortalNameDialogActivity::class.java.name }
        })
        assertFalse(IAMClientSDK.getInstance(app).isUserSignedIn)
    }
}
