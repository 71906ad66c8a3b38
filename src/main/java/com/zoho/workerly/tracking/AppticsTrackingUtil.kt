/*
 * Sends analytics events through AppticsEvents, either bare or with string properties. The flat
 * vararg strings are paired by getProps into a JSONObject. That object is turned into text and
 * read back by getMap, using the Moshi instance from WorkerlyDelegate, into a LinkedHashMap that
 * becomes the event's properties. When pairing yields null, the event is sent with no properties.
 */
package com.zoho.workerly.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.zoho.apptics.analytics.AppticsEvents
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.util.showILog
import org.json.JSONObject
import java.util.LinkedHashMap

object AppticsTrackingUtil {

    /**
     * Props are flat key/value strings: ("screen","home","tab","jobs") becomes {screen=home,
     * tab=jobs}, while an odd list such as ("screen") drops every prop and sends the bare event.
     */
    fun trackThisEvent(
        event: String,
        vararg props: String
    ) {
        val propsObject = getProps(*props)
        if (propsObject == null) {
            AppticsEvents.addEvent(event = event)
        } else {
            AppticsEvents.addEvent(
                event = event,
                properties = getMap(propsObject!!.toString())!!,
            )
        }

    }

    /**
     * Takes exactly the same path as trackThisEvent; nothing in this body treats a group event
     * differently.
     */
    fun trackThisAsGroupEvent(event: String, vararg props: String) {
        val propsObject = getProps(*props)
        if (propsObject == null) {
            AppticsEvents.addEvent(event = event)
        } else {
            AppticsEvents.addEvent(
                event = event,
                properties = getMap(propsObject!!.toString())!!,
            )
        }
    }

    /**
     * Logs the name first, then sends it with no properties.
     */
    fun trackWithEnum(event: String) {
        showILog("TRACKING EVENT: $event")
        AppticsEvents.addEvent(event)
    }


    // Consecutive arguments are taken as key/value pairs; an empty or odd-sized list gives null.
    private fun getProps(vararg properties: String): JSONObject? {
        var json: JSONObject? = null
        try {
            if (properties.isEmpty() || (properties.size % 2) != 0) return null
            json = JSONObject()
            for (index in properties.indices step 2) {
                // Keys are overwritten on repeat, so ("a","1","a","2") gives {a=2}.
                json.put(properties[index], properties[index + 1])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return json
    }

    /**
     * Parses the text with an adapter typed as Map<String, String>; an empty result comes back as
     * null rather than an empty map.
     */
    private fun getMap(jsonString: String): HashMap<String, String>? {
        val moshi = WorkerlyDelegate.INSTANCE.moshi
        val adapter: JsonAdapter<Any> = moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java, String::class.java, String::class.java
            )
        )
        // LinkedHashMap keeps the keys in the order the adapter yields them.
        val mutableMap = LinkedHashMap<String, String>()
        val fromJson = adapter.fromJson(jsonString)
        if (fromJson != null) {
            mutableMap.putAll(fromJson as MutableMap<String, String>)
        }
        return if (mutableMap.isNotEmpty()) {
            mutableMap
        } else {
            null
        }
    }
}
