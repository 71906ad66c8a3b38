/*
 * Uploads a video attachment's recording and the issue details through Quartz in one call. It
 * returns Success with the feedback link, or logs a QuartzException and returns Failed with its
 * error code.
 */
package com.zoho.apptics.feedback.ui

import androidx.appcompat.widget.AppCompatSpinner

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.feedback.data.IZAFeedbackAttachment
import com.zoho.quartz.Quartz
import com.zoho.quartz.core.exception.QuartzException
import com.zoho.quartz.ui.helper.QuartzVideoHelper

internal suspend fun uploadVideoRecording(
    activity: IZAFeedbackActivity,
    videoHelper: QuartzVideoHelper,
    attachmentDetails: IZAFeedbackAttachment,
    emailSpinner: AppCompatSpinner
): IZAFeedbackActivity.QuartzResult{
    try {
        // The cast needs a VideoAttachment; any other attachment type throws ClassCastException,
        // which the catch below does not handle.
        val videoTimelineModel = videoHelper.getTimelineModel((attachmentDetails as IZAFeedbackAttachment.VideoAttachment).recordingResult)
        val issueInfo = activity.viewModel.getIssueInfo(emailSpinner)
        val recordingUploadResult = Quartz.uploadRecordingAndSubmitIssue(activity, videoTimelineModel, issueInfo)
        return IZAFeedbackActivity.QuartzResult.Success(recordingUploadResult.feedbackLink)
    } catch (ex: QuartzException) {
        DebugLogger.error("Apptics Debug", ex)
        return IZAFeedbackActivity.QuartzResult.Failed(ex.errorCode)
    }
}
