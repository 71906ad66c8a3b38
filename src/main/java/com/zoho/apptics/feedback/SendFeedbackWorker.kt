/*
 * A WorkManager job that sends one stored feedback entry, identified by a row id in its input
 * data, through the core feedback manager and returns that manager's result.
 */
package com.zoho.apptics.feedback

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zoho.apptics.core.feedback.IZAFeedbackManager

class SendFeedbackWorker(private val context: Context, private val workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    private val feedbackManager: IZAFeedbackManager by lazy {
        AppticsFeedback.feedbackManager()
    }

    /**
     * Core setup runs in the constructor, before doWork first touches the lazily fetched manager.
     */
    init {
        AppticsFeedback.feedbackManager().appticsCoreInitializer(context)
    }

    override suspend fun doWork(): Result {
        val rowId = workerParams.inputData.getInt(AppticsFeedback.FEEDBACK_ROW_ID,-1)
        return feedbackManager.sendFeedbackViaWorkManager(rowId)
    }
}
