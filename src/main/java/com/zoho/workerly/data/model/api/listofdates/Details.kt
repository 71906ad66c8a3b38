package com.zoho.workerly.data.model.api.listofdates

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a payload missing any key still decodes.
 */
@JsonClass(generateAdapter = true)
data class Details(
    var row: Any? = null,
    var submissionPossible: String? = null,
    val billingMethod : String?=null
) {
    // billingMethod is left out of the string form
    override fun toString(): String =
        "Details(row=$row, submissionPossible=$submissionPossible)"
}
