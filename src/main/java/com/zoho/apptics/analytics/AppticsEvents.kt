/*
 * Entry point for logging an event: it stamps the event with the session start time and the
 * current time and passes it to AnalyticsModuleImpl.
 */
package com.zoho.apptics.analytics

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.getCurrentTime

/**
 * The app's event log: AppticsEvents.addEvent(ZAEvents.group.event, properties).
 */
object AppticsEvents {

    @JvmStatic
    @JvmOverloads
    fun addEvent(event: String, properties: Map<String, String>? = null) {
        // Before Apptics is initialised, the event is logged at debug level and dropped, not kept
        // for later.
        if (!AppticsCoreGraph.isInitialized()) {
            DebugLogger.debug("AppticsEvents - Apptics is not initialised, event $event dropped.")
            return
        }
        // happenedAt is taken now, on the caller's thread, not when the event is sent.
        AnalyticsModuleImpl.addEngagementData(
            AppticsEvent(event, properties, AppticsModule.sessionStartTime, getCurrentTime())
        )
    }
}
