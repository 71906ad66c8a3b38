/*
 * Holds a temp's mobile details as parsed from JSON by a Moshi-generated adapter. Every field has
 * a default, so any key missing from the payload falls back to its default instead of failing
 * parsing. Most flags arrive as strings rather than booleans.
 */
package com.zoho.workerly.data.model.api.tempdetailsformobile

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.error.Error

/**
 * If the payload omits hideReset, its default is derived from isResetBtnHidedInTempMobileApp:
 * "TRUE" gives true, "yes" gives false, and an absent value gives null. A hideReset key in the
 * payload takes precedence. When its key is absent, orgUnavailability defaults to the string
 * "true".
 */
@JsonClass(generateAdapter = true)
data class TempDetailsForMobileResponse(
    val tempId: String? = null,
    val mobile: String? = null,
    val mailID: String? = null,
    val message: String? = null,
    val zuid: String? = null,
    val error: Error? = null,
    val logoUrl: String? = null,
    val orgName: String? = null,
    val response: Response? = null,
    val uri: String? = null,
    val timeZone: String? = null,
    val showMultiBreakHours: Boolean = false,
    val mandatePhoto: String? = null,
    val timesheetPermissions: String? = null,
    val weekStart: String? = null,
    val gpsCheckIn: String? = null,
    val allowpreCheckIn: String? = null,
    val orgUnavailability: String? = "true",
    val attachTypeId: String? = null,
    val attachmentIsBulk: Boolean? = null,
    val realTimeCheckin: String? = null,
    val kioskKey: String? = null,
    val forceLogout: String? = null,
    val canEditRealtimeCheckIn: String? = null,
    val unavailabilityLabel: String? = null,
    val isResetBtnHidedInTempMobileApp: String? = null,
    val hideReset: Boolean? = isResetBtnHidedInTempMobileApp?.toBoolean()
) {
    // Lists only a subset of the fields, in its own order.
    override fun toString(): String {
        // Leaves out timesheetPermissions, weekStart, gpsCheckIn, allowpreCheckIn and
        // isResetBtnHidedInTempMobileApp. The nested error and response objects print through
        // their own toString.
        return "TempDetailsForMobileResponse(realTimeCheckin=$realTimeCheckin, tempId=$tempId,  kioskKey=$kioskKey, " +
            "mobile=$mobile, mailID=$mailID, message=$message, zuid=$zuid, error=$error, logoUrl=$logoUrl, " +
            "orgName=$orgName, response=$response, uri=$uri, timeZone=$timeZone, " +
            "showMultiBreakHours=$showMultiBreakHours, attachTypeId=$attachTypeId, " +
            "attachmentIsBulk=$attachmentIsBulk, mandatePhoto=$mandatePhoto, " +
            "orgUnavailability=$orgUnavailability, forceLogout=$forceLogout, " +
            "canEditRealtimeCheckIn=$canEditRealtimeCheckIn, unavailabilityLabel=$unavailabilityLabel, " +
            "hideReset=$hideReset)"
    }
}
