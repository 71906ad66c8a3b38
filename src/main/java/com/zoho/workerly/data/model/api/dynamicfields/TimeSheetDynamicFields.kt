package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonClass

/**
 * Dynamic fields structure for timesheet API response
 */
@JsonClass(generateAdapter = true)
data class TimeSheetDynamicFields(
    val section: Any? = null
)
