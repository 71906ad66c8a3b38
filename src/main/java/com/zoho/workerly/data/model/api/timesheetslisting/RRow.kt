/*
 * Models one row object with a "no" string, an untyped "FL" value and an optional "TFL" object,
 * all mutable and null by default.
 */
package com.zoho.workerly.data.model.api.timesheetslisting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.timesheets.TFL

@JsonClass(generateAdapter = true)
data class RRow(
    @Json(name = "no")
    var no: String? = null,

    @Json(name = "FL")
    var fl: Any? = null,

    @Json(name = "TFL")
    var tfl: TFL? = null
) {
    // tfl is left out of the string form
    override fun toString(): String = "RRow(no=$no, fl=$fl)"
}
