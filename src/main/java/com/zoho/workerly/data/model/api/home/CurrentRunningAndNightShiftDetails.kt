/*
 * Holds the running-timer and night-shift payloads as loosely typed values. When no parsed list is
 * supplied, construction derives typed CurrentTimeSheetRow entries from the running-timer value,
 * using the app's shared Moshi instance.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zoho.workerly.WorkerlyDelegate

@JsonClass(generateAdapter = true)
class CurrentRunningAndNightShiftDetails(
    @Json(name = "runningTimerDetails") val runningTimerDetails: Any? = null,
    val parsedRunningTimerDetails: List<CurrentTimeSheetRow>? =
        if (runningTimerDetails == null) null
        else WorkerlyDelegate.INSTANCE.moshi.let { moshi ->
            moshi.run {
                // Moshi's untyped reading gives a Map for a JSON object and an ArrayList for an
                // array. Each is turned back into JSON text and read as rows.
                when {
                    runningTimerDetails is String -> null
                    // A single object becomes a one-element list, or null if it reads as null.
                    runningTimerDetails is Map<*, *> ->
                        moshi.adapter(CurrentTimeSheetRow::class.java)
                            .fromJson(
                                moshi
                                    .adapter(Any::class.java)
                                    .toJson(runningTimerDetails)
                            )?.let { arrayListOf(it) }
                    runningTimerDetails is ArrayList<*> -> {
                        // The list is created for the first item that parses
                        var parsedList: ArrayList<CurrentTimeSheetRow>? = null
                        runningTimerDetails.forEachIndexed { index, item ->
                            moshi.adapter(CurrentTimeSheetRow::class.java)
                                .fromJson(
                                    moshi.adapter(Any::class.java).toJson(item)
                                )?.let {
                                    // Items that parse to null are skipped; the list is created
                                    // on the first row that parses.
                                    if (parsedList == null) parsedList = ArrayList()
                                    parsedList?.add(it)
                                }
                        }
                        // An array of two row objects yields two rows. When no item parses, the
                        // result stays null rather than empty.
                        parsedList
                    }
                    else -> null
                }
            }
        },
    @Json(name = "nightShiftTimesheetDetails") val nightShiftTimesheetDetails: Any? = null,
)
