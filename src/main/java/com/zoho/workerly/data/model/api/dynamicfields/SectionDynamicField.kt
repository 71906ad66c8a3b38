/*
 * Holds the dv, FL and name keys. The fLValue JVM name keeps fL's getter from clashing with the
 * getter of FL.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionDynamicField(
    @Json(name = "dv")
    val dv: String? = null,
    @Json(name = "FL")
    val FL: Any? = null,
    @Json(name = "name")
    val name: String? = null,
) {
    // The name the mapper reads FL by.
    @get:JvmName("fLValue")
    val fL: Any? get() = FL
}
