/*
 * Holds an optional message string and an untyped detail value.
 */
package com.zoho.workerly.data.model.api.listofdates

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Timesheets(
    var message: String? = null,
    var detail: Any?=null
)
