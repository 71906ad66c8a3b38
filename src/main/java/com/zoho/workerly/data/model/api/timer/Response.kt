/*
 * Top-level reply: an optional result, a uri string and an optional error.
 */
package com.zoho.workerly.data.model.api.timer

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

@JsonClass(generateAdapter = true)
data class Response(

    val result: Result? = null,
    val uri: String? = null,
    val error: Error? = null,
)
