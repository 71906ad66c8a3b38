/*
 * Runs one sync pass in the background and turns its boolean outcome into a WorkManager result.
 */
package com.zoho.apptics.core

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zoho.apptics.core.di.AppticsCoreGraph

class StatsSyncWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        with(AppticsCoreGraph) {
            // If the shared graph has not been set up yet, the worker sets it up here before
            // syncManager is used.
            if (!isInitialized())
            {
                setAppContext(context)
                AppticsModule.setDebugViewEnabled(isDebugViewEnabled(context))
            }

            val result = syncManager.doSync()
            if (result) {
                return Result.success()
            }

            // A false sync result asks WorkManager to retry later rather than fail the work.
            return Result.retry()
        }
    }

}
