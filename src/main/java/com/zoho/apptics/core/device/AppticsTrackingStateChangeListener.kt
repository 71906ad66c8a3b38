package com.zoho.apptics.core.device

/**
 * Told when the user changes the tracking consent (old and new state codes).
 */
fun interface AppticsTrackingStateChangeListener {
    fun onTrackingStateChanged(oldState: Int, newState: Int)
}
