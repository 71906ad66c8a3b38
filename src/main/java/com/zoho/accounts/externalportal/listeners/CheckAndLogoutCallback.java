package com.zoho.accounts.externalportal.listeners;

import com.zoho.accounts.externalportal.IAMErrorCodes;

/**
 * Callback to be implemented by client: logoutUser when the user was signed out because the
 * refresh token is no longer valid, retainUser (with the fetch result) otherwise
 */
public interface CheckAndLogoutCallback {
    void logoutUser();

    void retainUser(IAMErrorCodes iamErrorCodes);
}
