/*
 * Runs Google Sign-In in a short-lived activity and passes the resulting ID token to the SDK.
 * onCreate builds a sign-in client that asks for email and an ID token for the client id found in
 * the launching intent's "google client id" extra. onPostCreate launches the sign-in screen with
 * request code 1002. onActivityResult signals that the token fetch has started, then
 * handleSignInResult either hands the token to IAMClientSDK.getAuthTokenForNativeGoogle or reports
 * a failure through the SDK's token callback. Both the success and failure paths finish the
 * activity.
 */
package com.zoho.accounts.externalframework;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSigninActivitys extends Activity {

    /**
     * Built in onCreate and read by signIn, which runs later from onPostCreate, so it is set
     * before use.
     */
    GoogleSignInClient mGoogleSignInClient;

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult(ApiException.class) rethrows the task's failure as an ApiException, so its
            // status code can be checked below.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            String idToken = account.getIdToken();
            // An account can still come back without an ID token; that case is reported as a
            // failure instead of being passed on.
            if (idToken != null) {
                IAMClientSDK.getInstance(this).getAuthTokenForNativeGoogle(idToken);
                finish();
            } else {
                Log.e("Could not able to get the token");
                throwFailure("Could not able to get the token");
            }
        } catch (ApiException e) {
            // A user backing out gets the dedicated user_cancelled code rather than a code derived
            // from a message.
            if (GoogleSignInStatusCodes.SIGN_IN_CANCELLED == e.getStatusCode()) {
                throwFailure(IAMErrorCodes.user_cancelled);
            } else {
                Log.e("signInResult:failed code=" + e.getMessage());
                throwFailure("signInResult:failed code=" + e.getMessage());
            }
        } catch (Exception e) {
            Log.e("signInResult:failed code=" + e.getMessage());
            throwFailure("signInResult:failed code=" + e.getMessage());
        }
    }

    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The request code must match the check in onActivityResult, or the result is reported as
        // a failure.
        startActivityForResult(signInIntent, 1002);
    }

    private void throwFailure(IAMErrorCodes userCancelled) {
        IAMClientSDK.getTokenCallback().onTokenFetchFailed(userCancelled);
        finish();
    }

    private void throwFailure(String message) {
        // The message is turned into an IAMErrorCodes value by Util.getErrorCode before it is
        // reported.
        throwFailure(Util.getErrorCode(message));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fetch is signalled as started before the request code is checked, so the callback
        // sees it on the failure path too.
        IAMClientSDK.getTokenCallback().onTokenFetchInitiated();
        if (requestCode == 1002) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        } else {
            Log.e("Request code failed");
            throwFailure("Request code failed");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String gid = getIntent().getStringExtra("google client id");
        GoogleSignInOptions gso =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestIdToken(gid)
                        .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        signIn();
    }
}
