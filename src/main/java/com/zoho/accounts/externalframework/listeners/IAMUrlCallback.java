/*
 * Callback interface reporting a failed URL fetch with an IAMErrorCodes value.
 */
package com.zoho.accounts.externalframework.listeners;

import com.zoho.accounts.externalframework.IAMErrorCodes;

public interface IAMUrlCallback {
    void onUrlFetchFailed(IAMErrorCodes amErrorCode);
}
