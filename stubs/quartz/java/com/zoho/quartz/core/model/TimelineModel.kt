// Stand-in for the outside Quartz SDK (Zoho's screen-recording library), which cannot be had.
package com.zoho.quartz.core.model

/**
 * The edited timeline of a recording, as uploaded.
 */
class TimelineModel(val recordingResult: RecordingResult)

/**
 * An uploaded recording: the link of the issue made from it.
 */
class RecordingUploadResult(val feedbackLink: String)
