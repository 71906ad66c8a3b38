/*
 * Pairs an optional timesheet response with an optional jobs response, both null by default, for
 * conversion by Moshi.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.jobs.JobsResponse

@JsonClass(generateAdapter = true)
data class HomeWrapper(
        val currentNextTimeSheetsResponse: CurrentNextTimeSheetsResponse? = null,
        val jobsResponse: JobsResponse? = null
)
