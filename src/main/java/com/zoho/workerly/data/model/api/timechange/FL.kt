/*
 * Pair of optional strings, value and content, null when not supplied.
 */
package com.zoho.workerly.data.model.api.timechange

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FL(
    val value: String? = null,
    val content: String? = null
)
