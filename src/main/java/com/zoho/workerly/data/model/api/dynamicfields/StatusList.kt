package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * FL can be any JSON value; a missing key and null both give null.
 */
@JsonClass(generateAdapter = true)
data class StatusList(
    @Json(name = "FL")
    val FL: Any? = null,
) {
    // The name BottomNavigationRepo reads FL by.
    val fl: Any? get() = FL
}
