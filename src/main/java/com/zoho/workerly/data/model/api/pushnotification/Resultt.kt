/*
 * Carries an optional NotificationList read from the JSON key NotificationList, defaulting to
 * null.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Resultt (
    @Json(name = "NotificationList")
    val notificationList: NotificationList? = null
)
