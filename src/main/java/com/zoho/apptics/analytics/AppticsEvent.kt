package com.zoho.apptics.analytics

import com.zoho.apptics.core.engage.AppticsEngagement
import org.json.JSONObject

/**
 * One event ("<event>-<group>", as ZAEvents gives it) with its properties, sent in the stats as "events".
 */
internal class AppticsEvent(
    private val event: String,
    private val properties: Map<String, String>?,
    private val sessionStartTime: Long,
    private val happenedAt: Long
) : AppticsEngagement {

    override val statsKey: String = "events"

    override fun asJson(): JSONObject = JSONObject().apply {
        put("eventname", event.substringBeforeLast('-'))
        put("groupname", if (event.contains('-')) event.substringAfterLast('-') else "")
        put("event", event)
        properties?.let { put("properties", JSONObject(it)) }
        put("sessionstarttime", sessionStartTime)
        put("happenedat", happenedAt)
    }
}
