package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonClass

/**
 * Timesheet status fields wrapping the API response
 */
@JsonClass(generateAdapter = true)
data class TimeSheetStatusFields(
    val response: Response? = null
)
