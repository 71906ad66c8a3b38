package com.zoho.apptics.core

import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.engage.AppticsEngagementManager
import com.zoho.apptics.core.exceptions.ExceptionManager

/**
 * One sync of everything pending: engagements, crashes, non-fatals and the tracking state.
 */
class SyncManager internal constructor(
    private val engagementManager: AppticsEngagementManager,
    private val exceptionManager: ExceptionManager,
    private val trackingState: AppticsDeviceTrackingState
) {
    /**
     * True when all was sent (or there was nothing to send).
     */
    suspend fun doSync(): Boolean {
        val engagements = engagementManager.syncEngagements()
        val crashes = exceptionManager.syncCrash()
        val nonFatals = exceptionManager.syncNonFatal()
        trackingState.syncDeviceTrackingState()
        return engagements && crashes && nonFatals
    }
}
