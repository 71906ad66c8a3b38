/*
 * Builds a bottom sheet that lists either task rate rows or worked time entries, read from the
 * fragment arguments. The base class calls setListeners during dialog setup, and that call
 * inflates one task_item_layout row per entry into the sheet's vertical LinearLayout. Task rate
 * rows pass their position to chosenTaskNumCallback when tapped, while worked time rows are
 * display only and recolour their time by position and sign. The same setListeners call creates
 * the sheet callback that the base class later reads through getBottomSheetCallback.
 */
package com.zoho.workerly.ui.bottomsheets

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.BundleCompat
import androidx.core.view.marginTop
import com.zoho.workerly.R
import com.zoho.workerly.data.model.api.home.TaskRatesRow
import com.zoho.workerly.data.model.api.home.WorkedTimeModel
import com.zoho.workerly.databinding.TaskItemLayoutBinding
import com.zoho.workerly.ui.bottomsheets.base.AppBottomSheetCallback
import com.zoho.workerly.ui.bottomsheets.base.BaseBottomSheet
import com.zoho.workerly.util.convertStringSecsToHMMSS
import com.zoho.workerly.util.convertTimeListToValues

class TaskListBottomSheet : BaseBottomSheet() {

    /**
     * Assigned only inside setListeners, so getBottomSheetCallback must not run before
     * setListeners has run.
     */
    lateinit var appBottomSheetCallback: AppBottomSheetCallback

    /**
     * Receives the zero-based index of the tapped task rate row, matching its position in the
     * "TaskListKey" list. It stays null unless the caller sets it, and then taps do nothing.
     */
    var chosenTaskNumCallback: ((position: Int) -> Unit?)? = null

    override fun getLayoutView(): View {
        return View.inflate(context, R.layout.task_list_bottom_sheet_layout, null)
    }

    override fun setListeners() {
        // These lookups go through the dialog and rely on the base class having set the content
        // view before it calls setListeners; the casts throw if a view is missing.
        val linearLayout = getViewByID(R.id.linearLayout) as LinearLayout
        val taskListText = getViewByID(R.id.task_list_text) as TextView
        val fullLayout = getViewByID(R.id.full_layout) as LinearLayout
        // Both overrides are empty, so the sheet's behaviour gets a callback that reacts to
        // nothing.
        appBottomSheetCallback = object : AppBottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, i: Int) {

            }

            override fun onSlide(bottomSheet: View, v: Float) {
            }
        }

        // This is null when there are no arguments or no list under the key.
        val taskRatesList = arguments?.let {
            BundleCompat.getParcelableArrayList(
                it,
                "TaskListKey",
                TaskRatesRow::class.java
            )
        }

        val workedTimeModelList = arguments?.let {
            BundleCompat.getParcelableArrayList(
                it,
                "WORKED_LIST",
                WorkedTimeModel::class.java
            )
        }

        linearLayout.orientation = LinearLayout.VERTICAL

        // Task rates take precedence; the worked time list is shown only when no task list was passed
        (taskRatesList ?: workedTimeModelList)?.run {
            // The row type is checked per item because the list may hold either model.
            forEachIndexed { index, taskRatesRow ->
                val timesheetSingleItem = View.inflate(requireActivity(), R.layout.task_item_layout, null)
                val layoutBinding = TaskItemLayoutBinding.bind(timesheetSingleItem)
                // The left padding copies the header text's start margin (0 if its params have no
                // margins) and the right padding copies its end padding, so rows line up with the
                // header.
                layoutBinding.itemLayout.setPadding(
                    (taskListText.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
                    0,
                    taskListText.paddingEnd,
                    0
                )
                layoutBinding.arrowedDarkTimeTxt.visibility = View.GONE

                if (taskRatesRow is TaskRatesRow) {
                    layoutBinding.itemTaskName.text = taskRatesRow.taskName
                    // The time text is set only when workedHrs is non-null, and the value is
                    // formatted through the shared seconds-to-time helpers.
                    taskRatesRow.workedHrs?.run {
                        layoutBinding.lightTimeTxt.text =
                            convertStringSecsToHMMSS(this).split(":").convertTimeListToValues()
                    }
                    // Only task rate rows get a click handler; worked time rows never report a
                    // selection.
                    layoutBinding.itemLayout.setOnClickListener {
                        chosenTaskNumCallback?.invoke(index)
                    }
                } else if (taskRatesRow is WorkedTimeModel) {
                    // Removing the foreground drops the row's touch feedback, since these rows are
                    // not clickable.
                    layoutBinding.itemLayout.foreground = null
                    // params and the cast on the next assignment are the same LayoutParams object,
                    // so both margins land on linearLayout. They are set again for every row, and
                    // the values come from each row's own constraint view.
                    val params = linearLayout.layoutParams as LinearLayout.LayoutParams
                    taskListText.visibility = View.GONE
                    fullLayout.setPadding(
                        fullLayout.paddingLeft,
                        0,
                        fullLayout.paddingRight,
                        0
                    )
                    (linearLayout.layoutParams as LinearLayout.LayoutParams).topMargin =
                        layoutBinding.constraint.paddingBottom
                    params.bottomMargin = layoutBinding.constraint.marginTop
                    layoutBinding.itemTaskName.text = taskRatesRow.title
                    // The colour depends on position. Index 0 uses worked_text, index 1 uses
                    // break_task_color, and any later index uses primary_red when timeInSec is
                    // negative and additional_worked otherwise. For example, index 2 with
                    // timeInSec -300 is red.
                    layoutBinding.lightTimeTxt.run {
                        setTextColor(
                            when (index) {
                                0 ->
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.worked_text,
                                        null
                                    )
                                1 ->
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.break_task_color,
                                        null
                                    )
                                else ->
                                    if (taskRatesRow.timeInSec < 0)
                                        ResourcesCompat.getColor(
                                            resources,
                                            R.color.primary_red,
                                            null
                                        )
                                    else
                                        ResourcesCompat.getColor(
                                            resources,
                                            R.color.additional_worked,
                                            null
                                        )
                            }
                        )
                        // timeInSec is turned into a string first because the helper takes seconds
                        // as a string.
                        text = convertStringSecsToHMMSS(taskRatesRow.timeInSec.toString()).run {
                            split(":").convertTimeListToValues()
                        }
                    }
                }
                // Rows are appended in list order, so their on-screen order matches the index
                // passed to the callback.
                linearLayout.addView(layoutBinding.root)
            }
        }
    }

    /**
     * setListeners has already run from setupDialog by the time the show listener calls this, so
     * the lateinit field is set.
     */
    override fun getBottomSheetCallback(): AppBottomSheetCallback {
        return appBottomSheetCallback
    }

}
