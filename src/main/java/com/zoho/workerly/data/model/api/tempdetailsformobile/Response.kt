/*
 * Wraps an optional Error from an API response, null when the payload carries none.
 */
package com.zoho.workerly.data.model.api.tempdetailsformobile

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

@JsonClass(generateAdapter = true)
data class Response(
    val error: Error? = null
)
