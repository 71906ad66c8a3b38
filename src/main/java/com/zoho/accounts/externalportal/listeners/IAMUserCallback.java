/*
 * Callback for a user fetch: success delivers UserData, failure delivers an IAMErrorCodes value.
 */
package com.zoho.accounts.externalportal.listeners;

import com.zoho.accounts.externalportal.IAMErrorCodes;
import com.zoho.accounts.externalportal.database.UserData;

public interface IAMUserCallback {
    void onFetchSuccessful(UserData userData);
    void onFetchFailed(IAMErrorCodes iamErrorCodes);
}
