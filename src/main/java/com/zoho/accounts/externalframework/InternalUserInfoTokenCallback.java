/*
 * Token listener that turns a token into a user-info request for the stored portal, delivered to
 * the stored user callback. A token failure goes straight to that callback as a fetch failure. All
 * fields must be set before use.
 */
package com.zoho.accounts.externalframework;

import com.zoho.accounts.externalframework.listeners.IAMTokenCallback;
import com.zoho.accounts.externalframework.listeners.IAMUserCallback;

class InternalUserInfoTokenCallback implements IAMTokenCallback {
    IAMUserCallback callback;
    IAMClientSDK iamClientSDK;
    String portalId;

    @Override
    public void onTokenFetchInitiated() {

    }

    @Override
    public void onTokenFetchComplete(IAMToken iamToken) {
        iamClientSDK.getInternalUserInfo(portalId, iamToken.getToken(), callback);
    }

    @Override
    public void onTokenFetchFailed(IAMErrorCodes iamErrorCode) {
        callback.onFetchFailed(iamErrorCode);
    }
}
