/*
 * Fetches a preview bitmap for a screen recording from Quartz; the result is nullable.
 */
package com.zoho.apptics.feedback.ui

import android.graphics.Bitmap

import com.zoho.quartz.Quartz
import com.zoho.quartz.core.model.RecordingResult

internal suspend fun loadRecordingThumbnail(activity: IZAFeedbackActivity, recordingResult: RecordingResult): Bitmap? {
    return Quartz.getVideoThumbnail(activity, recordingResult)
}
