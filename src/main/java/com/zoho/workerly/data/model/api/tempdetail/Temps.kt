/*
 * Holds a single untyped row value taken from JSON, defaulting to null.
 */
package com.zoho.workerly.data.model.api.tempdetail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Temps(val row: Any? = null)
