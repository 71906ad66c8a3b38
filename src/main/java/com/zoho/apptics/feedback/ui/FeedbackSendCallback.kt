package com.zoho.apptics.feedback.ui

import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

/**
 * Told the outcome of sending a feedback: closes the progress dialog and shows the result.
 */
internal class FeedbackSendCallback(
    private val activity: IZAFeedbackActivity,
    private val progressDialog: AlertDialog
) : (Result<String>?) -> Unit {
    override fun invoke(result: Result<String>?) {
        onUploadFinished(activity, Ref.ObjectRef<AlertDialog>().apply { element = progressDialog }, result?.isSuccess == true)
    }
}
