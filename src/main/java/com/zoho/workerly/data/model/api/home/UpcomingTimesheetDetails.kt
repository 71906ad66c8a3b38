/*
 * Holds one upcoming timesheet record as twenty nullable strings, each defaulting to null, so an
 * instance can be built from any subset of fields. The JsonClass annotation has Moshi code
 * generation supply the adapter that reads and writes these same property names.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpcomingTimesheetDetails(
    val clientId: String? = null,
    val periodEndDate: String? = null,
    val periodStartDate: String? = null,
    val tempEndDate: String? = null,
    val tempStartDate: String? = null,
    val clientName: String? = null,
    val timesheetAlreadyAvailable: String? = null,
    val scheduleStatus: String? = null,
    val workDays: String? = null,
    val endDate: String? = null,
    val billingDuration: String? = null,
    val endTime: String? = null,
    val jobName: String? = null,
    val jobStatus: String? = null,
    val jobId: String? = null,
    val startDate: String? = null,
    val startTime: String? = null,
    val repeatFrequency: String? = null,
    val numOfWorkingHours: String? = null,
    val numOfJobDays: String? = null

) {
    /**
     * Joins each property as name=value by string concatenation, so a null property prints as the
     * text null rather than failing.
     */
    override fun toString(): String {
        return "UpcomingTimesheetDetails( clientId=" + clientId + ", periodEndDate=" + periodEndDate +
                ", periodStartDate=" + periodStartDate + ", tempEndDate=" + tempEndDate + ", tempStartDate=" +
                tempStartDate + ", clientName=" + clientName + ", timesheetAlreadyAvailable=" +
                timesheetAlreadyAvailable + ", scheduleStatus=" + scheduleStatus + ", workDays=" + workDays +
                ", endDate=" + endDate + ", billingDuration=" + billingDuration + ", endTime=" + endTime +
                ", jobName=" + jobName + ", jobStatus=" + jobStatus + ", jobId=" + jobId + ", startDate=" + startDate +
                ", startTime=" + startTime + ",repeatFrequency=" + repeatFrequency + ",numOfJobDays=" + numOfJobDays +
                ",numOfWorkingHours=" + numOfWorkingHours + ")"
    }
}
