/*
 * Holds a single row value of any JSON type, possibly null.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreakHoursRow(
    @Json(name = "row")
    val row: Any? = null
)
