/*
 * Holds one optional CJob, which defaults to null when absent.
 */
package com.zoho.workerly.data.model.api.currentjob

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.db.CJob

@JsonClass(generateAdapter = true)
data class InnerJobs(val currentJob: CJob? = null)
