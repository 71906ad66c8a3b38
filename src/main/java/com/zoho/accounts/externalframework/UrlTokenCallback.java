/*
 * Token listener that only relays failures: a failed fetch goes to urlCallback when one is set,
 * while initiation and completion do nothing.
 */
package com.zoho.accounts.externalframework;

import com.zoho.accounts.externalframework.listeners.IAMTokenCallback;
import com.zoho.accounts.externalframework.listeners.IAMUrlCallback;

class UrlTokenCallback implements IAMTokenCallback {

    IAMUrlCallback urlCallback;

    @Override
    public void onTokenFetchInitiated() {

    }

    @Override
    public void onTokenFetchFailed(IAMErrorCodes iamErrorCode) {
        if (urlCallback != null) {
            urlCallback.onUrlFetchFailed(iamErrorCode);
        }
    }

    @Override
    public void onTokenFetchComplete(IAMToken iamToken) {

    }
}
