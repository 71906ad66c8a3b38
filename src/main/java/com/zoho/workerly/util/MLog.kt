package com.zoho.workerly.util

import android.util.Log

/**
 * The app's logger. A tag may be a String or any object (its class name is then used); nothing
 * is written unless [DEBUG_BOOL] is set.
 */
object MLog {

    /** Debug build: logs and the HTTP bodies are written. */
    @JvmField
    var DEBUG_BOOL = false

    /** Developer mode: fills dummy data into screens. */
    @JvmField
    var Dev = false

    private const val CHECK_TAG = "Workerly_Check"

    private fun tagOf(tag: Any?): String = when (tag) {
        is String -> tag
        null -> "Workerly"
        else -> tag::class.java.simpleName
    }

    @JvmStatic
    fun v(tag: Any?, msg: String?) {
        if (DEBUG_BOOL) Log.v(tagOf(tag), msg.toString())
    }

    @JvmStatic
    fun d(tag: Any?, msg: String?) {
        if (DEBUG_BOOL) Log.d(tagOf(tag), msg.toString())
    }

    @JvmStatic
    fun i(tag: Any?, msg: String?) {
        if (DEBUG_BOOL) Log.i(tagOf(tag), msg.toString())
    }

    @JvmStatic
    fun w(tag: Any?, msg: String?) {
        if (DEBUG_BOOL) Log.w(tagOf(tag), msg.toString())
    }

    @JvmStatic
    fun e(tag: Any?, msg: String?) {
        if (DEBUG_BOOL) Log.e(tagOf(tag), msg.toString())
    }

    @JvmStatic
    fun justChecking(msg: String?) = v(CHECK_TAG, msg)

    @JvmStatic
    fun logCheck(msg: String?) = v(CHECK_TAG, msg)
}
