/*
 * Holds optional details and message text, both mutable and defaulting to null.
 */
package com.zoho.workerly.data.model.api.nextschedulejob

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Jobs(
    @Json(name = "details")
    var details: Details? = null,
    @Json(name = "message")
    var message: String? = null
)
