package com.zoho.apptics.feedback.ui

import com.zoho.apptics.feedback.data.IZAFeedbackAttachment

/**
 * Where the feedback screen's view model gets its starting state.
 */
interface IZAFeedbackAction {
    fun getAccountsList(): MutableList<String>

    fun getGuestMamsList(): MutableList<String>

    fun getCurrentSelectedAccountPosition(): Int

    fun getAttachments(): MutableList<IZAFeedbackAttachment>
}
