/*
 * Moshi-generated model holding optional value and content strings.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FL(
    val value: String? = null,
    val content: String? = null
)
