/*
 * Pairs a string read from the "val" key with an untyped "row" value; both default to null.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TFL(
    @Json(name = "val")
    val value: String? = null,

    @Json(name = "row")
    val row: Any? = null
)
