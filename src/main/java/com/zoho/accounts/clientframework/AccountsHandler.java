/*
 * Supplies OAuth access tokens for the SDK, either from a token cached in shared preferences or by
 * trading its refresh token at the portal's token URL. The constructor loads the stored token for
 * the client's current portal into currentToken, which every later call reads and, for refreshes
 * on that same portal, updates in place. The getAuthToken overloads fill in the scope and portal
 * and end in getAuthTokenForPortalID. That method answers synchronously from the cache or runs
 * refreshAccessTokenForPortalID on an AsyncTask, and results and failures reach the caller only
 * through IAMTokenCallback.
 */
package com.zoho.accounts.clientframework;

import android.content.Context;
import android.os.AsyncTask;

import com.zoho.accounts.clientframework.prefutil.NewSharedPref;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONObject;

class AccountsHandler {
    private Context mContext;
    /**
     * Refreshes on the client's own portal write the new access token and expiry into this object.
     */
    private IAMOAuth2Token currentToken=null;

    public AccountsHandler(Context context){
        mContext=context;
        IAMClientSDK clientObj=IAMClientSDK.getInstance(mContext);
        NewSharedPref prefObj=new NewSharedPref(mContext);
        String tokenData=prefObj.getFromStoredPref("com.zoho.accounts.data."+clientObj.getPortalID(),null);
        currentToken=new IAMOAuth2Token(tokenData);
    }

    /**
     * Makes a lifetime absolute: a lifetime of 3600000 gives now + 3600000, or now + 3180000 when
     * forWMS is set.
     */
    static long calculateExpiry(long expiresInMillis,boolean forWMS){
        long currentTime=System.currentTimeMillis();
        if(forWMS){
            // WMS tokens are treated as expiring seven minutes early
            return currentTime+(expiresInMillis-420000L);
        }
        return currentTime+expiresInMillis;
    }

    /**
     * Normalises a comma-separated list for comparison: the TreeSet sorts entries and drops
     * duplicates, so "b,a,b" becomes "a,b". Null or a single scope comes back unchanged, and
     * entries are not trimmed.
     */
    private String getOrderedScopes(String scope){
        if(scope!=null&&scope.contains(",")){
            StringBuilder strBuilder=new StringBuilder();
            Set<String> scopeSet=new TreeSet<>();
            scopeSet.addAll(Arrays.asList(scope.split(",")));
            for(String scopeStr:scopeSet){
                strBuilder.append(",").append(scopeStr);
            }
            return strBuilder.toString().substring(1);
        }
        else return scope;
    }

    public void getAuthToken(final IAMTokenCallback callback,final boolean forceRefresh,final boolean forWMS) {
        // Re-requests the held token's own scopes, so the scope check always passes and only
        // expiry or forceRefresh decide whether a network call is made.
        getAuthToken(currentToken.getScopes(),callback,forceRefresh,forWMS);
    }

    public void getAuthToken(final String scope,final IAMTokenCallback callback, final boolean forceRefresh,final boolean forWMS) {
        IAMClientSDK client=IAMClientSDK.getInstance(mContext);
        getAuthTokenForPortalID(scope,callback,forceRefresh,forWMS,client.getPortalID());
    }

    public void getAuthTokenForPortalID(final String scope,final IAMTokenCallback callback, final boolean forceRefresh,final boolean forWMS,final String portalID){
        // Used on the network path only; a new task is built per call because an AsyncTask can be
        // executed once.
        AsyncTask<Void,Void,IAMToken> accountFetchTask = new AsyncTask<Void, Void, IAMToken>() {
            @Override
            protected IAMToken doInBackground(Void... voids) {
                IAMToken token=null;
                try{
                    // Refreshes currentToken, or a copy of it for another portal, whatever scope
                    // was requested; portalID only selects the token endpoint and the pref key.
                    String clientPortalID=IAMClientSDK.getInstance(mContext).getPortalID();
                    boolean samePortal=portalID==null?clientPortalID==null:portalID.equals(clientPortalID);
                    IAMOAuth2Token inputToken=samePortal?currentToken:new IAMOAuth2Token(currentToken.toString());
                    token=refreshAccessTokenForPortalID(inputToken,forWMS,portalID);
                    // Null means the token had no refresh token; it becomes a failure coded from
                    // an empty message.
                    if(token==null){
                        token=new IAMToken(null,0L,Util.getErrorCode(""));
                    }
                }
                catch(Exception e){
                    e.printStackTrace();
                    // Any error, including the server's error string thrown by
                    // refreshAccessTokenForPortalID, becomes a token-less IAMToken whose status is
                    // derived from the message, so onPostExecute reports it as a failure.
                    token=new IAMToken(null,0L,Util.getErrorCode(e.getMessage()));
                }
                return token;
            }
            @Override
            protected void onPostExecute(IAMToken mIAMToken) {
                super.onPostExecute(mIAMToken);
                if(mIAMToken.getToken()!=null){
                    if(callback !=null){
                        callback.onTokenFetchComplete(mIAMToken);
                    }
                }
                else{
                    if(callback !=null){
                        callback.onTokenFetchFailed(mIAMToken.getStatus());
                    }
                }
            }
        };
        if(callback!=null){
            // Fires on every path before the outcome; on the cached and invalid_scope paths the
            // outcome follows synchronously on the calling thread, otherwise later on the main
            // thread.
            callback.onTokenFetchInitiated();
        }
        String checkScopes=getOrderedScopes(scope);
        // A forced or expired token goes to the network. Otherwise the cached token is returned
        // only if the scopes match, ignoring order and case; otherwise the fetch fails with
        // invalid_scope.
        if(forceRefresh||(currentToken!=null&&currentToken.hasExpired())){
            accountFetchTask.execute();
        }
        else if(scope==null||(getOrderedScopes(currentToken.getScopes()).equalsIgnoreCase(checkScopes))){
            if(callback!=null){
                callback.onTokenFetchComplete(new IAMToken(currentToken.getAuthToken(),currentToken.getMillisRemaining()));
            }
        }
        else if(callback!=null){
            callback.onTokenFetchFailed(IAMErrorCodes.invalid_scope);
        }
    }

    /**
     * Trades the refresh token using a refresh_token grant. On success inputToken gets the new
     * token and expiry, is saved under portalID's key, and an IAMToken is returned. A response
     * without access_token throws its error string, after calling revoke on the SDK when that
     * string is invalid_code.
     */
    IAMToken refreshAccessTokenForPortalID(IAMOAuth2Token inputToken,boolean forWMS,String portalID) throws Exception{
        IAMClientSDK clientObj=IAMClientSDK.getInstance(mContext);
        String refresh_token=inputToken.getRefreshToken();
        IAMToken newToken=null;
        if(refresh_token!=null) {
            String postContent="client_id="+ clientObj.getClientID()+"&client_secret="+ clientObj.getClientSecret()+"&refresh_token="+refresh_token+
                    "&grant_type=refresh_token";
            String tokenURL=URLUtil.getIAMOAuthTokenURLForPortalID(mContext,portalID);
            OAuthResponse jsonResponse=NetworkingUtil.connectToPOSTData(tokenURL,postContent);
            String response=jsonResponse.getResponse();
            JSONObject accessTokenJSON=new JSONObject(response);
            if (accessTokenJSON.has("access_token")) {
                String access_token = accessTokenJSON.getString("access_token");
                long expiresIn=accessTokenJSON.getLong("expires_in");
                long expiry=calculateExpiry(expiresIn,forWMS);
                inputToken.setAuthToken(access_token);
                inputToken.setValidUpto(expiry);
                NewSharedPref prefObj=new NewSharedPref(mContext);
                // For another portal inputToken is a copy, so this key is updated while
                // currentToken stays unchanged.
                prefObj.setIntoStoredPref("com.zoho.accounts.data."+portalID,inputToken.toString());
                newToken=new IAMToken(access_token,expiry);
            }
            else{
                String message="";
                if(accessTokenJSON.has("error")){
                    message=accessTokenJSON.getString("error");
                }

                if(message.equals(IAMErrorCodes.invalid_code.getName())){
                    clientObj.revoke(null);
                }
                throw new Exception(message);
            }
        }
        return newToken;
    }
}
