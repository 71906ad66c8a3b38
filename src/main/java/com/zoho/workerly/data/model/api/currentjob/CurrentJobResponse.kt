/*
 * Outer JSON wrapper whose single optional response member holds the reply body.
 */
package com.zoho.workerly.data.model.api.currentjob

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentJobResponse(

    @Json(name = "response")
    val response: Response?=null
)
