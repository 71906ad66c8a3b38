package com.zoho.workerly.data.model.api.job

import com.squareup.moshi.JsonClass

/**
 * Details data model represents API response details of a job Request.
 */
@JsonClass(generateAdapter = true)
data class Details(
    val acceptedTime: String? = null,
    val rejectedTime: String? = null,
    val tempId: String? = null,
    val status: String? = null,
    val jobId: String? = null,
    val statusMessage: String? = null
)
