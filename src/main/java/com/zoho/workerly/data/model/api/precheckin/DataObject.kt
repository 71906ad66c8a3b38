/*
 * Holds three nullable strings read from one element of a PreCheckin data array.
 */
package com.zoho.workerly.data.model.api.precheckin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataObject(
    val code: String? = null,
    val message: String? = null,
    val status: String? = null,
)
