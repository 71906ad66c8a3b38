/*
 * JSON model for a reply body with an optional result, error and uri, each null when its key is
 * absent.
 */
package com.zoho.workerly.data.model.api.currentjob

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Response(

    @Json(name = "result")
    val result: Result? = null,
    @Json(name = "error")
    val error : com.zoho.workerly.data.model.api.error.Error? = null,
    @Json(name = "uri")
    val uri: String? = null
)
