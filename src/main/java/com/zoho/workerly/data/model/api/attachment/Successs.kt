/*
 * Carries the "message" and "code" strings of a JSON object, each null when absent.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Successs(
    @field:Json(name = "message") val message: String? = null,
    @field:Json(name = "code") val code: String? = null
)
