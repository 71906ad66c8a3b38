/*
 * Turns a fetched token into a user info request: getInternalUserInfo on sdk uses portalId and the
 * token, then reports the result to callback.
 */
package com.zoho.accounts.externalportal;

import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;
import com.zoho.accounts.externalportal.listeners.IAMUserCallback;

class UserInfoTokenCallback implements IAMTokenCallback {
    IAMUserCallback callback;
    String portalId;
    IAMClientSDK sdk;

    @Override
    public void onTokenFetchInitiated() {
    }

    @Override
    public void onTokenFetchComplete(IAMToken iamToken) {
        sdk.getInternalUserInfo(portalId,iamToken.getToken(),callback);
    }

    @Override
    public void onTokenFetchFailed(IAMErrorCodes iamErrorCodes) {
        // Failures go straight to callback with no null check, so callback must be set before a
        // fetch can fail.
        callback.onFetchFailed(iamErrorCodes);
    }
}
