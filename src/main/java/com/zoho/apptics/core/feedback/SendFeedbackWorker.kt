/*
 * A WorkManager coroutine worker that uploads one stored feedback record, named by the
 * "feedbackRowId" input, and then the files attached to it. doWork loads the record and posts its
 * meta and feedinfo JSON, gzipped, to get a server feed id. It saves that id on the row and passes
 * control to syncAttachments. syncAttachments sends each attachment as a multipart part under that
 * id, deleting the row and file when an upload succeeds and raising that attachment's failure
 * counter when it fails. The feedback row is deleted with success only once no attachments remain;
 * otherwise the worker returns retry, and the next run resumes from the stored feed id.
 */
package com.zoho.apptics.core.feedback

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.gzippedString
import com.zoho.apptics.core.getMode
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.network.AppticsService
import com.zoho.apptics.core.rsaEncrypt

import java.io.File
import java.net.URI

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

class SendFeedbackWorker(
    val context: Context,
    private val workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Both dependencies are read from the shared AppticsCoreGraph once, when the worker is
     * constructed, not on each call.
     */
    val appticsDB: AppticsDB = AppticsCoreGraph.appticsDB
    val appticsNetwork: AppticsNetwork = AppticsCoreGraph.appticsNetwork

    override suspend fun doWork(): Result {

        // A default of -1 marks missing input; failure is returned rather than retry, because a
        // run without a row id can never succeed.
        val feedbackRowId = workerParams.inputData.getInt("feedbackRowId", -1)
        if (feedbackRowId == -1) {
            return Result.failure()
        }
        // The row may already be gone, for example deleted by an earlier run; that also ends in
        // failure.
        val feedbackEntity =
            appticsDB.feedbackDao.getFeedback(feedbackRowId) ?: return Result.failure()
        if (feedbackEntity.syncFailedCounter >= 3) {
            appticsDB.feedbackDao.delete(feedbackEntity)
            appticsDB.attachmentDao.deleteAttachmentsWithFailureThreshold(feedbackEntity.rowId)
            return Result.failure()
        }
        // Feedback already created on the server; only its attachments remain to be sent.
        if (feedbackEntity.feedbackId != -1L) {
            return syncAttachments(feedbackEntity)
        }
        // The lambda receives a Retrofit instance, a token, the device info and a nullable user
        // info for the stored device and user rows, and returns the AppticsResponse that becomes
        // appticsResponse.
        val appticsResponse = appticsNetwork.makeNetworkRequestWithAuth(
            feedbackEntity.deviceRowId,
            feedbackEntity.userRowId
        ) { retrofit, token, deviceInfo, userInfo ->
            val meta = deviceInfo.asMetaJson() ?: return@makeNetworkRequestWithAuth AppticsResponse.apiFailureResponse()
            try {
                val jsonObject = JSONObject()
                jsonObject.put("meta", meta)
                jsonObject.put("feedinfo", JSONObject(feedbackEntity.feedInfoJson))
                Log.d("payload", jsonObject.toString())
                val appticsService = retrofit.create(AppticsService::class.java)

                val authorizationHeader = "Bearer $token"
                val appticsMapId = deviceInfo.appticsMapId
                val appticsApId = deviceInfo.appticsApid
                val guestMam =
                    if (feedbackEntity.guestMam.isNotEmpty()) context.rsaEncrypt(feedbackEntity.guestMam) else null
                val appticsMode = context.getMode()
                // Only one identity is sent: deviceId when a user is present, anonymousId when
                // userInfo is null.
                val deviceId = if (userInfo != null) deviceInfo.deviceId else null
                val anonymousId = if (userInfo == null) deviceInfo.anonymousId else null
                val appticsUserId = userInfo?.appticsUserId
                val payload = context.gzippedString(jsonObject.toString())
                val response = appticsService.addFeedback(
                    authorizationHeader,
                    appticsMapId,
                    appticsApId,
                    guestMam,
                    appticsMode,
                    deviceId,
                    anonymousId,
                    appticsUserId,
                    payload
                ).execute()
                // Success and error bodies are both wrapped, so AppticsResponse.isSuccess, not the
                // HTTP status alone, decides the outcome below.
                val responseString =
                    if (response.isSuccessful) response.body()?.string() else response.errorBody()
                        ?.string()
                AppticsResponse(responseString)
            } catch (t: Throwable) {
                AppticsResponse.apiFailureResponse()
            }
        }
        val feedId = if (appticsResponse.isSuccess) {
            // optLong gives 0 when "feedid" is absent, so a missing id and a failed request both
            // lead to the retry path.
            appticsResponse.dataJson.optLong("feedid")
        } else {
            0L
        }
        if (feedId != 0L) {
            feedbackEntity.feedbackId = feedId
            appticsDB.feedbackDao.update(feedbackEntity)
            return syncAttachments(feedbackEntity)
        }
        feedbackEntity.syncFailedCounter = feedbackEntity.syncFailedCounter + 1
        appticsDB.feedbackDao.update(feedbackEntity)
        return Result.retry()
    }

    /**
     * Wraps the file as an OkHttp request body with the given media type.
     */
    private fun File.asRequestBody(mediaType: String): RequestBody {
        return RequestBody.create(MediaType.parse(mediaType), this)
    }

    private suspend fun syncAttachments(feedbackEntity: FeedbackEntity): Result {
        // This runs before the query, so the list fetched next reflects the cleanup for this
        // feedback row.
        appticsDB.attachmentDao.deleteAttachmentsWithFailureThreshold(feedbackEntity.rowId)
        val attachments = appticsDB.attachmentDao.getAttachments(feedbackEntity.rowId)
        // With nothing to upload, the feedback is complete and its row is removed.
        if (attachments.isEmpty()) {
            appticsDB.feedbackDao.delete(feedbackEntity)
            return Result.success()
        }
        attachments.forEach { attachment ->
            if (attachment.isImageFile) {
                // Image rows store a file URI, while log and dyninfo rows are opened as plain
                // paths; File(URI) throws IllegalArgumentException for a URI that is not an
                // absolute file URI, and this call sits outside the try block.
                val imageFile = File(URI(attachment.fileUri))
                val requestBody = imageFile.asRequestBody("image/*")
                // The server receives image files under the "attachment" field with their own file
                // names.
                val multipartPart = MultipartBody.Part.createFormData(
                    "attachment",
                    imageFile.name,
                    requestBody
                )
                val response = appticsNetwork.makeNetworkRequestWithAuth(
                    feedbackEntity.deviceRowId,
                    feedbackEntity.userRowId
                ) { retrofit, token, deviceInfo, _ ->
                    try {
                        val appticsService = retrofit.create(AppticsService::class.java)
                        val uploadResponse = appticsService.uploadAttachment(
                            "Bearer $token",
                            deviceInfo.appticsMapId,
                            deviceInfo.appticsApid,
                            feedbackEntity.feedbackId,
                            multipartPart
                        ).execute()
                        val responseString =
                            if (uploadResponse.isSuccessful) uploadResponse.body()?.string() else uploadResponse.errorBody()
                                ?.string()
                        AppticsResponse(responseString)
                    } catch (t: Throwable) {
                        AppticsResponse.apiFailureResponse()
                    }
                }
                // On success, both the database row and the local file are removed; on failure,
                // the raised counter is stored for the next run.
                if (response.isSuccess) {
                    appticsDB.attachmentDao.delete(attachment)
                    imageFile.delete()
                } else {
                    attachment.syncFailedCounter = attachment.syncFailedCounter + 1
                    appticsDB.attachmentDao.update(attachment)
                }
            } else {
                // Log files and dyninfo files go to different form fields, each with a fixed file
                // name, both sent as text.
                val multipartPart =
                    if (attachment.isLogFile) {
                        MultipartBody.Part.createFormData(
                            "logfile_compressed",
                            "logfile.txt",
                            File(attachment.fileUri).asRequestBody("text/*")
                        )
                    } else {
                        MultipartBody.Part.createFormData(
                            "dyninfo_compressed",
                            "dyninfo.txt",
                            File(attachment.fileUri).asRequestBody("text/*")
                        )
                    }
                val response = appticsNetwork.makeNetworkRequestWithAuth(
                    feedbackEntity.deviceRowId,
                    feedbackEntity.userRowId
                ) { retrofit, token, deviceInfo, _ ->
                    try {
                        val appticsService = retrofit.create(AppticsService::class.java)
                        val uploadResponse = appticsService.uploadAttachment(
                            "Bearer $token",
                            deviceInfo.appticsMapId,
                            deviceInfo.appticsApid,
                            feedbackEntity.feedbackId,
                            multipartPart
                        ).execute()
                        val responseString =
                            if (uploadResponse.isSuccessful) uploadResponse.body()?.string() else uploadResponse.errorBody()
                                ?.string()
                        AppticsResponse(responseString)
                    } catch (t: Throwable) {
                        AppticsResponse.apiFailureResponse()
                    }
                }
                // This follows the image branch: delete row and file on success, otherwise persist
                // the incremented failure counter.
                if (response.isSuccess) {
                    appticsDB.attachmentDao.delete(attachment)
                    File(attachment.fileUri).delete()
                } else {
                    attachment.syncFailedCounter = attachment.syncFailedCounter + 1
                    appticsDB.attachmentDao.update(attachment)
                }
            }
        }
        // Re-querying after the loop tells whether any upload failed; if rows remain, retry makes
        // WorkManager rerun the worker, which reaches syncAttachments again through the stored
        // feedbackId.
        return if (appticsDB.attachmentDao.getAttachments(feedbackEntity.rowId)
                .isEmpty()
        ) {
            appticsDB.feedbackDao.delete(feedbackEntity)
            Result.success()
        } else {
            Result.retry()
        }
    }
}
