/*
 * Holds a reply's result, uri and error, each nullable and null when its key is absent.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

@JsonClass(generateAdapter = true)
data class Response(
    val result: Result? = null,
    val uri: String? = null,
    val error: Error? = null
)
