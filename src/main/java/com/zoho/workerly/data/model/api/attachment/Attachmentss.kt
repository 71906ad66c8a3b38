/*
 * Moshi model whose single row field takes any JSON value and defaults to null.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attachmentss(
    val row: Any? = null
)
