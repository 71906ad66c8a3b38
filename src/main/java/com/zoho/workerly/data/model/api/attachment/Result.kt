/*
 * Holds a result payload: a record detail decoded without a fixed type, plus an optional message.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(

    @Json(name = "recorddetail")
    val recordDetail: Any? = null,
    @Json(name = "message")
    val message: String? = null
)
