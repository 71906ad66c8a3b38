/*
 * Model for a result whose only optional field comes from the "Jobs" key.
 */
package com.zoho.workerly.data.model.api.nextschedulejob

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    @field:Json(name = "Jobs")
    var jobs: Jobs? = null
)
