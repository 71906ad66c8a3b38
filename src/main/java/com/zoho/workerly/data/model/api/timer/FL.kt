/*
 * Holds two optional strings; JSON key "val" fills value, "content" fills content.
 */
package com.zoho.workerly.data.model.api.timer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FL(

    @Json(name = "val")
    val value: String? = null,
    val content: String? = null,
)
