/*
 * Holds the JSON "val" and "content" strings, each defaulting to null when absent.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeLogFL(
    @Json(name = "val") val value: String? = null,
    val content: String? = null
)
