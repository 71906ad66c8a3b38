/*
 * Wraps an optional response; Moshi generates its adapter, defaulting it to null.
 */
package com.zoho.workerly.data.model.api.timer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimerResponse(
    val response: Response? = null
)
