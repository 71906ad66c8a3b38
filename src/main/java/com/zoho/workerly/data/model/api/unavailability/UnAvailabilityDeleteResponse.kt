package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Un-availability delete response
 * @param unAvailability Indicates about un-availability
 */
@JsonClass(generateAdapter = true)
data class UnAvailabilityDeleteResponse(
    @Json(name = "Availability")
    val unAvailability: UnAvailability? = null
)
