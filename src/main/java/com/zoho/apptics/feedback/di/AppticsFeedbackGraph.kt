package com.zoho.apptics.feedback.di

import com.zoho.apptics.feedback.ShakeFeedbackManager

/**
 * The feedback module's own objects.
 */
internal object AppticsFeedbackGraph {
    val shakeFeedbackManager: ShakeFeedbackManager by lazy { ShakeFeedbackManager() }
}
