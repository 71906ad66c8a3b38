/*
 * Top-level wrapper whose single optional "response" object defaults to null when it is missing.
 */
package com.zoho.workerly.data.model.api.noninvoicedtimesheets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NonInvoicedTimeSheetsResponse(
    @Json(name = "response") val response: Response? = null
)
