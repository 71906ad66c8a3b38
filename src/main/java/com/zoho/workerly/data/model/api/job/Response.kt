package com.zoho.workerly.data.model.api.job

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

/**
 * Response data model represents API response of a job Request.
 */
@JsonClass(generateAdapter = true)
data class Response(
    val result: Result? = null,
    val uri: String? = null,
    val error: Error? = null
)
