package com.zoho.workerly.apptics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.zoho.apptics.appupdates.AppticsInAppUpdates.AppticsInAppUpdateStats
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.privacy.PrivacyActivity
import com.zoho.workerly.widget.freshWorkManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * A9: the update prompt from the stand-in's IN_APP_UPDATE config (update upd-2-0-0, all three choices, store page).
 * Its "remind later" click is taken in SignInTest; here "ignore" and "update", each counted in the stats, the days a
 * "remind later" puts the prompt off, and the forced update (option "3").
 */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateTest {

    @Before
    fun start() = freshProcess()

    private var completed = false

    /** The app's update check on one of its screens (BaseActivity.checkAndShowUpdateAlert, with a callback as the
     *  onboarding screen gives it): the screen and the prompt shown, or no prompt once the check completed. */
    private fun updateCheck(): Pair<PrivacyActivity, DialogFragment?> {
        val screen = Robolectric.buildActivity(PrivacyActivity::class.java, PrivacyActivity.newIntent()).setup().get()
        completed = false
        screen.checkAndShowUpdateAlert { completed = true }
        fun prompt() = screen.supportFragmentManager.findFragmentByTag("appUpdateAlert") as DialogFragment?
        assertTrue(until { completed || prompt() != null })
        return screen to prompt()
    }

    private fun counted(stats: AppticsInAppUpdateStats, since: Long) = syncedUntil {
        sentStats("updatestats").any {
            it.getString("updateid") == "upd-2-0-0" && it.getInt("action") == stats.value && it.getLong("happenedat") >= since
        }
    }

    @Test
    fun ignoredUpdateIsNotOfferedAgain() {
        val since = System.currentTimeMillis()
        val prompt = updateCheck().second!!
        prompt.dialog!!.findViewById<View>(R.id.ignore).performClick()
        assertTrue(until { completed })
        assertTrue(counted(AppticsInAppUpdateStats.IGNORE_CLICKED, since))
        assertNull(updateCheck().second)
    }

    @Test
    fun remindedLaterUpdateIsNotOfferedWithinItsReminderDays() {
        updateCheck().second!!.dialog!!.findViewById<View>(R.id.remind_later).performClick()
        assertTrue(until { completed })
        assertNull(updateCheck().second)
    }

    /** The app sent to the background while the check waits on the server: the prompt, which a commit after the saved
     *  state would crash the app with, shows once the screen is back, and the callback follows the user's answer. */
    @Test
    fun promptWaitsForAScreenStoppedBeforeTheAnswer() {
        freshWorkManager()  // the app's last stopped screen schedules the stats sync
        var crash: Throwable? = null  // what a coroutine on the main thread throws ends the app on a phone
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crash = e }
        try {
            val controller = Robolectric.buildActivity(PrivacyActivity::class.java, PrivacyActivity.newIntent()).setup()
            val screen = controller.get()
            fun prompt() = screen.supportFragmentManager.findFragmentByTag("appUpdateAlert") as DialogFragment?
            completed = false
            screen.checkAndShowUpdateAlert { completed = true }
            controller.pause().saveInstanceState(Bundle()).stop()
            TestSession.settle()
            assertNull(crash)
            assertFalse(completed)
            assertNull(prompt())
            controller.restart().start().resume()
            assertTrue(until { prompt()?.dialog != null })
            prompt()!!.dialog!!.findViewById<View>(R.id.remind_later).performClick()
            assertTrue(until { completed })
            assertNull(crash)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
    }

    /** Replaces the stand-in's IN_APP_UPDATE config (its PUT /stub/modules). */
    private fun serverUpdateConfig(config: JSONObject) = (URL("http://127.0.0.1:18082/stub/modules/IN_APP_UPDATE")
        .openConnection() as HttpURLConnection).run {
        requestMethod = "PUT"; doOutput = true
        outputStream.use { it.write(config.toString().toByteArray()) }
        check(responseCode == 200)
    }

    @Test
    fun forcedUpdateOffersOnlyUpdateAndStays() {
        val seed = JSONObject(File("stubs/apptics/data.json").readText()).getJSONObject("IN_APP_UPDATE")
        serverUpdateConfig(JSONObject(seed.toString()).put("option", "3"))
        try {
            val (screen, prompt) = updateCheck()
            val dialog = prompt!!.dialog!!
            assertFalse(prompt.isCancelable)
            assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE),
                listOf(R.id.update, R.id.ignore, R.id.remind_later).map { dialog.findViewById<View>(it).visibility })
            dialog.findViewById<View>(R.id.update).performClick()
            assertEquals("market://details?id=com.zoho.workerly", shadowOf(screen).nextStartedActivity.dataString)
            TestSession.settle()
            assertFalse(completed)
            assertTrue(dialog.isShowing)
        } finally {
            serverUpdateConfig(seed)
        }
    }

    @Test
    fun updateOpensTheStorePage() {
        val since = System.currentTimeMillis()
        val (screen, prompt) = updateCheck()
        prompt!!.dialog!!.findViewById<View>(R.id.update).performClick()
        assertEquals("market://details?id=com.zoho.workerly", shadowOf(screen).nextStartedActivity.dataString)
        assertTrue(until { completed && screen.supportFragmentManager.findFragmentByTag("appUpdateAlert") == null })
        assertTrue(counted(AppticsInAppUpdateStats.UPDATE_CLICKED, since))
    }
}
