/*
 * Measures elapsed wall-clock time and reports it as hours, minutes and seconds to an optional
 * callback on the main thread. start, pause, resume and stop change the shared fields startTime,
 * currentTime and isRunning, then post a message to a main-looper Handler. A start message begins
 * an update loop that calls the callback every REFRESH_RATE ms, and a stop message removes the
 * queued update. Elapsed time is always derived as now minus startTime, so pause keeps the elapsed
 * millis in currentTime and resume backdates startTime by that amount.
 */
package com.zoho.workerly.util

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * The callback is used only by the handler's update step, which passes hour, minute and second
 * values; when it is null the loop still runs but reports nothing.
 */
class AppStopWatch(callBack: ((Long, Long, Long) -> Unit?)?) {

    companion object {
        private const val MSG_START_TIMER = 0
        private const val MSG_STOP_TIMER = 1
        private const val MSG_UPDATE_TIMER = 2

        /**
         * Time between each update in milliseconds
         */
        private const val REFRESH_RATE = 100L
    }

    private var startTime = 0L
    private var stopTime = 0L
    /**
     * Elapsed millis kept across a pause; set only by pause and by resume with a nonzero seconds
     * value, and read by resume and isStarted.
     */
    private var currentTime = 0L
    var isRunning = false
        private set
    private var elapsed = 0L


    fun resetValues() {
        startTime = 0
        stopTime = 0
        currentTime = 0
        isRunning = false
        elapsed = 0
    }

    /**
     * The property isRunning already compiles to a JVM getter named isRunning(), so this function
     * needs another JVM name to avoid a clashing signature.
     */
    @JvmName("isRunningValue")
    fun isRunning() = isRunning

    fun isStarted() = currentTime != 0L

    fun start() {
        resetValues()
        startTime = System.currentTimeMillis()
        isRunning = true
        stopWatchHandler.sendEmptyMessage(MSG_START_TIMER)
    }

    fun stop() {
        stopTime = System.currentTimeMillis()
        isRunning = false
        stopWatchHandler.sendEmptyMessage(MSG_STOP_TIMER)
    }

    fun pause() {
        isRunning = false
        currentTime = System.currentTimeMillis() - startTime
        stopWatchHandler.sendEmptyMessage(MSG_STOP_TIMER)
    }

    fun resume(
        seconds: Long =
            0L, // pass value in seconds
        isSendStartMessage: Boolean = true
    ) {
        if (seconds != 0L) {
            currentTime = seconds * 1000 // convert seconds to mills
        }
        isRunning = true
        // Example: resume(90) sets currentTime to 90000 and startTime to now minus 90000, so the
        // next update reports 0 h, 1 min, 30 s.
        startTime = System.currentTimeMillis() - currentTime
        if (isSendStartMessage) {
            stopWatchHandler.sendEmptyMessage(MSG_START_TIMER)
        }
    }

    /**
     * Each getter returns 0 while not running. For 3725 elapsed seconds the hour getter gives 1,
     * the minute getter (3725/60)%60 = 2 and this one 3725%60 = 5; hours are not wrapped.
     */
    fun getElapsedTimeSecs(): Long {
        elapsed = 0
        if (isRunning) {
            elapsed = ((System.currentTimeMillis() - startTime) / 1000) % 60
        }
        return elapsed
    }

    fun getElapsedTimeMin(): Long {
        elapsed = 0
        if (isRunning) {
            val seconds = (System.currentTimeMillis() - startTime) / 1000
            elapsed = (seconds / 60) % 60
        }
        return elapsed
    }

    fun getElapsedTimeHour(): Long {
        elapsed = 0
        if (isRunning) {
            val seconds = (System.currentTimeMillis() - startTime) / 1000
            elapsed = seconds / 60 / 60
        }
        return elapsed
    }

    private val stopWatchHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.what) {

                MSG_START_TIMER -> {
                    this.sendEmptyMessage(MSG_UPDATE_TIMER) // start timer
                }

                MSG_UPDATE_TIMER -> {
                    callBack?.let {
                        it.invoke(
                            getElapsedTimeHour(),
                            getElapsedTimeMin(),
                            getElapsedTimeSecs()
                        )
                    }

                    // The update reposts itself. Only MSG_STOP_TIMER, which removes the queued
                    // update, ends the loop.
                    sendEmptyMessageDelayed(
                        MSG_UPDATE_TIMER,
                        REFRESH_RATE
                    ) // callback is refreshed every REFRESH_RATE milliseconds
                    // while the timer is running
                }

                MSG_STOP_TIMER -> {
                    // Removes the queued update only, so a start sent after this stop still runs.
                    this.removeMessages(MSG_UPDATE_TIMER) // stop timer
                }
            }
        }
    }

    override fun toString(): String {
        return "AppStopWatch(startTime=$startTime, stopTime=$stopTime, currentTime=$currentTime, " +
                "isRunning=$isRunning, elapsed=$elapsed, stopWatchHandler=$stopWatchHandler)"
    }

}
