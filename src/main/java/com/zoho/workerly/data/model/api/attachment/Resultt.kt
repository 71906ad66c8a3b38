/*
 * Holds the "Attachments" object and "message" text, each null when its key is missing.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Resultt(
    @field:Json(name = "Attachments") val attachments: Attachmentss? = null,
    @field:Json(name = "message") val message: String? = null
)
