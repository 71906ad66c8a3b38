/*
 * Wraps one raw job row from the API; by default it is parsed into JobsDBEntity items, and
 * parsedJobRow is null when jobRow is null.
 */
package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.util.listParser

@JsonClass(generateAdapter = true)
data class Job(
    val jobRow: Any? = null,
    val parsedJobRow: List<JobsDBEntity>? =
        if (jobRow != null) {
            listParser(jobRow, JobsDBEntity::class.java)
        } else {
            null
        },
) {
    override fun toString(): String = "Job(jobRow=$jobRow)"
}
