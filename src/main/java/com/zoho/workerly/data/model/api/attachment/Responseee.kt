/*
 * Holds a decoded reply with optional success, uri and error parts; a missing key leaves its
 * property null.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

@JsonClass(generateAdapter = true)
data class Responseee(

    @Json(name = "success")
    val success: Successs? = null,
    @Json(name = "uri")
    val uri: String? = null,
    @Json(name = "error")
    val error: Error? = null
)
