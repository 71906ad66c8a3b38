package com.zoho.workerly.home

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.bottomsheets.TaskListBottomSheet
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** W14 (and W17 on a running task): a task of a task-rate job (700000404, seeded in stubs/workerly/data.json) picked,
 *  started and stopped on Home. */
@RunWith(RobolectricTestRunner::class)
class TaskTest {

    @Before
    fun signIn() {
        freshProcess()
        TestSession.signIn()
        // The worker declined the optional location in Settings: check-ins go without a fix.
        writeToPref("GPS_OPTIONAL_NOT_ACCEPTED", "GPS_OPTIONAL_STATUS")
    }

    /** The stand-in's log of [taskId] today, if there is one. */
    private fun taskLog(taskId: String): JSONObject? {
        val info = HomeTab.todayRow("700000404").optJSONObject("timesheetTaskInfo") ?: return null
        val rows = info.getJSONArray("row")
        return (0 until rows.length()).map { rows.getJSONObject(it) }.firstOrNull { it.getString("taskId") == taskId }
    }

    /** Picks the task at [index] in the card's task list (TaskListBottomSheet), which opens the task's log screen; back
     *  on Home (stopped under it and started again, so its cards are drawn afresh) the card's button starts the task. */
    private fun startTask(home: HomeTab, index: Int, taskId: String): View {
        val picked = home.card("Pallet Crew")
        home.tap(picked.findViewById(R.id.btn_add_task))
        val sheet = home.fragment.childFragmentManager.findFragmentByTag("HomeFragment") as TaskListBottomSheet
        val rows = sheet.requireDialog().findViewById<LinearLayout>(R.id.linearLayout)
        val names = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.item_task_name).text.toString() }
        assertEquals(listOf("Wrapping", "Loading"), names)
        home.tap(rows.getChildAt(index).findViewById(R.id.item_layout))
        TestSession.back(TestSession.open(home.controller, TimeLogDetailActivity::class.java), home.controller)
        assertTrue(until { home.card("Pallet Crew") !== picked })

        val card = home.card("Pallet Crew")
        val button = card.findViewById<View>(R.id.btnStartStopTask)
        home.tap(button)
        assertTrue(until { taskLog(taskId)?.optString("isTimerStopped") == "false" })
        assertTrue(until { button.tag == "StopTask" })
        return card
    }

    /** W14: the picked task's timer is started and stopped at the stand-in (triggerTimer with its taskId). */
    @Test
    fun aTaskPickedFromTheListIsStartedAndStopped() {
        val home = HomeTab()
        home.tap(startTask(home, 1, "700000412").findViewById(R.id.btnStartStopTask))
        assertTrue(until { taskLog("700000412")?.optString("isTimerStopped") == "true" })
    }

    /** W17 on a running task: the card's remark goes to the task's log as a note (updateRecords, addnotes). */
    @Test
    fun aRemarkOnTheRunningTaskIsAddedToItsLog() {
        val home = HomeTab()
        val card = startTask(home, 0, "700000411")
        home.tap(card.findViewById(R.id.remarks_icon))
        home.dialog().findViewById<EditText>(R.id.task_edit_text)!!.setText("Pallets 1-12 wrapped")
        home.tap(home.dialog().findViewById(R.id.save_btn)!!)
        assertTrue(until { taskLog("700000411")?.optString("noteContent") == "Pallets 1-12 wrapped" })
        home.tap(card.findViewById(R.id.btnStartStopTask))
        assertTrue(until { taskLog("700000411")?.optString("isTimerStopped") == "true" })
    }
}
