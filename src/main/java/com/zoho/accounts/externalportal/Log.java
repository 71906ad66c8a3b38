package com.zoho.accounts.externalportal;

/**
 * Logging for the SDK under one tag.
 */
class Log {

    private static final String TAG = "IAMClientSDK";

    static void e(String message) {
        android.util.Log.e(TAG, String.valueOf(message));
    }

    static void networkLog(String message) {
        android.util.Log.d(TAG, String.valueOf(message));
    }
}
