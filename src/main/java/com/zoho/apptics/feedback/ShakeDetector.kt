/*
 * Turns accelerometer readings into shake gestures and, once enough shakes arrive close together,
 * offers a feedback dialog over the current activity. onSensorChanged computes the acceleration
 * magnitude in units of g. When that exceeds AppticsFeedback.shakeThreshold, it debounces and
 * counts shakes in lastShakeDetectedTime and shakeCount. When the count reaches
 * AppticsFeedback.shakeCount and shake feedback is enabled, onShake either hands the activity to a
 * registered callback or takes a screenshot and shows an AlertDialog.
 * AppticsFeedback.isShakeDialogVisible is shared state that stops a second dialog from opening
 * while one is showing.
 */
package com.zoho.apptics.feedback

import android.content.DialogInterface
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.LocaleContextWrapper
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity
import com.zoho.apptics.feedback.ui.AppticsFeedbackDiagnosticsActivity
import com.zoho.apptics.feedback.ui.IZAImageAnnotationActivity
import kotlin.math.sqrt

/**
 * Converts acceleration to gForce
 *
 * Shake is considered only if the device was
 * shaken {AppticsFeedback.shakeCount} times
 * approximately with in {SHAKE_COUNT_RESET_TIME_MS} msec.
 *
 * two shakes are considered separately only if
 * they were at-least {SHAKE_SLOP_TIME_MS} msec apart.
 */
class ShakeDetector : SensorEventListener {

    /**
     * Window after the previous counted shake in which the count keeps growing; a longer gap
     * restarts counting from this shake.
     */
    private val SHAKE_COUNT_RESET_TIME_MS: Int = 2000
    /**
     * Above-threshold readings within this many ms of the last counted shake belong to the same
     * physical shake and are ignored.
     */
    private val SHAKE_SLOP_TIME_MS: Int = 500

    /**
     * Zero until the first counted shake; readings ignored by the slop check never update it.
     */
    private var lastShakeDetectedTime: Long = 0
    /**
     * Shakes counted in the current window; reset to 0 when the window expires or when a gesture
     * fires.
     */
    private var shakeCount = 0

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }


    /**
     * Expects values to hold at least three axis readings, as accelerometer events do; a shorter
     * array would throw here.
     */
    override fun onSensorChanged(sevent: SensorEvent?) {

        if (sevent != null) {

            var force: Float = 0f

            val ax: Float = sevent.values[0]
            val ay: Float = sevent.values[1]
            val az: Float = sevent.values[2]


            /*
             * Calculate Resultant acceleration
             * { a(vector)^2 = ax^2 + ay^2 + az^2 }
             */
            force = sqrt(ax * ax + ay * ay + az * az)
            // Dividing by standard gravity gives multiples of g: a device at rest reads about 9.81
            // m/s², so force is about 1.0; ax=0, ay=0, az=19.6 gives about 2.0.
            force /= SensorManager.GRAVITY_EARTH

            if (force > AppticsFeedback.shakeThreshold) {
                val now = getCurrentTime()
                // Example: last counted shake at 1000 and a reading at 1300 gives 1500 > 1300, so
                // it is ignored; a reading at 1600 is counted.
                if (lastShakeDetectedTime + SHAKE_SLOP_TIME_MS > now) {
                    //SHAKE_SLOP_TIME_MS = 500
                    //Still the same shake
                    return
                }

                // Example: last counted shake at 1000 and the next at 3500 gives 3000 < 3500, so
                // the count restarts and this shake becomes 1.
                if (lastShakeDetectedTime + SHAKE_COUNT_RESET_TIME_MS < now) {
                    //SHAKE_COUNT_RESET_TIME_MS = 2000
                    //Reset the shake count
                    shakeCount = 0
                }

                lastShakeDetectedTime = now
                shakeCount++

                if (shakeCount >= AppticsFeedback.shakeCount) {
                    //Having minimum shakes
                    shakeCount = 0

                    // The count was already reset above, so shakes made while the feature is
                    // disabled do not build up.
                    if (AppticsFeedback.isShakeForFeedbackEnabled) {
                        onShake()
                    }
                }
            }//End of 'force > AppticsFeedback.shakeThreshold'
        }
    }

    /**
     * Does nothing without a current activity, on the feedback, diagnostics or annotation screens,
     * or while a shake dialog is already showing.
     */
    private fun onShake() {
        val activity = AppticsFeedback.activity

        if (activity != null) {
            if (activity is IZAFeedbackActivity ||
                activity is AppticsFeedbackDiagnosticsActivity ||
                activity is IZAImageAnnotationActivity
            ) {
                return
            }

            if (!AppticsFeedback.isShakeDialogVisible) {

                // A registered callback fully replaces the built-in dialog, and no screenshot is
                // taken in that case.
                if (AppticsFeedback.onShakeCallback != null) {
                    AppticsFeedback.onShakeCallback?.invoke(activity)
                    return
                }

                try {
                    // The screenshot is taken before the dialog appears, so it shows the screen as
                    // it was; a null file ends the gesture without a dialog.
                    val file = AppticsFeedback.takeScreenshot(activity)
                    if (file == null) {
                        return
                    }

                    // Strings come from the locale-wrapped context so they follow the Apptics
                    // locale, while the builder itself uses the activity.
                    val context = LocaleContextWrapper.wrap(activity)
                    val builder = AlertDialog.Builder(activity, AppticsModule.popupThemeRes)
                    builder.setTitle(context.resources.getString(R.string.apptics_shake_alert_title))
                    builder.setPositiveButton(context.resources.getString(R.string.apptics_feedback_navbar_title_feedback)) { dialog: DialogInterface, which: Int ->
                        AppticsFeedback.openFeedback(activity, "1")
                    }
                    // Clearing isShakeForFeedbackEnabled stops onSensorChanged from calling
                    // onShake for later gestures.
                    builder.setNeutralButton(context.resources.getString(R.string.apptics_shake_alert_dont_show_again)) { dialog: DialogInterface, which: Int ->
                        AppticsFeedback.isShakeForFeedbackEnabled = false
                        AppticsFeedback.shakeDialogDontShowAgainCallback?.invoke()

                    }

                    // The report-bug button sends the screenshot, so it is added only when
                    // FLAG_SECURE is absent or overrideSecureWindowFlagForReportBug is set.
                    val isSecured = (activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE) == WindowManager.LayoutParams.FLAG_SECURE
                    if (!isSecured) {

                        builder.setNegativeButton(
                            context.resources.getString(R.string.apptics_feedback_navbar_title_reportbug),
                            DialogInterface.OnClickListener { dialog, which ->
                                AppticsFeedback.openBugReporter(activity, Uri.fromFile(file), "ZohoAppticsReportBug.png")
                            }
                        )
                    } else if(AppticsFeedback.overrideSecureWindowFlagForReportBug){
                        builder.setNegativeButton(
                            context.resources.getString(R.string.apptics_feedback_navbar_title_reportbug),
                            DialogInterface.OnClickListener { dialog, which ->
                                AppticsFeedback.openBugReporter(activity, Uri.fromFile(file), "ZohoAppticsReportBug.png")
                            }
                        )

                    }

                    val alertDialog = builder.create()
                    // Both dismiss and cancel clear the visible flag so a later shake can show the
                    // dialog again.
                    alertDialog.setOnDismissListener {
                        AppticsFeedback.isShakeDialogVisible = false
                    }

                    alertDialog.setOnCancelListener {
                        AppticsFeedback.isShakeDialogVisible = false
                    }

                    alertDialog.show()
                    // Set only after show returns; if anything before it throws, the catch logs
                    // and the flag stays unchanged.
                    AppticsFeedback.isShakeDialogVisible = true
                } catch (th: Throwable) {
                    // Failures in screenshot or dialog creation are logged instead of propagating
                    // into the sensor callback.
                    DebugLogger.error("AppticsFeedback: ${'\n'}${th.stackTraceToString()}")
                }
            }

        }
    }



}
