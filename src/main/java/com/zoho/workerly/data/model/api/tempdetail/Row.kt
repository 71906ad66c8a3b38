/*
 * Pairs a "no" string with an untyped "FL" value; both default to null.
 */
package com.zoho.workerly.data.model.api.tempdetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Row(
    val no: String? = null,
    @Json(name = "FL") val fl: Any? = null
) {
    override fun toString(): String {
        return "Row(no=$no, fl=$fl)"
    }
}
