/*
 * Carries a request's outcome: an optional result, an optional error and a uri string, each null
 * unless present in the JSON.
 */
package com.zoho.workerly.data.model.api.noninvoicedtimesheets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

@JsonClass(generateAdapter = true)
data class Response(
    @Json(name = "result") val result: Result? = null,
    @Json(name = "error") val error: Error? = null,
    @Json(name = "uri") val uri: String? = null
)
