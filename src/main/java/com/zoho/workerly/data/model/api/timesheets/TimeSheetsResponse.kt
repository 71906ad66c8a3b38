/*
 * Top-level wrapper whose only field is the optional response object.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSheetsResponse(val response:Response?=null) {
}
