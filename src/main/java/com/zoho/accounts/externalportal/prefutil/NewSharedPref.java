package com.zoho.accounts.externalportal.prefutil;

import android.content.Context;

/**
 * Preferences of the SDK, kept in their own file.
 */
public class NewSharedPref extends PrefHelper {

    public NewSharedPref(Context context) {
        super(context);
        sharedPref = "iam_client_portal_sdk_prefs";
    }
}
