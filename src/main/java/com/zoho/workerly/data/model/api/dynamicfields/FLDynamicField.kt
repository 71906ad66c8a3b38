/*
 * Models one dynamic field for Moshi, where every property is nullable and defaults to null, and
 * all properties are strings except vall, which can hold any JSON value read from the key val.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FLDynamicField(
    val dv: String? = null,
    val colName: String? = null,
    val isQcreate: String? = null,
    val maxlength: String? = null,
    val isreadonly: String? = null,
    val id: String? = null,
    val label: String? = null,
    val type: String? = null,
    val req: String? = null,
    val categoryid: String? = null,
    val enabled: String? = null,
    val lm: String? = null,
    val vall: Any? = null,
    val categoryName: String? = null
) {
    /**
     * Writes categoryName before categoryid, which differs from the constructor order, so the text
     * does not follow the property order.
     */
    override fun toString(): String =
        "FLDynamicField(dv=$dv, colName=$colName, isQcreate=$isQcreate, maxlength=$maxlength, " +
            "isreadonly=$isreadonly, id=$id, label=$label, type=$type, req=$req, " +
            "categoryName=$categoryName, categoryid=$categoryid, enabled=$enabled, lm=$lm, vall=$vall)"
}
