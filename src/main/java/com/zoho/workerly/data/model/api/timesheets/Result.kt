/*
 * Holds the parsed "result" object: timesheets under the API key "Timesheets" and setup metadata
 * under "setupMeta", each defaulting to null.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.tempdetailsformobile.TempDetailsForMobileResponse

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "Timesheets")
    val timesheets: Timesheets? = null,

    @Json(name = "setupMeta")
    val tempDetailsForMobileResponse: TempDetailsForMobileResponse? = null
)
