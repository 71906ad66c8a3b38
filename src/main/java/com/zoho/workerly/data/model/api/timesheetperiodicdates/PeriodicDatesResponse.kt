/*
 * Moshi-mapped top-level envelope whose single response member holds the Response, null when
 * absent.
 */
package com.zoho.workerly.data.model.api.timesheetperiodicdates

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeriodicDatesResponse(

	@Json(name = "response") val response: Response? = null
)
