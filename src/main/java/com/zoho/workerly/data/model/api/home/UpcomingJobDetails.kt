/*
 * Holds one upcoming job as read from the API: fifteen nullable string fields plus a nested
 * JobDetail. Every field defaults to null, so any key missing from the JSON simply stays null. The
 * generated adapter in the same package reads and writes this class, and the hand-written toString
 * prints every field.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.jobs.JobDetail

@JsonClass(generateAdapter = true)
data class UpcomingJobDetails(
    val clientId: String? = null,
    val clientName: String? = null,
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
    val numOfJobDays: String? = null,
    @param:Json(name = "JobDetails") val jobDetails: JobDetail? = null
) {
    /**
     * Prints numOfJobDays before numOfWorkingHours, which differs from the constructor order, so
     * don't rely on field order when reading this output.
     */
    override fun toString(): String =
        "UpcomingJobDetails(clientId=$clientId, clientName=$clientName, scheduleStatus=$scheduleStatus, " +
            "workDays=$workDays, endDate=$endDate, billingDuration=$billingDuration, endTime=$endTime, " +
            "jobName=$jobName, jobStatus=$jobStatus, jobId=$jobId, startDate=$startDate, startTime=$startTime," +
            "repeatFrequency=$repeatFrequency,numOfJobDays=$numOfJobDays,numOfWorkingHours=${numOfWorkingHours}" +
            "jobDetails=$jobDetails)"
}
