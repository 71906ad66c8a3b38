/*
 * Passes recording start and end events to the collectors of eventBus through a shared flow with
 * no replay.
 */
package com.zoho.apptics.core.quartz

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Screen-recording events, from the Quartz module to the feedback screen.
 */
class ScreenRecordingEventBus {

    sealed class ZAQEvents {
        object RecordingSessionStarted : ZAQEvents()
        object RecordingSessionEnded : ZAQEvents()
    }

    private val events = MutableSharedFlow<ZAQEvents>(extraBufferCapacity = 8)

    val eventBus: SharedFlow<ZAQEvents> = events

    fun post(event: ZAQEvents) {
        // tryEmit never suspends. Its result is ignored, so an event is dropped when nothing
        // collects or when the 8-slot buffer is full.
        events.tryEmit(event)
    }
}
