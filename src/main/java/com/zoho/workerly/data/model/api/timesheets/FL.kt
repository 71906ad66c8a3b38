/*
 * Carries a string read from the JSON key "val" plus an untyped content value.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FL(
    @Json(name = "val")
    val value : String?=null,
    val content : Any? = null
)
