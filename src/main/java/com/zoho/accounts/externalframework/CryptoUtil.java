/*
 * Loads the native client-portal framework library once, when the class is first initialized.
 */
package com.zoho.accounts.externalframework;

class CryptoUtil {

    static {
        System.loadLibrary("native-clientportalframework-lib");
    }
}
