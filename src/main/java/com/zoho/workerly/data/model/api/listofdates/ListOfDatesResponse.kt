/*
 * Wraps one optional Response, which sits under the JSON key response.
 */
package com.zoho.workerly.data.model.api.listofdates

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListOfDatesResponse(
    var response: Response? = null
)
