/*
 * Holds the feedback and attachment records and their DAOs over the "feedback" and "attachment"
 * rows of AppticsDB. An attachment points to its feedback by feedbackRowId, and each DAO query
 * scans its whole kind. FeedbackManager uses these to keep a feedback until all its files are
 * uploaded, counting failures on both.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.core.AppticsDB
import org.json.JSONObject

/**
 * A feedback waiting to be sent; feedbackId is the server's id once created (-1 before).
 */
class FeedbackEntity(
    val deviceRowId: Int,
    val userRowId: Int,
    val feedInfoJson: String,
    val guestMam: String
) {
    var rowId: Int = 0
    /**
     * Stays -1 until the server has created the feedback; the sender then stores the returned id,
     * so retries skip creation.
     */
    var feedbackId: Long = -1L
    var syncFailedCounter: Int = 0

    internal fun toJson(): JSONObject = JSONObject().apply {
        put("devicerowid", deviceRowId); put("userrowid", userRowId); put("feedinfo", feedInfoJson)
        put("guestmam", guestMam); put("feedbackid", feedbackId); put("syncfailedcounter", syncFailedCounter)
    }
}

/**
 * A file of a feedback: an image (fileUri is a file: URI) or a log/diagnostics text (a path).
 */
class AttachmentEntity(
    val feedbackRowId: Int,
    val fileUri: String,
    val isImageFile: Boolean,
    val isLogFile: Boolean
) {
    var rowId: Int = 0
    /**
     * Raised for each failed upload; at 3, deleteAttachmentsWithFailureThreshold drops the row.
     */
    var syncFailedCounter: Int = 0

    internal fun toJson(): JSONObject = JSONObject().apply {
        // Both flags are stored; with both false, the sender uploads the file as diagnostics text.
        put("feedbackrowid", feedbackRowId); put("fileuri", fileUri); put("isimage", isImageFile)
        put("islog", isLogFile); put("syncfailedcounter", syncFailedCounter)
    }
}

class FeedbackDao internal constructor(private val db: AppticsDB) {

    /**
     * Scans all feedback rows for the id. A missing feedbackid reads as -1, so the sender treats
     * the feedback as not yet created.
     */
    fun getFeedback(rowId: Int): FeedbackEntity? = db.rows("feedback").find { it.first == rowId }?.let { (id, row) ->
        FeedbackEntity(row.optInt("devicerowid"), row.optInt("userrowid", -1), row.optString("feedinfo"), row.optString("guestmam")).apply {
            this.rowId = id
            feedbackId = row.optLong("feedbackid", -1L)
            syncFailedCounter = row.optInt("syncfailedcounter")
        }
    }

    fun insert(feedback: FeedbackEntity): Long =
        db.insertRow("feedback", feedback.toJson()).also { feedback.rowId = it.toInt() }

    fun update(feedback: FeedbackEntity) {
        db.updateRow(feedback.rowId, feedback.toJson())
    }

    fun delete(feedback: FeedbackEntity) {
        db.deleteRows(listOf(feedback.rowId))
    }
}

class AttachmentDao internal constructor(private val db: AppticsDB) {

    /**
     * Attachments at or above this count are removed before the next upload pass.
     */
    private val syncFailedThreshold = 3

    /**
     * Filters every attachment row by feedbackrowid, in the order db.rows yields them.
     */
    fun getAttachments(feedbackRowId: Int): List<AttachmentEntity> = db.rows("attachment")
        .filter { it.second.optInt("feedbackrowid") == feedbackRowId }
        .map { (id, row) ->
            AttachmentEntity(row.optInt("feedbackrowid"), row.optString("fileuri"), row.optBoolean("isimage"), row.optBoolean("islog")).apply {
                rowId = id
                syncFailedCounter = row.optInt("syncfailedcounter")
            }
        }

    fun insert(attachment: AttachmentEntity): Long =
        db.insertRow("attachment", attachment.toJson()).also { attachment.rowId = it.toInt() }

    fun update(attachment: AttachmentEntity) {
        db.updateRow(attachment.rowId, attachment.toJson())
    }

    fun delete(attachment: AttachmentEntity) {
        db.deleteRows(listOf(attachment.rowId))
    }

    /**
     * Removes rows only; FeedbackManager deletes the files itself before calling this.
     */
    fun deleteAttachments(feedbackRowId: Int) {
        db.deleteRows(getAttachments(feedbackRowId).map { it.rowId })
    }

    fun deleteAttachmentsWithFailureThreshold(feedbackRowId: Int) {
        db.deleteRows(getAttachments(feedbackRowId).filter { it.syncFailedCounter >= syncFailedThreshold }.map { it.rowId })
    }
}
