package com.zoho.apptics.feedback.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the feedback screen's AppticsFeedbackViewModel with its IZAFeedbackAction.
 */
class FeedbackViewModelFactory(private val action: IZAFeedbackAction) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AppticsFeedbackViewModel(action) as T
}
