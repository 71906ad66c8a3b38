/*
 * Models the outer reply: an optional result, a "uri" string and an error object, each null when
 * missing and not checked against one another.
 */
package com.zoho.workerly.data.model.api.timesheetslisting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

@JsonClass(generateAdapter = true)
data class Response(

    @Json(name = "result")
    var result: Result? = null,

    @Json(name = "uri")
    var uri: String? = null,

    @Json(name = "error")
    var error: Error? = null
)
