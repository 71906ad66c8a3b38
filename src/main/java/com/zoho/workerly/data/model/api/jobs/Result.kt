/*
 * Wraps the optional Jobs payload of a jobs API result, null by default.
 */
package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    val jobs: Jobs? = null,
)
