/*
 * Top-level JSON body whose one optional "response" field defaults to null.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileAttachmentSuccess(
    val response: Response? = null
)
