/*
 * Declares the timesheet break split record that Moshi maps from the JSON keys "val" and "row".
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultipleBreakSplit(
    @Json(name = "val")
    val value: String? = null,
    @Json(name = "row")
    val row: Any? = null
)
