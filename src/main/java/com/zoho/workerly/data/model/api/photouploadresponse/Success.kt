/*
 * Success block of an upload reply: optional message and code strings.
 */
package com.zoho.workerly.data.model.api.photouploadresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Success(
    val message: String? = null,
    val code: String? = null
)
