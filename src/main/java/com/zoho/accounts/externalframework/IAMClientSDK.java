/*
 * Process-wide entry point for OAuth sign-in, token storage and sign-out. getInstance keeps one
 * instance, and its static fields (current user, portal, pending token callback, login state) are
 * shared by every caller. init must run first to load the client settings and the stored current
 * user. presentLoginScreen stores the callback and a random state, then opens the login page in a
 * ChromeTabActivity. handleRedirection later checks the returned state, exchanges the code for
 * tokens on a background executor, then fetches user info and writes portal, user and token rows
 * before calling back. revoke sends the refresh token to the revoke endpoint and then removes the
 * user locally.
 */
package com.zoho.accounts.externalframework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.zoho.accounts.externalframework.database.Portal;
import com.zoho.accounts.externalframework.database.TokenTable;
import com.zoho.accounts.externalframework.database.User;
import com.zoho.accounts.externalframework.database.UserData;
import com.zoho.accounts.externalframework.database.UserWithToken;
import com.zoho.accounts.externalframework.listeners.CheckAndLogoutCallback;
import com.zoho.accounts.externalframework.listeners.IAMTokenCallback;
import com.zoho.accounts.externalframework.listeners.IAMUserCallback;
import com.zoho.accounts.externalframework.listeners.OnLogoutListener;
import com.zoho.accounts.externalframework.prefutil.NewSharedPref;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class IAMClientSDK {

    /**
     * Registered through setChromeTabActivity; handleRedirection finishes it after any redirect
     * that carries a URI.
     */
    private static ChromeTabActivity chromeTabActivity;
    /**
     * Current user, static so every caller sees the same one; null means none selected, and
     * flushInstance resets it to null.
     */
    private static User user;
    private static Portal portal;
    private static IAMClientSDK mInstance;
    /**
     * Callback from the latest presentLoginScreen; handleRedirection and the background token
     * exchanges report to whatever is stored here when they finish.
     */
    private static IAMTokenCallback tokenCallback;
    /**
     * Read together with specialCasePortalID by the scope_enhanced branch of handleRedirection;
     * that branch runs only when both are non-null and clears both afterwards.
     */
    private static String specialCaseScope;
    private static String specialCasePortalID;
    /**
     * Random state from presentLoginScreen; a redirect code is exchanged only when its state
     * parameter equals this, and it is then set to null so the same redirect cannot be exchanged
     * twice.
     */
    private static String loginState;
    private Context mContext;
    private String portalID;
    private String clientID;
    private String clientSecret;
    private String scopes;
    private String zuid;
    private String accountsPortalBaseUrl;
    private String redirUrl;
    /**
     * Passed to AccountsHandler.internalGetToken in the scope_enhanced path of handleRedirection.
     */
    private boolean forWMS = false;
    private boolean forceWebView = false;

    /**
     * mInstance is assigned before the restore calls because setCurrentUser goes through setZuid
     * and setPortalID, which write through mInstance. Any exception while restoring is swallowed,
     * so portal and user may stay null.
     */
    private IAMClientSDK(Context context) {
        this.mContext = context;
        mInstance = this;
        try {
            DBHelper.getInstance(mContext);
            portal = DBHelper.getInstance(mContext).getPortal(Util.encode(portalID));
            // Restores the user whose ids were saved in preferences; setCurrentUser also writes
            // those same ids back to preferences.
            setCurrentUser(getCurrentPortalIDFromPreference(mContext), getCurrentZuidFromPreference(mContext));
        } catch (Exception e) {
        }
    }

    /**
     * A response counts as a login only if it has both access_token and refresh_token. Even then
     * the callback does not fire yet: user info is fetched and stored first. An "error" field is
     * mapped through Util.getErrorCode, and anything else becomes general_error. With a null
     * callback every failure is dropped.
     */
    private void checkJsonAndLoginCallback(NetworkingUtil.Response response, IAMTokenCallback callback) {
        try {
            JSONObject result = new JSONObject(response.getResponse());
            if (result.has("access_token") && result.has("refresh_token")) {
                addAllDetailsToDBAndSendCallback(result, getClientID(), getClientSecret(), result.getString("token_type"), callback);
            } else {
                IAMErrorCodes iamErrorCode;
                if (result.has("error")) {
                    iamErrorCode = Util.getErrorCode(result.getString("error"));
                } else {
                    iamErrorCode = IAMErrorCodes.general_error;
                }
                if (callback != null) {
                    callback.onTokenFetchFailed(iamErrorCode);
                }
            }
        } catch (JSONException e) {
            if (callback != null) {
                // JSON parse failures are mapped by their message text, and general_error is used
                // when no code matches.
                IAMErrorCodes iamErrorCode = Util.getErrorCode(e.getMessage());
                if (iamErrorCode != null) {
                    callback.onTokenFetchFailed(iamErrorCode);
                } else {
                    callback.onTokenFetchFailed(IAMErrorCodes.general_error);
                }
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onTokenFetchFailed(IAMErrorCodes.general_error);
            }
        }
    }

    /**
     * Lazy singleton; later calls only replace the held context, so the most recent caller's
     * context is used for DB and preference access.
     */
    public static IAMClientSDK getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new IAMClientSDK(context);
        } else {
            mInstance.setContext(context);
        }
        return mInstance;
    }

    public static IAMTokenCallback getTokenCallback() {
        return tokenCallback;
    }

    private boolean isForWMS() {
        return forWMS;
    }

    private void openChromeTab(Context context, String url, int color) {
        Intent intent = new Intent(context, ChromeTabActivity.class);
        intent.putExtra("com.zoho.accounts.url", url);
        intent.putExtra("com.zoho.accounts.color", color);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static void setChromeTabActivity(ChromeTabActivity activity) {
        chromeTabActivity = activity;
    }

    private void setContext(Context context) {
        mContext = context;
    }

    /**
     * Writes to the singleton rather than to this, and persists the id under "current_zuid" so the
     * constructor can restore it.
     */
    private void setZuid(String zuid) {
        mInstance.zuid = zuid;
        setZuidInPreference(zuid);
    }

    /**
     * Returns the same row object it inserts, so the caller can build an IAMToken from it without
     * reading the table back.
     */
    private TokenTable addTokenToDB(String token, String refreshToken, Long expiryMillis, String tokenType, String scope, String portalId, String zuid) {
        TokenTable tokenTable = new TokenTable();
        tokenTable.token = token;
        tokenTable.refreshToken = refreshToken;
        tokenTable.scopes = scope;
        tokenTable.expiry = expiryMillis;
        tokenTable.portalId = portalId;
        tokenTable.ZUID = zuid;
        tokenTable.tokenType = tokenType;
        DBHelper.getInstance(mContext).addToken(tokenTable);
        return tokenTable;
    }

    /**
     * The portal row is inserted only if none exists for portalId, but the static portal is always
     * replaced by the new object, even when a row was already stored.
     */
    private Portal addPortalToDBandInstance(String clientId, String portalId) {
        Portal portal = new Portal();
        portal.setClientId(clientId);
        portal.portalId = portalId;
        if (DBHelper.getInstance(mContext).getPortal(portalId) == null) {
            DBHelper.getInstance(mContext).addPortal(portal);
        }
        IAMClientSDK.portal = portal;
        return portal;
    }

    /**
     * An existing row for the same portal and ZUID is left unchanged. setCurrentUser then loads
     * the stored row, so in that case the current user is the old row, not the returned object.
     */
    private User addUserToDB(UserData newUserData, String portalId, String clientSec) {
        User user = new User();
        user.ZUID = newUserData.getZuid();
        user.portalId = portalId;
        user.setClientSecret(clientSec);
        user.displayName = newUserData.getDisplayName();
        user.firstName = newUserData.getFirstName();
        user.lastName = newUserData.getLastName();
        user.email = newUserData.getEmail();
        if (DBHelper.getInstance(mContext).getUser(portalId, newUserData.getZuid()) == null) {
            DBHelper.getInstance(mContext).addUser(user);
        }
        setCurrentUser(portalId, newUserData.getZuid());
        return user;
    }

    private void clearUser(String portalId, String zuid) {
        // The in-memory user is flushed only when both ids match it; the DB row is deleted in
        // every case.
        if (user != null && zuid != null && zuid.equals(user.ZUID) && portalId != null && portalId.equals(user.portalId)) {
            flushInstance();
        }
        DBHelper.getInstance(mContext).deleteUser(portalId, zuid);
    }

    /**
     * Only invalid_code logs the user out. The user is revoked with failOnRevokeError false, so
     * the local row is removed even if the network revoke fails. logoutUser fires right away,
     * before that asynchronous revoke ends. Any other code, including null, keeps the user.
     */
    protected void checkAndLogout(User userdata, IAMErrorCodes iamErrorCodes, CheckAndLogoutCallback checkAndLogoutCallback) {

        if (iamErrorCodes != null && IAMErrorCodes.invalid_code.equals(iamErrorCodes)) {
            revoke(userdata.portalId, userdata.ZUID, null, false);
            checkAndLogoutCallback.logoutUser();
        } else {
            checkAndLogoutCallback.retainUser(iamErrorCodes);
        }
    }

    /**
     * Probes the account by requesting its token: success keeps the user with OK, and failure is
     * classified by the protected overload.
     */
    public void checkAndLogout(User userdata, CheckAndLogoutCallback checkAndLogoutCallback) {

        AccountsHandler.getInstance(mContext).getAuthToken(userdata.portalId, userdata.ZUID, new IAMTokenCallback() {
            @Override
            public void onTokenFetchInitiated() {

            }

            @Override
            public void onTokenFetchFailed(IAMErrorCodes iamErrorCodes) {
                checkAndLogout(userdata, iamErrorCodes, checkAndLogoutCallback);
            }

            @Override
            public void onTokenFetchComplete(IAMToken iamToken) {
                checkAndLogoutCallback.retainUser(IAMErrorCodes.OK);
            }
        }, true, false);

    }

    private void addAllDetailsToDBAndSendCallback(JSONObject result, String clientId, String clientSecret, String tokenType, final IAMTokenCallback callback) throws JSONException {
        final Long expiresIn = result.getLong("expires_in");
        // The server's expires_in is converted by AccountsHandler.calculateExpiry into the expiry
        // value stored with the token.
        final Long expiryMillis = AccountsHandler.calculateExpiry(expiresIn, false);
        getUserInfoAndAddDB(result.getString("access_token"), clientId, clientSecret, result.getString("refresh_token"), expiryMillis, tokenType, callback);
    }

    /**
     * Clears only the in-memory user; the ids saved in preferences are left as they were.
     */
    private void flushInstance() {
        setCurrentUser(null);
    }

    private void fetchOauthAndLogin(String code, final String clientId, final String clientSec, final String redirUrl) {
        fetchOauthAndLoginForPortalID(code, clientId, clientSec, redirUrl, getInstance(mContext).getPortalID());
    }

    /**
     * The POST runs on a fresh single-thread executor and its result is posted to the main looper,
     * where the executor is shut down. The static tokenCallback is read when the result arrives,
     * not when the request starts, so a newer presentLoginScreen call receives the result.
     */
    private void fetchOauthAndLoginForPortalID(String code, final String clientId, final String clientSec, final String redirUrl, final String portalID) {

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {

            NetworkingUtil.Response authTokenResponse = null;
            String URLparams = "client_id=" + clientId + "&redirect_uri=" + redirUrl
                    + "&client_secret=" + clientSec + "&code=" + code
                    + "&grant_type=authorization_code";
            authTokenResponse = NetworkingUtil.connectToPOSTData(URLUtil.getIAMOAuthTokenURLForPortalID(mContext, portalID), URLparams);

            NetworkingUtil.Response finalAuthTokenResponse = authTokenResponse;

            handler.post(() -> {
                checkJsonAndLoginCallback(finalAuthTokenResponse, tokenCallback);
                executor.shutdownNow();
            });
        });

    }

    /**
     * When accessToken is null no request is made and neither callback method is called. Otherwise
     * the request runs off the main thread, and the outcome is delivered on the main looper.
     */
    final void getInternalUserInfo(String portalID, String accessToken, final IAMUserCallback iamUserCallback) {

        String userInfoUrl = URLUtil.getUserInfoUrl(getInstance(mContext).getAccountsPortalBaseUrl(), portalID);
        if (accessToken != null) {
            HashMap<String, String> requestHeaders = new HashMap<>();
            requestHeaders.put("authorization", "Zoho-oauthtoken " + accessToken);

            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());

            executor.execute(() -> {

                IAMNetworkResponse userData = NetworkingUtil.getInstance().requestUrlConnection(userInfoUrl, null, requestHeaders);
                handler.post(() -> {

                    try {
                        if (userData.isSuccess()) {
                            // The response body is parsed by Gson into UserData; a parse error
                            // lands in the catch below and is reported as general_error.
                            iamUserCallback.onFetchSuccessful(new Gson().fromJson(userData.getResponse().toString(), UserData.class));
                        } else {
                            iamUserCallback.onFetchFailed(userData.getIamErrorCodes());
                        }
                        executor.shutdownNow();
                    } catch (Exception e) {
                        iamUserCallback.onFetchFailed(IAMErrorCodes.general_error);
                        executor.shutdownNow();
                    }
                });
            });
        }
    }

    public String getAccountsPortalBaseUrl() {
        return accountsPortalBaseUrl;
    }

    /**
     * Exchanges a Google-issued token, sent as a Bearer header with grant_type
     * native_mobile_token, for this SDK's tokens. The fields are read directly here, so
     * Util.encode is not applied.
     */
    void getAuthTokenForNativeGoogle(String token) {

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {

            NetworkingUtil.Response authTokenResponse = null;
            try {
                Map<String, String> headerParams = new HashMap<>();
                headerParams.put("authorization", "Bearer " + token);
                String URLparams = "grant_type=native_mobile_token"
                        + "&client_id=" + clientID + "&redirect_uri=" + redirUrl
                        + "&client_secret=" + clientSecret
                        + "&scope=" + scopes;

                authTokenResponse = NetworkingUtil.connectToPOSTData(URLUtil.getIAMOGoogleNativeSigninURL(mContext, portalID), URLparams, headerParams);
            } catch (Exception e) {
                Log.e(e.getMessage());
                handler.post(() -> {
                    if (tokenCallback != null) {
                        tokenCallback.onTokenFetchFailed(Util.getErrorCode(e.getMessage()));
                    }
                    executor.shutdownNow();
                });
                // Returning here keeps the success path below from also posting a result for the
                // same request.
                return;
            }

            NetworkingUtil.Response finalAuthTokenResponse = authTokenResponse;

            handler.post(() -> {
                checkJsonAndLoginCallback(finalAuthTokenResponse, tokenCallback);
                executor.shutdownNow();
            });
        });

    }

    public String getClientID() {
        // Util.encode is applied on every read; the field keeps the value given to setClientID.
        return Util.encode(mInstance.clientID);
    }

    public void setClientID(String clientID) {
        mInstance.clientID = clientID;
    }

    public String getClientSecret() {
        return Util.encode(this.clientSecret);
    }

    public void setClientSecret(String clientSecret) {
        mInstance.clientSecret = clientSecret;
    }

    public String getCurrentPortalIDFromPreference(Context context) {
        NewSharedPref newSharedPref = new NewSharedPref(context);
        return newSharedPref.getFromStoredPref("current_portal_Id");
    }

    public User getCurrentUser() {
        return user;
    }

    public void setCurrentUser(User curUser) {
        user = curUser;
    }

    /**
     * Both ids are written to memory and preferences before the lookup. When no row exists for the
     * pair, the previous current user stays in place while the preferences already point at the
     * new ids.
     */
    public void setCurrentUser(String portalId, String zUID) {
        setZuid(zUID);
        setPortalID(portalId);
        User user = DBHelper.getInstance(mContext).getUser(portalId, zUID);
        if (user != null) {
            setCurrentUser(user);
        }
    }

    public String getCurrentZuidFromPreference(Context context) {
        NewSharedPref newSharedPref = new NewSharedPref(context);
        return newSharedPref.getFromStoredPref("current_zuid");
    }

    /**
     * Reads the "is_custom_web_view" flag, returning bol when nothing is stored.
     */
    public Boolean getIsCustomWebView(Boolean bol) {
        NewSharedPref newSharedPref = new NewSharedPref(mContext);
        return newSharedPref.getBooleanFromStoredPref("is_custom_web_view", bol);
    }

    public String getPortalID() {
        return Util.encode(mInstance.portalID);
    }

    public void setPortalID(String portalID) {
        mInstance.portalID = portalID;
        setPortalIDInPreference(portalID);
    }

    public String getRedirUrl() {
        return redirUrl;
    }

    public void setRedirUrl(String redirUrl) {
        this.redirUrl = redirUrl;
    }

    public String getScopes() {
        return mInstance.scopes;
    }

    public void setScopes(String scopes) {
        mInstance.scopes = scopes;
    }

    public void getToken(String portalID, String zuid, final IAMTokenCallback iamTokenCallback) {
        AccountsHandler accountsHandler = AccountsHandler.getInstance(mContext);
        accountsHandler.getAuthToken(portalID, zuid, iamTokenCallback, false, false);
    }

    /**
     * On success the portal row is written first, then the user row (which also makes that user
     * current), then the token row, and the callback gets an IAMToken built from the stored token.
     * On failure the error code is mapped again from its description text.
     */
    void getUserInfoAndAddDB(String accessToken, String decryptedGaId, String decryptedClientSec, String refreshToken, Long calculatedExpiresIn, String tokenType, final IAMTokenCallback callback) {

        getInternalUserInfo(getPortalID(), accessToken, new IAMUserCallback() {
            @Override
            public void onFetchFailed(IAMErrorCodes iamErrorCodes) {

                if (callback != null) {
                    callback.onTokenFetchFailed(Util.getErrorCode(iamErrorCodes.getDescription()));
                }

            }

            @Override
            public void onFetchSuccessful(UserData newUserData) {

                // The portal id is read when the response arrives, so it reflects any setPortalID
                // call made while the request was in flight.
                addPortalToDBandInstance(decryptedGaId, getPortalID());
                addUserToDB(newUserData, getPortalID(), decryptedClientSec);
                TokenTable tokenTable = addTokenToDB(accessToken, refreshToken, calculatedExpiresIn, tokenType, getScopes(), getPortalID(), newUserData.getZuid());
                if (callback != null) {
                    IAMToken IAMToken = new IAMToken(tokenTable.getAuthToken(), tokenTable.getMillisRemaining());
                    callback.onTokenFetchComplete(IAMToken);
                }
            }
        });
    }

    /**
     * Called from the activity that receives the OAuth redirect. onTokenFetchInitiated fires even
     * if the intent has no data URI. There are three branches: an error parameter is reported as a
     * mapped failure, scope_enhanced refreshes the token for the special-case portal, and
     * otherwise the code is exchanged if the state matches.
     */
    public void handleRedirection(Activity activity) {

        if (tokenCallback != null) {
            tokenCallback.onTokenFetchInitiated();
        }

        Intent intent = activity.getIntent();
        if (intent != null) {
            Uri uri = intent.getData();

            if (uri != null) {
                Log.e(uri.toString());
                String uriError = uri.getQueryParameter("error");
                String scopeEnhanced = uri.getQueryParameter("scope_enhanced");

                if (uriError == null) {
                    if (scopeEnhanced != null) {

                        if (specialCasePortalID != null && specialCaseScope != null) {
                            // Records the current app version code against the portal and user,
                            // saves the enhanced scope, then fetches a fresh token for the user
                            // saved in preferences.
                            int versionCode = Util.getAppVersionCode(mContext);
                            DBHelper.getInstance(mContext).updateEnhancedVersion(specialCasePortalID, getCurrentZuidFromPreference(mContext), versionCode);
                            updateUserScope(specialCasePortalID, specialCaseScope, getCurrentZuidFromPreference(mContext));
                            AccountsHandler.getInstance(mContext).internalGetToken(specialCasePortalID, getCurrentZuidFromPreference(mContext), tokenCallback, isForWMS());
                            specialCasePortalID = null;
                            specialCaseScope = null;
                        } else {
                            if (tokenCallback != null) {
                                tokenCallback.onTokenFetchFailed(Util.getNoUserErrorCode("Cached user data is not available - scope_enhanced"));
                            }
                        }
                    } else {
                        String code = uri.getQueryParameter("code");
                        String redirectURL = URLUtil.getRedirectURL(activity);
                        // If presentLoginScreen stored state S and the redirect carries a
                        // different state or none, the code is ignored and general_error is
                        // reported; loginState then stays S, so a later redirect with S can still
                        // succeed.
                        if (loginState != null && loginState.equals(uri.getQueryParameter("state"))) {
                            loginState = null;
                            // Passes the encoded client id from getClientID but the client secret
                            // exactly as stored.
                            fetchOauthAndLogin(code, getClientID(), clientSecret, redirectURL);
                        } else if (tokenCallback != null) {
                            tokenCallback.onTokenFetchFailed(IAMErrorCodes.general_error);
                        }
                    }
                } else {
                    if (tokenCallback != null) {
                        IAMErrorCodes iamErrorCodes = Util.getErrorCode(uriError);
                        tokenCallback.onTokenFetchFailed(iamErrorCodes);
                    }
                }

                // The chrome tab is closed in every branch once a URI is present. The redirect
                // activity is finished unless the custom web view flag is set; without a data URI
                // neither is closed.
                if (chromeTabActivity != null) {
                    chromeTabActivity.finishActivity();
                }
                if (!getIsCustomWebView(false)) {
                    activity.finish();
                }
            }
        }
    }

    public void setPortalIDInPreference(String currentPortalID) {
        NewSharedPref newSharedPref = new NewSharedPref(mContext);
        newSharedPref.setIntoStoredPref("current_portal_Id", currentPortalID);
    }

    public void setZuidInPreference(String currentzuid) {
        NewSharedPref newSharedPref = new NewSharedPref(mContext);
        newSharedPref.setIntoStoredPref("current_zuid", currentzuid);
    }

    /**
     * setPortalID runs before the DB lookups, and the user is read before the preference
     * migration. If the user model is not migrated or no ZUID is stored, the user is looked up by
     * portal alone; otherwise by portal and ZUID.
     */
    public void init(String accountsBaseUrl, String redirUri, String clientID, String clientSec, String portalID, String scopes) {
        setAccountsPortalBaseUrl(accountsBaseUrl);
        setRedirUrl(redirUri);
        setClientID(clientID);
        setClientSecret(clientSec);
        setPortalID(portalID);
        setScopes(scopes);

        portal = DBHelper.getInstance(mContext).getPortal(portalID);
        zuid = getCurrentZuidFromPreference(mContext);
        user = Util.isNotMigratedForUserModel(mContext) || zuid == null ? DBHelper.getInstance(mContext).getUser(portalID) : DBHelper.getInstance(mContext).getUser(portalID, zuid);
        NewSharedPref pref = new NewSharedPref(mContext);
        pref.migrateToMultiPortalIfNeeded();
        // Legacy data saved under "com.zoho.accounts.data." plus the encoded portal id is moved
        // into the DB once, and only while "migration_finished" is false.
        String pendingData = pref.getFromStoredPref("com.zoho.accounts.data." + mInstance.getPortalID(), null);
        boolean migrationFinished = pref.getBooleanFromStoredPref("migration_finished", false);
        if (pendingData != null && !migrationFinished) {
            user = DBHelper.getInstance(mContext).migrationPrefToDb(mContext, mInstance);
        }

    }

    public boolean isForceWebView() {
        return forceWebView;
    }

    /**
     * Signed in needs both an in-memory current user and a matching DB row, so a deleted row reads
     * as signed out even while memory still holds the user.
     */
    public boolean isUserSignedIn() {
        IAMClientSDK iamClientSDK = getInstance(mContext);
        return iamClientSDK.getCurrentUser() != null && DBHelper.getInstance(mContext).getUser(iamClientSDK.getCurrentUser().portalId, iamClientSDK.getCurrentUser().ZUID) != null;
    }

    public boolean isUserSignedIn(String portalID, String zuid) {
        return DBHelper.getInstance(mContext).getUser(portalID, zuid) != null;
    }

    /**
     * The callback and state are stored statically before the tab opens, so handleRedirection can
     * check the redirect later even if it runs in another activity.
     */
    public void presentLoginScreen(Context context, IAMTokenCallback iamTokenCallback, int chromeTabColorId, Map loginParams) {
        tokenCallback = iamTokenCallback;
        // A UUID string has 36 characters, which Base64 turns into 48, so taking the first 20
        // characters always fits.
        String immutableByte = new String(Base64.encode(UUID.randomUUID().toString().getBytes(), Base64.DEFAULT));
        String state = immutableByte.substring(0, 20);
        loginState = state;
        openChromeTab(context, URLUtil.getIAMOAuthURL(mContext, state, loginParams, portalID), chromeTabColorId);
    }

    public void revoke(String portalId, String zuid, OnLogoutListener onLogoutListener, final boolean failOnRevokeError) {
        // No activity or Google account is passed, so a successful revoke never triggers a Google
        // sign-out.
        revoke(null, null, portalId, zuid, onLogoutListener, failOnRevokeError);
    }

    /**
     * If no user is stored for the ids, onLogoutFailed fires. If a user exists but no
     * user-with-token row is found, success is reported without a network call. Otherwise the
     * refresh token is sent to the revoke URL on a background thread, and the outcome is handled
     * on the main thread.
     */
    private void revoke(Activity activity, String account, String portalId, String zuid, OnLogoutListener onLogoutListener, final boolean failOnRevokeError) {

        if (isUserSignedIn(portalId, zuid)) {
            UserWithToken user = DBHelper.getInstance(mContext).getUserWithToken(portalId, zuid);
            if (user != null) {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());

                executor.execute(() -> {

                    String response = null;
                    try {
                        String refreshToken = user.getTokenTable().getRefreshToken();
                        StringBuilder urlParamsBuilder = new StringBuilder();
                        urlParamsBuilder.append("token").append("=").append(refreshToken);

                        NetworkingUtil.Response revokeResponse = NetworkingUtil.connectToGETData(URLUtil.getIAMRevokeURLForPortalID(mContext, portalId), urlParamsBuilder.toString(), null);

                        response = revokeResponse.getResponse();
                    } catch (Exception ignored) {
                    }

                    String finalResponse = response;

                    handler.post(() -> {

                        // Any non-null body counts as a successful revoke. The listener or the
                        // Google sign-out runs before clearUser, so a listener called here still
                        // sees the user in the DB.
                        if (finalResponse != null) {
                            NewSharedPref newSharedPref = new NewSharedPref(mContext);
                            newSharedPref.setBooleanIntoStoredPref("migration_3_4", false);
                            if (account != null) {
                                revokeGoogleAccount(activity, account, onLogoutListener);
                            } else {
                                if (onLogoutListener != null) {
                                    onLogoutListener.onLogoutSuccess();
                                }
                            }
                            clearUser(portalId, zuid);
                        } else {

                            // On a failed revoke, failOnRevokeError decides the outcome: true
                            // keeps the user and reports failure, false deletes the user locally
                            // and reports success anyway.
                            if (failOnRevokeError) {
                                if (onLogoutListener != null) {
                                    onLogoutListener.onLogoutFailed();
                                }
                            } else {
                                clearUser(portalId, zuid);
                                if (onLogoutListener != null) {
                                    onLogoutListener.onLogoutSuccess();
                                }
                            }
                        }
                        executor.shutdownNow();
                    });
                });
            } else {
                if (onLogoutListener != null) {
                    onLogoutListener.onLogoutSuccess();
                }
            }

        } else {
            Log.e("No user to revoke");
            if (onLogoutListener != null) {
                onLogoutListener.onLogoutFailed();
            }
        }

    }

    /**
     * The account string is given to requestIdToken, and the listener hears success whenever
     * sign-out completes, whatever the task's result.
     */
    private void revokeGoogleAccount(Activity activity, String account, OnLogoutListener onLogoutListener) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestIdToken(account).build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
        mGoogleSignInClient.signOut().addOnCompleteListener(activity, task -> {
            if (onLogoutListener != null) {
                onLogoutListener.onLogoutSuccess();
            }
        });
    }

    public void setAccountsPortalBaseUrl(String accountsPortalBaseUrl) {
        this.accountsPortalBaseUrl = accountsPortalBaseUrl;
    }

    /**
     * handleRedirection passes the ZUID saved in preferences as subscriberID.
     */
    void updateUserScope(String portalID, String scopes, String subscriberID) {
        DBHelper.getInstance(mContext).updateUserScopes(portalID, scopes, subscriberID);
    }

    /**
     * activity must be an AppCompatActivity, since it is cast for its fragment manager, and
     * loginParams must not be null. The params reach the dialog by way of the "login_params"
     * preference: they are stored as a string and parsed back into a map, and an empty map stores
     * null.
     */
    final void presentInternalAccountChooser(Activity activity, IAMTokenCallback iamTokenCallback, HashMap loginParams) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;

        if (!loginParams.isEmpty()) {
            new NewSharedPref(mContext).setIntoStoredPref("login_params", Util.getParamString(loginParams));
        } else {
            new NewSharedPref(mContext).setIntoStoredPref("login_params", null);
        }

        AccountChooserBottomSheetDialog accountChooserBottomSheetDialog = AccountChooserBottomSheetDialog.Companion.newInstance(
                activity,
                iamTokenCallback,
                Util.getParamMap(new NewSharedPref(mContext).getFromStoredPref("login_params")));
        accountChooserBottomSheetDialog.show(appCompatActivity.getSupportFragmentManager(), "");
    }
}
