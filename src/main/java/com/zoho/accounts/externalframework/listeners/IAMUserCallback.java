package com.zoho.accounts.externalframework.listeners;

import com.zoho.accounts.externalframework.IAMErrorCodes;
import com.zoho.accounts.externalframework.database.UserData;

/**
 * Receives UserData when a fetch succeeds, or an error code otherwise.
 */
public interface IAMUserCallback {
    void onFetchSuccessful(UserData userData);
    void onFetchFailed(IAMErrorCodes iamErrorCodes);
}
