package com.zoho.accounts.clientframework.prefutil;

import android.content.Context;
import android.content.SharedPreferences;

import com.zoho.accounts.clientframework.IAMClientSDK;

import java.util.Iterator;

/**
 * Every method opens the preference file named by sharedPref when it is called, so sharedPref must
 * be set before first use.
 */
abstract class PrefHelper {

    private Context context;
    String sharedPref;

    /**
     * Default Constructor to initialize the PrefHelper class
     * @param applicationContext
     */
    public PrefHelper(Context applicationContext) {
        this.context = applicationContext;
    }

    /**
     * To store a String value corresponding to a key in the Shared Preference
     * @param key
     * @param value
     */
    public void setIntoStoredPref(String key, String value){
        SharedPreferences.Editor editor = context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE).edit();
        // commit writes synchronously and returns only after the value is stored.
        editor.putString(key, value).commit();
    }

    /**
     * To find the keys in the Shared Preference containing a part of the key & store a new value to them.
     * @param value
     */
    public void setIntoStoredPrefWithPartialKey(String partialKey, String value){
        // Matches a substring anywhere in the key. For example, partialKey "data" matches
        // "com.zoho.accounts.data.p1", and an empty partialKey matches every key.
        Iterator it = context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE).getAll().keySet().iterator();
        SharedPreferences.Editor editor = context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE).edit();
        while(it.hasNext()){
            String key = (String) it.next();
            if(key.contains(partialKey)){
                // Each match is committed on its own, so one commit is made per matching key.
                editor.putString(key, value).commit();
            }
        }
    }


    /**
     * To retrieve a value from the Shared Preference using the key.
     * @param key
     * @return String Value
     */
    public String getFromStoredPref(String key){
        // Returns null when the key is absent. migrateToMultiPortalIfNeeded relies on this to
        // detect old data.
        return  context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE).getString(key, null);
    }


    /**
     * To retrieve a values from the Shared Preference using a unique key.
     * If no value is stored, the given default value is returned.
     * @param key
     * @param defVal
     */
    public String getFromStoredPref(String key, String defVal){
        return  context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE).getString(key, defVal);
    }

    /**
     * To retrieve a values from the Shared Preference using a unique key.
     * If no value is stored, the given default value is returned.
     * @param key
     * @param defVal
     */
    public Boolean getBooleanFromStoredPref(String key, Boolean defVal){
        return  context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE).getBoolean(key, defVal);
    }

    /**
     * To remove a value corresponding to the key from the Shared Preference.
     * @param key
     */
    public void removeFromSharedPref(String key){
        SharedPreferences.Editor editor = context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE).edit();
        editor.remove(key).commit();
    }

    /**
     * To store data under the multi-portal framework.
     * If the data is present in the older key-value method, it will migrate the previous data into the newer framework.
     */
    public void migrateToMultiPortalIfNeeded(){
        // Checks if tokenEntity is present with the older key or not.
        if (getFromStoredPref("com.zoho.accounts.data") == null) {
            return;
        }
        IAMClientSDK iamClientSDK = IAMClientSDK.getInstance(context);

        /*
        If there is no portal ID, the current method of storing will be applied.
         */
        if ((iamClientSDK.getPortalID() == null) ||  iamClientSDK.getPortalID().isEmpty()){
            // Without a portal ID, the data stays under the old key.
            return;
        }

        /*
        Creates a newer key by combining the older key with portal ID.
         */
        String newKey = "com.zoho.accounts.data" +"."+iamClientSDK.getPortalID();
        // Example: with portal ID "p1", the value moves from "com.zoho.accounts.data" to
        // "com.zoho.accounts.data.p1". The copy happens first, so the old key is removed only
        // after the new one is written.
        setIntoStoredPref(newKey, getFromStoredPref("com.zoho.accounts.data"));
        removeFromSharedPref("com.zoho.accounts.data");
    }
}
