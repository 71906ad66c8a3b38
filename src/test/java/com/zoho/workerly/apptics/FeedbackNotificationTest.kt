/*
 * Stores a feedback directly through the SDK's feedback manager, then plays a notification action.
 * It broadcasts the action to FeedbackReceiver and runs any service the receiver starts until that
 * service stops itself. The tests then read the notification posted with id 1 and check what the
 * server received. storedFeedback must run before tap, and tap clears earlier service starts
 * itself.
 */
package com.zoho.workerly.apptics

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Looper.getMainLooper
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.workerly.R
import com.zoho.workerly.TestSession.app
import com.zoho.workerly.TestSession.offMain
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.signin.freshProcess
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** A5's retry and delete from the feedback notification: FeedbackReceiver → SendFeedbackForegroundService. */
@RunWith(RobolectricTestRunner::class)
class FeedbackNotificationTest {

    /**
     * The receiver is named by its class name and targeted with setClassName, so each broadcast
     * reaches only this receiver.
     */
    private val receiver = "com.zoho.apptics.feedback.FeedbackReceiver"

    @Before
    fun start() = freshProcess()

    /** A feedback the feedback screen stored (AppticsFeedback.formatAndEnqueue) and no worker has delivered yet. */
    private fun storedFeedback(message: String) {
        // sent() later matches on this "report" value.
        val feedinfo = JSONObject().put("report", message).put("type", "1").put("source", "0").toString()
        // offMain runs the blocking call on its own thread while the main looper keeps being
        // idled.
        val row = offMain {
            // This log text is what the retry test later expects to find among the sent
            // attachments.
            runBlocking { AppticsFeedback.feedbackManager().addFeedback(feedinfo, null, null, null, StringBuilder("IAM:: log line"), null, arrayListOf()) }
        }
        // The row id addFeedback returned is set on AppticsFeedback's static feedbackRowId field
        // (so the target is null), narrowed from Long to Int.
        AppticsFeedback::class.java.getDeclaredField("feedbackRowId").apply { isAccessible = true }.setInt(null, row.toInt())
    }

    /** The notification's action, as Android delivers it: the receiver, then the foreground service it starts. */
    private fun tap(action: String): Notification? {
        // After clearing, nextStartedService below can only be a service this broadcast started.
        shadowOf(app).clearStartedServices()
        app.sendBroadcast(Intent(action).setClassName(app, receiver))
        // Idling the looper delivers the broadcast to the receiver.
        shadowOf(getMainLooper()).idle()
        // If the receiver started no service, the current notification is returned as it stands.
        val start = shadowOf(app).nextStartedService ?: return notification()
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(start.component!!.className) as Class<Service>, start)
            .create().startCommand(0, 1)
        // The service counts as finished only once it has stopped itself; it is destroyed after
        // that.
        assertTrue(until { shadowOf(service.get()).isStoppedBySelf })
        service.destroy()
        return notification()
    }

    /**
     * Returns null when no notification with id 1 is posted.
     */
    private fun notification() = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)

    /**
     * Returns the first received feedback whose feedinfo.report equals message, or null when there
     * is none.
     */
    private fun sent(message: String) = received("feedbacks").let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
        .firstOrNull { it.optJSONObject("feedinfo")?.optString("report") == message }

    @Test
    fun retrySendsTheStoredFeedback() {
        val message = "Sent on retry " + UUID.randomUUID()
        storedFeedback(message)
        // A successful retry must leave a notification behind, hence the !!.
        val done = tap("RETRY")!!
        assertEquals(app.getString(R.string.apptics_feedback_success), done.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The attachments must carry the log text stored with the feedback.
        assertTrue(sent(message)!!.getJSONArray("attachments").toString().contains("IAM:: log line"))
    }

    @Test
    fun dismissingTheNotificationDropsTheFeedback() {
        val message = "Dropped " + UUID.randomUUID()
        storedFeedback(message)
        // The notification DELETE leaves is not checked; the RETRY below shows the effect.
        tap("DELETE")
        // Nothing is left to send: a retry fails and offers the retry again, its actions leading back to the receiver.
        val failed = tap("RETRY")!!
        assertEquals(app.getString(R.string.apptics_feedback_failure), failed.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The failure notification's single action must wrap a RETRY intent.
        assertEquals("RETRY", shadowOf(failed.actions.single().actionIntent).savedIntent.action)
        assertEquals(receiver, shadowOf(failed.deleteIntent).savedIntent.component!!.className)
        // Nothing with this report ever reached the server.
        assertNull(sent(message))
    }
}
