/*
 * Wraps one optional id string, read and written by a generated Moshi adapter.
 */
package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnAvailabilityDetails(
    val id: String? = null,
)
