/*
 * Holds the optional Jobs value read from the JSON key Jobs.
 */
package com.zoho.workerly.data.model.api.job

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "Jobs")
    val job: Jobs? = null,
)
