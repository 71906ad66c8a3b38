package com.zoho.apptics.crosspromotion

import com.zoho.apptics.core.engage.AppticsEngagement
import org.json.JSONObject

/**
 * A tap on a promoted app: action 1 opened, 0 sent to the store. Sent as "crosspromostats".
 */
internal class AppticsCrossPromoEngagement(
    private val crossPromoAppId: Long,
    private val happenedAt: Long,
    private val action: Int
) : AppticsEngagement {

    override val statsKey: String = "crosspromostats"

    override fun asJson(): JSONObject = JSONObject().apply {
        put("crosspromoappid", crossPromoAppId)
        put("action", action)
        put("happenedat", happenedAt)
    }
}
