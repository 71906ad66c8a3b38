/*
 * Wraps the nullable list of EventJSON payloads under the eventJSON key.
 */
package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(

	@Json(name="eventJSON") val eventJSON : List<EventJSON>? = null
)
