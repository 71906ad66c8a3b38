/*
 * Holds one device registration record. The constructor fields fix the project ids, app version
 * and package it belongs to, while rowId, deviceId, anonymousId and isCurrent change as the row is
 * stored, registered and replaced. toJson and fromJson convert it to and from the stored JSON;
 * fromJson takes the table's rowId separately because the JSON does not contain it. asMetaJson
 * adds build details that it reads at call time.
 */
package com.zoho.apptics.core.device

import android.os.Build
import org.json.JSONObject

/**
 * One registration of this device with Apptics: the project ids it was made for, and the ids and
 * token the server gave (deviceId and anonymousId stay empty until registered).
 */
class AppticsDeviceInfo(
    val uuid: String,
    val appticsMapId: String,
    val appticsApid: String,
    val appticsFrameworkId: String,
    val appticsAppVersionId: String,
    val appVersionName: String,
    val appVersionCode: Long,
    val packageName: String
) {
    /**
     * 0 until it is set from the table; fromJson assigns the stored row's id.
     */
    var rowId: Int = 0
    var deviceId: String = ""
    var anonymousId: String = ""
    /**
     * True for a newly built object. fromJson reads back the stored value, and a missing key gives
     * false.
     */
    var isCurrent: Boolean = true

    /**
     * The device part of every payload sent.
     */
    fun asMetaJson(): JSONObject? = JSONObject().apply {
        put("uuid", uuid)
        put("mapid", appticsMapId)
        put("apid", appticsApid)
        put("frameworkid", appticsFrameworkId)
        put("appversionid", appticsAppVersionId)
        put("appversion", appVersionName)
        put("appversioncode", appVersionCode)
        put("packagename", packageName)
        // The Build fields are read at call time, not stored, so they describe the running OS;
        // null values become empty strings.
        put("osversion", Build.VERSION.RELEASE ?: "")
        put("sdkversion", Build.VERSION.SDK_INT)
        put("model", Build.MODEL ?: "")
        put("manufacturer", Build.MANUFACTURER ?: "")
        put("platform", "Android")
        // deviceid is left out while deviceId is still empty, that is, before registration.
        if (deviceId.isNotEmpty()) put("deviceid", deviceId)
    }

    /**
     * anonymousid and iscurrent are stored but not sent in asMetaJson. rowId is not written,
     * because the table keeps it.
     */
    internal fun toJson(): JSONObject = JSONObject().apply {
        put("uuid", uuid); put("mapid", appticsMapId); put("apid", appticsApid)
        put("frameworkid", appticsFrameworkId); put("appversionid", appticsAppVersionId)
        put("appversion", appVersionName); put("appversioncode", appVersionCode)
        put("packagename", packageName); put("deviceid", deviceId); put("anonymousid", anonymousId)
        put("iscurrent", isCurrent)
    }

    internal companion object {
        /**
         * Missing keys fall back to optString's empty string, optLong's 0 and optBoolean's false.
         */
        fun fromJson(rowId: Int, json: JSONObject) = AppticsDeviceInfo(
            json.optString("uuid"), json.optString("mapid"), json.optString("apid"),
            json.optString("frameworkid"), json.optString("appversionid"),
            json.optString("appversion"), json.optLong("appversioncode"), json.optString("packagename")
        ).also {
            it.rowId = rowId
            it.deviceId = json.optString("deviceid")
            it.anonymousId = json.optString("anonymousid")
            it.isCurrent = json.optBoolean("iscurrent")
        }
    }
}
