/*
 * Robolectric tests driving IAMClientSDK against the accounts server at base: sign-in through the
 * login redirect, getting the token again, sign-out once the refresh token is revoked, a token
 * request while the migration flag is set, and clearing the sign-in tables. Before each test init
 * calls freshProcess and sets up the SDK. signIn opens the login URL the SDK launched, takes its
 * redirect and hands it back to handleRedirection, and await polls the callback results while
 * running the main looper's queued work.
 */
package com.zoho.accounts.externalportal

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.room.RoomDatabase
import com.zoho.accounts.externalportal.listeners.CheckAndLogoutCallback
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback
import com.zoho.accounts.externalportal.prefutil.NewSharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.zoho.workerly.TestSession.offMain
import com.zoho.workerly.signin.freshProcess
import java.net.HttpURLConnection
import java.net.URL

/** The sign-in SDK against the sign-in stand-in (stubs/accounts): login redirect, token, refresh and forced sign-out. */
@RunWith(RobolectricTestRunner::class)
class IAMClientSDKTest {

    /**
     * The host comes from the workerly.stubHost system property, read when the test instance is
     * built, so it must be set before then.
     */
    private val base = "http://" + System.getProperty("workerly.stubHost") + ":18081"
    private lateinit var app: Application
    private lateinit var sdk: IAMClientSDK

    @Before
    fun init() {
        freshProcess()
        app = RuntimeEnvironment.getApplication()
        sdk = IAMClientSDK.getInstance(app)
        sdk.init(base, "workerly://", "1000.ACMEWORKERLY0001", "acme-local-secret-0001", "700000001",
            "ZohoWorkerly.modules.ALL", "ZohoWorkerly")
    }

    /**
     * Polls up to 400 times, 25 ms apart (about ten seconds plus looper time), idling the main
     * looper each round so posted callbacks run; returns the first non-null result, or null on
     * timeout.
     */
    private fun <T> await(result: () -> T?): T? {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    /**
     * out[0] gets either the IAMToken or the IAMErrorCodes, so a caller casting the result to
     * IAMToken fails with ClassCastException when the fetch failed.
     */
    private fun tokenCallback(out: Array<Any?>) = object : IAMTokenCallback {
        override fun onTokenFetchInitiated() {}
        override fun onTokenFetchComplete(token: IAMToken) { out[0] = token }
        override fun onTokenFetchFailed(error: IAMErrorCodes) { out[0] = error }
    }

    private fun signIn(): IAMToken {
        val result = arrayOfNulls<Any>(1)
        sdk.presentLoginScreen(app, tokenCallback(result), 0, mapOf<String, Any>())
        // Robolectric records the activity the SDK started; its extra holds the login URL, which
        // is opened directly here.
        val loginUrl = shadowOf(app).nextStartedActivity.getStringExtra("com.zoho.accounts.url")
        val login = URL(loginUrl).openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302 answer's Location header, the redirect back to
        // the app, can be read and delivered as an activity intent.
        login.instanceFollowRedirects = false
        assertEquals(302, login.responseCode)
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(login.getHeaderField("Location")))
        // An activity built with the redirect as its intent returns the result to the SDK the way
        // the browser would.
        sdk.handleRedirection(Robolectric.buildActivity(Activity::class.java, redirect).create().get())
        return await { result[0] } as IAMToken
    }

    @Test
    fun signInStoresTheUserAndItsToken() {
        val token = signIn()
        assertTrue(sdk.isUserSignedIn)
        assertEquals("70000001", sdk.currentUser.ZUID)
        val again = arrayOfNulls<Any>(1)
        sdk.getToken(sdk.currentUser.portalId, sdk.currentUser.ZUID, tokenCallback(again))
        // The second request must yield the same token string as sign-in.
        assertEquals(token.token, (await { again[0] } as IAMToken).token)
    }

    @Test
    fun aRevokedRefreshTokenSignsTheUserOut() {
        signIn()
        val kept = arrayOfNulls<Any>(1)
        val callback = object : CheckAndLogoutCallback {
            override fun logoutUser() { kept[0] = "logout" }
            override fun retainUser(code: IAMErrorCodes) { kept[0] = code }
        }
        sdk.checkAndLogout(sdk.currentUser, callback)
        // Before the revoke, the check keeps the user and reports OK through retainUser.
        assertEquals(IAMErrorCodes.OK, await { kept[0] })

        (URL("$base/stub/revoke?email=temp@acme.test").openConnection() as HttpURLConnection)
            .apply { requestMethod = "POST" }.responseCode
        // Cleared so await waits for the second callback instead of returning the first result at
        // once.
        kept[0] = null
        sdk.checkAndLogout(sdk.currentUser, callback)
        assertEquals("logout", await { kept[0] })
        assertFalse(sdk.isUserSignedIn)
    }

    /** While the user-model migration is still flagged but no placeholder user is left to migrate, a token request
     *  still completes, with the token fetched. */
    @Test
    fun aTokenIsHandedOutWhenNoPlaceholderUserIsLeftToMigrate() {
        val token = signIn()
        // The migration flag is set in the SDK's stored prefs after sign-in, so the token request
        // runs while migration is still flagged.
        NewSharedPref(app).setBooleanIntoStoredPref("migration_3_4", true)
        val again = arrayOfNulls<Any>(1)
        sdk.getToken(sdk.currentUser.portalId, sdk.currentUser.ZUID, tokenCallback(again))
        // The nullable cast makes a timeout fail on the assertion rather than on the cast.
        assertEquals(token.token, (await { again[0] } as IAMToken?)?.token)
    }

    /** Clearing the sign-in database empties PORTAL, USER and IAMOAuthTokens, whose rows refer to one another
     *  (foreign keys are on once the database is open). */
    @Test
    fun clearAllTablesEmptiesTheLinkedPortalUserAndTokenTables() {
        signIn()
        // The SDK's Room database is read by reflection from DBHelper's static mDb field, hence
        // get(null).
        val db = DBHelper::class.java.getDeclaredField("mDb").apply { isAccessible = true }.get(null) as RoomDatabase
        // Counts rows with raw SQL through the open helper; the backquotes let the table names be
        // used as given.
        fun rows(table: String) =
            db.openHelper.writableDatabase.query("SELECT COUNT(*) FROM `$table`").use { it.moveToFirst(); it.getInt(0) }
        val tables = listOf("PORTAL", "USER", "IAMOAuthTokens")
        assertTrue(tables.all { rows(it) > 0 })
        // Run through offMain because Room refuses clearAllTables on the main thread.
        offMain { db.clearAllTables() }
        assertEquals(listOf(0, 0, 0), tables.map(::rows))
    }
}
