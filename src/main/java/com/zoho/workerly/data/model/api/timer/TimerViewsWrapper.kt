package com.zoho.workerly.data.model.api.timer

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.TaskInfo
import com.zoho.workerly.util.AppStopWatch

/**
 * Every field has a default, so callers set only the views their layout has. The map holds each
 * task's views by task id; the list holds the card's logged task entries and gets a new empty
 * list per instance, never null.
 */
data class TimerViewsWrapper(
    val workStopWatch: AppStopWatch? = null,
    val breakStopWatch: AppStopWatch? = null,
    val logo: ImageView? = null,
    val timerLabel: TextView? = null,
    val workTimeLabelLogo: TextView? = null,
    val timerTxtView: TextView? = null,
    val runningTimerTxt: TextView? = null,
    val checkInTxtViewBtn: TextView? = null,
    val precheckinButton: TextView? = null,
    val breakTxtViewBtn: TextView? = null,
    val resetTxtViewBtn: TextView? = null,
    val startTimeChooserTxtView: TextView? = null,
    val endTimeChooserTxtView: TextView? = null,
    val breakTimeChooserTxtView: TextView? = null,
    val workedTimeTxtView: TextView? = null,
    val notesImageView: ImageView? = null,
    val currentTimeSheetRow: CurrentTimeSheetRow? = null,
    val middleLayout: ConstraintLayout? = null,
    val horiDiv: View? = null,
    val taskWithViewsMap: MutableMap<String?, TaskViewsWrapper>? = null,
    val timesheetTaskInfoRowList: ArrayList<TaskInfo> = ArrayList(),
    val assignPostSeparator: View? = null
)
