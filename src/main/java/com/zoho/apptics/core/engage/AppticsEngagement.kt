package com.zoho.apptics.core.engage

import org.json.JSONObject

/**
 * Something the app did that Apptics counts (an event, an update prompt click, a cross-promotion
 * tap). statsKey names its list in the stats batch sent to the server.
 */
interface AppticsEngagement {
    val statsKey: String

    fun asJson(): JSONObject
}
