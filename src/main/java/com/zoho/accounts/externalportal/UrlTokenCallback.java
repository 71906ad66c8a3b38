/*
 * Passes only token fetch failures on to the held IAMUrlCallback, and only when it is set;
 * initiation and completion do nothing.
 */
package com.zoho.accounts.externalportal;

import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;
import com.zoho.accounts.externalportal.listeners.IAMUrlCallback;

class UrlTokenCallback implements IAMTokenCallback {
    IAMUrlCallback urlCallback;

    @Override
    public void onTokenFetchInitiated() {
    }

    /**
     * A fetched token triggers no URL callback here.
     */
    @Override
    public void onTokenFetchComplete(IAMToken iamToken) {
    }

    @Override
    public void onTokenFetchFailed(IAMErrorCodes iamErrorCodes) {
        if(urlCallback!= null)
            urlCallback.onUrlFetchFailed(iamErrorCodes);
    }
}
