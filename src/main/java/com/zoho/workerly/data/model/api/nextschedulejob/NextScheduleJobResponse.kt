/*
 * Wraps a single optional, mutable response object that defaults to null.
 */
package com.zoho.workerly.data.model.api.nextschedulejob

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextScheduleJobResponse(
    @Json(name = "response")
    var response: Response? = null
)
