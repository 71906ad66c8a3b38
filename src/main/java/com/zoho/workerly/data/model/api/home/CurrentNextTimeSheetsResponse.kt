/*
 * Wraps an optional Response; @JsonClass ties it to its own Moshi adapter.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentNextTimeSheetsResponse(
    val response: Response? = null
)
