package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zoho.workerly.util.listParser

/**
 * A missing "response" key leaves response null, which JobsMapper walks past with safe calls.
 */
@JsonClass(generateAdapter = true)
data class JobsResponse(
    @Json(name = "response")
	val response: Response? = null
)

/**
 * Parses each raw job group into a list of Job; absent groups stay null. The result always has
 * four slots in argument order, so the index identifies the group, and a null slot means that
 * input was null.
 */
@Suppress("UNCHECKED_CAST")
fun jobsParser(currentJob: Any?, pastJob: Any?, newJob: Any?, upcomingJob: Any?): List<List<Job>?> =
    listOf(currentJob, pastJob, newJob, upcomingJob).map { it?.listParser(Job::class.java) as List<Job>? }
