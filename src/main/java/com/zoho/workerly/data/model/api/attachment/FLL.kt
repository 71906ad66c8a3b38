/*
 * Moshi model of two optional strings, with value read from and written to the JSON key "val".
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FLL(
    @Json(name = "val")
    val value: String? = null,

    val content: String? = null

)
