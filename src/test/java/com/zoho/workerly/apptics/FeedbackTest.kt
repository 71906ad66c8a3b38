package com.zoho.workerly.apptics

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zoho.apptics.feedback.SendFeedbackWorker
import com.zoho.workerly.AppStart
import com.zoho.workerly.R
import com.zoho.workerly.TestSession.app
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.signin.freshProcess
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** A5: feedback from the portal screen's "Help" → feedback screen → SendFeedbackWorker → the Apptics stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Test
    fun feedbackWithTheAppLogReachesTheServer() {
        freshProcess()
        // What androidx.startup's InitializationProvider (declared in the manifest) does at a device's app start, and
        // the battery state the worker's constraint waits for; Robolectric gives neither.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        @Suppress("DEPRECATION") app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 90).putExtra(BatteryManager.EXTRA_SCALE, 100))
        val portal = AppStart.launch().get()
        // A portal lookup (W2), which the app writes to its log file.
        portal.findViewById<EditText>(R.id.portal_name_edit_text).setText("acme")
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        portal.findViewById<View>(R.id.continue_btn).performClick()
        assertTrue(until { shadowOf(portal).nextStartedActivity != null })

        val help = portal.findViewById<TextView>(R.id.know_more_text)
        (help.text as Spanned).getSpans(0, help.text.length, ClickableSpan::class.java).single().onClick(help)
        val screen = AppStart.startedActivity(portal)!!
        val message = "Cannot find my shift " + UUID.randomUUID()
        screen.findViewById<EditText>(R.id.feedbackMessage).setText(message)
        screen.findViewById<SwitchCompat>(R.id.systemLogsSwitch).isChecked = true
        shadowOf(screen).clickMenuItem(R.id.sendItem)

        fun sent() = received("feedbacks").let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
            .firstOrNull { it.optJSONObject("feedinfo")?.optString("report") == message }
        // The feedback, then its log file as an attachment (the app's log holds the sign-in SDK's lines).
        assertTrue(until { sent()?.getJSONArray("attachments")?.toString()?.contains("logfile_compressed") == true })
        assertTrue(sent()!!.getJSONArray("attachments").toString().contains("IAM::"))
        // Sent by the worker WorkManager ran, not by the instant send the app falls back to when it cannot enqueue.
        assertTrue(until { WorkManager.getInstance(app).getWorkInfosByTag(SendFeedbackWorker::class.java.name).get()
            .any { it.state == WorkInfo.State.SUCCEEDED } })
    }
}
