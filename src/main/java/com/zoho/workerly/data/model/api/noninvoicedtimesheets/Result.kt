/*
 * Holds the typed "Timesheets" object, null when the key is absent.
 */
package com.zoho.workerly.data.model.api.noninvoicedtimesheets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "Timesheets") val timesheets: TimeSheets? = null
)
