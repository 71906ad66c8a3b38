package com.zoho.apptics.core.feedback

import android.content.Context
import android.net.Uri
import androidx.work.ListenableWorker

/**
 * Stores a feedback with its files and sends it to the Apptics server.
 */
interface IZAFeedbackManager {

    enum class SyncStatus { SUCCESS, RETRY, FAILURE }

    /**
     * Stores the feedback; the row id, or -1 when it could not be stored.
     */
    suspend fun addFeedback(
        feedInfoJson: String,
        userId: String?,
        orgId: String?,
        guestMam: String?,
        sysLogs: StringBuilder?,
        diagnostics: StringBuilder?,
        attachmentsUri: ArrayList<Uri>
    ): Long

    /**
     * Stores and sends at once, with no retry; a FeedbackSyncFailure when it failed.
     */
    suspend fun sendFeedbackInstantlyWithoutRetry(
        feedInfoJson: String,
        userId: String?,
        orgId: String?,
        guestMam: String?,
        sysLogs: StringBuilder?,
        diagnostics: StringBuilder?,
        attachmentsUri: ArrayList<Uri>
    ): Any

    fun clearFeedback(feedbackRowId: Int)

    fun appticsCoreInitializer(context: Context)

    suspend fun sendFeedbackViaWorkManager(feedbackRowId: Int): ListenableWorker.Result

    suspend fun sendFeedbackViaServiceManager(feedbackRowId: Int): SyncStatus
}

/**
 * Why an instant send failed.
 */
class FeedbackSyncFailure(val status: IZAFeedbackManager.SyncStatus) {
    override fun toString(): String = "FeedbackSyncFailure($status)"
}
