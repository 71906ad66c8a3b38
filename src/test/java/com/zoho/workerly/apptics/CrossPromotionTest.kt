package com.zoho.workerly.apptics

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper.getMainLooper
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.apptics.common.Apptics
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.crosspromotion.AppticsCrossPromotionActivity
import com.zoho.workerly.AppStart
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.app
import com.zoho.workerly.signin.freshProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A11: the cross-promotion screen lists the apps of the stand-in's CROSS_PROMOTION config (this app left out);
 * a tap opens an installed app or the store page of one that is not, and is counted in the stats.
 */
@RunWith(RobolectricTestRunner::class)
class CrossPromotionTest {

    private fun until(done: () -> Boolean) =
        TestSession.until { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** Apptics as a new process starts it (Apptics.init, from the app's onCreate), which fetches the module configs.
     *  The JVM keeps the SDK's once-a-process start and the configs it fetched then: both are set back first. */
    private fun appticsStartsAfresh() {
        (AppticsModule::class.java.getDeclaredField("started").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        (AppticsCoreGraph.appticsModuleUpdates.javaClass.getDeclaredField("configurations").apply { isAccessible = true }
            .get(AppticsCoreGraph.appticsModuleUpdates) as MutableMap<*, *>).clear()
        Apptics.init(app)
    }

    @Test
    fun screenListsTheServersAppsAndATapOpensTheAppOrItsStorePage() {
        freshProcess()
        // People is on this phone (with a launcher activity); Expense and Mail are not.
        val people = ComponentName("com.zoho.people", "com.zoho.people.MainActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(people)
        shadowOf(app.packageManager).addIntentFilterForActivity(people,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        appticsStartsAfresh()

        val screen = Robolectric.buildActivity(AppticsCrossPromotionActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.apps_list)
        assertTrue(until { list.childCount == 5 })
        assertEquals(listOf("More apps", "Relevant apps", "People", "HR and attendance for your team.", "Open",
            "Expense", "Log receipts and claim expenses.", "Install",
            "Other apps", "Mail", "Secure business email.", "Install"), AppStart.screenTexts(screen))

        fun action(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.app_name)?.text == name }.findViewById<Button>(R.id.action)
        val since = System.currentTimeMillis()
        action("Mail").performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.zoho.mail",
            shadowOf(screen).nextStartedActivity.dataString)
        action("People").performClick()
        assertEquals(people, shadowOf(screen).nextStartedActivity.component)

        fun counted(id: Int, action: Int) = sentStats("crosspromostats").any {
            it.getInt("crosspromoappid") == id && it.getInt("action") == action && it.getLong("happenedat") >= since
        }
        assertTrue(syncedUntil { counted(104, 0) && counted(102, 1) })
    }
}
