package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.JsonClass

/**
 * Represents un-availability of a worker
 */
@JsonClass(generateAdapter = true)
data class UnAvailability(
    val message: String? = null
)
