package com.zoho.workerly.data.model.api.job

import com.squareup.moshi.JsonClass

/**
 * Jobs data model represents API response on jobs Request
 */
@JsonClass(generateAdapter = true)
data class Jobs(
    val details: Details? = null,
    val message: String? = null
)
