/*
 * Tests AppStopWatch's tick callback with Robolectric, using a plain Application set through
 * Config. Each tick is stored as an (hours, minutes, seconds) Triple. idle runs the work already
 * posted to the main looper, and idleFor moves its clock one second to show whether more ticks
 * follow. The second test checks that a pause then resume, or a stop then start, made in one
 * looper turn leaves the watch ticking.
 */
package com.zoho.workerly.util

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppStopWatchTest {

    @Test
    fun resumedWatchReportsHoursMinutesAndSecondsOnTheMainLooper() {
        val ticks = mutableListOf<Triple<Long, Long, Long>>()
        val watch = AppStopWatch { h, m, s -> ticks.add(Triple(h, m, s)); Unit }

        // 3725 s is 3600 + 120 + 5, so the first tick should read 1 h, 2 min, 5 s.
        watch.resume(3725)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(watch.isRunning())
        assertEquals(Triple(1L, 2L, 5L), ticks.first())

        watch.pause()
        shadowOf(Looper.getMainLooper()).idle()
        val count = ticks.size
        // A full second passes, so a tick still scheduled after the pause would have been added
        // here.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertFalse(watch.isRunning())
        assertEquals("no tick after a pause", count, ticks.size)
        assertEquals(0L, watch.getElapsedTimeHour())
    }

    @Test
    fun aWatchPausedAndResumedOrStoppedAndStartedInOneTurnKeepsTicking() {
        val ticks = mutableListOf<Triple<Long, Long, Long>>()
        val watch = AppStopWatch { h, m, s -> ticks.add(Triple(h, m, s)); Unit }
        watch.resume(60)
        shadowOf(Looper.getMainLooper()).idle()

        watch.pause()
        // Both calls come before any idle, so they land in the same looper turn.
        watch.resume()
        shadowOf(Looper.getMainLooper()).idle()
        var count = ticks.size
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(watch.isRunning())
        assertTrue("ticks after a pause and resume", ticks.size > count)

        watch.stop()
        // Same as above: the stop and the start are queued before the looper runs.
        watch.start()
        shadowOf(Looper.getMainLooper()).idle()
        count = ticks.size
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(watch.isRunning())
        assertTrue("ticks after a stop and start", ticks.size > count)
    }
}
