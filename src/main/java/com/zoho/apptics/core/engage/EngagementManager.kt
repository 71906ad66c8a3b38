package com.zoho.apptics.core.engage

/**
 * Takes engagements for storing and sending.
 */
interface EngagementManager {
    fun processEngagement(engagement: AppticsEngagement)
}
