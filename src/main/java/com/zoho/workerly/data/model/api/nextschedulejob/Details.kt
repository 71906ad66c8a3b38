/*
 * Wraps the "Jobs" JSON value as an untyped Any, with a Moshi-generated adapter.
 */
package com.zoho.workerly.data.model.api.nextschedulejob

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Details(
    @Json(name = "Jobs")
    var job: Any? = null
)
