/*
 * Stores a feedback with its files and sends it in two stages: a create call that returns the
 * server's feed id, then one upload per attachment. addFeedback writes the row first and the files
 * after, and undoes everything through clearFeedback if any step throws. sync is shared by the
 * instant, WorkManager and service entry points. It returns SUCCESS once no attachment is left,
 * RETRY while some remain or creation failed, and FAILURE when the row is gone or has failed
 * creation three times. Sent attachments and finished feedback rows are deleted as they complete.
 */
package com.zoho.apptics.core.feedback

import android.content.Context
import android.net.Uri
import androidx.work.ListenableWorker
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.getMode
import com.zoho.apptics.core.gzippedString
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.network.AppticsService
import com.zoho.apptics.core.rsaEncrypt
import com.zoho.apptics.core.user.AppticsUserInfo
import com.zoho.apptics.core.user.AppticsUserManager
import java.io.File
import java.net.URI
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call

/**
 * The feedback store and sender: a feedback row with its files (images copied into the app's
 * files, logs and diagnostics written as text), created on the server with /api/v1/feedback and
 * its files uploaded one by one. After 3 failed creations the feedback is dropped.
 */
class FeedbackManager internal constructor(
    private val context: Context,
    private val db: AppticsDB,
    private val network: () -> AppticsNetwork,
    private val deviceManager: AppticsDeviceManager,
    private val userManager: AppticsUserManager
) : IZAFeedbackManager {

    /**
     * Built on every read, and mkdirs runs each time, so the folder exists even if it was removed.
     */
    private val feedbackDir: File
        get() = File(context.filesDir, "apptics_feedback").apply { mkdirs() }

    override suspend fun addFeedback(
        feedInfoJson: String,
        userId: String?,
        orgId: String?,
        guestMam: String?,
        sysLogs: StringBuilder?,
        diagnostics: StringBuilder?,
        attachmentsUri: ArrayList<Uri>
    ): Long = try {
        // With no current device row, -1 is stored as the device row.
        val deviceRowId = deviceManager.getCurrentDeviceInfo()?.rowId ?: -1
        // A user row is only resolved when a user id is given; otherwise the feedback is stored
        // with user row -1.
        val userRowId = if (userId != null) userRow(userId, orgId) else -1
        val feedback = FeedbackEntity(deviceRowId, userRowId, feedInfoJson, guestMam.orEmpty())
        val rowId = db.feedbackDao.insert(feedback).toInt()
        // Any failure after the row exists removes the row, its attachment rows and its files,
        // then rethrows to the outer catch, which returns -1.
        try {
        // One time stamp names both text files, and the row id keeps names of different feedbacks
        // apart: row 12 at stamp 5000 gives logs_12_5000.txt and dyninfo_12_5000.txt.
        val stamp = getCurrentTime()
        sysLogs?.let {
            val file = File(feedbackDir, "logs_${rowId}_$stamp.txt").apply { writeText(it.toString()) }
            db.attachmentDao.insert(AttachmentEntity(rowId, file.absolutePath, isImageFile = false, isLogFile = true))
        }
        diagnostics?.let {
            val file = File(feedbackDir, "dyninfo_${rowId}_$stamp.txt").apply { writeText(it.toString()) }
            db.attachmentDao.insert(AttachmentEntity(rowId, file.absolutePath, isImageFile = false, isLogFile = false))
        }
        attachmentsUri.forEachIndexed { index, uri ->
            val name = uri.lastPathSegment?.substringAfterLast('/') ?: "image_$index.png"
            // The name keeps only the part after the last slash of the URI's last segment, or
            // image_<index>.png when there is none; for row 12, index 0 with segment cat.png gives
            // image_12_0_cat.png.
            val file = File(feedbackDir, "image_${rowId}_${index}_$name")
            try {
                context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            } catch (e: Exception) {
                // A partly copied file is removed before the error reaches the rollback.
                file.delete()
                throw e
            }
            // When the resolver returns no stream, nothing is written, so this check skips the
            // image without failing.
            if (file.exists()) {
                // Images are stored as file: URIs and text files as plain paths;
                // deleteAttachmentFile and sync choose how to read the value by isImageFile.
                db.attachmentDao.insert(AttachmentEntity(rowId, file.toURI().toString(), isImageFile = true, isLogFile = false))
            }
        }
        rowId.toLong()
        } catch (e: Exception) {
            clearFeedback(rowId)
            throw e
        }
    } catch (e: Exception) {
        DebugLogger.error("AppticsFeedback - Feedback could not be stored.", e)
        -1L
    }

    /**
     * The user row of the account the feedback is sent as (added, not made current, when new).
     */
    private suspend fun userRow(userId: String, orgId: String?): Int {
        val current = userManager.getCurrentUser()
        // A current user matches by user id alone; stored users must match both user id and org
        // id.
        if (current != null && current.userId == userId) return current.rowId
        db.userDao.getAll().find { it.userId == userId && it.orgId == orgId }?.let { return it.rowId }
        val user = AppticsUserInfo(userId, orgId).apply { isCurrent = false }
        db.userDao.insert(user)
        return user.rowId
    }

    override suspend fun sendFeedbackInstantlyWithoutRetry(
        feedInfoJson: String,
        userId: String?,
        orgId: String?,
        guestMam: String?,
        sysLogs: StringBuilder?,
        diagnostics: StringBuilder?,
        attachmentsUri: ArrayList<Uri>
    ): Any {
        val rowId = addFeedback(feedInfoJson, userId, orgId, guestMam, sysLogs, diagnostics, attachmentsUri)
        // -1 means addFeedback failed and has already logged it.
        if (rowId == -1L) return FeedbackSyncFailure(IZAFeedbackManager.SyncStatus.FAILURE)
        val status = sync(rowId.toInt())
        // Unlike the other entry points, a RETRY result also deletes the feedback here, so nothing
        // is left for a later retry.
        if (status != IZAFeedbackManager.SyncStatus.SUCCESS) {
            clearFeedback(rowId.toInt())
            return FeedbackSyncFailure(status)
        }
        return status
    }

    override fun clearFeedback(feedbackRowId: Int) {
        // Files go first because their paths are read from the attachment rows deleted next.
        db.attachmentDao.getAttachments(feedbackRowId).forEach { deleteAttachmentFile(it) }
        db.attachmentDao.deleteAttachments(feedbackRowId)
        db.feedbackDao.getFeedback(feedbackRowId)?.let { db.feedbackDao.delete(it) }
    }

    private fun deleteAttachmentFile(attachment: AttachmentEntity) {
        // A fileUri that cannot be parsed as a URI leaves the file in place instead of throwing.
        runCatching {
            if (attachment.isImageFile) File(URI(attachment.fileUri)) else File(attachment.fileUri)
        }.getOrNull()?.delete()
    }

    override fun appticsCoreInitializer(context: Context) {
        // Sets the graph's context only if none was set yet.
        if (!AppticsCoreGraph.isInitialized()) AppticsCoreGraph.setAppContext(context)
    }

    override suspend fun sendFeedbackViaWorkManager(feedbackRowId: Int): ListenableWorker.Result =
        when (sync(feedbackRowId)) {
            IZAFeedbackManager.SyncStatus.SUCCESS -> ListenableWorker.Result.success()
            IZAFeedbackManager.SyncStatus.RETRY -> ListenableWorker.Result.retry()
            IZAFeedbackManager.SyncStatus.FAILURE -> ListenableWorker.Result.failure()
        }

    override suspend fun sendFeedbackViaServiceManager(feedbackRowId: Int): IZAFeedbackManager.SyncStatus =
        sync(feedbackRowId)

    /**
     * Runs the call synchronously on the current thread, and any throwable becomes
     * apiFailureResponse. The text is the body on success or the error body otherwise.
     */
    private fun Call<ResponseBody>.send(): AppticsResponse = try {
        val response = execute()
        AppticsResponse(if (response.isSuccessful) response.body()?.string() else response.errorBody()?.string(), response.code())
    } catch (t: Throwable) {
        AppticsResponse.apiFailureResponse()
    }

    private suspend fun sync(feedbackRowId: Int): IZAFeedbackManager.SyncStatus {
        val feedback = db.feedbackDao.getFeedback(feedbackRowId) ?: return IZAFeedbackManager.SyncStatus.FAILURE
        // Example: a feedback at 2 failed creations that fails again reaches 3 and returns RETRY;
        // the next sync finds 3, deletes it with its files, and returns FAILURE.
        if (feedback.syncFailedCounter >= 3) {
            clearFeedback(feedback.rowId)
            return IZAFeedbackManager.SyncStatus.FAILURE
        }
        if (feedback.feedbackId == -1L) {
            val response = network().makeNetworkRequestWithAuth(feedback.deviceRowId, feedback.userRowId) { retrofit, token, deviceInfo, userInfo ->
                val payload = JSONObject().put("meta", deviceInfo.asMetaJson()).put("feedinfo", JSONObject(feedback.feedInfoJson))
                retrofit.create(AppticsService::class.java).addFeedback(
                    "Bearer $token",
                    deviceInfo.appticsMapId,
                    deviceInfo.appticsApid,
                    if (feedback.guestMam.isNotEmpty()) context.rsaEncrypt(feedback.guestMam) else null,
                    context.getMode(),
                    if (userInfo != null) deviceInfo.deviceId else null,
                    if (userInfo == null) deviceInfo.anonymousId else null,
                    userInfo?.appticsUserId,
                    context.gzippedString(payload.toString())
                ).send()
            }
            // A missing feedid reads as 0, so a success response without it counts as a failed
            // creation.
            val feedId = if (response.isSuccess) response.dataJson.optLong("feedid") else 0L
            if (feedId == 0L) {
                feedback.syncFailedCounter++
                db.feedbackDao.update(feedback)
                return IZAFeedbackManager.SyncStatus.RETRY
            }
            // The id is stored before any upload, so a later sync after partial uploads skips
            // creation.
            feedback.feedbackId = feedId
            db.feedbackDao.update(feedback)
        }
        // Attachments with 3 failed uploads are dropped before this pass. One that reaches 3
        // during the pass keeps the result at RETRY until the next sync drops it.
        db.attachmentDao.deleteAttachmentsWithFailureThreshold(feedback.rowId)
        db.attachmentDao.getAttachments(feedback.rowId).forEach { attachment ->
            val part = when {
                attachment.isImageFile -> File(URI(attachment.fileUri)).let {
                    MultipartBody.Part.createFormData("attachment", it.name, it.asRequestBody("image/*".toMediaTypeOrNull()))
                }
                attachment.isLogFile -> MultipartBody.Part.createFormData(
                    "logfile_compressed", "logfile.txt", File(attachment.fileUri).asRequestBody("text/*".toMediaTypeOrNull()))
                else -> MultipartBody.Part.createFormData(
                    "dyninfo_compressed", "dyninfo.txt", File(attachment.fileUri).asRequestBody("text/*".toMediaTypeOrNull()))
            }
            // Each attachment is a separate authenticated request, so one failure does not stop
            // the others.
            val response = network().makeNetworkRequestWithAuth(feedback.deviceRowId, feedback.userRowId) { retrofit, token, deviceInfo, _ ->
                retrofit.create(AppticsService::class.java)
                    .uploadAttachment("Bearer $token", deviceInfo.appticsMapId, deviceInfo.appticsApid, feedback.feedbackId, part)
                    .send()
            }
            if (response.isSuccess) {
                // The row goes before the file, and a failed file delete is ignored.
                db.attachmentDao.delete(attachment)
                deleteAttachmentFile(attachment)
            } else {
                attachment.syncFailedCounter++
                db.attachmentDao.update(attachment)
            }
        }
        // Reloaded, so only attachments that are still unsent count.
        if (db.attachmentDao.getAttachments(feedback.rowId).isEmpty()) {
            db.feedbackDao.delete(feedback)
            return IZAFeedbackManager.SyncStatus.SUCCESS
        }
        return IZAFeedbackManager.SyncStatus.RETRY
    }
}
