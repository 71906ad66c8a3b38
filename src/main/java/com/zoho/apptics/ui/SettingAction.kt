package com.zoho.apptics.ui

import com.zoho.apptics.common.AppticsTrackingState

/**
 * What the consent screen's SettingViewModel reads and changes.
 */
internal interface SettingAction {
    fun checkCrashModuleIsPresent(): Boolean

    fun getConsentState(): AppticsTrackingState

    fun getAnonymityType(): Int

    fun checkLoggerIsPresent(): Boolean

    fun getRemoteLoggerState(): Boolean

    fun setRemoteLoggerEnabled(enable: Boolean)

    fun setTrackingStatus(trackingState: AppticsTrackingState)
}
