/*
 * Holds the "no" string and an "FL" value of any JSON shape, each defaulting to null.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Roww(
    @field:Json(name = "no") val no: String? = null,
    @field:Json(name = "FL") val FL: Any? = null
)
