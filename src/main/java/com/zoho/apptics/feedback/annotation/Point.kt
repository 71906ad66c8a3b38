package com.zoho.apptics.feedback.annotation

/**
 * A touch position of an annotation shape, in float pixels.
 */
internal typealias Point = android.graphics.PointF
