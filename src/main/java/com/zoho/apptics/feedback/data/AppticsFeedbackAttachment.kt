package com.zoho.apptics.feedback.data

import android.graphics.Bitmap
import android.net.Uri

/**
 * Collection of details of an attachment provided in Apptics Feedback
 */
data class AppticsFeedbackAttachment(
    val uri: Uri,
    val name: String,
    var size: String,
    var thumbnail: Bitmap,
    val originalUri: Uri
)
