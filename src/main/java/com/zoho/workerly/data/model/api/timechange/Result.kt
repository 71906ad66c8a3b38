/*
 * Wraps a single optional FL, read from the JSON key "FL".
 */
package com.zoho.workerly.data.model.api.timechange

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    val fl: FL? = null
)
