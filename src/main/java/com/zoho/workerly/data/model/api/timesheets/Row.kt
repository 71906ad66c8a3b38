/*
 * Holds one timesheet row as read by Moshi, with loosely typed "FL" and "taskRates" values and a
 * nested TFL.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.home.TaskRatesDetails
import com.zoho.workerly.util.listParser

/**
 * parsedTaskRates defaults to listParser's output for taskRates and TaskRatesDetails, or to null
 * when taskRates is null. A default can only read earlier parameters, so taskRates must stay above
 * it.
 */
@JsonClass(generateAdapter = true)
data class Row(
    @Json(name = "no")
    val no: String? = null,

    @Json(name = "FL")
    val fl: Any? = null,

    @Json(name = "taskRates")
    val taskRates: Any? = null,

    val parsedTaskRates: List<TaskRatesDetails>? = if(taskRates != null) listParser(taskRates,TaskRatesDetails::class.java) else null,

    @Json(name = "TFL")
    val tfl: TFL? = null
) {
    // The task rate fields are left out of the string form.
    override fun toString(): String = "Row(no=$no, fl=$fl, tfl=$tfl)"
}
