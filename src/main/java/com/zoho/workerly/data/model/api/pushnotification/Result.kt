/*
 * Holds the optional BadgeCount member of a reply, read from the key BadgeCount.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result (
    @Json(name = "BadgeCount")
    val badgeCount: BadgeCount? = null
)
