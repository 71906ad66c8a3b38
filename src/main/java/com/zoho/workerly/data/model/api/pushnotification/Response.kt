/*
 * Optional API reply envelope holding a Result, a uri string and an Error.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

@JsonClass(generateAdapter = true)
data class Response(
    var result: Result? = null,
    var uri: String? = null,
    var error: Error? = null
)
