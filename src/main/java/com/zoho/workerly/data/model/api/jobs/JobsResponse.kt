package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing "response" key leaves response null, which JobsMapper walks past with safe calls.
 */
@JsonClass(generateAdapter = true)
data class JobsResponse(
    @Json(name = "response")
	val response: Response? = null
)
