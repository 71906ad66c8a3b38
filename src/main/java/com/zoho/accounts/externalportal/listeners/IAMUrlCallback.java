package com.zoho.accounts.externalportal.listeners;

import com.zoho.accounts.externalportal.IAMErrorCodes;

/**
 * Callback to be implemented by client, notified when a URL fetch fails
 */
public interface IAMUrlCallback {
    /**
     * @param errorCode IAMErrorCodes describing the failure
     */
    void onUrlFetchFailed(IAMErrorCodes errorCode);
}
