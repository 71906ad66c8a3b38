/*
 * JSON model whose only member, under the key Jobs, defaults to null.
 */
package com.zoho.workerly.data.model.api.currentjob

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(

    @Json(name = "Jobs")
    val jobs : Jobs? = null
)
