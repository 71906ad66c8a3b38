/*
 * Turns loosely typed home screen API responses into concrete values: a job, a list of time
 * sheets, a field map or a timer state. Many response fields arrive as Any, either the string
 * "[]", a single JSON object decoded as a Map, or an ArrayList of such objects. Each branch writes
 * that value back to JSON with a generic Moshi adapter and parses it again with the adapter of the
 * intended class. map dispatches on the response's runtime type and returns null when no branch
 * produces a value. mapTimerState reads a timer response and returns a listed error code, an error
 * message or a state word, writing running timer ids to preferences along the way.
 */
package com.zoho.workerly.data.model.api.repomappers

import com.squareup.moshi.Moshi
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.currentjob.Details
import com.zoho.workerly.data.model.api.currentjob.InnerJobs
import com.zoho.workerly.data.model.api.noninvoicedtimesheets.NonInvoicedTimeSheetsResponse
import com.zoho.workerly.data.model.api.noninvoicedtimesheets.TimeSheet
import com.zoho.workerly.data.model.api.timer.FL
import com.zoho.workerly.data.model.api.timer.RecordDetail
import com.zoho.workerly.data.model.api.timer.TimerResponse
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog

/**
 * One Moshi instance serves every conversion; adapters are created afresh on each use instead of
 * being cached.
 */
class HomeRepoMapper(private val moshi: Moshi) {

    /**
     * Reused result of the time sheet branch: map returns this same instance, so a later call
     * clears and refills a list a caller may still hold.
     */
    private val timeSheetsList: MutableList<TimeSheet> = mutableListOf()

    /**
     * Returns the current job for a current-job Details, the next job for a next-schedule Details,
     * the time sheet list, or a name-to-content map for a RecordDetail; any other input, including
     * null, gives null.
     */
    fun map(apiResponse: Any?): Any? {
        when (apiResponse) {
            is Details -> {
                apiResponse.job?.let { capturedValue ->
                    when (capturedValue) {
                        is String -> {
                            // An empty job arrives as the literal string "[]"; returning the
                            // marker string instead of null keeps an empty job distinct from an
                            // unhandled response. Any other string falls through to null.
                            if (capturedValue == "[]") {
                                return "Do nothing"
                            }
                        }

                        is Map<*, *> -> {
                            val adapter = moshi.adapter(InnerJobs::class.java)
                            // Round trip: the Map is written back to JSON so the typed InnerJobs
                            // adapter can parse it; if parsing gives null, control falls through
                            // to the final null.
                            val json = moshi.adapter(Any::class.java).toJson(capturedValue)
                            adapter.fromJson(json)?.let { innerJobs ->
                                return innerJobs.currentJob
                            }
                        }
                    }
                }
            }

            is com.zoho.workerly.data.model.api.nextschedulejob.Details -> {
                // Same steps as the branch above, but with the next-schedule models, returning
                // nextJob instead of currentJob.
                apiResponse.job?.let { capturedValue ->
                    when (capturedValue) {
                        is String -> {
                            if (capturedValue == "[]") {
                                return "Do nothing"
                            }
                        }

                        is Map<*, *> -> {
                            val adapter = moshi.adapter(com.zoho.workerly.data.model.api.nextschedulejob.InnerJobs::class.java)
                            val json = moshi.adapter(Any::class.java).toJson(capturedValue)
                            adapter.fromJson(json)?.let { innerJobs ->
                                return innerJobs.nextJob
                            }
                        }
                    }
                }
            }

            is NonInvoicedTimeSheetsResponse -> {
                // An error message is shown as a toast, yet processing goes on, so a response
                // carrying both an error and time sheets still returns the sheets.
                apiResponse.response?.error?.let { errorSection ->
                    errorSection.message?.let { message -> message.showToast() }
                }
                // Cleared before parsing so entries from the previous call are not mixed in; if
                // the time sheets value is null, the method ends with null and the list stays
                // empty.
                timeSheetsList.clear()
                apiResponse.response?.result?.timesheets?.details?.timeSheets?.let{timeSheet->
                    when (timeSheet) {
                        is String -> {
                            if (timeSheet == "[]") {
                                return timeSheetsList
                            }
                        }

                        is Map<*, *> -> {
                            val adapter = moshi.adapter(TimeSheet::class.java)
                            val json = moshi.adapter(Any::class.java).toJson(timeSheet)
                            adapter.fromJson(json)?.let {
                                // A single object yields a one-item list; if it fails to parse, a
                                // default TimeSheet takes its place, so the list still has one
                                // entry.
                                timeSheetsList.add(it)
                            } ?: timeSheetsList.add(TimeSheet())
                        }

                        is ArrayList<*> -> {
                            timeSheet.forEach {
                                val adapter = moshi.adapter(TimeSheet::class.java)
                                val json = moshi.adapter(Any::class.java).toJson(it)
                                // Every array element gives exactly one entry, a default TimeSheet
                                // when parsing yields null, so the list size matches the array
                                // length.
                                val result = adapter.fromJson(json) ?: TimeSheet()
                                timeSheetsList.add(result)
                            }
                        }
                    }
                    // Reached for any non-null value, so a string other than "[]" or a value of
                    // another type also returns the list, which is then empty.
                    return timeSheetsList
                }
            }

            is RecordDetail -> {
                // fl is handled only when it is an ArrayList; any other value falls through to
                // null.
                apiResponse.fl.let { capturedValue ->
                    when (capturedValue) {

                        is ArrayList<*> -> {
                            val mutableList = mutableListOf<FL>()
                            capturedValue.forEach {
                                val adapter = moshi.adapter(FL::class.java)
                                val json = moshi.adapter(Any::class.java).toJson(it)
                                val result = adapter.fromJson(json) ?: FL()
                                mutableList.add(result)
                            }
                            // Example: fields {value "Id", content "5"} and {value "Status",
                            // content "Open"} give {"Id" to "5", "Status" to "Open"}; a field
                            // missing either part is skipped, and a repeated name keeps the last
                            // content.
                            val timerMap = hashMapOf<String, String>()

                            mutableList.forEach { field ->
                                val key = field.value
                                val value = field.content
                                if (key != null && value != null) {
                                    timerMap[key] = value
                                }
                            }

                            return timerMap
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Checks the error section first, then the record detail, then the top-level fl list,
     * returning at the first match; tag is the request path and decides which preference writes
     * happen and which state word comes back.
     */
    fun mapTimerState(apiResponse: Any?, tag: String) : Any? {
        when (apiResponse) {
            is TimerResponse -> {
                apiResponse.response?.let { response ->
                    response.error?.let {
                        // The error code may arrive as text or as a number of varying type, so it
                        // is normalised to Long; a non-numeric string makes toLong throw, and any
                        // other type becomes 0, which matches none of the listed codes.
                        it.code?.let { errorCode ->
                            val code = when (errorCode) {
                                is String -> errorCode.toLong()
                                is Long -> errorCode
                                is Int -> errorCode.toLong()
                                is Double -> errorCode.toLong()
                                else -> 0L
                            }
                            // Each of the thirteen listed codes is returned as a Long for the
                            // caller to handle; any other code returns the error message, which
                            // may be null. A null code skips this block and goes on to the result
                            // checks.
                            if (code == 11151L) return code
                            if (code == 11143L) return code
                            if (code == 14500L) return code
                            if (code == 11147L) return code
                            if (code == 11145L) return code
                            if (code == 14506L) return code
                            if (code == 14504L) return code
                            if (code == 11142L) return code
                            if (code == 4500L) return code
                            if (code == 14502L) return code
                            if (code == 15001L) return code
                            if (code == 15002L) return code
                            if (code == 14511L) return code
                            return it.message
                        }
                    }
                }

                apiResponse.response?.result?.let { resultSection ->
                    resultSection.recordDetail?.let { detailResult ->
                        val fl = detailResult.fl
                        // Both passes below run only when fl is an ArrayList; each element is
                        // re-serialised and parsed as FL, and elements that fail to parse are
                        // skipped.
                        when (fl) {
                            is ArrayList<*> -> {
                                // For start, pause and resume tags, this pass stores TimeLogTaskId
                                // under RunningTimeLogTaskId before anything returns, so the id is
                                // saved even when it comes after the Id field, which the second
                                // pass returns on.
                                fl.forEach {
                                    val adapter = moshi.adapter(FL::class.java)
                                    val json = moshi.adapter(Any::class.java).toJson(it)
                                    adapter.fromJson(json)?.let { field ->
                                        when (tag) {
                                            "internal/json/Timesheets/triggerTimerstart",
                                            "internal/json/Timesheets/triggerTimerpause",
                                            "internal/json/Timesheets/triggerTimerresume" -> {
                                                if (field.value == "TimeLogTaskId") {
                                                    field.content?.let { value ->
                                                        value.writeToPref("RunningTimeLogTaskId")
                                                    }
                                                }
                                            }
                                            else -> {}
                                        }
                                    }
                                }
                                fl.forEach {
                                    val adapter = moshi.adapter(FL::class.java)
                                    val json = moshi.adapter(Any::class.java).toJson(it)
                                    adapter.fromJson(json)?.let { field ->
                                        when (tag) {
                                            "internal/json/Timesheets/triggerTimerstart",
                                            "internal/json/Timesheets/triggerTimerpause",
                                            "internal/json/Timesheets/triggerTimerresume" -> {
                                                if (field.value == "TimeLogTaskId") {
                                                    field.content?.let { value ->
                                                        value.writeToPref("RunningTimeLogTaskId")
                                                    }
                                                }
                                            }
                                            else -> {}
                                        }
                                        // On the Id field, start, pause and resume store its
                                        // content under TimerRunningTimesheetId and return the
                                        // matching word; stop returns "stop" without storing; any
                                        // other tag keeps scanning.
                                        if (field.value == "Id") {
                                            when (tag) {
                                                "internal/json/Timesheets/triggerTimerstart" -> {
                                                    field.content?.let { value ->
                                                        value.writeToPref("TimerRunningTimesheetId")
                                                    }
                                                    return "start"
                                                }
                                                "internal/json/Timesheets/triggerTimerpause" -> {
                                                    field.content?.let { value ->
                                                        value.writeToPref("TimerRunningTimesheetId")
                                                    }
                                                    return "pause"
                                                }
                                                "internal/json/Timesheets/triggerTimerresume" -> {
                                                    field.content?.let { value ->
                                                        value.writeToPref("TimerRunningTimesheetId")
                                                    }
                                                    return "resume"
                                                }
                                                "internal/json/Timesheets/triggerTimerstop" -> {
                                                    return "stop"
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when no earlier check returned; a field whose content contains
                // "Timer Cleared", ignoring case, makes the method return that phrase.
                apiResponse.response?.result?.fl?.let { capturedValue ->
                    when (capturedValue) {
                        is ArrayList<*> -> {
                            capturedValue.forEach {
                                val adapter = moshi.adapter(FL::class.java)
                                val json = moshi.adapter(Any::class.java).toJson(it)
                                adapter.fromJson(json)?.let { field ->
                                    if (field.content?.contains("Timer Cleared", true) == true) {
                                        return "Timer Cleared"
                                    }
                                }
                            }
                        }
                    }
                }
                // Logs the stored timesheet id before falling through to null.
                showVLog(this, "mapTimerState() : tag: $tag, timeSheetId: ${"TimerRunningTimesheetId".readStringFromPref()}")
            }
        }
        return null
    }
}
