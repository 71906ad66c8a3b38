/*
 * Holds a decoded result of any shape, a uri string and an Error value, all defaulting to null.
 */
package com.zoho.workerly.data.model.api.tempdetail

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

@JsonClass(generateAdapter = true)
data class Response(
    val result: Any? = null,
    val uri: String? = null,
    val error: Error? = null
) {
    override fun toString(): String {
        return "Response(result=$result, uri=$uri, error=$error)"
    }
}
