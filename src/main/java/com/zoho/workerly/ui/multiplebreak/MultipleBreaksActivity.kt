/*
 * Lets the user view, add, edit and delete the break slots of one shift, for either a timesheet
 * row or a task. Both come in as intent extras and are read lazily, and they feed breaksList and
 * the adapter that shows it. A new or edited slot from the time-range picker is wrapped onto the
 * next day when needed, checked against the shift's log times and checked against the other slots
 * before the list changes. The toolbar title doubles as the mode flag: any title other than
 * break_hours means delete-selection mode, and setViewsState and setMenuItemState keep the title,
 * icons and visible views in step with it. Saving goes through the view model, and the
 * repository's string callback decides whether to close the screen, which returns both parcelables
 * under the same keys newIntent used.
 */
package com.zoho.workerly.ui.multiplebreak

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.os.BundleCompat
import androidx.lifecycle.Observer

import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.TaskInfo
import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime
import com.zoho.workerly.databinding.ActivityMultipleBreaksBinding
import com.zoho.workerly.rx.AppRxSchedulers
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.ui.dialogs.showResetTimerDialog
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.ui.multiplebreak.timerangepickerdialog.TimeRangePickerDialogFragment
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertSecsToHhMmInText
import com.zoho.workerly.util.convertStringHhMmToMins
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.getDialogBtnMediumTypeface
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.setLastClickTime
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showAlertDialog
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog

/**
 * Each slot edit happens first on breaksList in memory, and isNewSlotAdded tracks whether there is
 * unsaved work that the done action or back navigation must deal with.
 */
class MultipleBreaksActivity : BaseLifeCycleActivity<ActivityMultipleBreaksBinding, MultipleBreaksViewModel>(), UIInterface {

    /**
     * Slots come from the task's breakList in task mode and from the row's breaksSplitList
     * otherwise. When that source is null, a new empty list is used. Being lazy, it must not be
     * touched before the intent extras are available.
     */
    private val breaksList: MutableList<BreakStartEndTime> by lazy {
        (if (isTaskBased) {
            taskInfo?.breakList
        } else {
            currentTimeSheetRow?.breaksSplitList
        }) ?: mutableListOf()
    }
    /**
     * The row travels under the "PARCELABLE" key, the same key finishThisActivity uses to send it
     * back.
     */
    val currentTimeSheetRow: CurrentTimeSheetRow? by lazy {
        intent?.extras?.let {
            BundleCompat.getParcelable(
                it,
                "PARCELABLE",
                CurrentTimeSheetRow::class.java
            )
        }
    }
    val taskInfo: TaskInfo? by lazy {
        intent?.extras?.let {
            BundleCompat.getParcelable(
                it,
                "ONE_TASK_INFO",
                TaskInfo::class.java
            )
        }
    }
    /**
     * Task mode is chosen either when a TaskInfo extra exists or when the row's billingMethod is
     * exactly "Based on Task Rate". This flag picks the break source, the log bounds and the save
     * payload.
     */
    val isTaskBased: Boolean by lazy {
        taskInfo != null || currentTimeSheetRow?.billingMethod == "Based on Task Rate"
    }

    /**
     * The adapter is built with the mode flag, so it has to be created after the extras can be
     * read.
     */
    private val recyclerViewAdapter: MultipleBreaksAdapter by lazy { MultipleBreaksAdapter(isTaskBased) }
    /**
     * Held from onCreateOptionsMenu so that setMenuItemState can swap its icon and title. It stays
     * null until the menu is inflated.
     */
    private var actionMenuItem: MenuItem? = null
    /**
     * Set after a slot passes validation and cleared after a successful save. While true, leaving
     * the screen asks for confirmation and the done action saves instead of just closing.
     */
    private var isNewSlotAdded = false

    companion object {
        /**
         * The TaskInfo is attached only when parcelable is not null. With a null parcelable, no
         * extras are added at all, and the screen opens with an empty list in timesheet mode.
         */
        fun newIntent(parcelable: Parcelable? = null, info: TaskInfo? = null) : Intent {
            val intent = Intent(WorkerlyDelegate.INSTANCE, MultipleBreaksActivity::class.java!!)
            if (parcelable != null){
                val bundle = Bundle()
                bundle.putParcelable("PARCELABLE", parcelable)
                if (info != null) {
                    bundle.putParcelable("ONE_TASK_INFO", info)
                }
                intent.putExtras(bundle)
            }
            return intent
        }
    }

    /**
     * Only the five listed network errors close the screen, after a generic toast. Any other value
     * is ignored here.
     */
    fun initAPIErrorLiveData() {
        getViewModel()?.multipleBreakRepo?.errorLiveData?.observe(this, Observer {
            when(it){
                NetworkError.DISCONNECTED,
                NetworkError.BAD_URL,
                NetworkError.UNKNOWN,
                NetworkError.INVALID_TICKET,
                NetworkError.SOCKET_TIMEOUT -> {
                    getString(R.string.something_went_wrong).showToast()
                    finishThisActivity()
                }
                else -> { }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_multiple_breaks
    override fun getViewModelClass(): Class<*> = MultipleBreaksViewModel::class.java
    override fun getBindingVariable(): Int = 16

    /**
     * Setup order matters: the FAB listener must exist before the programmatic click, and the API
     * callback and error observer are registered before any save can start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppticsTrackingUtil.trackWithEnum(ZAEvents.Screen_Navigation.edit_Break_Time_Screen_Navigation)
        setSupportActionBar(getViewDataBinding()?.appBarWithElevation?.baseToolbar)
        supportActionBar?.apply {
            title = getString(R.string.break_hours)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        }

        MLog.v(javaClass.simpleName, "addFab :: Testing : OnCreate came")

        initAPIErrorLiveData()
        setUpAPICallBack()
        breakSlotCreateViewStates()
        setUpFab()
        // With no slots yet, the last-click time is reset to 0 and the add FAB is clicked from
        // code. This opens the picker right away, so the user starts by adding a slot.
        if (breaksList.size == 0) {
            setLastClickTime(0L)
            getViewDataBinding()?.addFab?.performClick()
        }
        setUpRecyclerView()
        updateBottomBar()
        setUpEditOptions()
        setUpClearOptions()
        showVLog("Received YYYY breaksList.size: ${breaksList.size},"
                +" currentTimeSheetRow: $currentTimeSheetRow, taskInfo = $taskInfo")
        // The system back path and the toolbar home item, which goes through
        // onBackPressedDispatcher, both end in onBackPress.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPress()
            }
        })
    }

    /**
     * The FAB is shown and list rows are made clickable only when the row reports an editable
     * timesheet. A null or false value leaves them as the layout set them.
     */
    private fun breakSlotCreateViewStates() {
        val isTimesheetEditable = if (currentTimeSheetRow != null) {
            currentTimeSheetRow?.isTimesheetEditable
        }else
        {
            currentTimeSheetRow?.row?.isTimesheetEditable
        }
        isTimesheetEditable?.let {
            if (it){
            getViewDataBinding()?.addFab?.visibility = View.VISIBLE
                MLog.v(javaClass.simpleName, "addFab :: visible 1")
            recyclerViewAdapter.setClickable(true)
        }}
    }

    /**
     * @receiver the break range chosen from the add or edit option; verifies the given
     * break timings lie between the shift log timings and updates the recyclerview if it is a valid entry
     */
    private fun TimeRangePickerDialogFragment.ChosenTimeWrapper.checkAndUpdateRecyclerView(removePos: Int) {
        val tag = this@MultipleBreaksActivity.javaClass.simpleName
        MLog.d(tag, "checkAndUpdateRecyclerView chosenResult: " +
                "$this, removePos: $removePos")
        // The shift start in minutes comes from the task's startTime, or its logStartTime when
        // startTime is null, or from the row's logStartTime. It falls back to 0 when none is set.
        // For example, "09:30" gives 570.
        val startTimeMinsTL: Int by lazy {
            if (isTaskBased) {
                val taskInfoLogTime = taskInfo?.startTime ?: taskInfo?.logStartTime
                taskInfoLogTime?.convertStringHhMmToMins() ?: 0
            } else {
                currentTimeSheetRow?.logStartTime?.convertStringHhMmToMins() ?: 0
            }
        }

        // A shift whose end minute is below its start minute crosses midnight. For example, a log
        // of 22:00–02:00 gives 120 < 1320, so the flag is true.
        val isNextDayTL: Boolean by lazy {
            val endTimeMinsTL = if (isTaskBased) {
                val taskInfoLogEndTime = taskInfo?.endTime ?: taskInfo?.logEndTime
                taskInfoLogEndTime?.convertStringHhMmToMins() ?: 0
            } else {
                currentTimeSheetRow?.logEndTime?.convertStringHhMmToMins() ?: 0
            }

            endTimeMinsTL < startTimeMinsTL
        }

        // For a shift that crosses midnight, a day of minutes is added to the end so that it sorts
        // after the start. For example, 02:00 becomes 120 + 1440 = 1560, which is compared against
        // a start of 1320.
        val endTimeMinsTL: Int by lazy {
            if (isTaskBased) {
                if (isNextDayTL) {
                    val taskInfoLogEndTime = taskInfo?.endTime ?: taskInfo?.logEndTime
                    (taskInfoLogEndTime?.convertStringHhMmToMins() ?: 0) + 24 * 60
                } else {
                    val taskInfoLogEndTime = taskInfo?.endTime ?: taskInfo?.logEndTime
                    taskInfoLogEndTime?.convertStringHhMmToMins() ?: 0
                }
            } else {
                if (isNextDayTL) {
                    (currentTimeSheetRow?.logEndTime?.convertStringHhMmToMins() ?: 0) + 24 * 60
                } else {
                    currentTimeSheetRow?.logEndTime?.convertStringHhMmToMins() ?: 0
                }
            }
        }

        // The picked times arrive as hour and minute of day and are turned into minutes since
        // midnight before any adjustment.
        var breakStartTimeMins = (startTime.hourOfDay * 60) + (startTime.min)
        var breakEndTimeMins = (endTime.hourOfDay * 60) + (endTime.min)

        if (isTaskBased) {
            MLog.v(tag, "checkAndUpdateRecyclerView isChosenRangeValid() taskInfo?.logStartTime: " +
                    "${taskInfo?.logStartTime}, taskInfo?.logEndTime: ${taskInfo?.logEndTime}, "
                    + "it is :startTimeMinsTL: $startTimeMinsTL, endTimeMinsTL: $endTimeMinsTL, "
                    + "isNextDayTL: $isNextDayTL, breakStartTimeMins: $breakStartTimeMins, breakEndTimeMins: $breakEndTimeMins")
        }else {
            MLog.v(tag, "checkAndUpdateRecyclerView isChosenRangeValid() currentTimeSheetRow?.logStartTime: " +
                    "${currentTimeSheetRow?.logStartTime}, currentTimeSheetRow?.logEndTime: ${currentTimeSheetRow?.logEndTime}, "
                    + "it is :startTimeMinsTL: $startTimeMinsTL, endTimeMinsTL: $endTimeMinsTL, "
                    + "isNextDayTL: $isNextDayTL, breakStartTimeMins: $breakStartTimeMins, breakEndTimeMins: $breakEndTimeMins")
        }
        // A break that ends before it starts is taken to end the next day. Otherwise, on an
        // overnight shift, a break lying wholly before the shift start is moved to the next day.
        // For example, with a 22:00–02:00 log, 23:30–00:30 becomes 1410–1470, and 00:30–01:00
        // becomes 1470–1500. Both then fit in 1320–1560.
        if (breakEndTimeMins < breakStartTimeMins) {
            breakEndTimeMins += 24 * 60
        }else if (isNextDayTL && breakStartTimeMins < startTimeMinsTL && breakEndTimeMins < startTimeMinsTL) {
            breakStartTimeMins += 24 * 60
            breakEndTimeMins += 24 * 60
        }
        if (isTaskBased) {
            MLog.v(tag, "checkAndUpdateRecyclerView isChosenRangeValid() after adjustment taskInfo?.logStartTime: " +
                    "${taskInfo?.logStartTime}, taskInfo?.logEndTime: ${taskInfo?.logEndTime}, "
                    + "it is :startTimeMinsTL: $startTimeMinsTL, endTimeMinsTL: $endTimeMinsTL, "
                    + "isNextDayTL: $isNextDayTL, breakStartTimeMins: $breakStartTimeMins, breakEndTimeMins: $breakEndTimeMins")
        }else {
            MLog.v(tag, "checkAndUpdateRecyclerView isChosenRangeValid() after adjustment currentTimeSheetRow?.logStartTime: " +
                    "${currentTimeSheetRow?.logStartTime}, currentTimeSheetRow?.logEndTime: ${currentTimeSheetRow?.logEndTime}, "
                    + "it is :startTimeMinsTL: $startTimeMinsTL, endTimeMinsTL: $endTimeMinsTL, "
                    + "isNextDayTL: $isNextDayTL, breakStartTimeMins: $breakStartTimeMins, breakEndTimeMins: $breakEndTimeMins")
        }
        // The bounds are half-open on each side: the start may equal the shift start but must be
        // before the shift end, and the end may equal the shift end but must be after the shift
        // start. For example, with 09:00–17:00 (540–1020), 08:30–09:30 is rejected because 510 <
        // 540.
        if (breakStartTimeMins >= startTimeMinsTL
            && breakStartTimeMins < endTimeMinsTL
            && breakEndTimeMins <= endTimeMinsTL
            && breakEndTimeMins > startTimeMinsTL) {

            // chosen break timings lie within the time log
            // for edit option remove the old entry
            if (breakStartTimeMins == breakEndTimeMins) {
                // A zero-length break is rejected before anything is removed, so the edited slot
                // stays where it was.
                getString(R.string.invalid_break_time).showToast()
                return
            }

            // A removePos of -1, which showBreakSlotDialog passes for a new slot, skips removal.
            // Any other value drops the slot being edited so that it is not checked against
            // itself.
            var removedEntry: BreakStartEndTime? = null
            if (removePos >= 0) {
                removedEntry = breaksList.removeAt(removePos)
            }

            // The snapshot is taken after the edited slot is removed, so a rollback must add that
            // slot back as well.
            val oldBreaksList = breaksList.toMutableList()
            breaksList.add(BreakStartEndTime().apply {
                // Hours are written as minutes/60 with no wrap and minutes with no padding. For
                // example, 1470–1500 is stored as "24:30" and "25:0".
                jobBreakStartTimeHHMM = "${breakStartTimeMins/60}:${breakStartTimeMins%60}"
                jobBreakEndTimeHHMM = "${breakEndTimeMins/60}:${breakEndTimeMins%60}"
            })
            MLog.v(tag, "checkAndUpdateRecyclerView breaksList: $breaksList")
            // Sorting by start lets the overlap check compare only neighbouring slots.
            breaksList.sortBy { it.breakStartTimeMin }

            var isOverlapSlot = false
            // Two slots overlap only when the earlier one ends strictly after the next one starts.
            // Touching slots such as 10:00–10:30 and 10:30–11:00 are accepted. The loop stops at
            // the first overlap it finds.
            for (index in 1 until breaksList.size) {
                val breakSlot2 = breaksList[index]
                val breakSlot1 = breaksList[index - 1]
                biLets(Pair(breakSlot1.breakEndTimeMin, breakSlot2.breakStartTimeMin)) { breakEndTime, nextStartTime ->
                    if (breakEndTime > nextStartTime) {
                        isOverlapSlot = true
                    }
                }
                if (isOverlapSlot)
                    break;
            }

            // On overlap, the list is put back as it was, including the edited slot, and sorted
            // again. The adapter is not updated, so the screen keeps showing the old slots.
            if (isOverlapSlot) {
                getString(R.string.break_time_overlaps).showToast()
                breaksList.clear()
                breaksList.addAll(oldBreaksList)
                removedEntry?.let {
                    breaksList.add(it)
                    breaksList.sortBy { breakSlot -> breakSlot.breakStartTimeMin }
                }
            }else {
                // Only a slot that passed every check marks the screen as having unsaved changes
                // and pushes the updated list to the adapter.
                isNewSlotAdded = true
                recyclerViewAdapter.addItems(breaksList)
            }
        } else {
            //toast boundary of which we can choose slots
            getString(R.string.break_time_btw_time_log).showToast()
        }
    }

    /**
     * The FAB stays hidden when the source list already holds 15 or more slots. Its click opens
     * the picker with no slot, which means an add.
     */
    private fun setUpFab() = getViewDataBinding()?.addFab?.apply {
        val breakSplitList = if (isTaskBased) taskInfo?.breakList else currentTimeSheetRow?.breaksSplitList
        breakSplitList?.let {
            MLog.v(javaClass.simpleName, "BreakSplitList size :: ${breakSplitList.size}, 15 or greater than 15? = ${breakSplitList.size >= 15}")
            if (breakSplitList.size >= 15) {
                this.visibility = View.GONE
                MLog.v(javaClass.simpleName, "addFab :: gone 5")
            }
        }

        setOnClickWithThrottle {
            checkAndShowBreakSlotDialog()
        }
    }

    /**
     * The adapter is filled from breaksList once here. Later validation pushes the whole list
     * again through addItems.
     */
    private fun setUpRecyclerView() = getViewDataBinding()?.multipleBreaksRecyclerView?.apply {
        adapter = recyclerViewAdapter
        recyclerViewAdapter.addItems(breaksList)
        // The callback's first argument is shown as the number of selected rows in the
        // non-long-click path.
        recyclerViewAdapter.adapterCommnCallBack = { pos, isLongClicked ->
            if (isLongClicked) {
                // When the adapter has no rows left, the source break list is cleared and the
                // screen closes, returning the emptied parcelable through finishThisActivity.
                if (recyclerViewAdapter.items.size == 0) {
                    if (isTaskBased) {
                        taskInfo?.breakList?.clear()
                    } else {
                        currentTimeSheetRow?.breaksSplitList?.clear()
                    }
                    finishThisActivity()
                } else {
                    updateBottomBar()
                }
            } else {
                supportActionBar?.title = pos.toString() + " " + getString(R.string.selected)
                // The select-all checkbox icon follows the count. For example, with 3 rows, 0
                // selected shows an empty box, 3 shows a checked box, and 2 shows an indeterminate
                // box.
                getViewDataBinding()?.clearBreakCheckBox?.apply {
                    setButtonDrawable(
                        when (pos) {
                            0 ->
                                R.drawable.ic_check_box_outline_blank_black_24dp
                            recyclerViewAdapter.items.size ->
                                R.drawable.ic_check_box_red_24dp
                            else ->
                                R.drawable.ic_indeterminate_check_box_red_24dp
                        }
                    )
                }
            }
            if (recyclerViewAdapter.items.size == 15) {
                // The FAB is hidden when the adapter holds exactly 15 rows, the same cap setUpFab
                // applies to the initial list.
                getViewDataBinding()?.addFab?.visibility = View.GONE
                MLog.v(javaClass.simpleName, "addFab :: gone 4")
            }
        }
        // Tapping a row opens the picker with that slot and its position, so a valid result
        // replaces it.
        recyclerViewAdapter.setClickCallBack { pos, clicked ->
            MLog.v(javaClass.simpleName, "recyclerViewAdapter clickCallBack: pos: $pos, clicked: $clicked")
            checkAndShowBreakSlotDialog(clicked, pos)
        }
    }

    /**
     * here changes the TopView to DeleteView and vice versa
     */
    private fun setViewsState(showDelete: Boolean) =
        getViewDataBinding()?.apply {
            if (showDelete) {
                breakEntriesEditIcon.visibility = View.INVISIBLE
                breakEntriesLableTxtView.visibility = View.INVISIBLE

                clearBreakCheckBox.visibility = View.VISIBLE
                clearBreakEntriesLableTxtView.visibility = View.VISIBLE
                addFab.visibility = View.INVISIBLE
                bottomBar.visibility = View.GONE
                MLog.v(javaClass.simpleName, "addFab :: invisible 2")
            }else {
                breakEntriesEditIcon.visibility = View.VISIBLE
                breakEntriesLableTxtView.visibility = View.VISIBLE

                clearBreakCheckBox.visibility = View.INVISIBLE
                clearBreakCheckBox.isChecked = false
                clearBreakEntriesLableTxtView.visibility = View.INVISIBLE
                addFab.visibility = View.VISIBLE
                recyclerViewAdapter.unSelectAll()
                bottomBar.visibility = View.VISIBLE
                MLog.v(javaClass.simpleName, "addFab :: visible 3")
            }
            // setMenuItemState flips the action icon and title from their current state instead of
            // setting a fixed state, so calls here have to alternate between true and false to
            // stay in step with the title-based mode check.
            setMenuItemState()
            recyclerViewAdapter.showDeleteViews(showDelete)
        }

    /**
     * Shows the break slot picker, or first asks to switch a running timer entry to a manual one
     * @param breakStartEndTime not null value means an existing slot is edited
     */
    private fun checkAndShowBreakSlotDialog(
        breakStartEndTime: BreakStartEndTime? = null,
        pos: Int? = null
    ) {

        MLog.w(javaClass.simpleName, "showBreakSlotDialog got called with currentTimeSheetRow?.timesheetAlreadyAvailable: "
                +"${currentTimeSheetRow?.timesheetAlreadyAvailable}, currentTimeSheetRow?.manualEntry: ${currentTimeSheetRow?.manualEntry}, "
                + "currentTimeSheetRow?.timerEntry: ${currentTimeSheetRow?.timerEntry}, "
                + "breakStartEndTime: $breakStartEndTime, pos: $pos")

        // In task mode, a task still on a timer must first be switched to a manual entry through
        // the reset dialog, unless changeRealtimeEntry already allows the change.
        if (isTaskBased) {
            if (!changeRealtimeEntry
                && taskInfo?.timerEntry == "true") {
                val builder = SpannableStringBuilder(getString(R.string.edit_time_entry))
                builder.setSpan(StyleSpan(Typeface.BOLD), 0, getString(
                                R.string.edit_time_entry).length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                showResetTimerDialog(builder,
                                getString(R.string.timer_to_manual_change), getDialogBtnMediumTypeface(),
                                getString(R.string.continue_txt)) {
                    // Any answer other than "Yes" closes the screen without opening the picker.
                    if (it == "Yes") {
                        if (!isNetworkConnected()) {
                            getString(R.string.no_internet).showToast()
                            return@showResetTimerDialog
                        }
                        // The log times are copied into startTime and endTime, which
                        // checkAndUpdateRecyclerView reads before the log times.
                        taskInfo?.let {
                            it.startTime = it.logStartTime
                        }
                        taskInfo?.let {
                            it.endTime = it.logEndTime
                        }
                        // This changes the pattern of the formatter shared through
                        // WorkerlyDelegate.INSTANCE, and the new pattern stays in effect for any
                        // later user of that instance.
                        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                        // The reset request carries the job id, the stored "TEMP_ID" preference
                        // and the row's logDate, or the first 10 characters of the company date
                        // when logDate is null. The subscription is added to the activity's
                        // disposables.
                        getViewModel()?.multipleBreakRepo?.api?.resetTimer(mutableMapOf("xmlData" to
                                    getViewModel()?.makeXmlData(
                                            currentTimeSheetRow?.jobId!!, "TEMP_ID".readStringFromPref(),
                                            currentTimeSheetRow?.logDate ?: getCompanyDate(true).substring(0, 10),
                                            taskInfo)))
                            ?.compose(AppRxSchedulers.applyFlowableSchedulers())
                            ?.subscribeWith(BreakSlotClearTaskSubscriber(this@MultipleBreaksActivity))
                            ?.let { addToDisposable(it) }
                    } else {
                        finishThisActivity()
                    }
                }
            } else {
                // For a manual task entry, the log times become the bounds used when validating
                // slots, and then the picker opens at once.
                if (taskInfo?.manualEntry == "true") {
                    taskInfo?.let {
                        it.startTime = it.logStartTime
                    }
                    taskInfo?.let {
                        it.endTime = it.logEndTime
                    }
                }
                showBreakSlotDialog(breakStartEndTime, pos)
            }
        }else {
            // In timesheet mode, changeRealtimeEntry skips every timer and entry check below.
            if (changeRealtimeEntry) {
                showBreakSlotDialog(breakStartEndTime, pos)
            } else {
                // A null timesheetAlreadyAvailable falls through to the normal flow further down.
                // A non-null value that matches none of the three branches opens nothing.
                currentTimeSheetRow?.timesheetAlreadyAvailable?.let { timesheetAlreadyAvailable ->
                    if (timesheetAlreadyAvailable.equals("true", true)
                        && currentTimeSheetRow?.timerEntry != null
                        && currentTimeSheetRow?.timerEntry.equals("true", true)
                        && currentTimeSheetRow?.timesheetId != null) {

                        MLog.w(javaClass.simpleName, "showBreakSlotDialog currentTimeSheetRow?.timerEntry: "
                                +"${currentTimeSheetRow?.timerEntry}")
                        val builder = SpannableStringBuilder(getString(R.string.edit_time_entry))
                        builder.setSpan(StyleSpan(Typeface.BOLD), 0, getString(
                            R.string.edit_time_entry).length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        showResetTimerDialog(builder,
                            getString(R.string.timer_to_manual_change), getDialogBtnMediumTypeface(),
                            getString(R.string.continue_txt)) {
                            // "Yes" without a network connection keeps the screen open and only
                            // shows a toast, so the user can try again.
                            if (it == "Yes") {
                                if (!isNetworkConnected()) {
                                    getString(R.string.no_internet).showToast()
                                    return@showResetTimerDialog
                                }
                                WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                                // Unlike the task branch, no TaskInfo is passed and the date
                                // fallback is getCompanyDate(false) used whole.
                                getViewModel()?.multipleBreakRepo?.api?.resetTimer(mutableMapOf("xmlData" to
                                        getViewModel()?.makeXmlData(
                                                currentTimeSheetRow?.jobId!!, "TEMP_ID".readStringFromPref(),
                                                currentTimeSheetRow?.logDate ?: getCompanyDate(false))))
                                    ?.compose(AppRxSchedulers.applyFlowableSchedulers())
                                    ?.subscribeWith(BreakSlotClearTimerSubscriber(this@MultipleBreaksActivity))
                                    ?.let { addToDisposable(it) }
                            } else {
                                finishThisActivity()
                            }
                        }
                    } else if (timesheetAlreadyAvailable.equals("false", true)) {

                        // A row with no saved timesheet yet can take break changes directly.
                        MLog.w(javaClass.simpleName, "showBreakSlotDialog currentTimeSheetRow?.timesheetAlreadyAvailable: "
                                +"${currentTimeSheetRow?.timesheetAlreadyAvailable}, breakStartEndTime: $breakStartEndTime, pos: $pos")
                        showBreakSlotDialog(breakStartEndTime, pos)
                    } else if (taskInfo != null && taskInfo!!.manualEntry == "true"
                            || currentTimeSheetRow?.manualEntry != null
                            && currentTimeSheetRow?.manualEntry.equals("true", true)) {

                        // A manual entry on the row, or on the task when one exists, also goes
                        // straight to the picker.
                        MLog.w(javaClass.simpleName, "showBreakSlotDialog currentTimeSheetRow?.manualEntry: "
                                +"${currentTimeSheetRow?.manualEntry}, breakStartEndTime: $breakStartEndTime, pos: $pos")
                        showBreakSlotDialog(breakStartEndTime, pos)
                    }
                } ?: run {
                    // With no timesheetAlreadyAvailable flag at all, the picker opens directly.
                    MLog.w(javaClass.simpleName, "showBreakSlotDialog normal flow breakStartEndTime: $breakStartEndTime, pos: $pos")
                    showBreakSlotDialog(breakStartEndTime, pos)
                }
            }
        }
    }
    /**
     * The single action item serves as delete in selection mode and as done otherwise. The title
     * check tells the two apart.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            R.id.action_item -> {
                // The network check comes first, so with no connection even a done press with
                // nothing to save only shows a toast.
                if (!isNetworkConnected()) {
                    getString(R.string.no_internet).showToast()
                    return true
                }
                // A title other than break_hours means selection mode.
                if (supportActionBar?.title != getString(R.string.break_hours)) {
                    if (recyclerViewAdapter.checkedPosList.size == 0) {
                        getString(R.string.select_item_to_delete).showToast()
                        return true
                    }
                    // Deleting from a running timer entry needs the same timer-to-manual reset as
                    // adding, and the subscriber chosen depends on task mode. After this branch
                    // the delete itself does not run.
                    if (!changeRealtimeEntry
                        && currentTimeSheetRow?.timesheetAlreadyAvailable != null
                        && currentTimeSheetRow?.timesheetAlreadyAvailable.equals("true", true)
                        && currentTimeSheetRow?.timerEntry != null
                        && currentTimeSheetRow?.timerEntry.equals("true", true)
                        && currentTimeSheetRow?.timesheetId != null) {

                        MLog.w(javaClass.simpleName, "showBreakSlotDialog currentTimeSheetRow?.timerEntry: "
                                +"${currentTimeSheetRow?.timerEntry}")
                        val builder = SpannableStringBuilder(getString(R.string.edit_time_entry))
                        builder.setSpan(StyleSpan(Typeface.BOLD), 0, getString(
                            R.string.edit_time_entry).length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        showResetTimerDialog(builder,
                            getString(R.string.timer_to_manual_change), getDialogBtnMediumTypeface(),
                            getString(R.string.continue_txt)) {
                            if (it == "Yes") {
                                if (!isNetworkConnected()) {
                                    getString(R.string.no_internet).showToast()
                                    return@showResetTimerDialog
                                }
                                WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                                if (isTaskBased) {
                                    getViewModel()?.multipleBreakRepo?.api?.resetTimer(mutableMapOf("xmlData" to
                                                getViewModel()?.makeXmlData(
                                                        currentTimeSheetRow?.jobId!!, "TEMP_ID".readStringFromPref(),
                                                        currentTimeSheetRow?.logDate ?: getCompanyDate(false),
                                                        taskInfo)))
                                        ?.compose(AppRxSchedulers.applyFlowableSchedulers())
                                        ?.subscribeWith(OptionsClearTaskSubscriber(this@MultipleBreaksActivity))
                                        ?.let { addToDisposable(it) }
                                }else
                                {
                                    getViewModel()?.multipleBreakRepo?.api?.resetTimer(mutableMapOf("xmlData" to
                                            getViewModel()?.makeXmlData(
                                                    currentTimeSheetRow?.jobId!!, "TEMP_ID".readStringFromPref(),
                                                    currentTimeSheetRow?.logDate ?: getCompanyDate(false))))
                                        ?.compose(AppRxSchedulers.applyFlowableSchedulers())
                                        ?.subscribeWith(OptionsClearTimerSubscriber(this@MultipleBreaksActivity))
                                        ?.let { addToDisposable(it) }
                                }
                            } else {
                                finishThisActivity()
                            }
                        }
                        return true
                    }
                    // Selecting every slot asks for confirmation first. Partial selections are
                    // deleted without a prompt.
                    if (recyclerViewAdapter.checkedPosList.size == recyclerViewAdapter.itemCount) {
                        showAlertDialog(
                            message = getString(R.string.clear_all_break_slot_msg),
                            positiveTxt = getString(R.string.clear_all_break_entries),
                            negativeTxt = getString(R.string.cancel),
                            positiveAction = { _: DialogInterface, _: Int ->
                                deleteBreakSlot()
                            },
                            negativeAction = { _: DialogInterface, _: Int -> })

                        return true
                    }
                    deleteBreakSlot()
                }else{
                    // With nothing added since opening or since the last save, done just closes
                    // and returns the current parcelables.
                    if (!isNewSlotAdded) {
                        finishThisActivity()
                        return true
                    }
                    // The save callback takes the possibly null remarks string, turns null into an
                    // empty string and starts the save.
                    checkForRealTimeEdit(currentTimeSheetRow!!, activity = this@MultipleBreaksActivity,
                        isRealTime = isTaskBased, taskRowInfo = taskInfo, saveCallback = {
                            onSaveChangedRemarks(it.orEmpty(), this@MultipleBreaksActivity)
                        })
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The repository reports results as strings. An exact success message closes the screen, the
     * two numeric codes are handled apart, and any other non-null text is shown as a toast.
     */
    private fun setUpAPICallBack() {
        getViewModel()?.multipleBreakRepo?.generalPurposeCallback = {
            when (it) {
                "Timesheet updated successfully" -> {
                    // The save succeeded, so the edited remarks become the note content of
                    // whichever object was saved, before the result is returned.
                    isNewSlotAdded = false
                    if (isTaskBased) {
                        taskInfo?.let { it.noteContent = taskInfo!!.localNoteContent }
                    }else {
                        run {
                            currentTimeSheetRow?.let {
                                it.noteContent = currentTimeSheetRow!!.editedNotecontent
                            }
                        }
                    }
                    finishThisActivity()
                }
                "11157.0" /* break time/slot is overlapped */ -> {
                    dismissAppDialog()
                    getString(R.string.break_time_overlaps).showToast()
                }
                "12122.0" -> {
                    // This code dismisses the saving dialog and closes the screen.
                    dismissAppDialog()
                    finishThisActivity()
                }
                else ->{
                    // Any other text is shown to the user as it came. A null value only dismisses
                    // the dialog.
                    dismissAppDialog()
                    it?.let { it.showToast() }
                }
            }
        }
    }

    /**
     * The checkbox selects or clears every row at once. Setting isChecked to false in
     * setViewsState also fires this listener and clears the selection.
     */
    private fun setUpClearOptions() {
        getViewDataBinding()?.clearBreakCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                recyclerViewAdapter.selectAll()
            } else {
                recyclerViewAdapter.unSelectAll()
            }
        }
    }

    /**
     * The edit icon is the only way into selection mode.
     */
    private fun setUpEditOptions() = getViewDataBinding()?.breakEntriesEditIcon?.apply {
        setOnClickWithThrottle {
            setViewsState(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_multiple_breaks, menu)
        // The menu starts with the done icon, which setMenuItemState compares against to decide
        // which way to flip.
        actionMenuItem = menu?.findItem(R.id.action_item)
        return true
    }

    private fun setMenuItemState(): MenuItem? {
        return actionMenuItem?.apply {
            // Drawables are compared through their constant state. When the icon is currently
            // done, the item switches to delete and the title to "0 selected". Otherwise both go
            // back to done and break_hours.
            title = if (icon?.constantState == getDrawable(R.drawable.ic_done_white_24dp)?.constantState) {
                supportActionBar?.title = "0 " + getString(R.string.selected)
                setIcon(R.drawable.ic_delete_icon)
                getString(R.string.delete)
            }else {
                supportActionBar?.title = getString(R.string.break_hours)
                setIcon(R.drawable.ic_done_white_24dp)
                getString(R.string.done)
            }
        }
    }

    private fun showBreakSlotDialog(
        breakStartEndTime: BreakStartEndTime?,
        pos: Int?
    ) {
        // A null slot opens the picker for a new break, and a non-null slot opens it to edit that
        // break.
        TimeRangePickerDialogFragment.newInstance(breakStartEndTime).apply {
            resultCallBack = {
                MLog.v(javaClass.simpleName,
                        "TimeRangePickerDialogFragment() chosenResult: $it, startTime: ${it.startTime}, endTime: ${it.endTime}")
                if (!it.isValidEntry) {
                    getString(R.string.choose_proper_break_time).showToast()
                } else {
                    // A null position becomes -1, which checkAndUpdateRecyclerView reads as an
                    // add.
                    it.checkAndUpdateRecyclerView(pos ?: -1)
                }
            }
            dismissCallBack = { isDismissed ->
                // with no slots left there is nothing to show, so close the screen
                if (isDismissed) {
                    recyclerViewAdapter.apply {
                        if (itemCount == 0) {
                            finishThisActivity()
                        }
                    }
                }
            }
        }.show(supportFragmentManager, TimeRangePickerDialogFragment::class.java.simpleName)
    }

    private fun updateBottomBar() {
        var totalDurationMins = 0
        // Each slot's seconds are cut down to whole minutes before summing. For example, two
        // 90-second slots give 1 + 1 = 2 minutes, not 3. The total is turned back into seconds for
        // display.
        recyclerViewAdapter.items.forEach { currentItem ->
            totalDurationMins += ((currentItem as BreakStartEndTime).breakDurationSec / 60)
        }
        // The bar, and the text inside it, are shown only when the total is above zero.
        getViewDataBinding()?.bottomBar?.visibility = if (totalDurationMins != 0) {
            getViewDataBinding()?.totBreakHrsTxtView?.text =
                (totalDurationMins * 60).convertSecsToHhMmInText()
            View.VISIBLE
        }else
        {
            View.GONE
        }
    }

    /**
     * The remarks are stored in the field that setUpAPICallBack later copies into noteContent:
     * localNoteContent on the task or editedNotecontent on the row. Task mode sends both objects,
     * and timesheet mode sends no task.
     */
    private fun onSaveChangedRemarks(changedRemarks: String, activity: MultipleBreaksActivity) {
        if (isTaskBased) {
            activity.addBreakSlot(currentTimeSheetRow,
                activity.taskInfo?.apply {
                    localNoteContent = changedRemarks
                },
                activity.breaksList)
        } else {
            activity.addBreakSlot(currentTimeSheetRow?.apply {
                editedNotecontent = changedRemarks
            }, null,
                activity.breaksList)
        }
    }

    /**
     * The work happens only inside the save callback: checked rows leave the adapter, the screen
     * leaves selection mode, breaksList is rebuilt from the remaining rows, and then the save
     * starts.
     */
    private fun deleteBreakSlot() {
        checkForRealTimeEdit(currentTimeSheetRow!!, activity = this,
            isRealTime = isTaskBased, taskRowInfo = taskInfo, saveCallback = {
                recyclerViewAdapter.deleteItems()
                setViewsState(false)
                breaksList.clear()
                breaksList.addAll(recyclerViewAdapter.items)
                onSaveChangedRemarks(it.orEmpty(), this)
        })
    }

    /**
     * The saving dialog stays up until the repository callback or finishThisActivity dismisses it.
     */
    private fun addBreakSlot(currentTimeSheetRow: CurrentTimeSheetRow?, taskInfo: TaskInfo?, breaksList: MutableList<BreakStartEndTime>) {
        showAppDialog(getString(R.string.saving))
        getViewModel()?.addBreakSlot(currentTimeSheetRow, breaksList, taskInfo, isTaskBased)
    }

    private fun onBackPress() {
        // In selection mode, back only leaves that mode and keeps the screen open.
        if (supportActionBar?.title != getString(R.string.break_hours)) {
            setViewsState(false)
            return
        }
        // Confirming discards the unsaved slots and closes the screen through finish() directly.
        // Cancelling stays on the screen.
        if (isNewSlotAdded) {
            showAlertDialog(title = getString(R.string.save_break_slot_title),
                message = getString(R.string.save_break_slot_msg),
                positiveTxt = getString(R.string.ok),
                negativeTxt = getString(R.string.cancel),
                positiveAction = { _: DialogInterface, _: Int ->
                    finish()
                },
                negativeAction = { _: DialogInterface, _: Int -> })
        } else {
            finishThisActivity()
        }
    }

    override fun internetAvailable() {}
    override fun internetUnAvailable() {}

    /**
     * The result intent sends back the row and, when present, the task under the keys newIntent
     * uses, with result code 9898. Any progress dialog is dismissed before the screen closes.
     */
    fun finishThisActivity() {
        Intent().apply {
            val bundle = Bundle()
            bundle.putParcelable("PARCELABLE", currentTimeSheetRow)
            if (taskInfo != null)
                bundle.putParcelable("ONE_TASK_INFO", taskInfo)
            putExtras(bundle)
            setResult(9898, this)
        }
        dismissAppDialog()
        finish()
    }
}
