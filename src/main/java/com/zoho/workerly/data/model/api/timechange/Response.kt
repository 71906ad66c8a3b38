/*
 * Holds an optional result, uri string and error, each null when absent from the JSON.
 */
package com.zoho.workerly.data.model.api.timechange

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

@JsonClass(generateAdapter = true)
data class Response(
    val result: Result? = null,
    val uri: String? = null,
    val error: Error? = null
)
