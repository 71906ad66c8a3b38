/*
 * Keeps a raw row value and, unless one is given, a CurrentTimeSheetRow list that listParser
 * builds from it.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonClass
import com.zoho.workerly.util.listParser

@JsonClass(generateAdapter = true)
data class CurrentTimesheetDetails(
    val row: Any? = null,
    val parsedRow: List<CurrentTimeSheetRow>? = row?.listParser(CurrentTimeSheetRow::class.java),
)
