package com.zoho.apptics.feedback.ui

/**
 * Where a feedback was written from: orientation, the screen before, type ("0" bug, "1" feedback) and source.
 */
class DeviceMeta(
    val orientation: String,
    val previousScreenName: String,
    val type: String,
    val source: String
) {
    val screenName: String
        get() = previousScreenName
}
