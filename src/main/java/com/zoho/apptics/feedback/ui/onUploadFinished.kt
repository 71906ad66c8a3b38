/*
 * Passes an upload's outcome to showUploadResult on the main dispatcher in the activity's
 * lifecycle scope, so the UI updates run on the main thread.
 */
package com.zoho.apptics.feedback.ui

import androidx.lifecycle.lifecycleScope

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun onUploadFinished(activity: IZAFeedbackActivity, progressDialog: Ref.ObjectRef<*>, status: Boolean) {
   activity.lifecycleScope.launch(Dispatchers.Main) {
       showUploadResult(activity, status, progressDialog)
   }
}
