/*
 * JSON model pairing optional job details with a message, each null when missing.
 */
package com.zoho.workerly.data.model.api.currentjob

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Jobs(

    @Json(name = "details")
    val details: Details?=null,
    @Json(name = "message")
    val message: String? = null
)
