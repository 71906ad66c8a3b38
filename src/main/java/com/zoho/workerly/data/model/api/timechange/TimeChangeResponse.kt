/*
 * Outermost object, holding one optional Response under the key "response".
 */
package com.zoho.workerly.data.model.api.timechange

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeChangeResponse (
    val response:Response? = null
)
