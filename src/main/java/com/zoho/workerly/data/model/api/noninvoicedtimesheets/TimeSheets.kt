/*
 * Wraps a response's Details payload together with its message string.
 */
package com.zoho.workerly.data.model.api.noninvoicedtimesheets

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSheets(
    val details: Details? = null,
    val message: String? = null
)
