/*
 * Wraps Android SharedPreferences for one named preferences file, opened in private mode on every
 * call. String getters fall back to null and Boolean getters to false unless a default is passed.
 * Setters and removal call commit, so each write finishes before returning. The migration step
 * moves single-portal data under a key suffixed with the IAMClientSDK portal ID.
 */
package com.zoho.accounts.externalportal.prefutil;

import android.content.Context;

import com.zoho.accounts.externalportal.IAMClientSDK;

abstract class PrefHelper {

    private Context context;
    /**
     * Preferences file name; this class never assigns it, so same-package subclasses must set it
     * before any access.
     */
    String sharedPref;

    public PrefHelper(Context context) {
        this.context = context;
    }

    public void setIntoStoredPref(String key, String value) {
        context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public String getFromStoredPref(String key) {
        return context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE).getString(key, null);
    }

    public String getFromStoredPref(String key, String defaultValue) {
        return context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public void setBooleanIntoStoredPref(String key, Boolean value) {
        context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    public Boolean getBooleanFromStoredPref(String key) {
        return context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public Boolean getBooleanFromStoredPref(String key, Boolean defaultValue) {
        return context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public void removeFromSharedPref(String key) {
        context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE).edit().remove(key).commit();
    }

    // Moves the single-portal user data under a key suffixed with the current portal ID.
    public void migrateToMultiPortalIfNeeded() {
        if(getFromStoredPref("com.zoho.accounts.data") == null) {
            return;
        }

        IAMClientSDK iamClientSDK = IAMClientSDK.getInstance(context);
        String portalID = iamClientSDK.getPortalID();

        // Without a portal ID there is no target key, so data stays under the old key.
        if(portalID == null || portalID.isEmpty()) {
            return;
        }

        // Copying before removing keeps the data stored if the copy step fails.
        setIntoStoredPref("com.zoho.accounts.data." + portalID, getFromStoredPref("com.zoho.accounts.data"));
        removeFromSharedPref("com.zoho.accounts.data");
    }

}
