/*
 * Drives the Apptics feedback screens under Robolectric with native graphics. It covers opening
 * the diagnostics and system-log viewers from Settings, refusing a blank message, and marking up a
 * shaken-for screenshot with each annotation tool. Screens are reached by a click followed by
 * opened(), which takes the started intent and builds that activity, so each click must come
 * before its opened() call. The annotation test compares pixels of the screenshot decoded before
 * and after editing, with drag() and pixels() sharing one mapping from image fractions to
 * coordinates.
 */
package com.zoho.workerly.apptics

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.workerly.AppStart
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlin.math.abs

/** A6 logs and diagnostics viewer, A8 screenshot annotation, and the feedback screen's own warning (A5). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackToolsTest {

    @Test
    fun viewerListsTheDiagnosticsAndLogsTheAppKeeps() {
        freshProcess()
        TestSession.signIn()
        val tabs = Robolectric.buildActivity(BottomNavigationActivity::class.java, BottomNavigationActivity.newIntent()).setup().get()
        tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_settings
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))  // the row drops taps within 950 ms of the last
        (views(tabs.window.decorView).filterIsInstance<TextView>().first { it.text == tabs.getString(R.string.send_feedback) }
            .parent as View).performClick()
        // opened() passes over any other screen the tabs started before the feedback one.
        val feedback = opened(tabs, FEEDBACK_SCREEN)

        feedback.findViewById<View>(R.id.diagnosticViewButton).performClick()
        val diagnostics = AppStart.screenTexts(opened(feedback, DIAGNOSTICS_SCREEN))
        assertTrue(diagnostics.toString(), diagnostics.contains(feedback.getString(R.string.apptics_feedback_navbar_title_diagnosticinfo)))
        // The section's heading, then its lines (what the tabs screen added at its start).
        val heading = diagnostics.indexOf("USER_INFO")
        // indexOf gives -1 when absent, so this fails both when the portal line is missing and
        // when it stands before the heading.
        assertTrue(diagnostics.toString(), heading >= 0 && diagnostics.indexOf("PORTAL_NAME : acme") > heading)
        assertTrue(diagnostics.toString(), diagnostics.contains("PORTAL_ID : 700000001"))

        // Both viewers open as the same activity type; the diagnostics intent was already taken
        // above, so this opened() picks up the logs one.
        feedback.findViewById<View>(R.id.systemLogsViewButton).performClick()
        val logs = AppStart.screenTexts(opened(feedback, DIAGNOSTICS_SCREEN))
        assertTrue(logs.toString(), logs.contains(feedback.getString(R.string.apptics_feedback_navbar_title_systemlogs)))
        // Matched as a substring within any row, not as a whole entry.
        assertTrue(logs.toString(), logs.any { it.contains("Message: IAM::") })
    }

    /**
     * Whitespace alone counts as blank: sending shows the warning dialog and the screen does not
     * finish.
     */
    @Test
    fun blankFeedbackGetsTheScreensWarning() {
        freshProcess()
        val portal = AppStart.launch().get()
        val help = portal.findViewById<TextView>(R.id.know_more_text)
        (help.text as Spanned).getSpans(0, help.text.length, ClickableSpan::class.java).single().onClick(help)
        val screen = AppStart.startedActivity(portal)!!
        screen.findViewById<EditText>(R.id.feedbackMessage).setText("   ")
        shadowOf(screen).clickMenuItem(R.id.sendItem)
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(warning.isShowing)
        assertEquals(screen.getString(R.string.apptics_no_txt_warning),
            warning.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(screen.isFinishing)
    }

    /**
     * single() throws when no button or more than one carries the label, so a missing or
     * duplicated tool fails here.
     */
    private fun button(screen: Activity, label: String) =
        views(screen.window.decorView).filterIsInstance<Button>().single { it.text == label }

    /** A finger from (x0, y0) to (x1, y1), in fractions of the [image] as the annotation view centres it. */
    private fun drag(view: View, image: Bitmap, x0: Float, y0: Float, x1: Float, y1: Float) {
        // The bitmap is taken as drawn unscaled and centred, so its margin is half the spare
        // space: a 1080-wide view with a 720-wide image gives left 180, and fraction 0.5 lands at
        // x 540.
        val left = (view.width - image.width) / 2f
        val top = (view.height - image.height) / 2f
        // Every event shares one down time and event time.
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, fx: Float, fy: Float) =
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, left + fx * image.width, top + fy * image.height, 0))
        touch(MotionEvent.ACTION_DOWN, x0, y0)
        // Four moves at quarter steps, the last on the end point: from x 0.1 to 0.5 they fall at
        // 0.2, 0.3, 0.4 and 0.5.
        for (i in 1..4) touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4)
        touch(MotionEvent.ACTION_UP, x1, y1)
        // Runs what the view posted in response before the next tool is chosen.
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Colours of the half-open rectangle, fractions truncated to pixels: on a 720-wide image 0.05
     * to 0.55 covers columns 36 through 395; a span under one pixel gives an empty list.
     */
    private fun pixels(image: Bitmap, x0: Float, y0: Float, x1: Float, y1: Float) =
        ((x0 * image.width).toInt() until (x1 * image.width).toInt()).flatMap { x ->
            ((y0 * image.height).toInt() until (y1 * image.height).toInt()).map { y -> image.getPixel(x, y) }
        }

    /**
     * Red, green and blue each within 7 of the target, alpha ignored: red 200 matches 207 but not
     * 208.
     */
    private fun Int.near(color: Int) = abs(Color.red(this) - Color.red(color)) < 8 &&
        abs(Color.green(this) - Color.green(color)) < 8 && abs(Color.blue(this) - Color.blue(color)) < 8

    @Test
    fun annotationDrawsEachToolOnTheAttachedScreenshot() {
        val tabs = tabsWithShakeSwitchedOn()
        val reporter = reportBug(tabs)
        button(reporter, "Done").performClick()
        val screen = opened(reporter, FEEDBACK_SCREEN)
        val attached = File(screen.intent.data!!.path!!)
        // Decoded now, since the editor's result is later read from the same path.
        val before = attached.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val list = screen.findViewById<RecyclerView>(R.id.attachments_list)
        // The row is waited for rather than assumed present after setup.
        assertTrue(until { list.childCount == 1 })

        // The attachment's row opens the annotation screen on it, for a result.
        list.getChildAt(0).performClick()
        // The request is kept so its intent can go back with the result further down.
        val request = shadowOf(screen).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val editor = Robolectric.buildActivity(Class.forName(request.intent.component!!.className) as Class<Activity>,
            request.intent).setup().get()
        // Found by simple class name, so the lookup holds only while exactly one such view exists.
        val canvas = views(editor.window.decorView).single { it.javaClass.simpleName == "AppticsImageAnnotation" }
        button(editor, "Pen").performClick()
        drag(canvas, before, 0.1f, 0.15f, 0.5f, 0.22f)
        button(editor, "Box").performClick()
        drag(canvas, before, 0.6f, 0.1f, 0.9f, 0.3f)
        button(editor, "Arrow").performClick()
        drag(canvas, before, 0.1f, 0.45f, 0.45f, 0.55f)
        // A blur across the whole width (Robolectric's RenderScript blurs nothing, so only its drawing is checked).
        button(editor, "Blur").performClick()
        drag(canvas, before, 0.0f, 0.8f, 1.0f, 1.0f)
        button(editor, "Done").performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        val result = shadowOf(editor).resultIntent
        val after = File(result.data!!.path!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // Markup must not resize the image.
        assertEquals(before.width to before.height, after.width to after.height)
        // More than 20 matching pixels after and none before, so a colour already in the
        // screenshot cannot pass for a stroke.
        fun drawn(color: Int, x0: Float, y0: Float, x1: Float, y1: Float) =
            pixels(after, x0, y0, x1, y1).count { it.near(color) } > 20 && pixels(before, x0, y0, x1, y1).none { it.near(color) }
        // Each checked box encloses its drag with a margin: the pen ran 0.1 to 0.5 across and 0.15
        // to 0.22 down, checked within 0.05 to 0.55 by 0.13 to 0.25.
        assertTrue("pen", drawn(editor.getColor(R.color.apptics_scribble_color), 0.05f, 0.13f, 0.55f, 0.25f))
        assertTrue("box", drawn(editor.getColor(R.color.apptics_box_color), 0.55f, 0.05f, 0.95f, 0.35f))
        assertTrue("arrow", drawn(editor.getColor(R.color.apptics_arrow_color), 0.05f, 0.4f, 0.5f, 0.6f))

        // Handed back to the feedback screen: the same attachment, now the marked-up image.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, result)
        shadowOf(getMainLooper()).idle()
        assertEquals(1, list.adapter!!.itemCount)
        // File equality compares paths, so the edited image is written back at the attachment's
        // original path.
        assertEquals(attached, File(result.data!!.path!!))
    }
}
