/*
 * Holds one untyped job value, which is null when not supplied.
 */
package com.zoho.workerly.data.model.api.currentjob

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Details(val job: Any? = null)
