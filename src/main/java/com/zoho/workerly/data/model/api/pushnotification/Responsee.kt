/*
 * Holds optional result, uri and error members; Moshi codegen pairs it with ResponseeJsonAdapter.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

@JsonClass(generateAdapter = true)
data class Responsee (
    val result: Resultt? = null,
    val uri: String? = null,
    val error: Error? = null
)
