// Stand-in for the outside Quartz SDK (Zoho's screen-recording library), which cannot be had.
// Only the members Apptics calls; screen recording is a device feature and is reported as not available.
package com.zoho.quartz

import android.app.Activity
import android.graphics.Bitmap
import android.widget.Toast
import com.zoho.quartz.core.exception.ErrorCode
import com.zoho.quartz.core.exception.QuartzException
import com.zoho.quartz.core.model.IssueInfo
import com.zoho.quartz.core.model.RecordingResult
import com.zoho.quartz.core.model.RecordingUploadResult
import com.zoho.quartz.core.model.TimelineModel
import com.zoho.quartz.ui.helper.QuartzVideoHelper

object Quartz {

    const val NOT_AVAILABLE = "Screen recording is not available on this device."

    @JvmStatic
    fun getQuartzVideoHelper(activity: Activity, listener: Any?): QuartzVideoHelper = QuartzVideoHelper(activity)

    /**
     * The recording screen: not available here, so the user is told so.
     */
    @JvmStatic
    fun navigateToQuartzActivity(activity: Activity) {
        Toast.makeText(activity, NOT_AVAILABLE, Toast.LENGTH_SHORT).show()
    }

    @Suppress("UNUSED_PARAMETER")
    suspend fun getVideoThumbnail(activity: Activity, recordingResult: RecordingResult): Bitmap? = null

    @Suppress("UNUSED_PARAMETER")
    suspend fun uploadRecordingAndSubmitIssue(
        activity: Activity,
        timelineModel: TimelineModel,
        issueInfo: IssueInfo
    ): RecordingUploadResult = throw QuartzException(ErrorCode.RECORDING_NOT_AVAILABLE, NOT_AVAILABLE)

    @JvmStatic
    fun clearQuartzSession() {}
}
