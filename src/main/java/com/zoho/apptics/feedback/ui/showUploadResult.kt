/*
 * Dismisses the upload progress dialog and shows a snackbar with the result. On success it also
 * finishes the activity. On failure the form stays open.
 */
package com.zoho.apptics.feedback.ui

import androidx.appcompat.app.AlertDialog

import com.zoho.apptics.feedback.R

import kotlin.jvm.internal.Ref

internal suspend fun showUploadResult(activity: IZAFeedbackActivity, status: Boolean, progressDialog: Ref.ObjectRef<*>): Unit {
    if(status){
        (progressDialog.element as AlertDialog).dismiss()
        activity.showSnackBar(activity.getString(R.string.apptics_thank_you))
        activity.finish()
    }else{
        (progressDialog.element as AlertDialog).dismiss()
        activity.showSnackBar(activity.getString(R.string.apptics_something_went_wrong))
    }
}
