/*
 * Holds an optional message and an optional details value of any JSON shape.
 */
package com.zoho.workerly.data.model.api.timesheetperiodicdates

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Timesheets(
    @Json(name = "message") val message: String? = null,
    @Json(name = "details") val detail: Any? = null
)
