/*
 * Holds the result payload: the raw "Timesheets" value, a Timesheets object derived from it, and
 * the "setupMeta" details.
 */
package com.zoho.workerly.data.model.api.timesheetslisting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.tempdetailsformobile.TempDetailsForMobileResponse
import com.zoho.workerly.util.listParser

/**
 * The parsedTimeshets default runs listParser on timesheets and keeps the first parsed element, or
 * null when timesheets or the parse gives null. It applies only when no parsedTimeshets argument
 * is passed. timesheets must stay declared before it so the default can refer to it.
 */
@JsonClass(generateAdapter = true)
data class Result(

    @Json(name = "Timesheets")
    val timesheets: Any? = null,

    var parsedTimeshets: Timesheets? = timesheets?.listParser(Timesheets::class.java)?.get(0),

    @Json(name = "setupMeta")
    val tempDetailsForMobileResponse: TempDetailsForMobileResponse? = null
) {
    // parsedTimeshets is left out of the string form
    override fun toString(): String =
        "Result(timesheets=$timesheets, tempDetailsForMobileResponse=$tempDetailsForMobileResponse)"
}
