/*
 * Installs itself as the JVM default uncaught-exception handler when the first listener is added.
 * It reports each crash to every listener, then passes it to whatever handler was installed
 * before.
 */
package com.zoho.apptics.core.exceptions

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Sits in front of the thread's default handler: tells the crash listeners, then hands on.
 */
class AppticsUncaughtExceptionHandler internal constructor() : Thread.UncaughtExceptionHandler {

    private val listeners = CopyOnWriteArrayList<AppticsCrashCallback>()
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    @Synchronized
    fun addCrashListener(listener: AppticsCrashCallback) {
        // The identity check keeps it from saving itself as the previous handler, which would make
        // it call itself.
        if (previousHandler == null && Thread.getDefaultUncaughtExceptionHandler() !== this) {
            previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(this)
        }
        listeners.add(listener)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // A throwing listener is caught, so the other listeners and the previous handler still
        // run.
        listeners.forEach { runCatching { it.onCrash(thread, throwable) } }
        previousHandler?.uncaughtException(thread, throwable)
    }
}
