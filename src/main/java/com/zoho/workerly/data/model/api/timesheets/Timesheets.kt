/*
 * Holds the row payload untyped, because it may be one object or an array.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Timesheets(val row:Any? = null) {
}
