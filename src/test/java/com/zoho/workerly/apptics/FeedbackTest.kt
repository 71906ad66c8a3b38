package com.zoho.workerly.apptics

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zoho.apptics.common.AppticsUser
import com.zoho.apptics.feedback.SendFeedbackWorker
import com.zoho.workerly.AppStart
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.app
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.settings.click
import com.zoho.workerly.settings.settingsTab
import com.zoho.workerly.signin.freshProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** A5: feedback from the portal screen's "Help" or from Settings → feedback screen → SendFeedbackWorker → the Apptics
 *  stand-in. */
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

    /** A5: from Settings the feedback screen selects the signed-in account (set by Home's load) and sends as that user. */
    @Test
    fun feedbackFromSettingsIsSentAsTheSignedInAccount() {
        freshProcess()
        TestSession.signIn()
        workManagerAsOnAPhone()
        val tabs = settingsTab()
        assertTrue(until { AppticsUser.getCurrentUser() != null })
        val user = AppticsUser.getCurrentUser()!!
        click(views(tabs.window.decorView).filterIsInstance<TextView>().first { it.text == tabs.getString(R.string.send_feedback) }
            .parent as View)
        val screen = opened(tabs, FEEDBACK_SCREEN)
        val account = screen.findViewById<AppCompatSpinner>(R.id.mailLayout)
        assertTrue(until { (account.adapter?.count ?: 0) > 1 })
        assertEquals(user, account.selectedItem)
        val message = "Send me the rota " + UUID.randomUUID()
        screen.findViewById<EditText>(R.id.feedbackMessage).setText(message)
        shadowOf(screen).clickMenuItem(R.id.sendItem)

        fun sent() = received("feedbacks").let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
            .firstOrNull { it.optJSONObject("feedinfo")?.optString("report") == message }
        assertTrue(until { sent() != null })
        val users = received("users").let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
        assertEquals(user, users.single { it.getString("appticsuserid") == sent()!!.optString("appticsuserid") }.getString("userid"))
    }
}
