/*
 * Top-level holder for a temp detail reply, with its Response optional and null by default.
 */
package com.zoho.workerly.data.model.api.tempdetail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TempDetailResponse(
    val response: Response? = null
) {
    override fun toString(): String {
        return "TempDetailResponse(response=$response)"
    }
}
