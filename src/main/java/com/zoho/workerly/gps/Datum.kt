/*
 * JSON entry carrying optional code, message and status strings.
 */
package com.zoho.workerly.gps

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Datum(
    val code: String? = null,
    val message: String? = null,
    val status: String? = null
)
