package com.zoho.workerly.data.model.api.error

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    val message: String? = null,
    val code: Any? = null
) {
    /**
     * Converts the error code to string regardless of its original type
     */
    fun convertCodeToString(): String? {
        // Moshi reads untyped JSON numbers as Double, so a code of 404 yields "404.0".
        return code?.toString()
    }
}
