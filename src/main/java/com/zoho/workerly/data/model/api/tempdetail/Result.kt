/*
 * Wraps the optional Temps object found under the JSON key "Temps".
 */
package com.zoho.workerly.data.model.api.tempdetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "Temps") val temps: Temps? = null
)
