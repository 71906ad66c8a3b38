/*
 * Forwards SDK-wide settings to shared core state. Tracking state goes to the device
 * tracking-state holder, and theme and status-bar options go to AppticsModule.
 */
package com.zoho.apptics.common

import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.di.AppticsCoreGraph

object AppticsSettings {

    /**
     * Set the tracking status in case you want to pause/stop all tracking.
     */
    fun setTrackingStatus(trackingState: AppticsTrackingState) {
        AppticsCoreGraph.appticsDeviceTrackingState.currentTrackingState = trackingState.value
    }

    fun getTrackingStatus(): AppticsTrackingState {
        val value = AppticsCoreGraph.appticsDeviceTrackingState.currentTrackingState
        // Maps the stored raw value back to an enum entry. Any value with no matching entry
        // becomes UNKNOWN instead of failing.
        val state = AppticsTrackingState.values().find { it.value == value }
        return state ?: AppticsTrackingState.UNKNOWN
    }

    fun setThemeRes(themeRes:Int) {
        AppticsModule.setThemeRes(themeRes)
    }

    fun setStatusBarAppearance(statusBarAppearance: Boolean) {
        AppticsModule.setStatusBarAppearance(statusBarAppearance)
    }

    fun setPopupThemeRes(popupThemeRes:Int) {
        AppticsModule.setPopupThemeRes(popupThemeRes)
    }

    /**
     * Always returns null.
     */
    val themeDarkModeListener: ThemeDarkModeListener?
        get() = null

    var statusBarAppearance: Boolean
        get() = AppticsModule.statusBarAppearance
        /**
         * Renames the JVM setter. Its default name would clash with
         * setStatusBarAppearance(Boolean) above, which has the same signature.
         */
        @JvmName("updateStatusBarAppearance")
        set(value) = setStatusBarAppearance(value)
}
