/*
 * Badge count payload carrying optional prd and uns values, defaulting to null.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeCount(
    val prd: String? = null,
    val uns: UNS? = null
)
