package com.zoho.apptics.feedback.data

import android.graphics.Bitmap
import android.net.Uri
import com.zoho.quartz.core.model.RecordingResult
import org.json.JSONObject

/**
 * An attachment of the feedback screen: an image (a copy in the cache, recordUri the picked one)
 * or a screen recording.
 */
sealed class IZAFeedbackAttachment {
    abstract val name: String
    abstract val size: String
    abstract val thumbnail: Bitmap?

    class ImageAttachment(
        val uri: Uri,
        override val name: String,
        override var size: String,
        override var thumbnail: Bitmap?,
        val recordUri: Uri
    ) : IZAFeedbackAttachment() {

        /**
         * The thumbnail is not kept; it is decoded again from uri.
         */
        fun toJsonString(): String = JSONObject().apply {
            put("uri", uri.toString())
            put("name", name)
            put("size", size)
            put("recordUri", recordUri.toString())
        }.toString()

        companion object {
            fun fromJsonString(jsonString: String): ImageAttachment? = try {
                val json = JSONObject(jsonString)
                ImageAttachment(
                    Uri.parse(json.getString("uri")),
                    json.getString("name"),
                    json.getString("size"),
                    null,
                    Uri.parse(json.getString("recordUri"))
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    class VideoAttachment(
        val recordingResult: RecordingResult,
        override val name: String,
        override val size: String,
        override val thumbnail: Bitmap?
    ) : IZAFeedbackAttachment()
}
