/*
 * Declares the feedback module's pieces: its feedback manager, a context and preferences, the
 * current activity if any, and a device snapshot whose orientation is an int-coded enum.
 */
package com.zoho.apptics.feedback

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.feedback.IZAFeedbackManager

/**
 * What AppticsFeedback needs from the feedback module.
 */
interface IZAFeedbackModule {
    val feedbackManagerInstance: IZAFeedbackManager
    val currentActivityInstance: Activity?
    val feedbackContext: Context
    val feedbackPreference: SharedPreferences
    val deviceMetaInfo: DeviceMetaInfo

    /**
     * Each entry's value is the int code of the orientation carried in DeviceMetaInfo.
     */
    enum class Orientation(val value: Int) { UNDEFINED(0), PORTRAIT(1), LANDSCAPE(2) }

    /**
     * The device state sent with a feedback.
     */
    class DeviceMetaInfo(
        val orientation: Orientation,
        val networkStatus: Int,
        val batteryLevel: Int,
        val edgeStatus: Int,
        val totalRam: Long,
        val sessionStartTime: Long
    )
}
