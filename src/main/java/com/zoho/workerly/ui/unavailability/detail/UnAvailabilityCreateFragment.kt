/*
 * Builds the request for one unavailability entry on a chosen day in a mutable map and sends it to
 * the view model as a create, an update, or a split update of a repeating series. The DateWrapper
 * argument supplies the day and the day's events for the info dialog. When editing, it also
 * supplies the existing entity, which seeds both the controls and the map in onViewCreated. Every
 * control writes straight into map and sets the view model's dirty flag, which homeItemClicked
 * checks before closing. Seeding needs the listeners installed before the programmatic clicks, and
 * the dirty flag cleared last.
 */
package com.zoho.workerly.ui.unavailability.detail

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.unavailability.DateWrapper
import com.zoho.workerly.data.model.api.unavailability.EmptyItem
import com.zoho.workerly.data.model.api.unavailability.GeneralItem
import com.zoho.workerly.data.model.db.SchedulesEntity
import com.zoho.workerly.data.model.db.UnAvailabilityEntity
import com.zoho.workerly.databinding.UnavailabilityCreateFragBinding
import com.zoho.workerly.databinding.UnavailabilityInfoItemBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseActivity
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.customviews.CircularFilledTextView
import com.zoho.workerly.ui.dialogs.showTimePickerDialog
import com.zoho.workerly.ui.dialogs.showUnAvailabilityRepeatDialog
import com.zoho.workerly.ui.dialogs.UnAvailabilityInfoDialogHelper
import com.zoho.workerly.ui.unavailability.calendar.UnAvailabilityCalendarDialogFragment
import com.zoho.workerly.util.AppUtil
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.addTextWatcher
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertDateToString
import com.zoho.workerly.util.convertMinsToHhMmInText
import com.zoho.workerly.util.convertSecToHMMA
import com.zoho.workerly.util.convertSecsToHrs
import com.zoho.workerly.util.convertSecsToMins
import com.zoho.workerly.util.convertStringHhMmToSecs
import com.zoho.workerly.util.convertStringSecsToHHMMSS
import com.zoho.workerly.util.convertStringWithHyphenToDate
import com.zoho.workerly.util.convertTimeTo12HFormat
import com.zoho.workerly.util.get12HMeridiem
import com.zoho.workerly.util.getDialogBtnMediumTypeface
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.isOrgUnavailabilityEnabled
import com.zoho.workerly.util.removeCharAtIndex
import com.zoho.workerly.util.showAlertDialog
import com.zoho.workerly.util.showLeaveTypeLabel
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.showWLog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Acts as the single View.OnClickListener for the weekday circles, the repeat chips and the three
 * choosers, so performClick calls during seeding run the same onClick logic as real taps.
 */
class UnAvailabilityCreateFragment :
    BaseLifeCycleFragment<UnavailabilityCreateFragBinding, UnAvailabilityActionViewModel>(),
    View.OnClickListener {

    /**
     * Keys of the info adapter's map. With one entry per key, the info list holds at most two
     * rows, with the shift first.
     */
    private enum class EventType {
        SHIFT, UNAVAILABILITY
    }

    private val viewModelClass = UnAvailabilityActionViewModel::class.java

    override fun getViewModelClass(): Class<UnAvailabilityActionViewModel> = viewModelClass

    override fun initAPIErrorLiveData() {
        viewModel.unAvailabilityRepo.errorLiveData.observe(getCommonViewCycleOwner(this)) {
            when (it) {
                NetworkError.BAD_URL -> {}
                NetworkError.SOCKET_TIMEOUT -> {}
                NetworkError.DISCONNECTED -> {}
                NetworkError.UNKNOWN -> {}
                NetworkError.INVALID_TICKET -> {}
                else -> {}
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.unavailability_create_frag

    override fun getBindingVariable(): Int = 0

    /**
     * Holds the repeat-ends-on day shown in the chooser. setRepeatEndsOnViewState and the calendar
     * callback write it, and weekDaysVisibility reads it to preselect the end weekday, so it must
     * be set before weekly mode shows the circles.
     */
    private val tempCal by lazy { Calendar.getInstance() }
    /**
     * These tags are map keys in lowercase; notes, repeat and id are used as literal keys instead.
     */
    private val startTimeTag by lazy { "StartTime".lowercase() }
    private val endTimeTag by lazy { "EndTime".lowercase() }
    private val startDateTag by lazy { "startDate".lowercase() }
    private val repeatEndsOnTag by lazy { "repeatEndsOn".lowercase() }
    private val workDaysTag by lazy { "workDays".lowercase() }
    /**
     * Starts with only the chosen day as start date. onViewCreated adds the entity's fields and
     * the controls add or remove keys, so the presence of a key carries meaning: time keys present
     * means a time-based entry.
     */
    private val map: MutableMap<String, String?> by lazy { mutableMapOf(startDateTag to dateWrapper?.selectedDateString) }
    /**
     * Filled with a copy of map at the end of onViewCreated. On a mid-series edit it gets the
     * original series' start and a truncated end before being sent alongside map.
     */
    private val origMap: MutableMap<String, String?> by lazy { mutableMapOf() }

    /**
     * Read from the same "PARCELABLE" argument that newInstance writes. It is null when the
     * fragment was built without a DateWrapper, and then every dateWrapper-based step is skipped.
     */
    private val dateWrapper: DateWrapper? by lazy {
        arguments?.let {
            BundleCompat.getParcelable(it, "PARCELABLE", DateWrapper::class.java)
        }
    }

    /**
     * Reads the argument again and takes its entity; null means a new entry. The time pickers
     * write picked times back into this object, so later reads of startTimeInSecs and
     * endTimeInSecs see the picked values.
     */
    private val unAvailabilityEntity: UnAvailabilityEntity? by lazy {
        arguments?.let {
            BundleCompat.getParcelable(it, "PARCELABLE", DateWrapper::class.java)
        }?.unAvailabilityEntity
    }
    /**
     * An empty list when there is no DateWrapper or it carries no events. It drives the info menu
     * item's visibility and the info adapter's rows.
     */
    private val listOfEventsInDay: List<GeneralItem> by lazy { dateWrapper?.listOfEventsInADay ?: arrayListOf() }

    /**
     * Built on first use in the info dialog. Its init reads listOfEventsInDay once, so the rows
     * are computed a single time per fragment.
     */
    private val listAdapter: InfoListAdapter by lazy { InfoListAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Entry.UnAvailabilityCreateFragment)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Continue.UnAvailabilityCreateFragment)
    }

    override fun onStop() {
        super.onStop()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Break.UnAvailabilityCreateFragment)
    }

    /**
     * Handles close, done and info. For done it shows a wait dialog, then picks one of three view
     * model calls based on whether an entity id exists and where the chosen day falls in the
     * entity's date range.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> homeItemClicked()
            R.id.action_done -> {
                // Returns before the wait dialog appears, so an offline tap leaves no dialog to
                // dismiss.
                if (!context.isNetworkConnected()) {
                    showSnackBar(getString(R.string.no_internet))
                    return true
                }
                // A blank remark is sent only when notes are already in map, so an erased remark is cleared.
                viewDataBinding.unavailRemarksEditText.text?.toString()?.let {
                    if (it != "" || map.containsKey("notes")) map.put("notes", it)
                    // Tracked only when the stored remark is non-empty, so clearing a remark is
                    // not counted.
                    if (!map["notes"].isNullOrEmpty()) AppticsTrackingUtil.trackWithEnum(ZAEvents.UnAvailability.Add_Remark)
                }
                MLog.w(
                    UnAvailabilityCreateFragment::class.java.simpleName,
                    "UnAvailability CREATION WITH: MAP: $map"
                )
                (activity as? BaseActivity)?.showAppDialog(getString(R.string.please_wait))
                // A non-null id means an edit; without one the map goes to createUnAvailability.
                val availabilityId = unAvailabilityEntity?.availabilityId
                if (availabilityId != null) {
                    // When either bound of the existing entry is missing there is no range to
                    // split, so the map is sent as a plain update.
                    if (unAvailabilityEntity?.startDate == null) {
                        viewModel.updateUnAvailability(availabilityId, map)
                    } else if (unAvailabilityEntity?.endDate == null) {
                        viewModel.updateUnAvailability(availabilityId, map)
                    } else {
                        Pair(
                            unAvailabilityEntity?.startDate?.convertStringWithHyphenToDate(),
                            unAvailabilityEntity?.endDate?.convertStringWithHyphenToDate()
                        ).biLets { sDate, eDate ->
                            dateWrapper?.selectedDateString?.let { chosenDate ->
                                val cDate =
                                    chosenDate.convertStringWithHyphenToDate()
                                cDate?.let {
                                    // Editing a day strictly after the series start splits the
                                    // series. origMap keeps the old start and ends on the day
                                    // before the chosen day, and map carries the edits from the
                                    // chosen day on. A series from the 1st edited on the 5th gives
                                    // origMap an end on the 4th. On or before the start, the whole
                                    // entry is updated from map.
                                    if (cDate.after(sDate)) {
                                        val calendar = Calendar.getInstance()
                                        calendar.time = cDate
                                        // Steps back one day, to the last day the original
                                        // settings still apply.
                                        calendar.add(Calendar.DATE, -1)
                                        origMap.put(
                                            startDateTag,
                                            unAvailabilityEntity?.startDate
                                        )
                                        // Written as yyyy-MM-dd with Locale.ROOT so that
                                        // convertStringWithHyphenToDate can parse it back just
                                        // below.
                                        origMap.put(
                                            repeatEndsOnTag,
                                            java.text.SimpleDateFormat(
                                                "yyyy-MM-dd",
                                                Locale.ROOT
                                            ).format(calendar.time)
                                        )
                                        origMap.run {
                                            // Reads both bounds back from origMap to test whether
                                            // the kept part is a single day.
                                            Pair(get(startDateTag), get(repeatEndsOnTag)).biLets { startDateStr, endDateStr ->
                                                MLog.w(
                                                    this::class.java.simpleName,
                                                    "EDIT UNAVAILABILITY origMap: $origMap, startDateStr: $startDateStr, endDateStr: $endDateStr"
                                                )
                                                Pair(
                                                    startDateStr.convertStringWithHyphenToDate(),
                                                    endDateStr.convertStringWithHyphenToDate()
                                                ).biLets { sDate, eDate ->
                                                    MLog.w(
                                                        this::class.java.simpleName,
                                                        "EDIT UNAVAILABILITY sDate: $sDate, eData: $eDate"
                                                    )
                                                    // A start equal to the new end means the kept part
                                                    // is one day, for example a series from the 4th
                                                    // edited on the 5th. Repeat, end and workdays are
                                                    // then dropped so origMap describes a one-off entry.
                                                    if (sDate.time == eDate.time) {
                                                        origMap.remove(repeatEndsOnTag)
                                                        origMap.remove("repeat")
                                                        origMap.remove(workDaysTag)
                                                        MLog.w(
                                                            this::class.java.simpleName,
                                                            "EDIT UNAVAILABILITY origMap: $origMap"
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                        dateWrapper?.selectedDateString?.let { date ->
                                            showWLog(
                                                date,
                                                "EDIT UNAVAILABILITY MIDDLE DATES: id: $availabilityId, date: $date, map: $map, origMap: $origMap"
                                            )
                                            // Sends the id, the chosen day, the truncated original
                                            // in origMap and the edits in map in one call.
                                            viewModel.updateMidDateUnAvailability(
                                                availabilityId,
                                                date,
                                                origMap,
                                                map
                                            )
                                        }
                                    } else viewModel.updateUnAvailability(availabilityId, map)
                                }
                            }
                        }
                    }
                } else {
                    // Time keys exist in map only while the time choosers are visible, so their
                    // presence separates a time-based create from an all-day one.
                    if (map.containsKey(startTimeTag) || map.containsKey(endTimeTag)) AppticsTrackingUtil.trackWithEnum(
                        ZAEvents.UnAvailability.Create_Timebased_UnAvailability
                    )
                    else AppticsTrackingUtil.trackWithEnum(ZAEvents.UnAvailability.Create_AllDay_UnAvailability)
                    viewModel.createUnAvailability(map)
                }
            }

            R.id.action_info -> {
                // Declared outside context?.let so the layout listener below can reach the helper.
                // It stays null when there is no context, and then no listener is added.
                var infoDialogHelper: UnAvailabilityInfoDialogHelper? = null
                context?.let {
                    val helper = UnAvailabilityInfoDialogHelper(it)
                    AppticsTrackingUtil.trackWithEnum(ZAEvents.UnAvailability.UnAvailability_Info_Dialog_Launched)
                    helper.setBackGroundTransparent(false)
                    // helper.dialogHelper is cast back to UnAvailabilityInfoDialogHelper; any
                    // other type there throws ClassCastException.
                    infoDialogHelper = helper.dialogHelper as UnAvailabilityInfoDialogHelper
                    helper.dayTitle?.setText(dateWrapper?.selectedDateInText?.trim())
                    // Reuses the fragment's single listAdapter, so reopening the dialog shows the
                    // rows built the first time.
                    helper.dayItemsRecyclerView?.adapter = listAdapter
                    helper.create()?.show()
                }
                // Calls resetScheduleView whenever the dialog view's width or height changes. A
                // pure move that keeps the same size does not trigger it.
                infoDialogHelper?.dialogView?.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->

                    val oldHeight = oldBottom - oldTop // Previous height of the view
                    val oldWidth = oldRight - oldLeft // Previous width of the view

                    val newHeight = bottom - top // New height of the view
                    val newWidth = right - left // New width of the view

                    val heightChanged = newHeight != oldHeight // Check if height has changed
                    val widthChanged = newWidth != oldWidth // Check if width has changed
                    if (heightChanged || widthChanged){
                        infoDialogHelper?.resetScheduleView()
                    }
                }
            }
        }
        // Every handled item still returns the superclass result.
        return super.onOptionsItemSelected(item)
    }

    override fun internetUnAvailable() {

    }

    override fun internetAvailable() {

    }

    override fun onDestroyView() {
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Exit.UnAvailabilityCreateFragment)
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        viewModel.clearLiveData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_unavailability_create, menu)
        // Visible only when the day has events and the first event is not an EmptyItem.
        menu.findItem(R.id.action_info)
            ?.setVisible(listOfEventsInDay.isNotEmpty() && listOfEventsInDay[0] !is EmptyItem)
        // Assigned here rather than in onViewCreated. Whoever holds it calls it with a flag, and
        // only true leads to homeItemClicked and its unsaved-changes check.
        onBackPressedListener = {
            if (it) homeItemClicked()
        }
    }

    /**
     * Seeds the UI and map from the arguments. The steps run in order: observers, visual resets,
     * remarks, listeners, programmatic clicks that pass through onClick and write map, the entity
     * copy, the end-date adjustment and the origMap snapshot. The dirty flag is cleared last
     * because the clicks and setText set it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = viewDataBinding
        (activity as UnAvailabilityActionActivity).run {
            setSupportActionBar(bind.appBarWithElevation.baseToolbar)
            supportActionBar?.let {
                it.title =
                    dateWrapper?.selectedDateInText?.trim() ?: ""
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
            }
        }
        initDataObservers()
        // Resetting the circles and chips also sets their tags to UnSelected, which onClick reads
        // to choose between select and unselect.
        unSelectAllWeekDays()
        unSelectAllRepeats()
        setUpEditText()
        // Must come before the performClick calls below, which reach onClick only once the
        // listeners are set.
        setUpClickListeners()
        setUpCheckedChangeListener()
        // Clicking None first clears repeat, ends-on and workdays, so setRepeatMode starts from a
        // known state even when the entity has no repeat.
        bind.repeatNoneTxtView.performClick()
        setRepeatMode(unAvailabilityEntity?.repeat)
        // Shows the time choosers and seeds the entity's times or the defaults into map. The
        // entity copy below hides them again when the entity has no times.
        timeChoosersVisibility(View.VISIBLE)
        // Overwrites map with the stored entity values. This comes after the mode clicks, so the
        // saved workdays and end date replace the ones those clicks just derived.
        unAvailabilityEntity?.run {
            endDate?.let { map.put(repeatEndsOnTag, it) }
            repeat?.let { map.put("repeat", it) }
            availabilityId?.let { map.put("id", it) }
            notes?.let { map.put("notes", it) }
            dateWrapper?.selectedDateString?.let { map.put(startDateTag, it) }
            workdays?.let { map.put(workDaysTag, it) }
            // The elvis branch runs when the entity has no start time. It hides both choosers and
            // removes both time keys, which turns the edit into an all-day one.
            startTimeInSecs?.toString()?.convertStringSecsToHHMMSS()?.let { map.put(startTimeTag, it) }
                ?: timeChoosersVisibility(View.GONE)
            endTimeInSecs?.toString()?.convertStringSecsToHHMMSS()?.let { map.put(endTimeTag, it) }
                ?: timeChoosersVisibility(View.GONE)
            // Analytics only; a null allDay is counted as time-based.
            allDay?.let {
                if (it) AppticsTrackingUtil.trackWithEnum(ZAEvents.UnAvailability.Edit_AllDay_UnAvailability)
                else AppticsTrackingUtil.trackWithEnum(ZAEvents.UnAvailability.Edit_Timebased_UnAvailability)
            } ?: run { AppticsTrackingUtil.trackWithEnum(ZAEvents.UnAvailability.Edit_Timebased_UnAvailability) }
        }
        // Marks the saved workdays as selected on screen only. map already holds the saved string
        // from the copy above, and the enabled state is left as setDay set it.
        setWeekDays(unAvailabilityEntity?.workdays)
        showVLog(
            this,
            "Received : listOfEventsInDay?.size: ${listOfEventsInDay.size}, listOfEventsInDay: ${listOfEventsInDay}"
        )
        showVLog(
            this,
            "Received : unAvailabilityEntity: $unAvailabilityEntity, \n dateWrapper:$dateWrapper"
        )

        // Snapshot of the seeded request, taken before the end-date bump below changes map.
        origMap.putAll(map)
        // When the chosen day is the entity's last day, map's repeat-ends-on moves one day past
        // the stored end. A stored end on the 10th with the 10th chosen gives the 11th.
        unAvailabilityEntity?.endDate?.let {
            dateWrapper?.selectedDateString?.let { chosenDate ->
                if (it == chosenDate) {
                    Calendar.getInstance().run {
                        (unAvailabilityEntity?.endDate?.split("-"))?.let {
                            if (it.size > 2) {
                                set(Calendar.DAY_OF_MONTH, it[2].toInt())
                                set(Calendar.MONTH, it[1].toInt() - 1)
                                set(Calendar.YEAR, it[0].toInt())
                                showVLog(this, "Setting data from old data : $it")
                            }
                        } ?: kotlin.run {
                            dateWrapper?.selectedDateString?.split("-")?.let {
                                set(it[0].toInt(), it[1].toInt() - 1, it[2].toInt())
                            }
                            add(Calendar.DAY_OF_MONTH, 1)
                            showVLog(this, "Setting data from prev selected date")
                        }
                        // The single-day step applied after year, month and day are set; the
                        // calendar's time of day stays the current time.
                        add(Calendar.DAY_OF_MONTH, 1)
                        map.put(repeatEndsOnTag, time.convertDateToString())
                    }
                }
            }
        }
        showVLog(this, "Received : initial state map: $map, origMap: $origMap")
        // The seeding clicks and setText marked the data dirty. Resetting here means closing
        // without edits finishes without the unsaved-changes alert.
        viewModel.setDataUpdate(false)
    }

    private fun initDataObservers() {
        // Handles create responses. A non-empty unAvailability list finishes the activity and
        // shows a success text chosen by the org flags. An errorCode clears the dirty flag and
        // shows a dialog. The wait dialog is dismissed in every case.
        viewModel.createUnAvailabilityLiveData.observe(getCommonViewCycleOwner(this)) {
            showVLog(this, "createUnAvailabilityLiveData: response: $it")
            if (it?.unAvailability?.isNotEmpty() == true) {
                getActivity()?.finish()
                if (isOrgUnavailabilityEnabled()
                ) {
                    if (showLeaveTypeLabel()) showSnackBar(getString(R.string.leave_create_success))
                    else showSnackBar(getString(R.string.unavailability_create_success))
                } else showSnackBar(getString(R.string.availability_create_success))
            }
            it?.errorCode?.let { errorcode ->
                viewModel.setDataUpdate(false)
                // The message depends on the code: ERROR1 and unknown codes share
                // repeat_job_scheduled, ERROR2 and ERROR3 pick leave, unavailable or available
                // wording from the org flags, and ERROR4 uses invalid_time_msg.
                context?.let { ctx ->
                    ctx.showUnAvailabilityRepeatDialog(
                        if (errorcode == "AVAILABILITY_ERROR4") SpannableStringBuilder(getString(R.string.invalid_entry)).apply {
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                getString(R.string.invalid_entry).length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        else SpannableStringBuilder(getString(R.string.repeat_alert_title)).apply {
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                getString(R.string.repeat_alert_title).length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        },
                        when (errorcode) {
                            "AVAILABILITY_ERROR1" -> getString(R.string.repeat_job_scheduled)
                            "AVAILABILITY_ERROR2" -> {
                                if (isOrgUnavailabilityEnabled()) if (showLeaveTypeLabel()) getString(
                                    R.string.repeat_marked_leave
                                )
                                else getString(R.string.repeat_marked_unavailable)
                                else getString(R.string.available_repeat_marked_available)
                            }

                            "AVAILABILITY_ERROR3" -> {
                                if (isOrgUnavailabilityEnabled()) if (showLeaveTypeLabel()) getString(
                                    R.string.repeat_job_or_leave
                                )
                                else getString(R.string.repeat_job_or_unavailable)
                                else getString(R.string.available_repeat_job_or_available)
                            }

                            "AVAILABILITY_ERROR4" -> getString(R.string.invalid_time_msg)
                            else -> getString(R.string.repeat_job_scheduled)
                        },
                        getDialogBtnMediumTypeface()
                    ) { }
                }
            }
            (activity as? BaseActivity)?.dismissAppDialog()
        }
    }

    /**
     * Sets the switch from the entity before attaching the listener, so the initial value neither
     * marks the data dirty nor toggles the time choosers.
     */
    private fun setUpCheckedChangeListener() = viewDataBinding.apply {
        allDaySwitch.isChecked = unAvailabilityEntity?.allDay ?: false
        allDaySwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setDataUpdate(true)
            // Turning all-day on hides the choosers and removes both time keys. Turning it off
            // re-seeds them from the entity or the 9:00 and 17:30 defaults.
            timeChoosersVisibility(if (isChecked) View.GONE else View.VISIBLE)
        }
    }

    /**
     * Shows or hides the seven weekday circles. Showing them calls setDay with the chosen day and
     * tempCal, so tempCal must already hold the ends-on date. Hiding them drops workdays from map.
     */
    private fun weekDaysVisibility(visibility: Int): Any? = viewDataBinding.run {
        arrayListOf(
            sunTxtView, monTxtView, tueTxtView, wedTxtView, thuTxtView, friTxtView, satTxtView
        ).forEach {
            it.visibility = visibility
        }

        if (visibility == View.VISIBLE) dateWrapper?.selectedDateInText.let {
            setDay(
                it, WorkerlyDelegate.INSTANCE.reqSDF1.format(tempCal.time)
            )
        }
        else map.remove(workDaysTag)
    }

    /**
     * Preselects the chosen day's weekday and the ends-on weekday. Both texts are parsed with
     * reqSDF1 and reformatted in English, so the Sun to Sat checks match whatever the locale. Does
     * nothing unless the weekday circles are shown.
     */
    private fun setDay(startDateInText: String?, chosenDateInText: String?) =
        Pair(startDateInText, chosenDateInText).biLets { startDateInTexttt, chosenDateInTexttt ->
            showWLog(
                this,
                "setDay In LocaleBased: startDateInTexttt: $startDateInTexttt, chosenDateInTexttt: $chosenDateInTexttt"
            )
            val startDateInTextt = WorkerlyDelegate.INSTANCE.reqSDF1.parse(startDateInTexttt)
            val chosenDateInTextt = WorkerlyDelegate.INSTANCE.reqSDF1.parse(chosenDateInTexttt)
            // A local English format whose first three letters are the weekday abbreviation that
            // chooseStartDate and chooseEndDate look for.
            val reqSDF1 = SimpleDateFormat("EEE, MMM dd, yyyy", Locale.ENGLISH)
            val startDateInTextttt = reqSDF1.format(startDateInTextt)
            val chosenDateInTextttt = reqSDF1.format(chosenDateInTextt)
            showWLog(
                this,
                "setDay In English: startDateInTextt: $startDateInTextttt, chosenDateInTextt: $chosenDateInTextttt"
            )
            viewDataBinding.apply {
                // isShown is false while the circles are hidden in Daily or None mode, so those
                // modes never gain workdays from here.
                if (sunTxtView.isShown) {
                    // unSelect does not touch map, so callers remove workdays before calling
                    // setDay, and the clicks below rebuild it.
                    arrayListOf(
                        sunTxtView,
                        monTxtView,
                        tueTxtView,
                        wedTxtView,
                        thuTxtView,
                        friTxtView,
                        satTxtView
                    ).forEach { unSelect(it) }
                    // The first two letters of the English weekday abbreviations differ for all
                    // seven days, so this tests for the same weekday. Mon with Mon selects only
                    // Monday; Mon with Wed selects both.
                    if (startDateInTextttt.substring(0, 2) == chosenDateInTextttt.substring(
                            0,
                            2
                        )
                    ) chooseStartDate(startDateInTextttt)
                    else {
                        chooseStartDate(startDateInTextttt)
                        chooseEndDate(chosenDateInTextttt)
                    }
                }
            }
        }


    /**
     * performClick runs onClick, which toggles the circle and edits workdays. Disabling it
     * afterwards with state false keeps the user from unticking a preselected day.
     */
    private fun click(view: TextView, state: Boolean) {
        view.performClick()
        view.isEnabled = state
    }

    /**
     * Matches the English weekday name anywhere in the string. No month abbreviation contains one,
     * so the weekday prefix decides which circle is clicked and locked.
     */
    private fun chooseEndDate(chosenDateInTextt: String?) =
        viewDataBinding.apply {
            chosenDateInTextt?.let {
                when {
                    it.contains("Sun", true) -> click(sunTxtView, false)
                    it.contains("Mon", true) -> click(monTxtView, false)
                    it.contains("Tue", true) -> click(tueTxtView, false)
                    it.contains("Wed", true) -> click(wedTxtView, false)
                    it.contains("Thu", true) -> click(thuTxtView, false)
                    it.contains("Fri", true) -> click(friTxtView, false)
                    it.contains("Sat", true) -> click(satTxtView, false)
                }
            }
        }

    /**
     * Same matching as chooseEndDate. For a same-weekday range it is the only call, so a single
     * circle gets selected.
     */
    private fun chooseStartDate(startDateInTextt: String?) =
        viewDataBinding.apply {
            startDateInTextt?.let {
                when {
                    it.contains("Sun", true) -> click(sunTxtView, false)
                    it.contains("Mon", true) -> click(monTxtView, false)
                    it.contains("Tue", true) -> click(tueTxtView, false)
                    it.contains("Wed", true) -> click(wedTxtView, false)
                    it.contains("Thu", true) -> click(thuTxtView, false)
                    it.contains("Fri", true) -> click(friTxtView, false)
                    it.contains("Sat", true) -> click(satTxtView, false)
                }
            }
        }

    /**
     * Shows or hides the time rows and labels them with the entity times or placeholder text. It
     * also writes or removes the two time keys, which is how map records a timed versus an all-day
     * entry.
     */
    private fun timeChoosersVisibility(visibility: Int) = viewDataBinding.apply {
        startTimeLable.visibility = visibility
        startTimeChooserTxtView.apply {
            text = unAvailabilityEntity?.startTimeInSecs?.convertSecToHMMA()
                ?: (getString(R.string.unavail_start_time) + " " + getString(R.string.am))
            this.visibility = visibility
        }
        startTimeHoriDiv.visibility = visibility
        endTimeLable.visibility = visibility
        endTimeChooserTxtView.apply {
            text = unAvailabilityEntity?.endTimeInSecs?.convertSecToHMMA()
                ?: (getString(R.string.unavail_end_time) + " " + getString(R.string.pm))
            this.visibility = visibility
        }
        endTimeHoriDiv.visibility = visibility
        when (visibility) {
            View.VISIBLE -> {
                // Defaults used when the entity has no times: 32400 s is 9:00 and 63000 s is
                // 17:30, matching the pickers' opening times and the labels' default text.
                map[startTimeTag] =
                    unAvailabilityEntity?.startTimeInSecs?.toString()?.convertStringSecsToHHMMSS()
                        ?: ("32400".convertStringSecsToHHMMSS())
                map[endTimeTag] = unAvailabilityEntity?.endTimeInSecs?.toString()?.convertStringSecsToHHMMSS()
                    ?: ("63000".convertStringSecsToHHMMSS())
            }

            // Removing both keys makes the request all-day; the create tracking checks for these
            // keys.
            View.GONE -> {
                map.remove(startTimeTag)
                map.remove(endTimeTag)
            }
        }

    }

    /**
     * Routes thirteen controls to onClick. Seeding relies on these being set before any
     * performClick.
     */
    private fun setUpClickListeners() = viewDataBinding.apply {
        sunTxtView.setOnClickListener(this@UnAvailabilityCreateFragment)
        monTxtView.setOnClickListener(this@UnAvailabilityCreateFragment)
        tueTxtView.setOnClickListener(this@UnAvailabilityCreateFragment)
        wedTxtView.setOnClickListener(this@UnAvailabilityCreateFragment)
        thuTxtView.setOnClickListener(this@UnAvailabilityCreateFragment)
        friTxtView.setOnClickListener(this@UnAvailabilityCreateFragment)
        satTxtView.setOnClickListener(this@UnAvailabilityCreateFragment)

        repeatNoneTxtView.setOnClickListener(this@UnAvailabilityCreateFragment)
        repeatDailyTxtView.setOnClickListener(this@UnAvailabilityCreateFragment)
        repeatWeeklyTxtView.setOnClickListener(this@UnAvailabilityCreateFragment)

        startTimeChooserTxtView.setOnClickListener(this@UnAvailabilityCreateFragment)
        endTimeChooserTxtView.setOnClickListener(this@UnAvailabilityCreateFragment)
        repeatEndsOnChooserTxtView.setOnClickListener(this@UnAvailabilityCreateFragment)
    }

    /**
     * Applies the click to map, then marks the data dirty in every branch, including programmatic
     * clicks.
     */
    override fun onClick(view: View) {
        viewDataBinding.apply {
            when (view.id) {
                // Each circle toggles on its tag. UnSelected selects it and appends its day name
                // with a trailing semicolon to workdays; any other tag unselects it and removes
                // that token.
                R.id.sun_txt_view -> (sunTxtView.tag as? String)?.let {
                    when (it) {
                        "UnSelected" -> {
                            select(sunTxtView); addInWorkDays("Sunday;")
                        }

                        else -> {
                            unSelect(sunTxtView); removeFromWorkDays("Sunday;")
                        }
                    }
                }

                R.id.mon_txt_view -> (monTxtView.tag as? String)?.let {
                    when (it) {
                        "UnSelected" -> {
                            select(monTxtView); addInWorkDays("Monday;")
                        }

                        else -> {
                            unSelect(monTxtView); removeFromWorkDays("Monday;")
                        }
                    }
                }

                R.id.tue_txt_view -> (tueTxtView.tag as? String)?.let {
                    when (it) {
                        "UnSelected" -> {
                            select(tueTxtView); addInWorkDays("Tuesday;")
                        }

                        else -> {
                            unSelect(tueTxtView); removeFromWorkDays("Tuesday;")
                        }
                    }
                }

                R.id.wed_txt_view -> (wedTxtView.tag as? String)?.let {
                    when (it) {
                        "UnSelected" -> {
                            select(wedTxtView); addInWorkDays("Wednesday;")
                        }

                        else -> {
                            unSelect(wedTxtView); removeFromWorkDays("Wednesday;")
                        }
                    }
                }

                R.id.thu_txt_view -> (thuTxtView.tag as? String)?.let {
                    when (it) {
                        "UnSelected" -> {
                            select(thuTxtView); addInWorkDays("Thursday;")
                        }

                        else -> {
                            unSelect(thuTxtView); removeFromWorkDays("Thursday;")
                        }
                    }
                }

                R.id.fri_txt_view -> (friTxtView.tag as? String)?.let {
                    when (it) {
                        "UnSelected" -> {
                            select(friTxtView); addInWorkDays("Friday;")
                        }

                        else -> {
                            unSelect(friTxtView); removeFromWorkDays("Friday;")
                        }
                    }
                }

                R.id.sat_txt_view -> (satTxtView.tag as? String)?.let {
                    when (it) {
                        "UnSelected" -> {
                            select(satTxtView); addInWorkDays("Saturday;")
                        }

                        else -> {
                            unSelect(satTxtView); removeFromWorkDays("Saturday;")
                        }
                    }
                }

                // None resets all repeat state. setRepeatEndsOnViewState writes an ends-on date
                // even when hiding, so the removal below must come after it.
                R.id.repeat_none_txt_view -> {
                    unSelectAllRepeats()
                    select(repeatNoneTxtView)
                    setRepeatEndsOnViewState(View.GONE)
                    weekDaysVisibility(View.GONE)
                    // repeat stays in map with a null value rather than being removed.
                    map["repeat"] = null
                    map.remove(repeatEndsOnTag)
                    map.remove(workDaysTag)
                }

                // Hiding the circles removes workdays, and showing the ends-on row computes
                // tempCal and writes repeat-ends-on.
                R.id.repeat_daily_txt_view -> {
                    unSelectAllRepeats()
                    select(repeatDailyTxtView)
                    weekDaysVisibility(View.GONE)
                    setRepeatEndsOnViewState(View.VISIBLE)
                    map["repeat"] = "Daily"
                }

                // Order matters here. Ends-on comes first so tempCal is ready. workdays is cleared
                // so setDay's clicks rebuild it from empty. Then the circles are shown and
                // preselected: a Monday chosen day with tempCal on a Wednesday yields
                // Monday;Wednesday;.
                R.id.repeat_weekly_txt_view -> {
                    unSelectAllRepeats()
                    select(repeatWeeklyTxtView)
                    setRepeatEndsOnViewState(View.VISIBLE)
                    map.remove(workDaysTag)
                    weekDaysVisibility(View.VISIBLE)
                    map["repeat"] = "Weekly"
                }

                // The picker opens at the entity's start time or 9:00. A pick equal to the current
                // end time is rejected with a snackbar. Otherwise it is stored as seconds, so
                // 14:45 gives 3600*14 + 45*60 = 53100.
                R.id.startTimeChooserTxtView -> {
                    context?.let { ctx ->
                        ctx.showTimePickerDialog(
                            unAvailabilityEntity?.startTimeInSecs?.run { convertSecsToHrs(this).toInt() }
                                ?: 9,
                            unAvailabilityEntity?.startTimeInSecs?.run { convertSecsToMins(this).toInt() }
                                ?: 0,
                            false
                        ) { hh, mm ->
                            if (map[endTimeTag]?.convertStringHhMmToSecs() == ((3600 * hh) + (mm * 60))) {
                                showSnackBar(getString(R.string.choose_proper_time))
                                return@showTimePickerDialog
                            }
                            ((3600 * hh) + (mm * 60)).let {
                                // Also stored on the entity, so reopening the picker starts from
                                // it. For a new entry the entity is null, this is skipped, and the
                                // picker reopens at 9:00.
                                unAvailabilityEntity?.startTimeInSecs = it.toLong()
                                map[startTimeTag] = it.toString().convertStringSecsToHHMMSS()
                                // Minutes are zero-padded with %02d, so 5 becomes 05.
                                viewDataBinding.startTimeChooserTxtView.text =
                                    "${hh.convertTimeTo12HFormat()}:${String.format("%02d", mm)} ${hh.get12HMeridiem()}"
                            }
                        }
                    }
                }

                // Mirrors the start picker with a 17:30 default. Only a pick exactly equal to the
                // stored start time is rejected.
                R.id.endTimeChooserTxtView -> {
                    context?.let { ctx ->
                        ctx.showTimePickerDialog(
                            unAvailabilityEntity?.endTimeInSecs?.run { convertSecsToHrs(this).toInt() }
                                ?: 17,
                            unAvailabilityEntity?.endTimeInSecs?.run { convertSecsToMins(this).toInt() }
                                ?: 30,
                            false
                        ) { hh, mm ->
                            if (map[startTimeTag]?.convertStringHhMmToSecs() == ((3600 * hh) + (mm * 60))) {
                                showSnackBar(getString(R.string.choose_proper_time))
                                return@showTimePickerDialog
                            }
                            ((3600 * hh) + (mm * 60)).let {
                                unAvailabilityEntity?.endTimeInSecs = it.toLong()
                                map[endTimeTag] = it.toString().convertStringSecsToHHMMSS()
                                viewDataBinding.endTimeChooserTxtView.text =
                                    "${hh.convertTimeTo12HFormat()}:${String.format("%02d", mm)} ${hh.get12HMeridiem()}"
                            }
                        }
                    }
                }

                // Opens the calendar dialog for the repeat end; its callback receives a hyphenated
                // date string.
                R.id.repeat_ends_on_chooser_txt_view -> {
                    activity?.let { actvity ->
                        actvity.supportFragmentManager.let { fm ->
                            UnAvailabilityCalendarDialogFragment.newInstance(dateWrapper).apply {
                                clickCallBack = { date ->
                                    date.convertStringWithHyphenToDate()?.let {
                                        dateWrapper?.selectedDateString?.convertStringWithHyphenToDate()
                                            ?.let { selDate ->
                                                if (it.before(selDate) || it.time == selDate.time) {
                                                    // The end must fall strictly after the chosen day.
                                                    // The same day or an earlier one keeps the dialog
                                                    // open and shows a snackbar.
                                                    this@UnAvailabilityCreateFragment.showSnackBar(getString(R.string.choose_date_future))
                                                } else {
                                                    tempCal.time = it
                                                    viewDataBinding.repeatEndsOnChooserTxtView.text =
                                                        WorkerlyDelegate.INSTANCE.reqSDF1.format(
                                                            tempCal.time
                                                        )
                                                    // workdays is cleared before setDay so the chosen
                                                    // weekday and the new end weekday replace the old
                                                    // set. In Daily mode the circles are hidden, so
                                                    // workdays stays absent.
                                                    map.remove(workDaysTag)
                                                    setDay(
                                                        dateWrapper?.selectedDateInText,
                                                        WorkerlyDelegate.INSTANCE.reqSDF1.format(
                                                            tempCal.time
                                                        )
                                                    )
                                                    // Stores the date string as the calendar returned
                                                    // it, not the tempCal copy.
                                                    map[repeatEndsOnTag] = date
                                                    this.dismiss()
                                                }
                                            }
                                    }
                                }
                                show(fm, UnAvailabilityCalendarDialogFragment::class.java.simpleName)
                            }
                        }
                    }
                }
            }
            viewModel.setDataUpdate(true)
        }
    }

    /**
     * Removes the day token from workdays. When nothing is left it clicks None, which leaves
     * weekly mode and clears the repeat fields. Does nothing if workdays is absent.
     */
    private fun removeFromWorkDays(day: String) = map[workDaysTag]?.let {
        map[workDaysTag] = it.replace(day, "")
        if (map[workDaysTag] == "") viewDataBinding.repeatNoneTxtView.performClick()
    }

    /**
     * Appends the token, or starts the string with it when workdays is absent. The tag check in
     * onClick keeps a day from being added twice.
     */
    private fun addInWorkDays(day: String) = map[workDaysTag]?.let {
        map[workDaysTag] = it + day
    } ?: kotlin.run { map[workDaysTag] = day }

    /**
     * Sets tempCal to the repeat end: the entity's end date when it splits into three hyphen
     * parts, otherwise the chosen day plus one. When the entity's end equals the chosen day, one
     * more day is added. Writes the label and map whatever the visibility.
     */
    private fun setRepeatEndsOnViewState(visibility: Int) = viewDataBinding.apply {
        repeatEndsOnLable.visibility = visibility
        repeatEndsOnChooserTxtView.visibility = visibility
        (unAvailabilityEntity?.endDate?.split("-"))?.let {
            if (it.size > 2) {
                // Day, month and year are set one by one on the shared tempCal; its time of day is
                // left as it was.
                tempCal.set(Calendar.DAY_OF_MONTH, it[2].toInt())
                tempCal.set(Calendar.MONTH, it[1].toInt() - 1)
                tempCal.set(Calendar.YEAR, it[0].toInt())
                showVLog(tempCal, "Setting data from old data : $it")
            }
        } ?: kotlin.run {
            // Reached only when there is no entity end date; a chosen day on the 14th gives the
            // 15th.
            dateWrapper?.selectedDateString?.split("-")?.let {
                tempCal.set(it[0].toInt(), it[1].toInt() - 1, it[2].toInt())
            }
            tempCal.add(Calendar.DATE, 1)

            showVLog(tempCal, "Setting data from prev selected date")
        }

        Pair(unAvailabilityEntity?.endDate, dateWrapper?.selectedDateString).biLets { endDate, selectedDate ->
            if (endDate == selectedDate) tempCal.add(Calendar.DATE, 1)
        }

        repeatEndsOnChooserTxtView.text = WorkerlyDelegate.INSTANCE.reqSDF1.format(tempCal.time)
        // map always gets this value; the None branch removes it afterwards.
        map[repeatEndsOnTag] = tempCal.time.convertDateToString()
        repeatEndsOnHoriDiv.visibility = visibility
    }

    /**
     * Sets up the remarks field with an emoji filter, scroll handling and dirty tracking. A saved
     * remark is filled in with the cursor at its end.
     */
    private fun setUpEditText() = viewDataBinding.unavailRemarksEditText.apply {
        filters = arrayOf(AppUtil.emojiFilter)
        setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Keeps the parent from stealing the scroll gesture while the remarks field has focus
                if (hasFocus()) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Returning false leaves normal text editing and cursor handling to the field.
                return false
            }
        })
        // Any text change marks the data dirty, including the setText below; onViewCreated clears
        // that later.
        this.addTextWatcher {
            viewModel.setDataUpdate(true)
        }
        unAvailabilityEntity?.notes?.let { remark ->
            setText(remark)
            setSelection(remark.length)
        }
    }

    private fun unSelectAllWeekDays() = viewDataBinding.apply {
        arrayListOf(
            sunTxtView, monTxtView, tueTxtView, wedTxtView, thuTxtView, friTxtView, satTxtView
        ).forEach {
            unSelect(it)
        }
    }

    private fun unSelectAllRepeats() = viewDataBinding.apply {
        arrayListOf(repeatNoneTxtView, repeatDailyTxtView, repeatWeeklyTxtView).forEach {
            unSelect(it)
        }
    }

    /**
     * With unsaved changes it asks before closing: OK finishes the activity and Cancel keeps the
     * screen. Without changes it finishes at once.
     */
    private fun homeItemClicked() {
        if (viewModel.isDataUpdate()) activity?.showAlertDialog(null,
            getString(R.string.pls_note),
            getString(R.string.changes_not_saved),
            getString(R.string.ok),
            getString(R.string.cancel),
            false,
            { _, _ -> getActivity()?.finish() },
            { _, _ -> })
        else getActivity()?.finish()
    }

    /**
     * Clicks the chip for the saved mode, ignoring case. A null or unknown value falls back to
     * None.
     */
    private fun setRepeatMode(repeatMode: String?) = viewDataBinding.apply {
        repeatMode?.let {
            when {
                repeatMode.equals("Daily", true) -> repeatDailyTxtView.performClick()
                repeatMode.equals("Weekly", true) -> repeatWeeklyTxtView.performClick()
                else -> repeatNoneTxtView.performClick()
            }
        } ?: repeatNoneTxtView.performClick()
    }

    /**
     * Tests each full day name with contains, so Monday;Friday; selects those two circles. map and
     * the enabled state are untouched.
     */
    private fun setWeekDays(workDays: String?) = workDays?.run {
        viewDataBinding.apply {
            if (contains("Sunday", ignoreCase = true)) {
                select(sunTxtView)
            }
            if (contains("Monday", ignoreCase = true)) {
                select(monTxtView)
            }
            if (contains("Tuesday", ignoreCase = true)) {
                select(tueTxtView)
            }
            if (contains("Wednesday", ignoreCase = true)) {
                select(wedTxtView)
            }
            if (contains("Thursday", ignoreCase = true)) {
                select(thuTxtView)
            }
            if (contains("Friday", ignoreCase = true)) {
                select(friTxtView)
            }
            if (contains("Saturday", ignoreCase = true)) {
                select(satTxtView)
            }
        }
    }

    /**
     * Styles a circle or chip as selected. CircularFilledTextView gets its solid colors; other
     * views get a background drawable and red text.
     */
    private fun select(view: TextView) = view.apply {
        typeface = ResourcesCompat.getFont(requireActivity(), R.font.zoho_puvi_semibold)
        if (view is CircularFilledTextView) {
            view.setSolidColor(
                ContextCompat.getColor(view.context, R.color.un_avail_text_selected_bg),
                ContextCompat.getColor(view.context, R.color.un_avail_text_red)
            )
        } else {
            background = ContextCompat.getDrawable(context, R.drawable.unavail_repeat_selected_bg)
            setTextColor(
                ContextCompat.getColor(
                    context, R.color.un_avail_text_red
                )
            )
        }
        // onClick reads this tag to decide the next toggle.
        tag = "Selected"
    }

    private fun unSelect(view: TextView) = view.apply {
        typeface = ResourcesCompat.getFont(requireActivity(), R.font.zoho_puvi_medium)
        if (view is CircularFilledTextView) {
            view.setSolidColor(
                ContextCompat.getColor(view.context, R.color.hori_div_lighter),
                ContextCompat.getColor(view.context, R.color.un_avail_text_grey)
            )
        } else {
            background = ContextCompat.getDrawable(context, R.drawable.unavail_repeat_bg)
            setTextColor(
                ContextCompat.getColor(
                    context, R.color.un_avail_text_grey
                )
            )
        }
        tag = "UnSelected"
        // Re-enables the view, undoing the lock set by click(view, false).
        isEnabled = true
    }


    // Define a lambda function type for the callback
    var onBackPressedListener: ((isFragmentVisible: Boolean) -> Unit)? = null
        /**
         * Only this fragment assigns it, in onCreateOptionsMenu; other code can read and call it.
         */
        private set

    /**
     * Binds one row: the SHIFT text at position 0 when a shift exists, otherwise the
     * unavailability text. With both kinds present, row 1 shows the unavailability.
     */
    private class InfoViewHolder(private val binding: UnavailabilityInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(
            position: Int, mapOfData: MutableMap<EventType, String>, isLastPosition: Boolean
        ) = binding.run {
            // Only the first row can show a shift; any other position falls through to the
            // UNAVAILABILITY entry.
            if (position == 0 && mapOfData[EventType.SHIFT] != null) mapOfData[EventType.SHIFT]?.let {
                scheduleDotView.visibility = View.VISIBLE
                labelTxtView.apply {
                    text = root.context.getString(R.string.shift)
                    setTextColor(
                        ContextCompat.getColor(
                            context, R.color.dot_violet
                        )
                    )
                }
                timeRangeTxtView.text = it
            } else (mapOfData[EventType.UNAVAILABILITY])?.let {
                unavailabilityDotView.visibility = View.VISIBLE
                labelTxtView.apply {
                    // The label follows the org flags: leave, unavailable or available.
                    text = if (isOrgUnavailabilityEnabled())
                        if (showLeaveTypeLabel())
                            root.context.getString(R.string.leave)
                        else root.context.getString(R.string.unavailable)
                    else root.context.getString(R.string.available)

                    setTextColor(
                        ContextCompat.getColor(
                            context, R.color.dot_orange_dark
                        )
                    )
                }
                timeRangeTxtView.text = it
            }
            // Only the last of several rows hides its divider; the adapter passes false when there
            // is a single row.
            if (isLastPosition) lineDivider.visibility = View.GONE
        }
    }

    /**
     * Condenses the day's events into at most one SHIFT text and one UNAVAILABILITY text. Each
     * joins several entries with a blank line between them.
     */
    private inner class InfoListAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val mapOfData = mutableMapOf<EventType, String>()

        init {
            listOfEventsInDay.forEach { generalItem ->
                if (generalItem is SchedulesEntity) {
                    showVLog(this, "info adapter: INIT: SchedulesEntity: $generalItem")
                    // A shift with totHrs sets SHIFT to that value converted by
                    // convertMinsToHhMmInText, replacing any text built so far. Otherwise its time
                    // range is appended.
                    generalItem.totHrs?.let {
                        mapOfData[EventType.SHIFT] = it.toInt().convertMinsToHhMmInText()
                    } ?: run {
                        // When both times carry the same ConstantsUtil meridiem marker, the start
                        // is cut at its first space, so two AM times show AM only after the end.
                        // Each side also goes through removeCharAtIndex('0', 0).
                        Pair(generalItem.startTime, generalItem.endTime).biLets { sTime, eTiime ->
                            if ((sTime.contains(ConstantsUtil.AM) && eTiime.contains(ConstantsUtil.AM)) || (sTime.contains(
                                    ConstantsUtil.PM
                                ) && eTiime.contains(ConstantsUtil.PM))
                            ) sTime.split(" ")[0].removeCharAtIndex('0', 0)
                                .plus(" - ${eTiime.removeCharAtIndex('0', 0)}").let {
                                    if (mapOfData[EventType.SHIFT] == null) mapOfData[EventType.SHIFT] =
                                        it
                                    else mapOfData[EventType.SHIFT] =
                                        (mapOfData[EventType.SHIFT] + "\n\n${it}")
                                }
                            else "${sTime.removeCharAtIndex('0', 0)} - ${eTiime.removeCharAtIndex('0', 0)}".let {
                                if (mapOfData[EventType.SHIFT] == null) mapOfData[EventType.SHIFT] =
                                    it
                                else mapOfData[EventType.SHIFT] =
                                    (mapOfData[EventType.SHIFT] + "\n\n${it}")
                            }
                        }
                    }
                } else if (generalItem is UnAvailabilityEntity) {
                    showVLog(this, "info adapter: INIT: UnAvailabilityEntity: $generalItem")
                    // Only entries with a non-null allDay contribute. An all-day entry sets the
                    // all-day text, replacing any ranges built so far.
                    generalItem.allDay?.let {
                        if (it) mapOfData[EventType.UNAVAILABILITY] = getString(R.string.all_day)
                        else {
                            val startTimeInSecs = generalItem.startTimeInSecs
                            val endTimeInSecs = generalItem.endTimeInSecs
                            val startText = startTimeInSecs?.convertSecToHMMA()
                            val endText = endTimeInSecs?.convertSecToHMMA()
                            Pair(startText, endText).biLets { sTimeeeee, eTimeeeee ->
                                var sTimeAlter = sTimeeeee
                                var eTimeAlter = eTimeeeee
                                // An hour part of 0 is rewritten as 12, so 0:30 AM becomes 12:30
                                // AM; it[1] is everything after the first colon.
                                sTimeeeee.split(":").let {
                                    if (it[0].toInt() == 0)
                                        sTimeAlter = "12" + ":" + it[1]
                                }
                                eTimeeeee.split(":").let {
                                    if (it[0].toInt() == 0)
                                        eTimeAlter = "12" + ":" + it[1]
                                }
                                // The same meridiem collapse as for shifts, applied to the
                                // adjusted times.
                                if ((sTimeAlter.contains(ConstantsUtil.AM) && eTimeAlter.contains(
                                        ConstantsUtil.AM
                                    )) || (sTimeAlter.contains(ConstantsUtil.PM) && eTimeAlter.contains(
                                        ConstantsUtil.PM
                                    ))
                                ) sTimeAlter.split(" ")[0].plus(" - ${eTimeAlter}").let {
                                    if (mapOfData[EventType.UNAVAILABILITY] == null) mapOfData[EventType.UNAVAILABILITY] =
                                        it
                                    else mapOfData[EventType.UNAVAILABILITY] =
                                        (mapOfData[EventType.UNAVAILABILITY] + "\n\n${it}")
                                }
                                else sTimeAlter.plus(" - ${eTimeAlter}").let {
                                    if (mapOfData[EventType.UNAVAILABILITY] == null) mapOfData[EventType.UNAVAILABILITY] =
                                        it
                                    else mapOfData[EventType.UNAVAILABILITY] =
                                        (mapOfData[EventType.UNAVAILABILITY] + "\n\n${it}")
                                }
                            }
                        }
                    }

                }
            }
            showVLog(this, """info adapter items: $mapOfData""")
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            return InfoViewHolder(
                UnavailabilityInfoItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun getItemCount(): Int {
            // At most two, one per EventType.
            return mapOfData.size
        }

        /**
         * The last-row flag is computed only when there are two rows.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is InfoViewHolder) holder.bindTo(
                position,
                mapOfData,
                if (mapOfData.size > 1) position == mapOfData.size - 1 else false
            )
        }

    }

    companion object {
        /**
         * A null dateWrapper leaves the arguments unset, which the lazy fields read as a new entry
         * with no day and no events.
         */
        fun newInstance(dateWrapper: DateWrapper?): Fragment =
            UnAvailabilityCreateFragment().apply {
                // The key must match the "PARCELABLE" key read by dateWrapper and
                // unAvailabilityEntity.
                dateWrapper?.let { arguments = Bundle().apply { putParcelable("PARCELABLE", it) } }
            }
    }


}
