/*
 * Holds an optional StatusList parsed from the "StatusList" key.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "StatusList")
    val statusList: StatusList? = null,
)
