/*
 * Token listener that opens the SDK's internal account chooser once a token fetch completes, using
 * the stored activity, callback and params. It passes any fetch failure straight to the wrapped
 * callback. All four fields must be set first.
 */
package com.zoho.accounts.externalframework;

import android.app.Activity;

import com.zoho.accounts.externalframework.listeners.IAMTokenCallback;

import java.util.HashMap;

class AccountChooserTokenCallback implements IAMTokenCallback {
    IAMClientSDK iamClientSDK;
    Activity activity;
    IAMTokenCallback iamTokenCallback;
    HashMap params;

    @Override
    public void onTokenFetchInitiated() {

    }

    @Override
    public void onTokenFetchFailed(IAMErrorCodes iamErrorCodes) {
        iamTokenCallback.onTokenFetchFailed(iamErrorCodes);
    }

    @Override
    public void onTokenFetchComplete(IAMToken iamToken) {
        iamClientSDK.presentInternalAccountChooser(activity, iamTokenCallback, params);

    }
}
