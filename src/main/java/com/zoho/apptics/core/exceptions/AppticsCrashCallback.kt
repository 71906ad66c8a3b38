package com.zoho.apptics.core.exceptions

/**
 * Told of an uncaught exception before the app dies.
 */
fun interface AppticsCrashCallback {
    fun onCrash(thread: Thread, throwable: Throwable)
}
