/*
 * Keeps the raw "Timesheets" value and, unless a list is passed in, derives parsedTimesheets from
 * it at construction. parseTimesheets turns a map, or each element of an array, into JSON through
 * an Any adapter and reads that back as Timesheets; a string, null or any other type gives null.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonClass
import com.zoho.workerly.WorkerlyDelegate

@JsonClass(generateAdapter = true)
data class Result(
    var timesheets: Any? = null,
    val parsedTimesheets: List<Timesheets>? = parseTimesheets(timesheets)
)

// "Timesheets" arrives either as a single object or as an array of objects
private fun parseTimesheets(timesheets: Any?): List<Timesheets>? {
    if (timesheets == null) return null
    val moshi = WorkerlyDelegate.INSTANCE.moshi

    return when (timesheets) {
        is String -> null
        is Map<*, *> -> {
            val parsed = moshi.adapter(Timesheets::class.java).fromJson(
                moshi.adapter(Any::class.java).toJson(timesheets)
            )
            parsed?.let { arrayListOf(it) }
        }

        is ArrayList<*> -> {
            var parsedTimesheets: ArrayList<Timesheets>? = null
            timesheets.forEachIndexed { index, element ->
                val parsed = moshi.adapter(Timesheets::class.java).fromJson(
                    moshi.adapter(Any::class.java).toJson(element)
                )
                parsed?.let {
                    // The list is created only on the first successful parse, so an empty array,
                    // or one where no element parses, gives null rather than an empty list.
                    if (parsedTimesheets == null) parsedTimesheets = ArrayList()
                    parsedTimesheets?.add(it)
                }
            }
            parsedTimesheets
        }

        else -> null
    }
}
