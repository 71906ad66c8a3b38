/*
 * Holds the home-screen timesheet data, where three sections arrive as untyped raw values and a
 * typed form of each is worked out in constructor default parameters. Each parsed default runs
 * only when the caller leaves that argument out, and it reads the raw parameter declared just
 * before it. The current and upcoming sections go through listParser. The running and night-shift
 * section is decoded here with the app-wide Moshi instance.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonClass
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.util.listParser

/**
 * Moshi reads and writes this class through TimesheetsJsonAdapter, which relies on these defaults
 * for absent fields.
 */
@JsonClass(generateAdapter = true)
data class Timesheets(
    val upcomingJobDetails: UpcomingJobDetails? = null,
    val newJobs: String? = null,
    val currentTimesheetDetails: Any? = null,
    val parsedCurrentTimesheetDetails:
    List<CurrentTimesheetDetails>? = currentTimesheetDetails?.let {
        /**
         * A null raw value leaves the parsed list null without calling listParser.
         */
        listParser(
            it,
            CurrentTimesheetDetails::class.java,
        )
    },
    val upcomingTimesheetDetails: Any? = null,
    val parsedUpcomingTimesheetDetails:
    UpcomingTimesheetDetails? = upcomingTimesheetDetails?.let {
        // Only the first element of whatever listParser returns is kept.
        listParser(
            it,
            UpcomingTimesheetDetails::class.java,
        )?.get(0)
    },
    val currentRunningAndNightshiftDetails: Any? = null,
    val parsedCurrentRunningAndNightShiftDetails:
    List<CurrentRunningAndNightShiftDetails>? =
        currentRunningAndNightshiftDetails?.let {
            val moshi = WorkerlyDelegate.INSTANCE.moshi
            when (it) {
                is String -> {
                    // A string raw value yields no details.
                    null
                }

                is Map<*, *> -> {
                    // A single JSON object is re-encoded to JSON with the Any adapter and decoded
                    // as one record. That record is then wrapped in a one-element list.
                    val adapter = moshi.adapter(CurrentRunningAndNightShiftDetails::class.java)
                    val objectAdapter = moshi.adapter(Any::class.java)
                    val json = objectAdapter.toJson(it)
                    val objectList: CurrentRunningAndNightShiftDetails? = adapter.fromJson(json)
                    if (objectList == null) {
                        // Leaves only the let block, so the parsed field becomes null.
                        return@let null
                    } else {
                        arrayListOf(objectList)
                    }
                }

                is ArrayList<*> -> {
                    // Stays null until the first element decodes, so an empty array, or one whose
                    // elements all decode to null, gives null rather than an empty list; for
                    // example [a, x, b] where x decodes to null gives [a, b].
                    var parsedList: ArrayList<CurrentRunningAndNightShiftDetails>? = null
                    for ((index, value) in it.withIndex()) {
                        val adapter = moshi.adapter(CurrentRunningAndNightShiftDetails::class.java)
                        val objectAdapter = moshi.adapter(Any::class.java)
                        val json = objectAdapter.toJson(value)
                        val objectList: CurrentRunningAndNightShiftDetails? = adapter.fromJson(json)
                        if (objectList == null) {
                            continue
                        } else {
                            if (parsedList == null) {
                                parsedList = arrayListOf()
                            }
                            parsedList?.add(objectList)
                        }
                    }
                    parsedList
                }

                else -> {
                    // Any other raw type, including a List that is not an ArrayList, yields null.
                    null
                }
            }
        },
) {
    // The parsed fields are left out of the string form.
    override fun toString(): String =
        "Timesheets(upcomingJobDetails=$upcomingJobDetails, newJobs=$newJobs, " +
            "currentTimesheetDetails=$currentTimesheetDetails, " +
            "upcomingTimesheetDetails=$upcomingTimesheetDetails, " +
            "currentRunningAndNightshiftDetails=$currentRunningAndNightshiftDetails)"
}
