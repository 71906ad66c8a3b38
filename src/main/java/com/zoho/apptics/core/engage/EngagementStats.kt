/*
 * Holds one engagement row: its fixed payload and device/user link, plus mutable counters that
 * toJson and fromJson round-trip under matching keys.
 */
package com.zoho.apptics.core.engage

import org.json.JSONObject

/**
 * One stored engagement, waiting to be sent for its device and user rows.
 */
class EngagementStats(
    val deviceRowId: Int,
    val userRowId: Int,
    val statsKey: String,
    val statsJson: String,
    val timestamp: Long
) {
    /**
     * Not part of the stored JSON; fromJson takes it from the database row id, and insert sets it.
     */
    var rowId: Int = 0
    var syncFailedCounter: Int = 0
    var attempts: Int = 0
    var previousSyncTime: Long = 0

    internal fun toJson(): JSONObject = JSONObject().apply {
        put("devicerowid", deviceRowId); put("userrowid", userRowId); put("statskey", statsKey)
        put("stats", statsJson); put("timestamp", timestamp); put("syncfailedcounter", syncFailedCounter)
        put("attempts", attempts); put("previoussynctime", previousSyncTime)
    }

    internal companion object {
        /**
         * A missing userrowid reads as -1, the anonymous value; other missing fields read as 0 or
         * an empty string.
         */
        fun fromJson(rowId: Int, json: JSONObject) = EngagementStats(
            json.optInt("devicerowid"), json.optInt("userrowid", -1), json.optString("statskey"),
            json.optString("stats"), json.optLong("timestamp")
        ).also {
            it.rowId = rowId
            it.syncFailedCounter = json.optInt("syncfailedcounter")
            it.attempts = json.optInt("attempts")
            it.previousSyncTime = json.optLong("previoussynctime")
        }
    }
}
