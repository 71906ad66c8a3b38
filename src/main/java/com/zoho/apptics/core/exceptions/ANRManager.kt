package com.zoho.apptics.core.exceptions

import org.json.JSONObject

/**
 * Records an ANR (application not responding) and sends it at once.
 */
interface ANRManager {
    fun recordANR(anrStatsJSONObject: JSONObject, timestamp: Long)
}
