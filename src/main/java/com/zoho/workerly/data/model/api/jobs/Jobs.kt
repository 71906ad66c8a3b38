/*
 * Holds a jobs payload: optional details and an optional message, both defaulting to null.
 */
package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Jobs(
    @Json(name = "details")
	val details: Details? = null,
    @Json(name = "message")
	val message: String? = null
)
