/*
 * Wraps the "Next_Job" JSON value as an NJob, which may be null, with a Moshi-generated adapter.
 */
package com.zoho.workerly.data.model.api.nextschedulejob

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.db.NJob

@Keep
@JsonClass(generateAdapter = true)
data class InnerJobs(
    @Json(name = "Next_Job")
    var nextJob: NJob? = null
)
