/*
 * Holds one jobs API reply: an optional result, its uri and an optional error, each defaulting to
 * null.
 */
package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

@JsonClass(generateAdapter = true)
data class Response(
    val result: Result? = null,
    val uri: String? = null,
    val error: Error? = null,
)
