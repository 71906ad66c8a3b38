/*
 * Wraps the JSON "FL" value, kept as Any so any shape decodes.
 */
package com.zoho.workerly.data.model.api.timer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordDetail(

    @Json(name = "FL")
    val fl: Any? = null
)
