/*
 * Shows the details of one unavailability, availability or leave record passed in as a parcelable
 * argument, and lets the user edit or delete it. onViewCreated fills the binding, labels, workday
 * outlines and time range. Its call to selectedDateString() also sets selectedDate, which the
 * delete action later compares with the record's start and end dates. The options menu hides edit
 * and delete when the record's end date, or failing that its start date, is today or earlier.
 * Delete opens one of three confirmation dialogs and calls the view model; the observed result
 * shows a snackbar and, on success, finishes the activity.
 */
package com.zoho.workerly.ui.unavailability.detail

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.unavailability.DateWrapper
import com.zoho.workerly.data.model.db.UnAvailabilityEntity
import com.zoho.workerly.databinding.UnavailabilityDetailFragBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.dialogs.showUnAvailabilityDeleteDialog
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.StringUtils
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertSecsToHhMmInText
import com.zoho.workerly.util.convertStringToDate
import com.zoho.workerly.util.convertStringWithHyphenToDate
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.getDialogBtnMediumTypeface
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.isOrgUnavailabilityEnabled
import com.zoho.workerly.util.resetStrokeColor
import com.zoho.workerly.util.setStrokeColor
import com.zoho.workerly.util.showILog
import com.zoho.workerly.util.showLeaveTypeLabel
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.showWLog
import java.util.Date

/**
 * The host must be UnAvailabilityActionActivity, because both the toolbar setup and the edit
 * navigation cast the activity to that type.
 */
class UnAvailabilityDetailFragment :
    BaseLifeCycleFragment<UnavailabilityDetailFragBinding, UnAvailabilityActionViewModel>() {

    /**
     * Read once, on first access, from the "PARCELABLE" key that newInstance writes. It is null
     * when the fragment was created with a null entity, and then the dates, time texts and delete
     * or edit actions find no data.
     */
    private val unAvailabilityEntity: UnAvailabilityEntity? by lazy {
        arguments?.let {
            BundleCompat.getParcelable(it, "PARCELABLE", UnAvailabilityEntity::class.java)
        }
    }
    /**
     * Set only as a side effect of selectedDateString(). The delete branch in
     * onOptionsItemSelected compares its time with the start and end dates, so it stays null until
     * that method has run with a complete day, month and year.
     */
    private var selectedDate: Date? = null
    /**
     * Cache for the "year-month-day" string. Once it is non-null, selectedDateString() returns it
     * without rebuilding it.
     */
    private var selectedDateString: String? = null
    /**
     * Parsed lazily from the entity's hyphenated startDate; null if the entity or its startDate is
     * null.
     */
    private val unAvailStartDate: Date? by lazy {
        unAvailabilityEntity?.startDate?.let {
            it.convertStringWithHyphenToDate()
        }
    }
    /**
     * Parsed the same way from endDate. If either date is null, delete falls through to the
     * one-day dialog.
     */
    private val unAvailEndDate: Date? by lazy {
        unAvailabilityEntity?.endDate?.let {
            it.convertStringWithHyphenToDate()
        }
    }

    companion object {

        /**
         * Uses the "PARCELABLE" key that unAvailabilityEntity reads. For a null entity no
         * arguments bundle is set at all.
         */
        fun newInstance(unAvailabilityEntity: UnAvailabilityEntity?): Fragment {
            val fragment = UnAvailabilityDetailFragment()
            unAvailabilityEntity?.let {
                val args = Bundle()
                args.putParcelable("PARCELABLE", unAvailabilityEntity)
                fragment.arguments = args
            }
            return fragment
        }
    }

    override fun getViewModelClass() = UnAvailabilityActionViewModel::class.java

    /**
     * Every repository error dismisses the progress indicator and shows the same generic snackbar,
     * whatever NetworkError value arrives.
     */
    override fun initAPIErrorLiveData() {
        viewModel.unAvailabilityRepo.errorLiveData.observe(commonViewCycleOwner) {
            dismissProgressInFrag()
            getString(R.string.something_went_wrong).showSnackBar()
            when (it) {
                NetworkError.DISCONNECTED -> {

                }

                NetworkError.BAD_URL -> {

                }

                NetworkError.UNKNOWN -> {

                }

                NetworkError.SOCKET_TIMEOUT -> {

                }

                else -> {

                }
            }
        }
    }

    override fun getBindingVariable() = 0

    override fun getLayoutId() = R.layout.unavailability_detail_frag

    /**
     * Tracks screen entry before the base class inflates the view. onStart, onStop and
     * onDestroyView send the matching continue, break and exit events.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Entry.unAvailabilityDetailFragment)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Continue.unAvailabilityDetailFragment)
    }

    override fun onStop() {
        super.onStop()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Break.unAvailabilityDetailFragment)
    }

    /**
     * The exit event is sent before the base class tears down the view.
     */
    override fun onDestroyView() {
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Exit.unAvailabilityDetailFragment)
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_unavailability_detail, menu)

        // The shared formatter gets the MM/dd/yyyy pattern right before today's company date is
        // parsed. The edit action changes the pattern on the same instance, so the pattern must be
        // set again at each use.
        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
        val presentDate: Date? = WorkerlyDelegate.INSTANCE.sdf.parse(getCompanyDate(false))

        // The checks below only hide the two items and never show them, so both items stay visible
        // unless a date rule matches.
        menu.findItem(R.id.action_delete) to menu.findItem(R.id.action_edit) biLets {
            deleteItem, editItem ->
            showWLog(this,"onCreateOptionsMenu: unAvailEndDate: $unAvailEndDate, unAvailStartDate: $unAvailStartDate, presentDate: $presentDate")
            // With an end date present, edit and delete are hidden when that end date equals
            // today's parsed date or lies before it. A record that ended yesterday becomes
            // read-only, while one ending tomorrow keeps both items.
            unAvailEndDate?.let {
                if ((presentDate?.time == it.time) || (it.before(presentDate))) {
                    deleteItem.isVisible = false
                    editItem.isVisible = false
                }
                MLog.w(it::class.java.simpleName, "unAvailEndDate: logics done on: $it")
            }?: unAvailStartDate?.let {
                if ((presentDate?.time == it.time) || (it.before(presentDate))) {
                    deleteItem.isVisible = false
                    editItem.isVisible = false
                }
                MLog.w(it::class.java.simpleName, "unAvailStartDate: logics done on: $it")
            }?:(unAvailStartDate to unAvailEndDate) biLets { sDate, eDate ->
                if ((presentDate?.time == sDate.time)&&(presentDate?.time == eDate.time)){
                    deleteItem.isVisible = false
                    editItem.isVisible = false
                }
                MLog.w(javaClass.simpleName, "unAvailStartDate: logics done on: $sDate, unAvailEndDate: logics done on: $eDate")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showVLog(this, "Received unAvailabilityEntity: $unAvailabilityEntity")
        // setDateIs(selectedDateString()) also fills selectedDate as a side effect, and the delete
        // action depends on that later.
        getViewDataBinding().apply {
            setUEntity(unAvailabilityEntity)
            setDateIs(selectedDateString())

            val instance = WorkerlyDelegate.INSTANCE
            // There are three label sets. Leave wording is used when org unavailability is on and
            // the leave label applies, unavailable wording when it is on without that label, and
            // available wording when it is off. The same three-way choice recurs in the delete
            // dialogs and success snackbars.
            if (isOrgUnavailabilityEnabled()) {
                if (showLeaveTypeLabel()){
                    unavailableTag.text = instance.getString(R.string.leave)
                    workdaysLableTxtView.text = instance.getString(R.string.leave_days)
                    pastJobLable.text = instance.getString(R.string.past_date_lable_for_leave)
                } else {
                    unavailableTag.text = instance.getString(R.string.unavailable)
                    workdaysLableTxtView.text = instance.getString(R.string.unavailable_days)
                    pastJobLable.text = instance.getString(R.string.past_date_lable)
                }
            } else {
                unavailableTag.text = instance.getString(R.string.available)
                workdaysLableTxtView.text = instance.getString(R.string.available_days)
                pastJobLable.text = instance.getString(R.string.availablility_past_date_lable)
            }
        }
        getViewDataBinding().apply {
            (activity as UnAvailabilityActionActivity).apply {
                setSupportActionBar(appBarWithElevation.baseToolbar)
                supportActionBar?.apply {
                    title = getString(R.string.details)
                    setDisplayHomeAsUpEnabled(true)
                    setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
                }
            }
        }
        // All seven outlines are cleared first, so only the days named in workdays end up
        // outlined.
        resetWorkDays()
        setWorkDays(unAvailabilityEntity?.workdays)
        setTimeValue()

        initAPIListeners()
    }

    private fun setTimeValue() {
        getViewDataBinding().apply {
            // All-day records get the all-day text. The start/end block below runs afterwards and
            // overwrites it when both times are present.
            unAvailabilityEntity?.allDay?.let {
                if (it) {
                    timeRangeTxtView.text = getString(R.string.all_day)
                }
            }

            unAvailabilityEntity?.startTime to unAvailabilityEntity?.endTime biLets {
                    start, end ->
                (StringUtils.convertTimeTo12HFormat(start, true) to StringUtils.convertTimeTo12HFormat(end, true)).biLets {
                        startTime, endTime ->
                    timeRangeTxtView.text =
                        if (((startTime.contains(ConstantsUtil.AM)
                                    && endTime.contains(ConstantsUtil.AM))
                                    || (startTime.contains(ConstantsUtil.PM)
                                    && endTime.contains(ConstantsUtil.PM)))
                        ) {
                            "${startTime.split(" ")[0]} - $endTime"
                        } else {
                            "$startTime - $endTime"
                        }
                }
            }
            // The duration is end minus start in seconds, converted to int and formatted by
            // convertSecsToHhMmInText inside parentheses. For example, 32400 and 45000 pass 12600
            // seconds. The text is reset to a space first, so a repeat call replaces the duration
            // instead of appending to it.
            unAvailabilityEntity?.startTimeInSecs to unAvailabilityEntity?.endTimeInSecs biLets {
                    start, end ->
                timeDurationTxtView.apply {
                    text = " "
                    append("(")
                    append((end.minus(start).toInt()).convertSecsToHhMmInText())
                    append(")")
                }
            }
        }
    }

    private fun initAPIListeners() {

        // Only a message equal to "Success" or "Error", ignoring case, changes the screen and
        // dismisses the progress shown when the delete was sent. Any other message, or a null
        // result, unavailability or message, changes nothing.
        viewModel.deleteUnAvailabilityLiveData.observe(commonViewCycleOwner){
            it?.let {
                it.unAvailability?.let {
                    it.message?.let {
                        if (it.equals("Success", true)) {
                            if (isOrgUnavailabilityEnabled()){
                                if (showLeaveTypeLabel()) {
                                    getString(R.string.delete_success_for_leave).showSnackBar()
                                } else {
                                    getString(R.string.delete_success).showSnackBar()
                                }
                            } else {
                                getString(R.string.availablility_delete_success).showSnackBar()
                            }
                            // On success the snackbar is posted and then the activity is finished,
                            // which closes this detail screen.
                            activity?.finish()
                            dismissProgressInFrag()
                        } else if (it.equals("Error", true)) {
                            getString(R.string.something_went_wrong).showSnackBar()
                            dismissProgressInFrag()
                        }
                    }
                }
            }
        }
    }

    /**
     * Day names are matched as case-insensitive substrings of the workdays text, so "monday,
     * Friday" outlines the Monday and Friday views. A null string leaves every day unoutlined.
     */
    private fun setWorkDays(workDays: String?) = workDays?.let { wDays ->
        getViewDataBinding().apply {
            if (wDays.contains("Sunday", true)) {
                selectThisWorkDay(sunTxtView)
            }

            if (wDays.contains("Monday", true)) {
                selectThisWorkDay(monTxtView)
            }

            if (wDays.contains("Tuesday", true)) {
                selectThisWorkDay(tueTxtView)
            }

            if (wDays.contains("Wednesday", true)) {
                selectThisWorkDay(wedTxtView)
            }

            if (wDays.contains("Thursday", true)) {
                selectThisWorkDay(thuTxtView)
            }

            if (wDays.contains("Friday", true)) {
                selectThisWorkDay(friTxtView)
            }

            if (wDays.contains("Saturday", true)) {
                selectThisWorkDay(satTxtView)
            }
        }
    }

    /**
     * A black stroke marks a day as selected; resetWorkDays removes it.
     */
    private fun selectThisWorkDay(view: TextView) {
        view.setStrokeColor(ContextCompat.getColor(requireContext(), android.R.color.black))
    }

    private fun resetWorkDays() = getViewDataBinding().apply {
        sunTxtView.resetStrokeColor()
        monTxtView.resetStrokeColor()
        tueTxtView.resetStrokeColor()
        wedTxtView.resetStrokeColor()
        thuTxtView.resetStrokeColor()
        friTxtView.resetStrokeColor()
        satTxtView.resetStrokeColor()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete -> {
                // When offline, delete stops with a snackbar before any dialog opens.
                if (!isNetworkConnected(context)) {
                    getString(R.string.no_internet).showSnackBar()
                    return super.onOptionsItemSelected(item)
                }
                // The dialog depends on where selectedDate falls in the record's range. On the
                // start date it is the delete-selected-or-all dialog, on the end date the one-day
                // dialog, and strictly between them the delete-selected-or-future dialog. A date
                // before the start or after the end, or a null selectedDate, opens nothing. If
                // start and end are the same day, the start branch matches first.
                if (unAvailStartDate!=null&&unAvailEndDate!=null) {
                    when (selectedDate?.time) {
                        unAvailStartDate?.time -> {
                            deleteAllUnAvailability()
                        }
                        unAvailEndDate?.time -> {
                            deleteOneDayUnAvailability()
                        }
                        else -> {
                            unAvailStartDate to unAvailEndDate biLets { start, end ->
                                if ((selectedDate?.after(start) == true) && (selectedDate?.before(end) == true)) {
                                    deleteFutureUnAvailability()
                                }
                            }
                        }
                    }
                } else {
                    // A record missing its start or end date always gets the one-day dialog.
                    deleteOneDayUnAvailability()
                }
            }
            R.id.action_edit -> {
                // Edit needs day, month and year all non-null. The date is rebuilt as
                // "year-month-day", parsed with the yyyy-MM-dd pattern set on the shared
                // formatter, and reformatted with reqSDF1. The result goes, together with the
                // entity, to UnAvailabilityCreateFragment, which replaces this fragment in the
                // host activity.
                unAvailabilityEntity?.dayNo to unAvailabilityEntity?.monthNo biLets { dayNo, monthNo ->
                    unAvailabilityEntity?.yearNo?.let { yearNo ->
                        val sdf = WorkerlyDelegate.INSTANCE.sdf
                        sdf.applyPattern("yyyy-MM-dd")
                        (activity as UnAvailabilityActionActivity).replaceFrag(
                            UnAvailabilityCreateFragment.newInstance(
                                DateWrapper(
                                    dayNo,
                                    monthNo,
                                    yearNo,
                                    WorkerlyDelegate.INSTANCE.reqSDF1.format(
                                        sdf.parse(
                                            "$yearNo-$monthNo-$dayNo"
                                        )
                                    ),
                                    "$yearNo-$monthNo-$dayNo",
                                    unAvailabilityEntity = unAvailabilityEntity
                                )
                            )
                        )
                    }
                }
            }
            // The close icon set as the home indicator finishes the activity.
            android.R.id.home -> activity?.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds a bold message and a single delete button. A "Yes" result deletes just the selected
     * date through the view model, and the progress indicator is shown, only when both the date
     * string and availabilityId are non-null.
     */
    private fun deleteOneDayUnAvailability() {
        context?.let {
            var msg = SpannableStringBuilder(
                if (isOrgUnavailabilityEnabled()) {
                    if (showLeaveTypeLabel()) {
                        getString(R.string.delete_leave)
                    } else {
                        getString(R.string.delete_unavailability)
                    }
                } else {
                    getString(R.string.availablility_delete_availability)
                }
            )
            // The bold span runs from 0 to the length of the same string that built msg, so the
            // whole message is bold. INCLUSIVE_INCLUSIVE extends the bold to text inserted at
            // either end.
            msg.setSpan(
                StyleSpan(Typeface.BOLD), 0,
                if (isOrgUnavailabilityEnabled()) {
                    if (showLeaveTypeLabel()) {
                        getString(R.string.delete_leave).length
                    } else {
                        getString(R.string.delete_unavailability).length
                    }
                } else {
                    getString(R.string.availablility_delete_availability).length
                }, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            it.showUnAvailabilityDeleteDialog(
                msg,
                getString(R.string.delete_unavailability_repeat_none),
                getDialogBtnMediumTypeface(),
                "      " + getString(R.string.delete)
            ) {
                if (it == "Yes") {
                    selectedDateString() to unAvailabilityEntity?.availabilityId biLets { chosenDate, id ->
                        viewModel.deleteCurrentDateUnAvailability(
                            chosenDate,
                            id
                        )
                        showProgressInFrag(getString(R.string.please_wait))
                    }
                }
            }
        }
    }

    /**
     * Opened when the selected date is the record's start date. "Yes" deletes only the selected
     * date, "Cancel" deletes the whole record by availabilityId, and any other result does
     * nothing.
     */
    private fun deleteAllUnAvailability() {
        context?.let {
            var msg = SpannableStringBuilder(
                if (isOrgUnavailabilityEnabled()) {
                    if (showLeaveTypeLabel()) {
                        getString(R.string.delete_leave)
                    } else {
                        getString(R.string.delete_unavailability)
                    }
                } else {
                    getString(R.string.availablility_delete_availability)
                }
            )
            msg.setSpan(
                StyleSpan(Typeface.BOLD), 0,
                if (isOrgUnavailabilityEnabled()) {
                    if (showLeaveTypeLabel()) {
                        getString(R.string.delete_leave).length
                    } else {
                        getString(R.string.delete_unavailability).length
                    }
                } else {
                    getString(R.string.availablility_delete_availability).length
                }, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            it.showUnAvailabilityDeleteDialog(
                msg,
                getString(R.string.delete_unavailability_repeat_recurring),
                getDialogBtnMediumTypeface(),
                if (resources.configuration.layoutDirection == 1) {
                    getString(R.string.delete_selected) + "            "
                } else {
                    "            " + getString(R.string.delete_selected)
                },
                if (resources.configuration.layoutDirection == 1) {
                    getString(R.string.delete_all) + "      "
                } else {
                    "      " + getString(R.string.delete_all)
                }
            ) {
                when (it) {
                    "Yes" -> {
                        selectedDateString() to unAvailabilityEntity?.availabilityId biLets { chosenDate, id ->
                            viewModel.deleteCurrentDateUnAvailability(
                                chosenDate,
                                id
                            )
                            showProgressInFrag(getString(R.string.please_wait))
                        }
                    }
                    "Cancel" -> {
                        unAvailabilityEntity?.let {
                            it.availabilityId?.let {
                                viewModel.deleteAllUnAvailability(it)
                                showProgressInFrag(getString(R.string.please_wait))
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Opened when the selected date lies strictly between start and end. "Yes" deletes only the
     * selected date, "Cancel" calls deleteFutureDaysUnAvailability with the selected date and id,
     * and any other result does nothing.
     */
    private fun deleteFutureUnAvailability() {
        context?.let {
            var msg = SpannableStringBuilder(
                if (isOrgUnavailabilityEnabled()) {
                    if (showLeaveTypeLabel()) {
                        getString(R.string.delete_leave)
                    } else {
                        getString(R.string.delete_unavailability)
                    }
                } else {
                    getString(R.string.availablility_delete_availability)
                }
            )
            msg.setSpan(
                StyleSpan(Typeface.BOLD), 0,
                if (isOrgUnavailabilityEnabled()) {
                    if (showLeaveTypeLabel()) {
                        getString(R.string.delete_leave).length
                    } else {
                        getString(R.string.delete_unavailability).length
                    }
                } else {
                    getString(R.string.availablility_delete_availability).length
                }, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            it.showUnAvailabilityDeleteDialog(
                msg,
                getString(R.string.delete_unavailability_repeat_recurring),
                getDialogBtnMediumTypeface(),
                if (resources.configuration.layoutDirection == 1) {
                    getString(R.string.delete_selected) + "      "
                } else {
                    "      " + getString(R.string.delete_selected)
                },
                if (resources.configuration.layoutDirection == 1) {
                    (if (isOrgUnavailabilityEnabled()) {
                        if (showLeaveTypeLabel()) {
                            getString(R.string.delete_all_future_leave)+ ""
                        } else {
                            getString(R.string.delete_all_future)
                        }
                    } else {
                        getString(R.string.availablility_delete_all_future) + "      "
                    })
                } else {
                    "      " + (if (isOrgUnavailabilityEnabled()) {
                        if (showLeaveTypeLabel()) {
                            getString(R.string.delete_all_future_leave) + ""
                        } else {
                            getString(R.string.delete_all_future)
                        }
                    } else {
                        getString(R.string.availablility_delete_all_future)
                    })
                }
            ) {
                when (it) {
                    "Yes" -> {
                        MLog.justChecking("PerrinCheck :: 1")
                        selectedDateString() to unAvailabilityEntity?.availabilityId biLets { chosenDate, id ->
                            viewModel.deleteCurrentDateUnAvailability(
                                chosenDate,
                                id
                            )
                            showProgressInFrag(getString(R.string.please_wait))
                        }
                    }
                    "Cancel" -> {
                        MLog.justChecking("PerrinCheck :: 1")
                        selectedDateString() to unAvailabilityEntity?.availabilityId biLets { chosenDate, id ->
                            viewModel.deleteFutureDaysUnAvailability(
                                chosenDate,
                                id
                            )
                            showProgressInFrag(getString(R.string.please_wait))
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }


    /**
     * Returns the cached string when it is set. Otherwise it builds "year-month-day" from yearNo,
     * monthNo and dayNo and parses that with yyyy-MM-dd into selectedDate. If the entity or any of
     * the three fields is null, both stay null and null is returned, so a later call tries again.
     */
    private fun selectedDateString(): String? {
        selectedDateString?.let { return it }
        unAvailabilityEntity?.let { uEntity ->
            (uEntity.dayNo to uEntity.monthNo).biLets { dayNo, monthNo ->
                uEntity.yearNo?.let { yearNo ->
                    selectedDateString = "$yearNo-$monthNo-$dayNo"
                    selectedDate = selectedDateString?.let {
                        convertStringToDate(it, "yyyy-MM-dd")
                    }
                }
            }
        }
        showILog(this,"selectedDateString: dateIs: $selectedDateString, selectedDate: $selectedDate")
        return selectedDateString
    }


    override fun internetAvailable() {

    }

    override fun internetUnAvailable() {

    }


}
