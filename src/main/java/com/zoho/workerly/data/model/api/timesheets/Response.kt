/*
 * API reply with optional result, uri and error, each null when absent.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

@JsonClass(generateAdapter = true)
data class Response (
    val result: Result? = null,
    val uri: String? = null,
    val error: Error? = null
)
