package com.zoho.workerly.data.model.api.job

import com.squareup.moshi.JsonClass

/**
 * JobAcceptRejectResponse data model represents API response of a job Request.
 */
@JsonClass(generateAdapter = true)
data class JobAcceptRejectResponse(
    val response: Response? = null
)
