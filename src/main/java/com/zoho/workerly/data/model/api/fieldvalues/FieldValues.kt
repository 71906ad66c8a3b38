/*
 * Moshi-backed data model for one record's field values, read from JSON. Every property is a
 * nullable String that defaults to null, so a key missing from the payload simply leaves that
 * property null. The one structured field is a nested pick list whose raw timeLogRow is kept
 * untyped and only turned into TimesheetLogRow entries when it is first read.
 */
package com.zoho.workerly.data.model.api.fieldvalues

import com.squareup.moshi.JsonClass
import com.zoho.workerly.util.listParser

/**
 * Moshi generates the adapter at compile time, and the null defaults let it build an instance even
 * when the JSON carries only some of these keys.
 */
@JsonClass(generateAdapter = true)
data class FieldValues(
    val jobStatus: String? = null,
    val numOfJobDays: String? = null,
    val timesheetLogType: String? = null,
    val allDay: String? = null,
    val zipCode: String? = null,
    val clientName: String? = null,
    val country: String? = null,
    val approverName: String? = null,
    val repeatFrequency: String? = null,
    val timesheetCreatedTime: String? = null,
    val timesheetStatus: String? = null,
    val street: String? = null,
    val timesheetSubmittedTime: String? = null,
    val timesheetEndPeriod: String? = null,
    val city: String? = null,
    val jobOwner: String? = null,
    val endTime: String? = null,
    val timesheetStartPeriod: String? = null,
    val numOfWorkingHours: String? = null,
    val scheduleStatus: String? = null,
    val endDate: String? = null,
    val basePayRate: String? = null,
    val workDays: String? = null,
    val timesheetId: String? = null,
    val clientId: String? = null,
    val billingDuration: String? = null,
    val timesheetModifiedTime: String? = null,
    val timesheetHours: String? = null,
    val startTime: String? = null,
    val startDate: String? = null,
    val timesheetName: String? = null,
    val jobId: String? = null,
    val timesheetLogTypePickList: TimesheetLogTypePickList? = null,
){
    /**
     * Each property is joined by string concatenation, so a null property prints as the text
     * "null" rather than failing.
     */
    override fun toString(): String {
        return "FieldValues(jobStatus=" + jobStatus + ", numOfJobDays=" + numOfJobDays + ", timesheetLogType=" +
            timesheetLogType + ", allDay=" + allDay + ", zipCode=" + zipCode + ", clientName=" + clientName +
            ", country=" + country + ", approverName=" + approverName + ", repeatFrequency=" + repeatFrequency +
            ", timesheetCreatedTime=" + timesheetCreatedTime + ", timesheetStatus=" + timesheetStatus +
            ", street=" + street + ", timesheetSubmittedTime=" + timesheetSubmittedTime + ", timesheetEndPeriod=" +
            timesheetEndPeriod + ", city=" + city + ", jobOwner=" + jobOwner + ", endTime=" + endTime +
            ", timesheetStartPeriod=" + timesheetStartPeriod + ", numOfWorkingHours=" + numOfWorkingHours +
            ", scheduleStatus=" + scheduleStatus + ", endDate=" + endDate + ", basePayRate=" + basePayRate +
            ", workDays=" + workDays + ", timesheetId=" + timesheetId + ", clientId=" + clientId +
            ", billingDuration=" + billingDuration + ", timesheetModifiedTime=" + timesheetModifiedTime +
            ", timesheetHours=" + timesheetHours + ", startTime=" + startTime + ", startDate=" + startDate +
            ", timesheetName=" + timesheetName + ", jobId=" + jobId + ",timesheetLogTypePickList=" +
            timesheetLogTypePickList + ")"
    }

    /**
     * timeLogRow is typed Any?, so Moshi keeps whatever JSON shape arrives (list, map, string or
     * number) instead of rejecting a mismatch up front.
     */
    @JsonClass(generateAdapter = true)
    data class TimesheetLogTypePickList(
        val timeLogRow: Any? = null
    ) {
        // Raw pick list value parsed into TimesheetLogRow entries on first access
        val parsedTimeLogRow: ArrayList<TimesheetLogRow>? by lazy {
            // A null timeLogRow yields null without calling listParser. The lazy delegate caches
            // the result, so parsing runs at most once per instance.
            timeLogRow?.let { listParser(it, TimesheetLogRow::class.java) }
        }
    }

    /**
     * Each row holds three nullable strings, filled from each element of the parsed pick list.
     */
    @JsonClass(generateAdapter = true)
    data class TimesheetLogRow(
        val no: String? = null,
        val dv: String? = null,
        val label: String? = null
    )
}
