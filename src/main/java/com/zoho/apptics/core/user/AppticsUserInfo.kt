/*
 * Holds one user row and converts it to and from the JSON stored in AppticsDB. rowId is not part
 * of the JSON; it comes from the row key.
 */
package com.zoho.apptics.core.user

import org.json.JSONObject

/**
 * A user the app set (userId, orgId) and the ids the Apptics server gave it (empty until registered).
 */
class AppticsUserInfo(val userId: String, val orgId: String?) {
    var rowId: Int = 0
    var appticsUserId: String = ""
    var appticsOrgId: String = ""
    var isCurrent: Boolean = true

    internal fun toJson(): JSONObject = JSONObject().apply {
        // A null orgId is written as JSON null, so the isNull check in fromJson restores null
        // rather than an empty string.
        put("userid", userId); put("orgid", orgId ?: JSONObject.NULL)
        put("appticsuserid", appticsUserId); put("appticsorgid", appticsOrgId); put("iscurrent", isCurrent)
    }

    internal companion object {
        fun fromJson(rowId: Int, json: JSONObject) =
            AppticsUserInfo(json.optString("userid"), if (json.isNull("orgid")) null else json.optString("orgid")).also {
                it.rowId = rowId
                it.appticsUserId = json.optString("appticsuserid")
                it.appticsOrgId = json.optString("appticsorgid")
                // A row with no iscurrent key reads as false, unlike the constructor default of
                // true.
                it.isCurrent = json.optBoolean("iscurrent")
            }
    }
}
