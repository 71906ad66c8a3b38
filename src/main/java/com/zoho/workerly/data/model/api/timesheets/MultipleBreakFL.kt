/*
 * Holds two optional strings read from the JSON keys "val" and "content", both defaulting to null.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultipleBreakFL(
    @field:Json(name = "val")
    val value: String? = null,
    @field:Json(name = "content")
    val content: String? = null
)
