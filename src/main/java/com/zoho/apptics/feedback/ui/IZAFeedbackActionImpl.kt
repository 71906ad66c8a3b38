package com.zoho.apptics.feedback.ui

import com.zoho.apptics.feedback.data.IZAFeedbackAttachment

/**
 * A fresh feedback: no accounts listed yet, none selected (-1, so the screen picks the signed-in
 * account), no attachments.
 */
class IZAFeedbackActionImpl : IZAFeedbackAction {
    override fun getAccountsList(): MutableList<String> = ArrayList()

    override fun getGuestMamsList(): MutableList<String> = ArrayList()

    override fun getCurrentSelectedAccountPosition(): Int = -1

    override fun getAttachments(): MutableList<IZAFeedbackAttachment> = ArrayList()
}
