/*
 * Wraps the optional "response" object of the timesheet listing; null when absent.
 */
package com.zoho.workerly.data.model.api.timesheetslisting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSheetsListingResponse(
  val response: Response? = null
)
