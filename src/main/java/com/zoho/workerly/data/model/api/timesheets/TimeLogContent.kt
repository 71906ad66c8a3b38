/*
 * Holds one time-log entry read from JSON, with every property nullable and defaulting to null so
 * that any absent key is accepted. Most values stay as raw strings, and loosely shaped sections
 * are kept as Any.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.home.TimesheetTaskInfo
import com.zoho.workerly.util.listParser

/**
 * When no value is passed, parsedTimesheetTaskInfo is built by listParser from timesheetTaskInfo
 * at construction time. It stays null when timesheetTaskInfo is null.
 */
@JsonClass(generateAdapter = true)
data class TimeLogContent(
    val no: String? = null,
    val timeLogFL: Any? = null,
    val logEndTime: String? = null,
    val logBreakHours: String? = null,
    val isTimerStopped: String? = null,
    val companyCurrentTime: String? = null,
    val isTimerPaused: String? = null,
    val nextDayEntryAvailable: String? = null,
    val workHoursInfo: Any? = null,
    val timerEntry: String? = null,
    val logStartTime: String? = null,
    val logTotalHours: String? = null,
    val manualEntry: String? = null,
    val timerCurrentTime: String? = null,
    val noteContent: String? = null,
    val breakHoursDetails: Any? = null,
    val taskRates: Any? = null,
    val timesheetTaskInfo:Any? = null,
    val parsedTimesheetTaskInfo: MutableList<TimesheetTaskInfo>? = timesheetTaskInfo?.let { listParser(it,TimesheetTaskInfo::class.java) },
) {
    // Joins the properties by string concatenation, so a null property prints as the text "null".
    override fun toString(): String {
        return "TimeLogContent(no=" + no + ", timeLogFL=" + timeLogFL + ", logEndTime=" + logEndTime +
            ", logBreakHours=" + logBreakHours + ", isTimerStopped=" + isTimerStopped + ", companyCurrentTime=" +
            companyCurrentTime + ", isTimerPaused=" + isTimerPaused + ", nextDayEntryAvailable=" +
            nextDayEntryAvailable + ", workHoursInfo=" + workHoursInfo + ", timerEntry=" + timerEntry +
            ", logStartTime=" + logStartTime + ", logTotalHours=" + logTotalHours + ", manualEntry=" + manualEntry +
            ", timerCurrentTime=" + timerCurrentTime + ", noteContent=" + noteContent + ",timesheetTaskInfo=" +
            timesheetTaskInfo + ",parsedTimesheetTaskInfo=" + parsedTimesheetTaskInfo + ",)"
    }
}
