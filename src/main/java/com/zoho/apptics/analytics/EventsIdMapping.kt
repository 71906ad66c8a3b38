/*
 * Keeps one process-wide, thread-safe map from event name strings to pairs of longs.
 */
package com.zoho.apptics.analytics

import java.util.concurrent.ConcurrentHashMap

abstract class EventsIdMapping {

    companion object {
        private val eventNameToIdHashMap = ConcurrentHashMap<String, Pair<Long, Long>>()

    }

}
