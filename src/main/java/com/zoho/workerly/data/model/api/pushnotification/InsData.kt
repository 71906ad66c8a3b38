/*
 * Holds an optional id; Moshi reads it through InsDataJsonAdapter.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsData(
    val id: String? = null
)
