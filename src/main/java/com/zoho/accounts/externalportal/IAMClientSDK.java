package com.zoho.accounts.externalportal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.zoho.accounts.externalportal.database.TokenTable;
import com.zoho.accounts.externalportal.database.User;
import com.zoho.accounts.externalportal.database.UserData;
import com.zoho.accounts.externalportal.database.UserWithToken;
import com.zoho.accounts.externalportal.listeners.CheckAndLogoutCallback;
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;
import com.zoho.accounts.externalportal.listeners.IAMUserCallback;
import com.zoho.accounts.externalportal.listeners.OnLogoutListener;
import com.zoho.accounts.externalportal.prefutil.NewSharedPref;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main class of the Accounts SDK that can be used for a client to login and retrieve tokens.
 * All the methods of Accounts SDK can be called using this class. The SDK is designed on 
 * Singleton pattern and hence this class cannot be instantiated. Instead, the 
 * getInstance(Context) method must be used.
 */
public class IAMClientSDK {
    /**
     * Current user shared by every getInstance caller. It is set by setCurrentUser and cleared by
     * flushInstance.
     */
    private static User user;
    private Context mContext;
    private String redirUrl;
    private String portalID;
    private String zuid;
    private String scopes;
    private String accountsPortalBaseUrl;
    private String serviceName;
    private String clientID;
    private String clientSecret;
    /**
     * Created on the first getInstance call. Later calls only replace the context.
     */
    private static IAMClientSDK mInstance;
    /**
     * Static because the login result arrives in handleRedirection, which runs in another
     * activity. Each presentLoginScreen call replaces it.
     */
    private static IAMTokenCallback tokenCallback;
    private boolean forWMS = false;
    /**
     * A scope_enhanced redirect is processed only when both are non-null. Both are cleared after
     * one use.
     */
    private static String specialCaseScope = null, specialCasePortalID = null;
    /**
     * State sent in the latest login URL. A code redirect is accepted only when its state equals
     * this value.
     */
    private static String loginState = null;
    private static ChromeTabActivity chromeTabActivity = null;

    public boolean isForceWebView() {
        return forceWebView;
    }

    private boolean forceWebView = false;

    private IAMClientSDK(Context mContext) {
        this.mContext = mContext;
        mInstance = this;

        // Failures are ignored so that getInstance still returns an instance.
        try {
            DBHelper.getInstance(mContext);
            setCurrentUser(getCurrentPortalIDFromPreference(mContext), getCurrentZuidFromPreference(mContext));
        } catch (Exception e) {
        }
    }

    private boolean isForWMS() {
        return forWMS;
    }

    public static IAMTokenCallback getTokenCallback() {
        return tokenCallback;
    }

    public void setClientID(String clientID) {
        mInstance.clientID = clientID;
    }

    public String getClientID() {
        // Returns the value passed through Util.encode, not the raw field.
        return Util.encode(mInstance.clientID);
    }

    public void setClientSecret(String clientSecret) {
        mInstance.clientSecret = clientSecret;
    }


    public String getClientSecret() {
        return Util.encode(clientSecret);
    }

    private void setZuid(String zuid) {
        mInstance.zuid = zuid;
        // also kept in preferences
        setZuidInPreference(zuid);
    }

    public void setZuidInPreference(String zuid) {
        new NewSharedPref(mContext).setIntoStoredPref("current_zuid",zuid);
    }

    public String getCurrentZuidFromPreference(Context context) {
        return new NewSharedPref(context).getFromStoredPref("current_zuid");
    }

    public void setPortalID(String portalID) {
        mInstance.portalID = portalID;
        // also kept in preferences
        setPortalIDInPreference(portalID);
    }

    public String getPortalID() {
        return Util.encode(mInstance.portalID);
    }

    public void setPortalIDInPreference(String portalId) {
        new NewSharedPref(mContext).setIntoStoredPref("current_portal_Id", portalId);
    }

    public String getCurrentPortalIDFromPreference(Context context) {
        return new NewSharedPref(context).getFromStoredPref("current_portal_Id");
    }


    public void setServiceName(String serviceName) {
        mInstance.serviceName = serviceName;
    }


    public String getServiceName() {
        return Util.encode(mInstance.serviceName);
    }


    public void setScopes(String scopes) {
        mInstance.scopes = scopes;
    }


    public String getScopes() {
        return mInstance.scopes;
    }

    private void setContext(Context context) {
        mContext = context;
    }

    public String getAccountsPortalBaseUrl() {
        return accountsPortalBaseUrl;
    }

    public void setAccountsPortalBaseUrl(String accountsPortalBaseUrl) {
        this.accountsPortalBaseUrl = accountsPortalBaseUrl;
    }

    public String getRedirUrl() {
        return redirUrl;
    }

    public void setRedirUrl(String redirUrl) {
        this.redirUrl = redirUrl;
    }

    /**
     * bln is returned when the flag has never been stored.
     */
    public Boolean getIsCustomWebView(Boolean bln) {
        return new NewSharedPref(mContext).getBooleanFromStoredPref("is_custom_web_view", bln);
    }

    /**
     * Kept so handleRedirection can close the custom tab once the redirect arrives.
     */
    static void setChromeTabActivity(ChromeTabActivity chromeTabActivity1) {
        chromeTabActivity = chromeTabActivity1;
    }

    /**
     * To instantiate the Single Instance of the current class.
     *
     * @param mContext Application context that is used throughout the SDK
     * @return {@link IAMClientSDK} - the instance of the current class
     */

    public static IAMClientSDK getInstance(Context mContext) {
        if (mInstance == null) {
            mInstance = new IAMClientSDK(mContext);
        } else {
            mInstance.setContext(mContext);
        }
        return mInstance;
    }

    /**
     * To initialise the SDK by providing client details as inputs.
     *
     * @param accountsPortalBaseUrl The base URL of the accounts server
     * @param redirUrl              The mobile app redirect url
     * @param clientID              The mobile app client id
     * @param clientSecret          The mobile app client secret
     * @param portalID              The portal id of particular client's organisation
     * @param scopes                The scope to be given for the user
     * @param serviceName           The name of the service to which the user logins 
     * @see android.content.Context
     * @see IAMErrorCodes
     * @see User
     */
    public void init(String accountsPortalBaseUrl, String redirUrl, String clientID, String clientSecret, String portalID, String scopes, String serviceName) {
        setAccountsPortalBaseUrl(accountsPortalBaseUrl);
        setRedirUrl(redirUrl);
        setClientID(clientID);
        setClientSecret(clientSecret);
        setPortalID(portalID);
        setScopes(scopes);
        setServiceName(serviceName);
        // Taken from preferences, not from the arguments. A null value forces the lookup by portal
        // only.
        zuid = getCurrentZuidFromPreference(mContext);

        // Looks the user up by portal only when the user model is not migrated or no zuid is cached
        boolean isNotMigratedForUserModel = Util.isNotMigratedForUserModel(mContext) || zuid == null;
        if (isNotMigratedForUserModel)
            user = DBHelper.getInstance(mContext).getUser(portalID);
        else
            user = DBHelper.getInstance(mContext).getUser(portalID, zuid);

        // Migrating stored preference data to the database if needed
        NewSharedPref preference = new NewSharedPref(mContext);
        // Runs before the legacy key check below.
        preference.migrateToMultiPortalIfNeeded();

        // Legacy data is keyed by the encoded portal id. It is migrated while "migration_finished"
        // is not true, and the migrated user replaces the one looked up above.
        if (preference.getFromStoredPref("com.zoho.accounts.data." + mInstance.getPortalID(), null) != null && !preference.getBooleanFromStoredPref("migration_finished", false)) {
            user = DBHelper.getInstance(mContext).migrationPrefToDb(mContext, mInstance);
        }
    }


    /**
     * To check whether the user is signed in to the client's organisation
     *
     * @return a boolean value indicating whether the user is signed in to the client's organisation or not.
     */
    public boolean isUserSignedIn() {
        IAMClientSDK iamClientSDK = getInstance(mContext);
        // Needs both a cached user and a matching database row. A cached user whose row was
        // deleted counts as signed out.
        return (iamClientSDK.getCurrentUser() != null && DBHelper.getInstance(mContext).getUser(iamClientSDK.getCurrentUser().portalId, iamClientSDK.getCurrentUser().ZUID) != null);
    }

    /**
     * To check whether the user is signed in to the client's organisation
     *
     * @param portalId client's portal id of organisation
     * @param zuid the zuid of the current user
     * @return a boolean value indicating whether the user is signed in to the client's organisation or not.
     */
    public boolean isUserSignedIn(String portalId, String zuid){
        User user = DBHelper.getInstance(mContext).getUser(portalId, zuid);
        return (user != null);
    }

    /**
     * Handles the redirection after the user is authenticated.
     *
     * Once the user is authenticated, this function should be executed in redirect URL activity.
     *
     * The response is obtained asynchronously by {@link IAMTokenCallback}.
     *
     * @param activity the activity through which the call is executed
     *
     * @see IAMTokenCallback
     */
    public void handleRedirection(Activity activity) {
        // Reported before the intent is examined, even when the intent carries no data.
        if (tokenCallback != null)
            tokenCallback.onTokenFetchInitiated();
        Intent intent = activity.getIntent();

        // Without a data URI nothing else happens and neither activity is finished.
        if (intent != null && intent.getData() != null) {
            Uri data = intent.getData();
            String error = data.getQueryParameter("error");
            if (error == null) {
                // Only the presence of scope_enhanced matters here; its value is not read.
                String scopeEnhanced = data.getQueryParameter("scope_enhanced");
                if (scopeEnhanced != null) {
                    if(specialCasePortalID != null && specialCaseScope != null) {
                        int versionCode = Util.getAppVersionCode(mContext);
                        // Records the app version code, stores the new scope, then fetches a token
                        // for that scope.
                        DBHelper.getInstance(mContext).updateEnhancedVersion(specialCasePortalID, getCurrentZuidFromPreference(mContext), versionCode);
                        updateUserScope(specialCasePortalID, specialCaseScope, getCurrentZuidFromPreference(mContext));

                        AccountsHandler.getInstance(mContext).internalGetToken(specialCasePortalID, getCurrentZuidFromPreference(mContext), tokenCallback, isForWMS());

                        // Cleared so that a later redirect cannot reuse the same portal and scope.
                        specialCaseScope = null;
                        specialCasePortalID = null;
                    }
                    else{
                        if(tokenCallback != null)
                            tokenCallback.onTokenFetchFailed(Util.getNoUserErrorCode("Cached user data is not available - scope_enhanced"));
                    }
                }else {
                    String code = data.getQueryParameter("code");
                    String returnedState = data.getQueryParameter("state");
                    String expectedState = loginState;
                    // A missing or mismatched state is rejected with general_error and the code is
                    // not exchanged. The state is cleared first, so the same redirect cannot be
                    // exchanged twice.
                    if (expectedState != null && expectedState.equals(returnedState)) {
                        loginState = null;
                        fetchOauthAndLogin(code, getClientID(), clientSecret, URLUtil.getRedirectURL(activity));
                    } else if (tokenCallback != null) {
                        tokenCallback.onTokenFetchFailed(IAMErrorCodes.general_error);
                    }
                }
            } else {
                if (tokenCallback != null) {
                    // Maps the server's error query parameter to an SDK error code.
                    IAMErrorCodes errorCode = Util.getErrorCode(error);
                    tokenCallback.onTokenFetchFailed(errorCode);
                }
            }
            // The custom tab is closed for success, scope enhancement and error alike.
            if (chromeTabActivity != null) {
                chromeTabActivity.finishActivity();
            }
            // The redirect activity is finished unless the custom web view flag is stored as true.
            if (!getIsCustomWebView(false))
                activity.finish();
        }
    }

    /**
     * Present the login screen to the user and await the access token.
     *
     * This method launches the sign in screen sequence in the mobile app in a browser activity.
     * Once, the user completes the sign in flow the value of the token is received in the callback.
     *
     * @param context the context through which the call is executed
     * @param callback the callback interface that notifies whether the token fetch was successful or not
     * @param color the toolbar colour
     * @param customData the custom data - map like structure with String key and Value
     *
     * @see IAMTokenCallback
     */
    public void presentLoginScreen(Context context, IAMTokenCallback callback, int color, Map<String, Object> customData) {
        // Only the most recent caller is notified of the login result.
        tokenCallback = callback;
        // A UUID string has 36 characters and Base64-encodes to 48. The first 20 Base64 characters
        // cover the first 15 UUID characters and stop before the trailing newline that DEFAULT
        // adds.
        final String state = new String(Base64.encode(UUID.randomUUID().toString().getBytes(), Base64.DEFAULT)).substring(0, 20);
        // Overwrites any earlier state, so only the redirect from the latest login is accepted.
        loginState = state;
        String iamOAuthURL = URLUtil.getIAMOAuthURL(mContext, state, customData, portalID);
        openChromeTab(context, iamOAuthURL, color);
    }


    /**
     * To revoke the present user's tokens of the client's organisation and
     * remove the user from the local database.
     *
     * @param portalID portal id of the organisation.
     * @param zuid the zuid of the current user
     * @param revokeListener the user-defined callback of the log out
     * @param revokeAllUserData when true, a failed revoke request is reported as a failed logout
     *                          instead of clearing the user locally
     */
    public void revoke(String portalID, String zuid, OnLogoutListener revokeListener, boolean revokeAllUserData) {
        // No activity and no id token are passed, so Google sign-out never runs on this path.
        revoke(null, null, portalID, zuid, revokeListener, revokeAllUserData);
    }

    /**
     * revoke the tokens from accounts as well as from google sign in,
     * if user is signed in with google.
     *
     * @param activity Callee Activity.
     * @param idToken the Google id token, or null if the user is not signed in with Google
     * @param portalId portal id of the organisation
     * @param revokeListener the user-defined callback of the log out
     */
    private void revoke(Activity activity, String idToken, String portalId, String zuid, OnLogoutListener revokeListener, boolean revokeAllUserData) {
        boolean isUserSignedIn = isUserSignedIn(portalId, zuid);
        // A user not in the database is reported as logged out with no network call.
        if(isUserSignedIn) {
            UserWithToken userWithToken = DBHelper.getInstance(mContext).getUserWithToken(portalId, zuid);
            if (userWithToken != null) {
                // The request runs on a background thread. Results are posted to the main looper,
                // so the listener is called on the main thread.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executorService.execute(() -> {
                    String response = null;
                    try {
                        String refreshToken = userWithToken.getTokenTable().getRefreshToken();
                        Map<String, String> headersMap = null;
                        // The stored refresh token is the token that gets revoked.
                        String params = "token=" + refreshToken;
                        response = NetworkingUtil.connectToGETData(URLUtil.getIAMRevokeURLForPortalID(
                                mContext, portalId), params, headersMap
                        ).getResponse();
                    } catch (Exception ignore) {
                    }

                    String finalResponse = response;
                    handler.post(() -> {
                        // Any non-null response counts as a successful revoke, whatever its
                        // content.
                        if (finalResponse != null) {
                            NewSharedPref pref = new NewSharedPref(mContext);
                            pref.setBooleanIntoStoredPref("migration_3_4", false);
                            if (idToken != null) {
                                // Success is reported before clearUser runs. On the Google path it
                                // is reported after sign-out completes, by which time the user is
                                // already cleared.
                                revokeGoogleAccount(activity, idToken, revokeListener);
                            } else {
                                if (revokeListener != null) {
                                    revokeListener.onLogoutSuccess();
                                }
                            }
                            clearUser(portalId, zuid);
                        } else {
                            // When true, a failed revoke keeps the local user and reports failure.
                            // When false, the user is cleared locally and success is reported.
                            if (revokeAllUserData) {
                                if (revokeListener != null) {
                                    revokeListener.onLogoutFailed();
                                }
                            } else {
                                clearUser(portalId, zuid);
                                if (revokeListener != null) {
                                    revokeListener.onLogoutSuccess();
                                }
                            }
                        }
                        // Each call owns its executor and shuts it down after the result is
                        // handled.
                        executorService.shutdownNow();
                    });
                });
            } else if (revokeListener != null) {
                revokeListener.onLogoutSuccess();
            }
        }else if(revokeListener != null) {
            revokeListener.onLogoutSuccess();
        }
    }

    /**
     * Callback for getToken operation.
     *
     * @param callback the callback interface that notifies whether the token fetch was successful or not
     *
     * @see IAMTokenCallback
     */
    public void getToken(String portalId, String zuid, IAMTokenCallback callback) {
        AccountsHandler.getInstance(mContext).getAuthToken(portalId, zuid, callback, false, false);
    }

    /**
     * Returns current user that is logged in
     *
     * @return User that is currently cached
     * @see User
     */
    public User getCurrentUser() {
        return user;
    }

    public void setCurrentUser(String portalId, String zuid) {
        // Zuid and portal id are persisted even when no matching row exists.
        setZuid(zuid);
        setPortalID(portalId);
        User user2 = DBHelper.getInstance(mContext).getUser(portalId, zuid);
        // A failed lookup leaves the previously cached user in place.
        if (user2 != null) {
            setCurrentUser(user2);

        }
    }

    public void setCurrentUser(User userdata) {
        user = userdata;
    }

    /**
     * Callback for checkAndLogout operation.
     *
     * @param data to check for valid access token
     * @param checkAndLogoutCallback the callback interface that notifies whether the user is logged out or not
     *
     * @see User
     * @see CheckAndLogoutCallback
     */
    public void checkAndLogout(User data, CheckAndLogoutCallback checkAndLogoutCallback) {
        // Any successful token fetch keeps the user. Failures go to the overload, which logs out
        // only on invalid_code.
        AccountsHandler.getInstance(mContext).getAuthToken(data.portalId, data.ZUID, new IAMTokenCallback() {
            @Override
            public void onTokenFetchComplete(IAMToken token) {
                checkAndLogoutCallback.retainUser(IAMErrorCodes.OK);
            }

            @Override
            public void onTokenFetchFailed(IAMErrorCodes errorCodes) {
                checkAndLogout(data, errorCodes, checkAndLogoutCallback);
            }

            @Override
            public void onTokenFetchInitiated() {
            }
        }, true, false);

    }

    private void openChromeTab(Context context, String url, int color) {
        Intent intent = new Intent(context, ChromeTabActivity.class);
        intent.putExtra("com.zoho.accounts.url", url);
        intent.putExtra("com.zoho.accounts.color", color);
        // Needed because the context may not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    void getAuthTokenForNativeGoogle(String googleSignInToken) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executorService.execute(() -> {
            NetworkingUtil.Response response = null;

            try {
                Map<String, String> headersMap = new HashMap<>();
                // The Google token is sent as a bearer header, not as a parameter.
                headersMap.put("authorization", "Bearer " + googleSignInToken);
                String params = "grant_type=native_mobile_token"
                        + "&client_id=" + clientID
                        + "&redirect_uri=" + redirUrl
                        + "&client_secret=" + clientSecret
                        + "&scope=" + scopes
                        + "&servicename=" + serviceName;
                response = NetworkingUtil.connectToPOSTData(URLUtil.getIAMOGoogleNativeSigninURL(
                        mContext, portalID), params, headersMap);
            } catch (Exception e) {
                Log.e(e.getMessage());
                handler.post(() -> {
                    if (tokenCallback!= null) {
                        tokenCallback.onTokenFetchFailed(Util.getErrorCode(e.getMessage()));
                    }
                    executorService.shutdownNow();
                });
                return;
            }
            NetworkingUtil.Response finalResponse = response;
            handler.post(() -> {
                // Runs on the main thread and reports to the static tokenCallback.
                checkJsonAndLoginCallback(finalResponse, tokenCallback);
                executorService.shutdownNow();
            });
        });
    }

    private void fetchOauthAndLogin(String code, String clientID, String clientSecret, String redirectUri) {
        fetchOauthAndLoginForPortalID(code, clientID, clientSecret, redirectUri, getInstance(mContext).getPortalID());
    }

    private void fetchOauthAndLoginForPortalID(String code, String clientID, String clientSecret, String redirectUri, String portalId) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executorService.execute(() -> {
            // Authorization code grant. The redirect URI is expected to match the one used when
            // the code was issued.
            String params = "client_id=" + clientID + "&redirect_uri=" + redirectUri + "&client_secret=" + clientSecret + "&code=" + code + "&grant_type=authorization_code";
            NetworkingUtil.Response response = NetworkingUtil.connectToPOSTData(URLUtil.getIAMOAuthTokenURLForPortalID(mContext, portalId), params);
            handler.post(() -> {
                // Parsing and callbacks happen on the main thread.
                checkJsonAndLoginCallback(response, tokenCallback);
                executorService.shutdownNow();
            });

        });
    }

    private void checkJsonAndLoginCallback(NetworkingUtil.Response response, IAMTokenCallback callback) {
        try {
            JSONObject obj = new JSONObject(response.getResponse());
            // Success needs both tokens. A missing token_type makes getString throw, which is
            // handled by the JSONException branch.
            if (obj.has("access_token") && obj.has("refresh_token")) {
                addAllDetailsToDBAndSendCallback(obj, getClientID(), getClientSecret(), obj.getString("token_type"), callback);
            } else {
                IAMErrorCodes iamErrorCodes;
                if (obj.has("error")) {
                    String error = obj.getString("error");
                    iamErrorCodes = Util.getErrorCode(error);
                }else{
                    iamErrorCodes = IAMErrorCodes.general_error;
                }
                if (callback != null)
                    callback.onTokenFetchFailed(iamErrorCodes);

            }
        } catch (JSONException e) {
            // If the exception message maps to no code, general_error is reported.
            if (callback != null) {
                IAMErrorCodes errorCode = Util.getErrorCode(e.getMessage());
                if (errorCode != null) {
                    callback.onTokenFetchFailed(errorCode);
                } else {
                    callback.onTokenFetchFailed(IAMErrorCodes.general_error);
                }
            }
        }catch (Exception e){
            if (callback != null) {
                callback.onTokenFetchFailed(IAMErrorCodes.general_error);
            }
        }
    }

    private void addAllDetailsToDBAndSendCallback(JSONObject obj, String clientId, String clientSecret, String type, IAMTokenCallback callback) throws JSONException {
        // The server's expires_in is converted by calculateExpiry before it is stored.
        Long calculatedExpiry = AccountsHandler.calculateExpiry(obj.getLong("expires_in"), false);
        getUserInfoAndAddDB(obj.getString("access_token"), clientId, clientSecret, obj.getString("refresh_token"), calculatedExpiry, type, callback);
    }


    protected void checkAndLogout(User data, IAMErrorCodes errorCodes, CheckAndLogoutCallback checkAndLogoutCallback) {
        if (errorCodes != null) {
            // Only invalid_code logs the user out. Other codes, and null, keep the user.
            if (IAMErrorCodes.invalid_code.equals(errorCodes)) {
                revoke(data.portalId, data.ZUID, new OnLogoutListener() {
                    @Override
                    public void onLogoutSuccess() {
                        checkAndLogoutCallback.logoutUser();
                    }

                    @Override
                    public void onLogoutFailed() {
                        clearUser(portalID, zuid);
                        checkAndLogoutCallback.logoutUser();
                    }
                }, false);
            } else {
                checkAndLogoutCallback.retainUser(errorCodes);
            }
        } else {
            checkAndLogoutCallback.retainUser(errorCodes);
        }
    }

    void updateUserScope(String portalId, String scopes, String zuid) {
        DBHelper.getInstance(mContext).updateUserScopes(portalId, scopes, zuid);
    }

    /**
     * revokes the user only from Google Sign In
     *
     * @param activity Callee Activity
     * @param revokeListener the user-defined callback of the log out
     */
    private void revokeGoogleAccount(Activity activity, String idToken, OnLogoutListener revokeListener) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestIdToken(idToken).build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(activity,
                gso);
        // The listener reports success when sign-out completes, whatever the task outcome, and is
        // tied to the activity's lifecycle.
        Task<Void> task = mGoogleSignInClient.signOut();
        task.addOnCompleteListener(activity, task1 -> {
            if (revokeListener != null) {
                revokeListener.onLogoutSuccess();
            }
        });
    }

    /**
     * Fetches the user's info with the given access token, stores the user and the token in the
     * database and passes the token to the callback.
     *
     * @param callback callback method for the response
     */
    void getUserInfoAndAddDB(String aToken, String decryptedGaId, String decryptedClientSec, String rToken, Long expiresIn, String tokenType, IAMTokenCallback callback) {
        // User info is fetched first because the zuid that keys the token row comes from it.
        getInternalUserInfo(getPortalID(), aToken, new IAMUserCallback() {
            @Override
            public void onFetchSuccessful(UserData userData) {
                // The user row is written before the token row. addUserToDB also makes this user
                // current.
                addUserToDB(userData, getPortalID(), decryptedClientSec, decryptedGaId);
                TokenTable token = addTokenToDB(aToken, rToken, expiresIn, tokenType, getScopes(), getPortalID(), userData.getZuid());
                if(callback != null){
                    IAMToken iamToken = new IAMToken(token.getAuthToken(), token.getMillisRemaining());
                    callback.onTokenFetchComplete(iamToken);
                }
            }

            @Override
            public void onFetchFailed(IAMErrorCodes iamErrorCodes) {
                if(callback != null){
                    // The error code is mapped again through its description.
                    callback.onTokenFetchFailed(Util.getErrorCode(iamErrorCodes.getDescription()));
                }
            }
        });
    }


    private User addUserToDB(UserData userData, String portalID, String clientSecret, String clientId) {
        User userObj = new User();
        userObj.ZUID = userData.getZuid();
        userObj.portalId = portalID;
        userObj.setClientSecret(clientSecret);
        userObj.displayName = userData.getDisplayName();
        userObj.firstName = userData.getFirstName();
        userObj.lastName = userData.getLastName();
        userObj.email = userData.getEmail();
        userObj.clientId = clientId;
        User dbUser = DBHelper.getInstance(mContext).getUser(portalID, userData.getZuid());

        // to avoid duplicate entry into the database
        if (dbUser == null) {
            DBHelper.getInstance(mContext).addUser(userObj);
        }
        // Switches the current user even when the row already existed. The stored row, not
        // userObj, becomes current.
        setCurrentUser(portalID, userData.getZuid());
        // Returns the new object even when it was not inserted.
        return userObj;
    }

    private TokenTable addTokenToDB(String token, String refreshToken, Long expiresIn, String tokenType, String scopes, String portalID, String zuId) {
        TokenTable tokenObj = new TokenTable();
        tokenObj.token = token;
        tokenObj.refreshToken = refreshToken;
        tokenObj.scopes = scopes;
        // Holds the calculated expiry, not the raw expires_in.
        tokenObj.expiry = expiresIn;
        tokenObj.portalId = portalID;
        tokenObj.ZUID = zuId;
        tokenObj.tokenType = tokenType;

        DBHelper.getInstance(mContext).addToken(tokenObj);
        return tokenObj;
    }


    /**
     * Fetches user info in the form of {@link UserData} using a valid access token.
     * The result is directly given as UserData object. Nothing is fetched when the token is null.
     *
     * @param portalIdOrZuid the id used to build the user info URL
     * @param userInfoCallback callback method for the response
     */
    final void getInternalUserInfo(String portalIdOrZuid, String currentToken, IAMUserCallback userInfoCallback) {
        String userprofileurl = URLUtil.getUserInfoUrl(IAMClientSDK.getInstance(mContext).getAccountsPortalBaseUrl(), portalIdOrZuid);
        // With a null token the callback is never invoked.
        if (currentToken != null) {
            HashMap<String, String> headers = new HashMap<>();
            // Uses the Zoho-oauthtoken scheme, not Bearer.
            headers.put("authorization", "Zoho-oauthtoken " + currentToken);

            ExecutorService executorService = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());

            executorService.execute(() -> {
                IAMNetworkResponse response = NetworkingUtil.getInstance().requestUrlConnection(userprofileurl, null, headers);
                handler.post(() -> {
                    try {
                        if (response.isSuccess()) {
                            // The response body is parsed by Gson into UserData.
                            UserData userInfo = new Gson().fromJson(response.getResponse().toString(), UserData.class);
                            userInfoCallback.onFetchSuccessful(userInfo);
                            executorService.shutdownNow();
                        } else {
                            userInfoCallback.onFetchFailed(response.getIamErrorCodes());
                            executorService.shutdownNow();
                        }

                    } catch (Exception e) {
                        userInfoCallback.onFetchFailed(IAMErrorCodes.general_error);
                        executorService.shutdownNow();
                    }
                });

            });
        }
    }

    private void clearUser(String portalId, String zuid) {
        // The cached user is cleared first. The stored zuid and portal id preferences are left
        // unchanged.
        flushInstance();
        DBHelper.getInstance(mContext).deleteUser(portalId, zuid);
    }

    private void flushInstance() {
        setCurrentUser((User) null);
    }

    final void presentInternalAccountChooser(Activity activity, IAMTokenCallback callback, HashMap customData) {
        // The activity must be an AppCompatActivity, or the cast throws ClassCastException.
        FragmentActivity fragmentActivity = (AppCompatActivity) activity;
        // customData must be non-null. An empty map stores null, which clears earlier login
        // parameters.
        if(!customData.isEmpty()) {
            new NewSharedPref(mContext).setIntoStoredPref("login_params", Util.getParamString(customData));
        }else{
            new NewSharedPref(mContext).setIntoStoredPref("login_params", null);
        }
        // Parameters are read back from preferences, so the chooser gets the same string-converted
        // values that were stored.
        AccountChooserBottomSheetDialog.Companion.newInstance(activity, callback, Util.getParamMap(new NewSharedPref(mContext).getFromStoredPref("login_params"))
        ).show(fragmentActivity.getSupportFragmentManager(), "");
    }
}
