/*
 * Carries optional result, uri and error parts, each defaulting to null.
 */
package com.zoho.workerly.data.model.api.listofdates

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

@JsonClass(generateAdapter = true)
data class Response(
    var result: Result? = null,
    var uri: String? = null,
    var error : Error? = null
)
