/*
 * Describes one push payload's target and instruction: module, entity id, action, status, a
 * numeric tempZuid, logout flag and operation. It is Parcelable so it can travel inside Android
 * Bundles or Intents.
 */
package com.zoho.workerly.data.model.api.pushnotification

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PushedDetail(
    val module: String? = null,
    val entityId: String? = null,
    val action: String? = null,
    val tempStatus: String? = null,
    val tempZuid: Long? = null,
    val forceLogOut: String? = null,
    val operation: String? = null
): Parcelable {
    /**
     * Replaces the data class default text; note that the last two fields use " = " spacing.
     */
    override fun toString(): String {
        return "PushedDetail(module=$module, entityId=$entityId, action=$action, tempStatus=$tempStatus, " +
                "tempZuid=$tempZuid, forceLogOut = $forceLogOut, operation = $operation)"
    }
}
