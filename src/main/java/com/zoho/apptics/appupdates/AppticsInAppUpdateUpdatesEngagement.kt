package com.zoho.apptics.appupdates

import com.zoho.apptics.core.engage.AppticsEngagement
import org.json.JSONObject

/**
 * A click on the update prompt (update, remind later, ignore), sent with the stats as "updatestats".
 */
internal class AppticsInAppUpdateUpdatesEngagement(
    private val stats: Int,
    private val sessionStartTime: Long,
    private val happenedAt: Long,
    private val updateId: String
) : AppticsEngagement {
    var networkStatus: Int = 0
    var edge: Int = 0

    override val statsKey: String = "updatestats"

    override fun asJson(): JSONObject = JSONObject().apply {
        put("updateid", updateId)
        put("action", stats)
        put("sessionstarttime", sessionStartTime)
        put("happenedat", happenedAt)
        put("networkstatus", networkStatus)
        put("edge", edge)
    }
}
