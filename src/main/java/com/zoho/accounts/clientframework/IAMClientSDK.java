package com.zoho.accounts.clientframework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.zoho.accounts.clientframework.prefutil.NewSharedPref;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * This is singleton class.
 * <p>
 * This class contains,
 * <ol>
 *     <li>Fetching the refresh token from the IAM token URL and storing it.</li>
 *     <li>Initiating revoke on IAM.</li>
 *     <li>Using "setters" (or {@see init()}) for organisation information is compulsory for this SDK to work.</li>
 *     <li>Initiates user login using {@see presentLoginScreen()}</li>
 *     <li>Refresh can be initiated using {@see getToken()}</li>
 *     <li>Success token will be send back using {@see IAMTokenCallback}</li>
 * </ol>
 */
public class IAMClientSDK {

    /**
     * <p>
     * Callback for signing out user.
     *Subclasses needs to implement this.
     */
    public interface OnLogoutListener {
        public void onLogoutFailed();

        public void onLogoutSuccess();
    }

    /**
     * Single shared instance, created lazily by getInstance and never reset. The setters that
     * write through mInstance and those that write through this therefore reach the same object.
     */
    private static IAMClientSDK mInstance;
    private String accountsPortalBaseUrl;
    private String portalID;
    private String clientID;
    private String clientSecret;
    private String scopes;
    private Boolean shouldShowNewSignIn = false;

    static private ChromeTabActivity chromeTabActivity;
    private Context mContext;

    private String redirUrl;

    /**
     * State value sent with the last login URL. handleRedirection accepts a redirect only when its
     * state equals this value.
     */
    private String authState;

    private IAMClientSDK(Context context) {
        mContext = context;
    }

    /**
     * Sends callback to the caller indicating failure of refresh token or success of refresh token.
     * On success the token JSON is stored for the current portal.
     *
     * @param response
     * @param tokenCallback
     */
    private void checkJsonAndLoginCallback(NetworkingUtil.Response response, IAMTokenCallback tokenCallback) {
        // A null response makes getResponse throw NullPointerException, which the generic catch
        // turns into general_error.
        try {
            JSONObject jsonObject = new JSONObject(response.getResponse());
            // Both tokens must be present; an access token alone is treated as a failure.
            if (jsonObject.has("access_token") && jsonObject.has("refresh_token")) {
                // IAMOAuth2Token reads expires_in back as validUpto and compares it with
                // System.currentTimeMillis(), so the stored value must be an absolute time in
                // millis.
                jsonObject.put("expires_in", AccountsHandler.calculateExpiry(jsonObject.getLong("expires_in"), true));
                // Scopes come from the current SDK configuration, not from the server response.
                jsonObject.put("scopes", getScopes());
                IAMOAuth2Token token = new IAMOAuth2Token(jsonObject.toString());
                NewSharedPref sharedpref = new NewSharedPref(mContext);
                // Key is the prefix plus the portal ID. flush clears every key with this prefix.
                sharedpref.setIntoStoredPref("com.zoho.accounts.data." + getPortalID(), jsonObject.toString());
                if (tokenCallback != null)
                    tokenCallback.onTokenFetchComplete(new IAMToken(token.getAuthToken(), token.getMillisRemaining()));
            } else {
                IAMErrorCodes error;
                if (jsonObject.has("error")) {
                    error = Util.getErrorCode(jsonObject.getString("error"));
                } else
                    error = IAMErrorCodes.general_error;

                if (tokenCallback != null)
                    tokenCallback.onTokenFetchFailed(error);
            }
        } catch (JSONException e) {
            // Resolves to general_error unless the exception message equals an enum name, ignoring
            // case.
            if (tokenCallback != null)
                tokenCallback.onTokenFetchFailed(Util.getErrorCode(e.getMessage()));
        } catch (Exception e) {
            if (tokenCallback != null)
                tokenCallback.onTokenFetchFailed(IAMErrorCodes.general_error);
        }
    }

    /**
     * Fetch refresh token by passing client ID, client secret, redirect URL and code
     * fetched from IAM account servers.
     * @param code
     * @param clientID
     * @param clientSecret
     * @param redirUrl
     */
    private void fetchOauthAndLogin(final String code, final String clientID, final String clientSecret, final String redirUrl) {
        // Uses the URL-encoded portal ID from getPortalID, not the raw field.
        String portalID = getInstance(mContext).getPortalID();
        fetchOauthAndLoginForPortalID(code, clientID, clientSecret, redirUrl, portalID);
    }

    /**
     * Fetch refresh token by passing client ID, client secret, redirect URL and code
     * fetched from IAM account servers.
     * @param code
     * @param clientID
     * @param clientSecret
     * @param redirUrl
     * @param portalID
     */
    private void fetchOauthAndLoginForPortalID(final String code, final String clientID, final String clientSecret, final String redirUrl, final String portalID) {

        AsyncTask<String, Void, NetworkingUtil.Response> asyncGetOauth = new AsyncTask<String, Void, NetworkingUtil.Response>() {

            @Override
            protected NetworkingUtil.Response doInBackground(String... voids) {
                // Values are joined raw. Util.encodeParams splits on "&" and "=" before encoding,
                // so no value may contain either character.
                String postData = "client_id=" + clientID +
                        "&redirect_uri=" + redirUrl +
                        "&client_secret=" + clientSecret
                        + "&code=" + code
                        + "&grant_type=authorization_code";
                NetworkingUtil.Response response = NetworkingUtil.connectToPOSTData(URLUtil.getIAMOAuthTokenURLForPortalID(mContext, portalID), postData);
                return response;
            }

            @Override
            protected void onPostExecute(NetworkingUtil.Response response) {
                super.onPostExecute(response);
                // Reports to the static callback last set by presentLoginScreen. onPostExecute
                // runs on the main thread.
                checkJsonAndLoginCallback(response, tokenCallback);
            }
        };
        asyncGetOauth.execute();
    }

    /**
     * Get instance of this class.
     * If the instance is null method {@link IAMClientSDK#IAMClientSDK(android.content.Context)} will be called.
     *
     * @param context
     * @return
     */
    public static IAMClientSDK getInstance(Context context) {
        // Not synchronized. Every later call replaces the held context with the one passed in.
        if (mInstance == null) {
            mInstance = new IAMClientSDK(context);
        } else mInstance.setContext(context);
        return mInstance;
    }

    public static IAMTokenCallback getTokenCallback() {
        return tokenCallback;
    }

    /**
     * Revoke the refresh token and clear the stored token on success. The google account is
     * signed out too when a client ID is given.
     *
     * @param activity
     * @param clientID
     * @param portalID
     * @param listener
     */
    private void revokeForPortalID(Activity activity, String clientID, String portalID, OnLogoutListener listener) {
        NewSharedPref sharedpref = new NewSharedPref(mContext);
        // Sign-in is checked for the configured portal, while the token below is read for the
        // portalID argument.
        if (isUserSignedIn()) {
            IAMOAuth2Token token = new IAMOAuth2Token(sharedpref.getFromStoredPref("com.zoho.accounts.data." + portalID));
            AsyncTask<String, Void, String> revoke_task = new AsyncTask<String, Void, String>() {
                @Override
                protected String doInBackground(String... token) {
                    String response;
                    try {
                        String refreshToken = token[0];
                        String url = URLUtil.getIAMRevokeURLForPortalID(mContext, portalID);
                        response = NetworkingUtil.connectToGETData(url,
                                "token=" + refreshToken, null)
                                .getResponse();
                    } catch (Exception e) {
                        // Any exception, including a null response, becomes null and is reported
                        // as a logout failure.
                        response = null;
                    }
                    return response;
                }

                @Override
                protected void onPostExecute(String result) {
                    super.onPostExecute(result);
                    // Any non-null body counts as success, whatever its content. NetworkingUtil
                    // also returns error-stream bodies.
                    if (result != null) {
                        // With a client ID the listener fires after Google sign-out; without one
                        // it fires at once.
                        if (clientID != null) {
                            revokeGoogleAccount(activity, clientID, listener);
                        } else {
                            if (listener!=null)
                                listener.onLogoutSuccess();
                        }
                        // In the no-client-ID path this runs after onLogoutSuccess, so the
                        // listener still finds the token stored.
                        sharedpref.setIntoStoredPref("com.zoho.accounts.data." + portalID, null);
                    } else {
                        if (listener!=null)
                            listener.onLogoutFailed();
                    }
                }
            };
            // The refresh token reaches doInBackground as token[0].
            revoke_task.execute(token.getRefreshToken());
        } else {
            Log.e("No user to revoke");
            if (listener!=null)
                listener.onLogoutFailed();
        }
    }

    /**
     * Signs out the logged in google account.
     *
     * @param activity
     * @param clientID
     * @param listener
     */
    private void revokeGoogleAccount(Activity activity, String clientID, final OnLogoutListener listener) {

        // Configure sign-in to request the user's ID, email address, and basic profile. ID and
        // basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestIdToken(clientID)
                .build();

// Build a GoogleSignInClient with the options specified by gso.
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);

        // onComplete fires whether sign-out succeeded or not, so the listener only ever gets
        // onLogoutSuccess here.
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(activity, new OnCompleteListener() {
                    @Override
                    public void onComplete(Task task) {
                        if (listener!=null)
                            listener.onLogoutSuccess();
                    }
                });
    }

    static void setChromeTabActivity(ChromeTabActivity chromeTabActivity) {
        IAMClientSDK.chromeTabActivity = chromeTabActivity;
    }

    /**
     * Sets SDK Android context.
     *
     * @param mContext
     */
    private void setContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Sets all organisation information to null and clears the stored tokens.
     */
    public void flush() {
        // accountsPortalBaseUrl and redirUrl are left as they are.
        setClientID(null);
        setClientSecret(null);
        setPortalID(null);
        setScopes(null);
        NewSharedPref sharedpref = new NewSharedPref(mContext);
        // Partial key: removes the stored token of every portal, not just the current one.
        sharedpref.setIntoStoredPrefWithPartialKey("com.zoho.accounts.data", null);
    }

    /**
     * Gets the accounts server base URL.
     *
     * @return
     */
    public String getAccountsPortalBaseUrl() {
        return accountsPortalBaseUrl;
    }

    /**
     * For native google signin, exchanges the given token for an OAuth token.
     * @param jwtToken
     */
    void getAuthTokenForNativeGoogle(final String jwtToken) {
        // Unlike the login flow, the callback here is invoked from doInBackground, on the
        // background thread.
        AsyncTask<String, Void, Void> nativeTask = new AsyncTask<String, Void, Void>() {

            @Override
            protected Void doInBackground(String... strings) {
                Map<String, String> headerParams = new HashMap<>();
                try {
                    headerParams.put("authorization", "Bearer " + jwtToken);

                    // Uses the raw fields. NetworkingUtil encodes each value once.
                    String postData = "grant_type=native_mobile_token&client_id=" + clientID +
                            "&redirect_uri=" + redirUrl +
                            "&client_secret=" + clientSecret
                            + "&scope=" + scopes;
                    NetworkingUtil.Response response = NetworkingUtil.connectToPOSTData(URLUtil.getIAMOGoogleNativeSigninURL(mContext), postData, headerParams);
                    checkJsonAndLoginCallback(response, tokenCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(e.getMessage());
                    if (tokenCallback != null)
                        tokenCallback.onTokenFetchFailed(Util.getErrorCode(e.getMessage()));
                }
                return null;
            }
        };
        nativeTask.execute();
    }

    /**
     * Get client ID from memory.
     *
     * @return
     */
    public String getClientID() {
        // Returned URL-encoded; null in gives null out.
        return Util.encode(mInstance.clientID);
    }

    /**
     * Gets the client secret from memory.
     *
     * @return
     */
    public String getClientSecret() {
        return Util.encode(clientSecret);
    }

    public Boolean getIsCustomWebView(Boolean defaultValue) {
        NewSharedPref sharedPref = new NewSharedPref(mContext);
        return sharedPref.getBooleanFromStoredPref("is_custom_web_view", defaultValue);
    }

    /**
     * Gets the organisation variable from memory.
     *
     * @return
     */
    public String getPortalID() {
        // URL-encoded. This form is used in URLs and in storage keys.
        return Util.encode(mInstance.portalID);
    }

    /**
     * Gets the redirect URL from memory.
     *
     * @return
     */
    public String getRedirUrl() {
        return redirUrl;
    }

    public String getScopes() {
        return mInstance.scopes;
    }

    public Boolean getShowNewSignIn() {
        return shouldShowNewSignIn;
    }

    /**
     * Static and replaced on each presentLoginScreen. Redirection and native sign-in report to the
     * last one set.
     */
    private static IAMTokenCallback tokenCallback;

    /**
     * Method to refresh user OAuth access token.
     *
     * @param tokenCallback
     */
    public void getToken(IAMTokenCallback tokenCallback) {
        // The callback goes only to AccountsHandler; the static field is not touched.
        AccountsHandler accountsHandler = new AccountsHandler(mContext);
        accountsHandler.getAuthToken(tokenCallback, false, false);
    }

    /**
     * Initialize IAM Client SDK with the organisation information and needed oauth scopes.
     * @param accountsBaseUrl
     * @param redirUrl
     * @param clientID
     * @param clientSecret
     * @param portalID
     * @param scopes
     */
    public void init(String accountsBaseUrl, String redirUrl, String clientID, String clientSecret, String portalID, String scopes) {
        setAccountsPortalBaseUrl(accountsBaseUrl);
        setRedirUrl(redirUrl);
        setClientID(clientID);
        setClientSecret(clientSecret);
        setPortalID(portalID);
        setScopes(scopes);

        // Runs after every setter, so migration sees the new configuration.
        NewSharedPref sharedPref = new NewSharedPref(mContext);
        sharedPref.migrateToMultiPortalIfNeeded();
    }

    /**
     * Redirection method for grabbing auth code after login. Called by {@link com.zoho.accounts.clientframework.ChromeTabActivity}
     *
     * @param activity
     */
    public void handleRedirection(Activity activity) {
        // Sent before the intent is checked. A missing intent or missing data yields
        // onTokenFetchInitiated with no later result callback.
        if (tokenCallback != null)
            tokenCallback.onTokenFetchInitiated();
        Intent intent = activity.getIntent();
        if (intent != null && intent.getData() != null) {
            Uri dataUriInfo = intent.getData();
            Log.e(String.valueOf(dataUriInfo.getPath()));
            String error = dataUriInfo.getQueryParameter("error");
            if (error == null) {
                String state = dataUriInfo.getQueryParameter("state");
                String expectedState = authState;
                // A null expected state means no login is pending or it was already used, so the
                // redirect is rejected.
                if (expectedState != null && expectedState.equals(state)) {
                    // Cleared before the fetch so a repeated redirect with the same state is
                    // rejected.
                    authState = null;
                    String code = dataUriInfo.getQueryParameter("code");
                    fetchOauthAndLogin(code, getClientID(), clientSecret, URLUtil.getRedirectURL(activity));
                } else if (tokenCallback != null) {
                    tokenCallback.onTokenFetchFailed(IAMErrorCodes.general_error);
                }
            } else if (tokenCallback != null) {
                IAMErrorCodes ec = Util.getErrorCode(error);
                tokenCallback.onTokenFetchFailed(ec);
            }

            // The chrome tab is closed in every branch once data is present.
            if (chromeTabActivity != null) {
                chromeTabActivity.finishActivity();
            }

            // With the custom web view flag set, this activity is not finished here.
            if (!getIsCustomWebView(false))
                activity.finish();
        }
    }

    /**
     * <p>
     * Sets the accounts server base url
     * </p>
     *
     * @param accountsBaseUrl - Accounts server base url
     */
    public void setAccountsPortalBaseUrl(String accountsBaseUrl) {
        this.accountsPortalBaseUrl = accountsBaseUrl;
    }

    /**
     * Sets Client ID into {@link IAMClientSDK#mInstance}.
     *
     * @param clientID
     */
    public void setClientID(String clientID) {
        // Writes through mInstance, which exists for any caller because the constructor is
        // private.
        mInstance.clientID = clientID;
    }

    /**
     * Sets client secret into {@link IAMClientSDK#mInstance}
     *
     * @param clientSecret
     */
    public void setClientSecret(String clientSecret) {
        mInstance.clientSecret = clientSecret;
    }

    /**
     * Sets organisation id into {@link IAMClientSDK#mInstance}
     *
     * @param portalID
     */
    public void setPortalID(String portalID) {
        mInstance.portalID = portalID;
    }

    /**
     * Sets redirect URL into this class.
     *
     * @param redirURL
     */
    public void setRedirUrl(String redirURL) {
        this.redirUrl = redirURL;
    }

    public void setScopes(String scopes) {
        mInstance.scopes = scopes;
    }

    /**
     * True when any token string is stored for the current encoded portal ID; expiry is not
     * checked.
     */
    public boolean isUserSignedIn() {
        IAMClientSDK iamClientSDK = IAMClientSDK.getInstance(mContext);

        NewSharedPref sharedpref = new NewSharedPref(mContext);
        return sharedpref.getFromStoredPref("com.zoho.accounts.data." + iamClientSDK.getPortalID(), null) != null;
    }


    /**
     * Shows login screen for the organisation.
     *
     * @param context
     * @param tokenCallback
     */
    public void presentLoginScreen(Context context, IAMTokenCallback tokenCallback, int actionbarcolor, Map<String, String> loginHint) {
        IAMClientSDK.tokenCallback = tokenCallback;
        // Base64 of a 36-character UUID string is 48 characters, so taking 20 always fits and
        // never reaches the trailing newline that DEFAULT adds.
        final String string = Base64.encodeToString(UUID.randomUUID().toString().getBytes(), Base64.DEFAULT).substring(0, 20);
        // Kept so handleRedirection can match the state returned in the redirect.
        authState = string;
        final String authURL = URLUtil.getIAMOAuthURL(mContext, string, loginHint);
        Intent intent = new Intent(context, ChromeTabActivity.class);
        intent.putExtra("com.zoho.accounts.url", authURL);
        intent.putExtra("com.zoho.accounts.color", actionbarcolor);

        // Needed because the context passed in may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Revokes all the tokens of the organisation.
     */
    public void revoke(OnLogoutListener onLogoutListener) {
        // Null activity and client ID, so Google sign-out never runs from here.
        revokeForPortalID(null, null, getPortalID(), onLogoutListener);
    }

}
