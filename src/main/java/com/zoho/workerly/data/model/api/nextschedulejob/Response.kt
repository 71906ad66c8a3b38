/*
 * Groups an optional result, error and uri, all mutable and null by default, matching JSON keys of
 * the same names.
 */
package com.zoho.workerly.data.model.api.nextschedulejob

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

@JsonClass(generateAdapter = true)
data class Response(
    @Json(name = "result")
    var result: Result? = null,
    @Json(name = "error")
    var error: Error? = null,
    @Json(name = "uri")
    var uri: String? = null
)
