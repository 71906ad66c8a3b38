/*
 * Upload outcome body holding an optional success block and an optional error block.
 */
package com.zoho.workerly.data.model.api.photouploadresponse

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

@JsonClass(generateAdapter = true)
data class Response(
    val success: Success? = null,
    val error: Error? = null
)
