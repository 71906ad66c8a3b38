package com.zoho.apptics

import android.util.Log

/**
 * Apptics' own log: debug lines and errors under the tag "Apptics".
 */
object DebugLogger {

    private const val TAG = "Apptics"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun error(message: String, throwable: Throwable) {
        Log.e(TAG, message, throwable)
    }
}
