/*
 * Models a JSON object whose "val" string and free-form "content" both default to null.
 */
package com.zoho.workerly.data.model.api.timesheetslisting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FFL(

    @Json(name = "val")
    val value: String? = null,

    @Json(name = "content")
    val content: Any? = null
)
