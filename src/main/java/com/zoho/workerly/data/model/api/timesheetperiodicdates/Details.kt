/*
 * Moshi-mapped model whose TempInfo and row JSON members are kept as untyped values, each
 * defaulting to null.
 */
package com.zoho.workerly.data.model.api.timesheetperiodicdates

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Details(

	@Json(name = "TempInfo") val tempInfo: Any? = null,

	@Json(name = "row") val row: Any? = null
)
