/*
 * Holds the "section" key's value as untyped JSON.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TempDynamicFields(
    @Json(name = "section")
    val section: Any? = null,
)
