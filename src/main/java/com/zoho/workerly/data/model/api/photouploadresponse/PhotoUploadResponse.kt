/*
 * Top-level photo upload reply: a nested response object and an optional uri string.
 */
package com.zoho.workerly.data.model.api.photouploadresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoUploadResponse(
    val response: Response? = null,
    val uri: String? = null
)
