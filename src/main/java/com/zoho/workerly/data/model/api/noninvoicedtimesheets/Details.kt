/*
 * Holds the raw "Timesheets" JSON value untyped; it is null when the key is absent.
 */
package com.zoho.workerly.data.model.api.noninvoicedtimesheets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Details(
    @Json(name = "Timesheets") val timeSheets: Any? = null
)
