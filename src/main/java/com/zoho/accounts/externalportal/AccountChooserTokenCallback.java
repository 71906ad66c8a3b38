package com.zoho.accounts.externalportal;

import android.app.Activity;

import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;

import java.util.HashMap;

/**
 * Opens the account chooser once a token is fetched. Token fetch failures are passed on to the wrapped callback.
 */
class AccountChooserTokenCallback implements IAMTokenCallback {
    IAMClientSDK sdk;
    Activity activity;
    IAMTokenCallback callback;
    HashMap params;

    @Override
    public void onTokenFetchInitiated() {
    }

    @Override
    public void onTokenFetchComplete(IAMToken iamToken) {
        sdk.presentInternalAccountChooser(activity, callback, params);
    }

    @Override
    public void onTokenFetchFailed(IAMErrorCodes iamErrorCodes) {
        callback.onTokenFetchFailed(iamErrorCodes);
    }
}
