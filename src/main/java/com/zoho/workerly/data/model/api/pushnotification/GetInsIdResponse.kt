/*
 * Status and InsData response, both optional; handled by GetInsIdResponseJsonAdapter.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetInsIdResponse(
    val status: String? = null,
    val data: InsData? = null
)
