/*
 * Moshi-mapped reply body carrying a result, a uri string and an error, each optional and null by
 * default.
 */
package com.zoho.workerly.data.model.api.timesheetperiodicdates

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

@JsonClass(generateAdapter = true)
data class Response(

	@Json(name = "result") val result: Result? = null,

	@Json(name = "uri") val uri: String? = null,

	@Json(name = "error") val error: Error? = null
)
