/*
 * Top-level JSON response body holding an optional list of Datum entries.
 */
package com.zoho.workerly.gps

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackgroundApiPojo(
    val data: List<Datum>? = null
)
