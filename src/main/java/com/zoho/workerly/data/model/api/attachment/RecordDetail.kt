/*
 * JSON record whose "FL" key maps to fl, left untyped as Any?.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordDetail(
    @Json(name = "FL")
    val fl: Any? = null
)
