// Stand-in for the outside Quartz SDK (Zoho's screen-recording library), which cannot be had.
package com.zoho.quartz.ui.helper

import android.app.Activity
import android.widget.Toast
import com.zoho.quartz.Quartz
import com.zoho.quartz.core.model.RecordingResult
import com.zoho.quartz.core.model.TimelineModel

/**
 * Plays and edits recordings for the feedback screen; with no recording available it attaches none.
 */
class QuartzVideoHelper(private val activity: Activity) {

    fun getTimelineModel(recordingResult: RecordingResult): TimelineModel = TimelineModel(recordingResult)

    fun startVideoEditorActivity(recordingResult: RecordingResult) {
        Toast.makeText(activity, Quartz.NOT_AVAILABLE, Toast.LENGTH_SHORT).show()
    }

    fun startVideoPlayerActivity(recordingResult: RecordingResult) {
        Toast.makeText(activity, Quartz.NOT_AVAILABLE, Toast.LENGTH_SHORT).show()
    }

    fun attachRecordingResult(recordingResult: RecordingResult): Boolean = false
}
