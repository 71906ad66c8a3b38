/*
 * Feedback is collected and sent through one singleton: it opens the feedback and image-annotation
 * screens by intent, turns shake-to-feedback on or off with a flag kept in shared preferences, and
 * builds a submitted report into a JSON payload plus optional log and diagnostics text.
 * formatAndEnqueue stores the report through the feedback manager on an IO coroutine, then tries
 * to schedule SendFeedbackWorker through addWork. If scheduling fails, it makes one direct send
 * instead and clears the stored row on success. Context, preferences, device info and the current
 * activity all come from feedbackModule. takeScreenshot renders the window into a PNG in the cache
 * directory.
 */
package com.zoho.apptics.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.util.DisplayMetrics

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.feedback.FeedbackSyncFailure
import com.zoho.apptics.core.feedback.IZAFeedbackManager
import com.zoho.apptics.feedback.di.AppticsFeedbackGraph
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity
import com.zoho.apptics.feedback.ui.IZAImageAnnotationActivity
import com.zoho.quartz.core.model.RecordingResult

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

object AppticsFeedback {

    /**
     * Every other member reads context, preferences, device info, the current activity and the
     * feedback manager through this module, so it is the one source of shared state.
     */
    private var feedbackModule: IZAFeedbackModule = AppticsFeedbackModuleImpl

    @JvmStatic
    val onFeedbackSent: ((message: String, type: Type) -> Unit)? = null
    @JvmStatic
    val onExternalAppOpened: ((opened: Boolean) -> Unit)? = null
    @JvmStatic
    fun isAnonymousOptionNeeded(): Boolean = true
    @JvmStatic
    var allowOnlyValidEmailAddresses: Boolean = false
    @JvmStatic
    fun isChooseAccountEnabled(): Boolean = true
    internal val shakeCount = 3
    internal val shakeThreshold = 1.5f
    @JvmStatic
    var shakeDialogDontShowAgainCallback: (() -> Unit)? = null
        /**
         * The private setter means outside code can assign this only through
         * setShakeDialogDontShowAgainCallback.
         */
        private set
    val shakeDetectionCallBack: () -> Unit = {}
    @JvmStatic
    val onShakeCallback: ((activity: Activity?) -> Unit)? = null
    @JvmStatic
    val overrideSecureWindowFlagForReportBug = false

    /**
     * Stays -1 until formatAndEnqueue stores a row, then holds the id of the most recent row; it
     * is written from the IO coroutine.
     */
    internal var feedbackRowId = -1
    /**
     * Key under which addWork puts the row id into the worker's input data.
     */
    internal val FEEDBACK_ROW_ID = "feedbackRowId"
    internal var feedbackIcon = R.drawable.feedback_notification_icon

    fun feedbackManager(): IZAFeedbackManager = feedbackModule.feedbackManagerInstance
    val activity: Activity? get() = feedbackModule.currentActivityInstance
    fun getContext(): Context = feedbackModule.feedbackContext

    /**
     * Returns true only when enqueue completed without throwing; Error and IllegalStateException
     * (which WorkManager.getInstance throws when it is not initialized) both yield false, and
     * formatAndEnqueue then falls back to a direct send.
     */
    internal fun addWork(feedbackId: Int): Boolean {
        return try {
            val data =
                Data.Builder().putInt(FEEDBACK_ROW_ID, feedbackId).build()

            // The worker runs only once a network is connected and the battery is not low.
            val constraints = Constraints.Builder().apply {
                setRequiresBatteryNotLow(true)
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build()

            val request = OneTimeWorkRequestBuilder<SendFeedbackWorker>()
                .setInputData(data)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    30,
                    TimeUnit.MINUTES
                )
                .build()

            WorkManager
                .getInstance(getContext())
                .enqueue(request)

            DebugLogger.debug("AppticsFeedback - Enqueue the WorkManager.")
            true
        } catch (error: Error) {
            DebugLogger.debug("AppticsFeedback - Failed to enqueue the WorkManager.")
            DebugLogger.error("AppticsFeedback:\n${error.stackTraceToString()}")
            false
        } catch (exception: IllegalStateException) {
            DebugLogger.debug("AppticsFeedback - Failed to enqueue the WorkManager.")
            DebugLogger.error("AppticsFeedback:\n${exception.stackTraceToString()}")

            false
        }
    }

    enum class Type {
        FEEDBACK, BUG
    }

    internal val feedbackPref: SharedPreferences
        get() = feedbackModule.feedbackPreference

    /**
     * Read and written under the "dontShowShakePopUp" key, and true when that key was never
     * written, so shake-to-feedback counts as enabled on first run.
     */
    internal var isShakeForFeedbackEnabled: Boolean
        get() = feedbackPref.getBoolean("dontShowShakePopUp", true)
        set(enabled) {
            feedbackPref.edit().putBoolean("dontShowShakePopUp", enabled).apply()
            // Logs the value read back through the getter, so it shows what the preferences now
            // return.
            DebugLogger.debug("AppticsFeedback - Updated isShakeForFeedbackEnabled: $isShakeForFeedbackEnabled")
        }

    /**
     * Defaults to true when the preference is absent.
     */
    internal fun isAnonymousAlertEnabled(): Boolean =
        feedbackPref.getBoolean("anonymousAlertPopup", true)

    /**
     * Defaults to false when the preference is absent.
     */
    internal fun isAnonymousAlertByDefault(): Boolean =
        feedbackPref.getBoolean("anonymousAlertByDefault", false)

    internal var isShakeDialogVisible = false
    /**
     * Always true, so the guards in the enable, disable and query functions below always pass.
     */
    internal val isPresentShakeToFeedback = true

    fun setShakeDialogDontShowAgainCallback(callback: () -> Unit) {
        shakeDialogDontShowAgainCallback = callback
    }

    /**
     * Persists the flag before registering the shake listener, so the stored state matches the
     * listener even if registration throws.
     */
    fun enableShakeForFeedback() {
        if (isPresentShakeToFeedback) {
            isShakeForFeedbackEnabled = true
            AppticsFeedbackGraph.shakeFeedbackManager.registerListener()
        }
    }

    fun disableShakeForFeedback() {
        if (isPresentShakeToFeedback) {
            isShakeForFeedbackEnabled = false
            AppticsFeedbackGraph.shakeFeedbackManager.unregisterListener()
        }
    }

    /**
     * A function may share its name with the property, and the property getter supplies the stored
     * value.
     */
    fun isShakeForFeedbackEnabled(): Boolean {
        return if (isPresentShakeToFeedback) {
            isShakeForFeedbackEnabled
        } else {
            false
        }
    }

    /**
     * Uses "0" as the source when the caller gives none.
     */
    fun openFeedback(activity: Activity) {
        openFeedback(activity, "0")
    }

    fun openFeedback(
        activity: Activity,
        source: String,
        message: String? = null,
        recordingResult: RecordingResult? = null
    ) {
        // Orientation, source and type go in as strings. The message and recording extras are
        // added only when non-null, so otherwise the screen finds no extra for them.
        val intent = Intent(activity, IZAFeedbackActivity::class.java).apply {
            putExtra("previousScreenName", feedbackModule.currentActivityInstance?.localClassName.orEmpty())
            putExtra("orientation", feedbackModule.deviceMetaInfo.orientation.value.toString())
            putExtra("source", source)
            putExtra("type", "1")
            if (message != null) {
                putExtra("defaultFeedbackMessage", message)
            }
            if (recordingResult != null) {
                putExtra("recordingResult", recordingResult)
            }
        }

        activity.startActivity(intent)
        feedbackModule.currentActivityInstance
    }

    internal fun formatAndEnqueue(
        feedbackMessage: String,
        userId: String?,
        orgId: String?,
        customEmail: String?,
        orientation: String,
        screenName: String,
        category: String,
        origin: String,
        isSysLog: Boolean,
        isDiagnosticInfo: Boolean,
        imageAttachmentsList: List<String>,
        scriptMobileRecording: String?,
        responseCallback: ((Result<String>?) -> Unit)?
    ) {
        val guestMam = customEmail
        val type = category
        val source = origin
        val attachSysLogs = isSysLog
        val attachDiagnostics = isDiagnosticInfo
        val attachmentsUri = ArrayList(imageAttachmentsList.map { Uri.parse(it) })
        val quartzId = scriptMobileRecording
        // Adapts the caller's Result callback to a boolean one: true becomes Result.success(""),
        // false becomes a failure wrapping IllegalStateException; with a null callback, nothing is
        // notified.
        val feedbackResult: ((isSuccess: Boolean) -> Unit)? = responseCallback?.let { callback ->
            { isSuccess -> callback(if (isSuccess) Result.success("") else Result.failure(IllegalStateException("Feedback not sent"))) }
        }
        // Counts the included log texts, from 0 to 2; with both flags true, logfilecount is 2.
        var attachedLogFiles = 0

        // Each diagnostics entry becomes one line, and header entries get "------" appended before
        // the newline; a header "Device" yields "Device------\n".
        val diagnosticsBuilder = when (attachDiagnostics) {
            true -> {
                DebugLogger.debug("AppticsFeedback - Include Diagnostics was enabled.")
                attachedLogFiles += 1
                val stringBuilder = StringBuilder()
                for (x in AppticsLogs.diagnosticsList) {
                    stringBuilder.append(x.log)
                    if (x.isHeader) {
                        stringBuilder.append("------")
                    }
                    stringBuilder.append("\n")
                }
                stringBuilder
            }

            false -> null
        }

        // A null builder is passed on when logs are off, so the manager receives no log text.
        val sysLogsBuilder = when (attachSysLogs) {
            true -> {
                DebugLogger.debug("AppticsFeedback - Include Logs was enabled.")
                attachedLogFiles += 1
                val stringBuilder = StringBuilder()
                for (x in AppticsLogs.logsList) {
                    stringBuilder.append(x.log).append("\n")
                }
                stringBuilder
            }

            false -> null
        }

        // networkbandwidth is always 0 and tag is always empty; quartzid is added only when a
        // recording id was given.
        val feedInfo = JSONObject().apply {
            put("report", feedbackMessage)
            put("networkstatus", feedbackModule.deviceMetaInfo.networkStatus)
            put("networkbandwidth", 0)
            put("orientation", orientation)
            put("battery", feedbackModule.deviceMetaInfo.batteryLevel)
            put("edge", feedbackModule.deviceMetaInfo.edgeStatus)
            put("ram", feedbackModule.deviceMetaInfo.totalRam)
            put("screenname", screenName)
            put("sessionstarttime", feedbackModule.deviceMetaInfo.sessionStartTime)
            put("attachmentcount", attachmentsUri.size)
            put("logfilecount", attachedLogFiles)
            put("tag", "")
            put("type", type)
            put("source", source)
            put("happendat", getCurrentTime())
            quartzId?.let{
                put("quartzid", it)
            }
        }

        // A fresh IO scope keeps the database insert and any network send off the caller's thread.
        // This function returns before either finishes, and the callback runs on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            // The row id comes back from the insert and is narrowed to Int for the worker data.
            val rowId = feedbackManager().addFeedback(
                feedInfo.toString(),
                userId,
                orgId,
                guestMam,
                sysLogsBuilder,
                diagnosticsBuilder,
                attachmentsUri
            ).toInt()
            feedbackRowId = rowId

            DebugLogger.debug("AppticsFeedback - Feedback Row ID: $rowId")
            // Once the worker is scheduled, success is reported at once, even though the actual
            // upload happens later in the worker.
            val isScheduled = addWork(rowId)
            if (isScheduled) {
                feedbackResult?.invoke(true)
                return@launch
            }
            // The worker could not be scheduled, so try a single immediate send instead.
            val syncResult =
                feedbackManager().sendFeedbackInstantlyWithoutRetry(
                    feedInfo.toString(),
                    userId,
                    orgId,
                    guestMam,
                    sysLogsBuilder,
                    diagnosticsBuilder,
                    attachmentsUri
                )
            // Any result other than FeedbackSyncFailure counts as sent. The stored row is cleared
            // only in that case, so failed feedback stays in storage.
            if (syncResult is FeedbackSyncFailure) {
                DebugLogger.debug("AppticsFeedback - Failed to send feedback instantly.")
                DebugLogger.error("AppticsFeedback - $syncResult")
                feedbackResult?.invoke(false)
            } else {
                DebugLogger.debug("AppticsFeedback - Feedback sent successfully.")
                feedbackResult?.invoke(true)
                feedbackManager().clearFeedback(rowId)
            }
        }
    }

    /**
     * Draws the root view into a bitmap sized to the display metrics. Any exception is logged and
     * turned into a null return.
     */
    internal fun takeScreenshot(activity: Activity): File? =
        runCatching {
            val displayMetrics = DisplayMetrics()

            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

            val bitmap = Bitmap.createBitmap(
                displayMetrics.widthPixels, displayMetrics.heightPixels,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            activity.window.decorView.rootView.draw(canvas)

            // The fixed file name means each screenshot overwrites the previous one in the cache
            // directory.
            val bugReportFile = File(getContext().cacheDir, "ZohoAppticsReportBug.png")

            FileOutputStream(bugReportFile).apply {
                // PNG is lossless, so the quality value of 100 does not affect the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
                flush()
                close()
            }
            bugReportFile
        }.onFailure { error ->
            DebugLogger.error("AppticsFeedback: \n${error.stackTraceToString()}")
        }.getOrNull()

    /**
     * Opens the annotation screen on the given image. Here orientation, source and type are put as
     * Ints, unlike the string extras in openFeedback, so the receiving screen must read them by
     * the matching type.
     */
    internal fun openBugReporter(activity: Activity, imageURI: Uri, fileName: String) {
        val intent = Intent(activity, IZAImageAnnotationActivity::class.java).apply {
            this.data = imageURI
            // -1 is the position passed with this image when it is opened from here.
            this.putExtra("attachmentPosition", -1)
            this.putExtra("fileName", fileName)
            this.putExtra(
                "previousScreenName",
                feedbackModule.currentActivityInstance?.localClassName.orEmpty()
            )
            this.putExtra("orientation", feedbackModule.deviceMetaInfo.orientation.value)
            this.putExtra("source", 1)
            this.putExtra("type", 0)
        }
        activity.startActivity(intent)
        DebugLogger.debug("AppticsFeedback - Open Bug Reporter.")
    }
}
