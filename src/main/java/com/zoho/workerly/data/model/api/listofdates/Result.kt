/*
 * Wraps optional Timesheets, read from the capitalised JSON key Timesheets.
 */
package com.zoho.workerly.data.model.api.listofdates

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    var timesheets: Timesheets? = null
)
