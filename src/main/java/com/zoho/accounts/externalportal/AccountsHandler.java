/*
 * Fetches OAuth access tokens for a portal user from the local database and renews them through
 * the portal's token endpoint when needed, reporting results through IAMTokenCallback. The public
 * getAuthToken looks up the portal and the stored token and hands them to the private
 * getAuthToken. That method either returns the stored token or calls refreshAccessToken, and
 * success is routed through migrationForTempToUser while the user-model migration is pending.
 * internalGetToken always refreshes. On the main thread, refreshes run on a one-off background
 * executor, and the result is posted back to the main looper before the callback fires.
 */
package com.zoho.accounts.externalportal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zoho.accounts.externalportal.database.Portal;
import com.zoho.accounts.externalportal.database.TokenTable;
import com.zoho.accounts.externalportal.database.User;
import com.zoho.accounts.externalportal.database.UserWithToken;
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;
import com.zoho.accounts.externalportal.prefutil.NewSharedPref;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

class AccountsHandler {

    private static DBHelper dbHelper;
    private static AccountsHandler accountsHandler;
    private static Context mContext = null;
    private final Object lock=new Object();
    /**
     * Turns a lifetime in milliseconds into an absolute expiry time. With the buffer it subtracts
     * 420000 ms, so the token counts as expired seven minutes early: expires_in 3600000 gives now
     * + 3180000 instead of now + 3600000.
     */
    static long calculateExpiry(long expires_in, boolean expiryBuffer) {
        long currentTimeMillis = System.currentTimeMillis();
        return expiryBuffer ?currentTimeMillis+ (expires_in-420000L): currentTimeMillis + expires_in;
    }

    /**
     * Uses the stored token unless forceRefresh is set or the token has expired. When token is
     * null and no refresh is forced, only onTokenFetchInitiated is called.
     */
    private void getAuthToken(Portal portal, String zuid, TokenTable token, IAMTokenCallback callback, boolean forceRefresh, boolean expiryBuffer) {
        if (callback != null) {
            callback.onTokenFetchInitiated();
        }
        if (forceRefresh || (token != null && token.hasExpired())) {
            // Keeps network work off the main thread: the refresh runs on a fresh single-thread
            // executor, the callback runs back on the main looper, and the executor is shut down
            // after that.
            if (Util.isMainThread()) {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(() -> {
                    IAMToken iamToken = getRefreshToken(portal, zuid, token, expiryBuffer);
                    handler.post(() -> {
                        sendTokenToApp(iamToken, callback);
                        executor.shutdownNow();
                    });
                });
            } else {
                sendTokenToApp(getRefreshToken(portal, zuid, token, expiryBuffer), callback);
            }
        } else {
            if (callback != null && token != null ) {
                callback.onTokenFetchComplete(new IAMToken(token.token, token.expiry));
            }
        }
    }

    /**
     * Returns the one shared instance but overwrites the static context and DBHelper on every
     * call, so the latest caller's context is the one used afterwards.
     */
    public static AccountsHandler getInstance(Context context) {
        if (accountsHandler == null)
            accountsHandler = new AccountsHandler();
        AccountsHandler.mContext = context;
        dbHelper = DBHelper.getInstance(context);
        return accountsHandler;
    }

    /**
     * Converts any exception from the refresh, including JSON parsing errors, into an error
     * IAMToken, so callers always get a token whose status carries the failure.
     */
    private IAMToken getRefreshToken(Portal portal, String zuid, TokenTable token, boolean expiryBuffer) {
        try {
            return refreshAccessToken(portal, zuid, token, expiryBuffer);
        } catch (Exception e) {
            return new IAMToken(Util.getErrorCode(e.getMessage()));
        }
    }

    /**
     * Migrates a user stored under the placeholder ZUID "zohouserZuid" by fetching user info
     * again. On success the placeholder row is deleted and the "migration_3_4" flag is cleared. On
     * failure the callback still completes with the old stored token. Without a placeholder row
     * the callback completes with the token just fetched.
     */
    private void migrationForTempToUser(String portalID, IAMToken fetchedToken, IAMTokenCallback callback) {
        Portal portal=dbHelper.getPortal(portalID);
        TokenTable tokens = dbHelper.getToken(portalID);
        User user = dbHelper.getUser(portalID,"zohouserZuid");
        if (user != null) {
            // Re-fetches user info with the stored access token, refresh token, expiry and token
            // type, using the placeholder row's client secret, so the user gets stored under a
            // real ZUID.
            IAMClientSDK.getInstance(mContext).getUserInfoAndAddDB(tokens.token, portal.getClientId(), user.getClientSecret(), tokens.refreshToken,
                    tokens.expiry, tokens.tokenType, new IAMTokenCallback() {
                        @Override
                        public void onTokenFetchInitiated() {

                        }

                        @Override
                        public void onTokenFetchComplete(IAMToken iamToken) {
                            dbHelper.deleteUser(portalID,"zohouserZuid");
                            NewSharedPref sharedPref=new NewSharedPref(mContext);
                            sharedPref.setBooleanIntoStoredPref("migration_3_4",false);
                        if (callback != null) {
                            callback.onTokenFetchComplete(iamToken);
                        }
                        }

                        @Override
                        public void onTokenFetchFailed(IAMErrorCodes iamErrorCodes) {
                            if (callback != null) {
                                callback.onTokenFetchComplete(new IAMToken(tokens.token, tokens.expiry));
                            }
                        }
                    });
        } else if (callback != null) {
            callback.onTokenFetchComplete(fetchedToken);
        }
    }

    /**
     * Posts a refresh_token grant to the portal's OAuth token URL with the portal's client id and
     * the user's client secret. On success, the new access token and its expiry replace the stored
     * ones for this user and scopes. Otherwise the response's error string becomes the token's
     * status, or NETWORK_ERROR when the response has no error string.
     */
    private IAMToken refreshAccessToken(Portal portal, String zuid, TokenTable token, boolean expiryBuffer) throws JSONException {
        UserWithToken userWithToken=dbHelper.getUserWithToken(portal.portalId, zuid);
        String refreshToken = token.getRefreshToken();
        // Without a stored refresh token, no request is made and a no-user error token is
        // returned.
        if (refreshToken != null) {
            HashMap<String, String> tokenParams = new HashMap<>();
            tokenParams.put("client_id", portal.getClientId());
            tokenParams.put("client_secret", userWithToken.getUser().getClientSecret());
            tokenParams.put("refresh_token", refreshToken);
            tokenParams.put("grant_type", "refresh_token");

            String url = URLUtil.getIAMOAuthTokenURLForPortalID(mContext, portal.portalId);
            JSONObject responseJson = NetworkingUtil.getInstance().requestUrlConnection(url, tokenParams, null).getResponse();

            IAMToken iamToken;
            if (responseJson.has("access_token")) {
                String token1 = responseJson.getString("access_token");
                // The caller chooses whether the early-expiry buffer is applied to the value that
                // gets stored.
                long expiry = calculateExpiry(responseJson.getLong("expires_in"), expiryBuffer); // No I18N
                dbHelper.updateToken(token.portalId, zuid, token.scopes, token1, expiry);
                return new IAMToken(token1, expiry);
            } else {
                IAMErrorCodes errorcode ;
                if (responseJson.has("error")) {
                    errorcode = Util.getErrorCode(responseJson.getString("error"));
                } else {
                    errorcode = Util.getErrorCode(IAMErrorCodes.NETWORK_ERROR.getName());
                }

                iamToken = new IAMToken(errorcode);
                return iamToken;
            }
        } else {
            return new IAMToken(Util.getNoUserErrorCode("No refresh token available in DB - refreshAccessToken"));
        }
    }

    /**
     * Routes by status: only OK tokens reach onTokenFetchComplete, and every other status goes to
     * onTokenFetchFailed.
     */
    private void sendTokenToApp(IAMToken token, IAMTokenCallback callback) {
        if (callback != null) {
            if (token.getStatus() == IAMErrorCodes.OK) {
                callback.onTokenFetchComplete(token);
            } else {
                callback.onTokenFetchFailed(token.getStatus());
            }
        }
    }

    /**
     * Wraps the caller's callback so that a successful fetch first runs the pending user-model
     * migration, which then completes the caller's callback itself. Failures and the initiated
     * signal pass straight through.
     */
    void getAuthToken(String portalID, String zuid, IAMTokenCallback callback, boolean forceRefresh, boolean expiryBuffer) {
        Portal portal = dbHelper.getPortal(portalID);
        UserWithToken userWithToken = dbHelper.getUserWithToken(portalID, zuid);
        getAuthToken(portal, zuid, userWithToken.getTokenTable(), new IAMTokenCallback() {
            @Override
            public void onTokenFetchInitiated() {
                if (callback != null) {
                    callback.onTokenFetchInitiated();
                }
            }

            @Override
            public void onTokenFetchComplete(IAMToken iamToken) {
                // While the user model is reported as not migrated, success is diverted through
                // migrationForTempToUser, which decides which token the caller finally receives.
                if (Util.isNotMigratedForUserModel(mContext)){
                    migrationForTempToUser(portalID,iamToken,callback);
                }else{
                    if (callback != null) {
                        callback.onTokenFetchComplete(iamToken);
                    }
                }
            }

            @Override
            public void onTokenFetchFailed(IAMErrorCodes iamErrorCodes) {
                if (callback != null) {
                    callback.onTokenFetchFailed(iamErrorCodes);
                }
            }
        }, forceRefresh, expiryBuffer);
    }

    /**
     * Forces a refresh whatever the stored token's expiry. The lock is held while the refresh is
     * dispatched, and on the main thread that covers only the hand-off to the executor.
     */
    void internalGetToken(String portalID, String zuid, IAMTokenCallback callback, boolean expiryBuffer) {
        try {
            Portal portal = dbHelper.getPortal(portalID);
            UserWithToken userWithToken=dbHelper.getUserWithToken(portalID, zuid);
            synchronized (lock) {
                if (Util.isMainThread()) {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    Handler handler = new Handler(Looper.getMainLooper());
                    executor.execute(() -> {
                        IAMToken iamToken = null;
                        try {
                            iamToken = refreshAccessToken(portal, zuid, userWithToken.getTokenTable(), expiryBuffer);
                        } catch (Exception e) {
                            iamToken = new IAMToken(Util.getErrorCode(e.getMessage()));
                        }
                        IAMToken finalIamToken = iamToken;
                        handler.post(() -> {
                            // If the background refresh threw, an error token built from the
                            // exception is delivered to the callback.
                            if (finalIamToken != null) {
                                sendTokenToApp(finalIamToken, callback);
                            }
                            executor.shutdownNow();
                        });
                    });
                } else {
                    sendTokenToApp(refreshAccessToken(portal, zuid, userWithToken.getTokenTable(), expiryBuffer), callback);
                }
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onTokenFetchFailed(Util.getErrorCode(e.getMessage()));
            }
        }
    }
}
