/*
 * Holds one optional string, printed by toString under the label UNS.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UNS (
    val uNSs: String? = null
) {
    override fun toString(): String = "UNS(UNS=$uNSs)"
}
