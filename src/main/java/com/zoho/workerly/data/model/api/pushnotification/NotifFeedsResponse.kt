/*
 * Wraps an optional Responsee, read and written by Moshi.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotifFeedsResponse(
    val response: Responsee? = null
)
