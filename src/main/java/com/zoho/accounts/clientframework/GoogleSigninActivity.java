/*
 * Runs a native Google sign-in and passes the resulting ID token to
 * IAMClientSDK.getAuthTokenForNativeGoogle. onCreate builds a GoogleSignInClient requesting email
 * and an ID token for the client ID in the "google client id" extra. onPostCreate starts its
 * sign-in screen with request code 1002, and onActivityResult hands the outcome to
 * handleSignInResult. Every failure goes to the SDK's shared token callback as an error code, and
 * the activity finishes on success or failure.
 */
package com.zoho.accounts.clientframework;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSigninActivity extends Activity {

    GoogleSignInClient mGoogleSignInClient;

    /**
     * getResult throws ApiException when sign-in failed. A cancelled sign-in maps to
     * user_cancelled, and other errors map to the code Util.getErrorCode derives from the message.
     * An account without an ID token is also reported as a failure.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            String idToken=account.getIdToken();
            if(idToken!=null){
                IAMClientSDK.getInstance(this).getAuthTokenForNativeGoogle(idToken);
                finish();
            }
            else{
                String failure="Could not able to get the token";
                Log.e(failure);
                throwFailure(failure);
            }
        } catch (ApiException e) {
            if(GoogleSignInStatusCodes.SIGN_IN_CANCELLED==e.getStatusCode()){
                throwFailure(IAMErrorCodes.user_cancelled);
            }
            else{
                String failure="signInResult:failed code=" + e.getMessage();
                Log.e(failure);
                throwFailure(failure);
            }
        }
        catch (Exception e){
            String failure="signInResult:failed code=" + e.getMessage();
            Log.e(failure);
            throwFailure(failure);
        }
    }

    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, 1002);
    }

    /**
     * IAMClientSDK.getTokenCallback must return non-null here and in onActivityResult, where it is
     * dereferenced directly.
     */
    private void throwFailure(IAMErrorCodes errorCode){
        IAMClientSDK.getTokenCallback().onTokenFetchFailed(errorCode);
        finish();
    }

    private void throwFailure(String error){
        throwFailure(Util.getErrorCode(error));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IAMTokenCallback callback=IAMClientSDK.getTokenCallback();
        // onTokenFetchInitiated fires for every result, before success or failure is known.
        callback.onTokenFetchInitiated();
        if (requestCode == 1002) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        } else{
            String failure="Request code failed";
            Log.e(failure);
            throwFailure(failure);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent=getIntent();
        String clientID=intent.getStringExtra("google client id");
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(clientID)
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has built the client; a recreated activity receives the pending result instead.
        if (savedInstanceState == null) {
            signIn();
        }
    }

}
