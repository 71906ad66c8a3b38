/*
 * Wraps the optional Timesheets object that is found under the JSON key Timesheets.
 */
package com.zoho.workerly.data.model.api.timesheetperiodicdates

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "Timesheets") val timesheets: Timesheets? = null
)
