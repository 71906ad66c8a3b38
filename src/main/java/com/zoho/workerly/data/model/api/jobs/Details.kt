package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.fieldvalues.FieldValues

/**
 * @param currentJob : Holds the User's current ON/TODAY's Job Data
 * @param pastJob : Holds the User's past Job Data
 * @param newJob : Newly assigned Job Data for the User
 * @param upcomingJob: Upcoming Job(s) Data for the User
 * @param jobsList : The List of above Job(s) Data
 * @see jobsParser
 * @param fieldValues : Additional Job Information and Attachments [Optional]
 * */
@JsonClass(generateAdapter = true)
data class Details(
    val currentJob: Any? = null,
    val pastJob: Any? = null,
    val newJob: Any? = null,
    val upcomingJob: Any? = null,
    val jobsList: List<List<Job>?> = jobsParser(
        currentJob = currentJob,
        pastJob = pastJob,
        newJob = newJob,
        upcomingJob = upcomingJob
    ),
    val fieldValues: FieldValues? = null
) {
    /**
     * jobsList isn't re-derived here. It shows whatever the constructor received, so a jobsList
     * given explicitly wins over the jobsParser result for the same four job fields.
     */
    override fun toString(): String =
        "Details(currentJob=$currentJob, pastJob=$pastJob, newJob=$newJob, upcomingJob=$upcomingJob, fieldValues=$fieldValues,jobsList=$jobsList)"
}
