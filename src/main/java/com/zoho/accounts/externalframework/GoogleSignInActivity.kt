/*
 * Runs a Google sign-in that asks for the user's email and an ID token for a client id passed in
 * the launching intent. It then hands that token to IAMClientSDK, or reports an error code through
 * the SDK's token callback. onCreate builds the sign-in client, onPostCreate signs out any cached
 * Google account and launches the sign-in intent, and onActivityResult turns the returned task
 * into a token hand-off or a failure code. Each path through handleSignInResult ends the activity
 * with finish().
 */
package com.zoho.accounts.externalframework

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

class GoogleSignInActivity : Activity() {
    lateinit var mGoogleSignInClient: GoogleSignInClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must put the client id under the extra key "google client id"; the !! below
        // throws if it is missing.
        val GOOGLE_CLIENT_ID = intent.getStringExtra("google client id")
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(GOOGLE_CLIENT_ID!!)
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Sign-in starts here, after onCreate, so mGoogleSignInClient is already built when signIn
        // reads it.
        doSignInSignOut()
    }

    private fun doSignInSignOut() {
        val account = GoogleSignIn.getLastSignedInAccount(this)
        // A cached account is signed out before the sign-in intent is launched, so the flow always
        // goes through the sign-in intent again.
        return if (account == null) {
            signIn()
        } else {
            doGoogleSignOut()
        }
    }

    private fun doGoogleSignOut() {
        mGoogleSignInClient.signOut()
        signIn()
    }

    private fun signIn() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The callback is told a fetch has started before the request code is checked, so this
        // happens for matching and non-matching codes alike.
        IAMClientSDK.getTokenCallback()!!.onTokenFetchInitiated()
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {
            throwFailure(IAMErrorCodes.google_sign_in_request_code_failed)
        }
    }

    private fun throwFailure(e: Throwable?) {
        // Whatever Throwable is passed, the code reported is the one Util.getErrorCode derives
        // from the description of google_sign_in_failed.
        val code = Util.getErrorCode(IAMErrorCodes.google_sign_in_failed.description)
        throwFailure(code)
    }

    private fun throwFailure(code: IAMErrorCodes?) {
        val tokenCallback = IAMClientSDK.getTokenCallback()
        // When no callback is registered the failure goes unreported, but the activity still
        // finishes.
        if (null != tokenCallback) {
            tokenCallback.onTokenFetchFailed(code)
        }
        finish()
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // The value read here is the account's idToken, the one asked for by requestIdToken in
            // onCreate.
            val serverAuthCode = completedTask.getResult(ApiException::class.java).idToken
            if (null != serverAuthCode) {
                // The SDK carries on the token exchange from here, so this activity can close at
                // once.
                IAMClientSDK.getInstance(this).getAuthTokenForNativeGoogle(serverAuthCode)
                finish()
            } else {
                throwFailure(IAMErrorCodes.google_sign_in_authCode_failed)
            }
        } catch (e: ApiException) {
            // 7: network error, 12501: sign-in cancelled by the user
            if (7 == e.statusCode) {
                throwFailure(IAMErrorCodes.NETWORK_ERROR)
            } else if (12501 == e.statusCode) {
                throwFailure(IAMErrorCodes.user_cancelled)
            } else {
                // Any other status code falls back to the generic failure code.
                throwFailure(e)
            }
        } catch (e: Exception) {
            throwFailure(e)
        }
    }

    companion object {
        /**
         * Matches the sign-in result in onActivityResult to the intent started by signIn.
         */
        private const val RC_SIGN_IN = 1002
    }
}
