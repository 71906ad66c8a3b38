/*
 * Wraps one untyped section value that is nullable and null by default.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobDynamicFields(
    val section: Any? = null
)
