/*
 * Wraps an optional Response; Moshi uses BadgeCountResponseJsonAdapter for it.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeCountResponse(
    val response: Response? = null
)
