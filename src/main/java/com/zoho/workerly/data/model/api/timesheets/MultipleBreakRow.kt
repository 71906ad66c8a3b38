/*
 * Holds an optional "no" string and an "FL" value of any JSON shape, both defaulting to null.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultipleBreakRow(
    @field:Json(name = "no")
    val no: String? = null,
    @field:Json(name = "FL")
    var fl: Any? = null
)
