/*
 * Result body: an optional nested record detail, a message string, and an untyped FL value.
 */
package com.zoho.workerly.data.model.api.timer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(

    @Json(name = "recorddetail")
    val recordDetail: RecordDetail? = null,
    val message: String? = null,

    @Json(name = "FL")
    val fl: Any? = null
)
