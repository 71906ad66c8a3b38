/*
 * Holds a decoded reply whose result part is a Resultt, with optional uri and error, null when
 * absent.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

@JsonClass(generateAdapter = true)
data class Responsee(

    @Json(name = "result")
    val result: Resultt? = null,
    @Json(name = "uri")
    val uri: String? = null,
    @Json(name = "error")
    val error: Error? = null
)
