/*
 * Holds "row" as Any?, accepting any JSON value; null by default.
 */
package com.zoho.workerly.data.model.api.timesheetslisting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Timesheets(
  val row: Any? = null
)
