package com.zoho.apptics.feedback.ui

import com.zoho.apptics.feedback.data.IZAFeedbackAttachment

/**
 * A fresh feedback: no accounts listed yet, the first entry selected, no attachments.
 */
class IZAFeedbackActionImpl : IZAFeedbackAction {
    override fun getAccountsList(): MutableList<String> = ArrayList()

    override fun getGuestMamsList(): MutableList<String> = ArrayList()

    override fun getCurrentSelectedAccountPosition(): Int = 0

    override fun getAttachments(): MutableList<IZAFeedbackAttachment> = ArrayList()
}
