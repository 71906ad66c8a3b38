/*
 * Builds and drives part of the home screen: pull-to-refresh, the "On my way" pre-check-in and its
 * revoke, the hook that runs when the network comes back, and the day-rate card for one timesheet
 * row. The refresh listener and refreshScreen both call getCurrentTimeSheetData, but only when the
 * device is online. Pre-check-in and revoke go to HomeViewModel with the stored TEMP_ID, the row's
 * jobId and the log date as yyyy-MM-dd. The day-rate card writes each row into jobWithViewsMap and
 * jobWithTimeLogMap, keyed by jobId, so other code in the fragment can find the row's views and
 * time log.
 */
package com.zoho.workerly.ui.home

import android.graphics.PorterDuff
import android.view.View
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.*
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFields
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.timer.TimerViewsWrapper
import com.zoho.workerly.data.model.db.TimeLogDataEntity
import com.zoho.workerly.databinding.HomeDayRatesItemBinding
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.util.*

class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {

    // Log date used when a row has no logDate of its own; it is parsed as MM/dd/yyyy, so it must
    // be stored in that form.
    private var todaysLogDate: String? = null
    // Set on each pre-check-in click to the row's jobId followed by the key; a null jobId gives a
    // value that starts with the text "null".
    private var preCheckinJobId: String? = null
    // Order matters: the loading flag is raised and swipe is re-evaluated before the base layout
    // is hidden, so the shimmer shows at once.
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        //Update the isLoadingData value as true in order to display the shimmer in swipe refresh to the user
        isLoadingData = true
        requireActivity().swipeEnabledOrNot()
        (getViewDataBinding() as HomeFragBinding).basePageLayout.visibility = View.GONE
        // With no network nothing is fetched, so the loading flag and the spinner are reset here.
        if (WorkerlyDelegate.isNetworkConnected.not()) {
            isLoadingData = false
            requireActivity().swipeEnabledOrNot()
            (getViewDataBinding() as HomeFragBinding).homeSwipeRefresh.isRefreshing = false
        } else {
            isLoadingData = true
            getCurrentTimeSheetData()
        }
        // Called again after the branch so the swipe state matches the final isLoadingData, and
        // the options menu is rebuilt to match.
        requireActivity().swipeEnabledOrNot()
        activity?.invalidateOptionsMenu()
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    private var logStartTime: String? = null

    // Uses the button tag to choose the action: "OnMyWay" requests a pre-check-in, and any other
    // tag starts a revoke. isFromTimeSheet picks the field that shows whether time is already
    // logged.
    fun precheckinClicked(currentTimeSheetRow: CurrentTimeSheetRow, precheckinButton: TextView, key: String, isFromTimeSheet: Boolean) {
        MLog.justChecking("precheckin :: 11112 :: ${getCompanyDate(false)}")
        // Sets the pattern on the shared formatter, so any later user of
        // WorkerlyDelegate.INSTANCE.sdf gets MM/dd/yyyy until the pattern is changed again.
        val currentDate = WorkerlyDelegate.INSTANCE.sdf.apply {
            applyPattern("MM/dd/yyyy")
        }.parse(getCompanyDate(false))
        MLog.justChecking("precheckin :: 11112i :: $currentDate}")
        // Uses the row's date first, then today's log date, then the company date. The first one
        // that is not null wins.
        val logDate = currentTimeSheetRow.logDate ?: todaysLogDate ?: getCompanyDate(false)
        //switch to yyyy-MM-dd
        val d = newSDF("MM/dd/yyyy").parse(logDate)!!
        val formatedDate = newSDF("yyyy-MM-dd").run {
            format(d)
        }
        MLog.justChecking("precheckin :: 11113 :: ${precheckinButton.tag}")
        preCheckinJobId = currentTimeSheetRow.jobId + key
        if (precheckinButton.tag == "OnMyWay") {
            currentTimeSheetRow.preCheckIn = "PRE_CHECKIN"
            MLog.justChecking("setting precheckin to ${currentTimeSheetRow.preCheckIn}")
            // A null hours value counts as 0. For example, totalHours null with isFromTimeSheet
            // true gives 0 > 0, which is false, so no confirmation is shown.
            val set = if(isFromTimeSheet) (currentTimeSheetRow.totalHours?.toLong()?:0)>0 else currentTimeSheetRow.totalHoursInSecs>0
            // When time is already logged, the user must confirm a reset. "Yes" sends the
            // pre-check-in and "No" does nothing. The return stops the direct call below from also
            // running.
            if (set) {
                activity?.showAlertDialog(null, getString(R.string.on_my_way_text), getString(R.string.are_you_sure_reset),
                        getString(R.string.yes), getString(R.string.no), false,{ _, _ ->
                    run {
                        currentTimeSheetRow.timesheetAlreadyAvailable = "false"
                        MLog.v(HomeFragment::class.java.simpleName, "Precheckin click 2 -> jobId = \"${currentTimeSheetRow.jobId}\", tempId = \"${"TEMP_ID".readStringFromPref()}\", logDate = \"${currentTimeSheetRow.logDate ?: todaysLogDate}\"")
                        (getViewModel() as HomeViewModel).preCheckinAction("TEMP_ID".readStringFromPref(), currentTimeSheetRow.jobId, formatedDate)
                    }
                },{_ , _-> })
                return
            }
            // With no time logged, the pre-check-in is sent at once, without a dialog.
            currentTimeSheetRow.timesheetAlreadyAvailable = "false"
            MLog.v(HomeFragment::class.java.simpleName, "Precheckin click 2 -> jobId = \"${currentTimeSheetRow.jobId}\", tempId = \"${"TEMP_ID".readStringFromPref()}\", logDate = \"${currentTimeSheetRow.logDate ?: todaysLogDate}\"")
            (getViewModel() as HomeViewModel).preCheckinAction("TEMP_ID".readStringFromPref(), currentTimeSheetRow.jobId, formatedDate!!)
        } else {//Revoke pre check-in
            // A revoke always asks first. preCheckIn is cleared on the row only when the user taps
            // "Yes".
            activity?.showAlertDialog(null, getString(R.string.revoke_precheckin_title), getString(R.string.revoke_precheckin_msg),
                getString(R.string.yes), getString(R.string.no), false,{ _, _ ->
            run {
                currentTimeSheetRow.preCheckIn = null
                (getViewModel() as HomeViewModel).revokePreCheckInAction("TEMP_ID".readStringFromPref(), currentTimeSheetRow.jobId, formatedDate)
            }
        },{_ , _-> })
        }
    }

    // Turns on the full-page progress first, then runs the same logic as a manual pull-to-refresh.
    fun refreshScreen() {
        (getViewModel() as HomeViewModel).fullPageProgressVisibility.set(true)
        MLog.v(HomeFragment::class.java.simpleName, "19Jan fullPageProgressVisibility = true (refresh screen)")
        refreshListener.onRefresh()
    }

    // Runs when connectivity returns. It refreshes the company date and time, shows it as the
    // action bar subtitle (short day name, day, month name, year), and asks the view model for new
    // jobs.
    override fun internetAvailable() {
        val bottomNavigationActivity = activity as BottomNavigationActivity
        bottomNavigationActivity.getCompanyDateTime({
            val dt = newSDF("MM/dd/yyyy").parse(getCompanyDate(false))
            bottomNavigationActivity.supportActionBar?.subtitle = newSDF("E, dd MMM yyyy").run {
                format(dt!!)
            }
        },null)
        (getViewDataBinding() as HomeFragBinding).homeSwipeRefresh.visibility = View.VISIBLE
        // Produces the condition "(JobType=New)".
        val searchCondition = String.format("(JobType=%s)", "New")
        val params = mutableMapOf("searchCondition" to searchCondition)
        (getViewModel() as HomeViewModel).getDetails(params)
    }

    // Forces the row into daily day-rate form and clears its hours, start time and end time before
    // binding. It returns a detached view that the caller must add to a parent.
    private fun showDayRateCardSetUp(currentTimeSheetRow: CurrentTimeSheetRow, cardTitle: String?): View {
        currentTimeSheetRow.timesheetLogType = "DayRates"
        currentTimeSheetRow.chargeType = "Daily"
        currentTimeSheetRow.totalHours = null
        currentTimeSheetRow.startTime = null
        currentTimeSheetRow.endTime = null
        // No parent is given, so the layout params of the root view are not applied until the
        // caller attaches the view.
        val view = layoutInflater.inflate(R.layout.home_day_rates_item, null)
        val binding = HomeDayRatesItemBinding.bind(view)
        binding.run {
            val baseCardView = baseCardView
            val remarksIcon = remarksIcon
            val taskSubmittedTxtView = taskSubmittedTxtView
            val bottomLayout = bottomLayout
            val cardConstraint = cardConstraint
            val dayChooserTxtView = dayChooserTxtView
            val workedDayTxtView = workedDayTxtView
            // Shows the first day-rate option by default; a dayChargeType on the row replaces it
            // further down.
            workedDayTxtView.text = getDayRatesArray().first()
            val workedTodayTxtView = workedTodayTxtView
            val assignPostContainer = assignPostContainer
            val assignPostLayout = assignPostLayout
            val assignPostSeparator = assignPostSeparator
            val cardTitleTxtView = cardTitleTxtView
            // A titled card gets 15 px of top and bottom padding on its base layout. Without a
            // title, the title view is hidden.
            if (cardTitle != null) {
                cardTitleTxtView.text = cardTitle
                cardTitleTxtView.visibility = View.VISIBLE
                view.findViewById<RelativeLayout>(R.id.baseLayout).run {
                    setPadding(paddingLeft, 15, paddingRight, 15)
                }
            } else cardTitleTxtView.visibility = View.GONE
            // When the row has no name, the label from the dynamic field map is shown instead.
            jobNameTxtView.text = currentTimeSheetRow.jobName ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.jobName]
            clientNameTxtView.text = currentTimeSheetRow.clientName
                    ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.clientName]
            //Store jobId into map
            currentTimeSheetRow.jobId?.let {
                jobWithViewsMap[it] = TimerViewsWrapper(row = currentTimeSheetRow)
                currentTimeSheetRow.logDate = currentTimeSheetRow.logDate ?: todaysLogDate
            }
            Pair(currentTimeSheetRow.timesheetAlreadyAvailable, currentTimeSheetRow.jobId).biLets { _, _ -> }
            // Clicks are throttled. The progress dialog shows only when a timesheet already exists
            // and the row's date is today's log date, and then the time view opens.
            baseCardView.setOnClickWithThrottle(action = {
                hideBaseLayout()
                if (currentTimeSheetRow.timesheetAlreadyAvailable == "true" && currentTimeSheetRow.logDate == todaysLogDate) {
                    DialogUtility.showLottieProgressDialog(context, getString(R.string.retrieving_data_from_server_txt))
                }
                gotoViewTime(currentTimeSheetRow, it)
            })
            // Permission "0" hides remarks, the day chooser area and the worked-day labels. "2"
            // hides only the chooser area, further down. Other values keep everything visible.
            if ("timesheetPermissions".readStringFromPref() == "0") {
                remarksIcon.visibility = View.GONE
                bottomLayout.visibility = View.GONE
                workedDayTxtView.visibility = View.GONE
                workedTodayTxtView.visibility = View.GONE
            } else {
                // Without a timesheetId there is nothing logged yet, so the worked-day labels stay
                // hidden.
                if (currentTimeSheetRow.timesheetId == null) {
                    workedDayTxtView.visibility = View.GONE
                    workedTodayTxtView.visibility = View.GONE
                }
                //Keep the timesheet data from the api response in the time log map
                currentTimeSheetRow.jobId?.let { jobId ->
                    WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                        // Seeds the time log from the API row, turning the break and total seconds
                        // into H:MM:SS text. Any entry already stored under this jobId is
                        // overwritten.
                        jobWithTimeLogMap[jobId] = TimeLogDataEntity(
                            startTime = currentTimeSheetRow.logStartTime,
                            endTime = currentTimeSheetRow.logEndTime,
                            breakTime = currentTimeSheetRow.breakHours?.let { convertStringSecsToHMMSS(it) },
                            timesheetId = currentTimeSheetRow.timesheetId,
                            numberOfWorkingHours = currentTimeSheetRow.numOfWorkingHours,
                            workDescription = currentTimeSheetRow.noteContent,
                            logDate = currentTimeSheetRow.logDate ?: todaysLogDate,
                            totalHours = currentTimeSheetRow.totalHours?.let { convertStringSecsToHMMSS(it) },
                            tempId = "TEMP_ID".readStringFromPref(),
                            jobId = jobId
                        )
                }


                currentTimeSheetRow.dayChargeType?.let { dayChargeType ->
                    workedDayTxtView.text = dayChargeType
                    dayChooserTxtView.text = dayChargeType
                }


                // A null noteContent matches neither test, so it gets the "added" icon. Only an
                // empty value or the literal text "null" gets the normal icon.
                if (currentTimeSheetRow.noteContent.equals("", true) or currentTimeSheetRow.noteContent.equals("null", true)) {
                    remarksIcon.setImageResource(R.drawable.ic_remarks_normal_grey)
                } else {
                    remarksIcon.setImageResource(R.drawable.ic_remarks_added_grey)
                }

                remarksIcon.setOnClickWithThrottle(action = {
                    showRemarksDialog(currentTimeSheetRow)
                })

                // Stays "Full Day" until the user picks an option from the popup.
                var workedDayType = "Full Day"
                if ("timesheetPermissions".readStringFromPref().equals("2", true)) {
                    bottomLayout.visibility = View.GONE
                } else {
                    // The menu is rebuilt from getDayRatesArray on each click.
                    dayChooserTxtView.setOnClickWithThrottle(action = {
                        PopupMenu(requireContext(), dayChooserTxtView).run {
                            getDayRatesArray().forEach {
                                menu.add(it)
                            }
                            setOnMenuItemClickListener {
                                workedDayTxtView.text = it.title
                                workedDayType = it.title.toString()
                                // Updates the stored time log only if one exists for this jobId.
                                // The label, the shared timer unit and the row are updated in any
                                // case.
                                jobWithTimeLogMap[currentTimeSheetRow.jobId]?.daysChargeType = workedDayType
                                DayRatesViewModel.timerDayUnit = workedDayType
                                currentTimeSheetRow.dayChargeType = workedDayType

                                // Passes the choice to the timesheet tab only while that tab
                                // exists, was opened from the tab and has a timer id.
                                if (CurrentTimeSheetFragmentTab.currentInstance != null && CurrentTimeSheetFragmentTab.isFromTab && CurrentTimeSheetFragmentTab.timerId != null) {
                                    CurrentTimeSheetFragmentTab.updateDayType(workedDayType)
                                }
                                // Returning true marks the menu click as handled.
                                true
                            }
                            show()
                        }
                    })
                }

                // A submitted, non-editable timesheet locks the card. timesheetSubmittedTime must
                // then be non-null or the !! throws.
                if (currentTimeSheetRow.timesheetStatus != null && !currentTimeSheetRow.isTimesheetEditable) {
                    // The submitted time is "MM/dd/yyyy HH:mm", so part 0 is the date and part 1
                    // is the time. The same date as the log date gives "Today, <time>"; otherwise
                    // the full date and time are shown.
                    val timesheetSubmittedParts = currentTimeSheetRow.timesheetSubmittedTime!!.split(" ")
                    val submittedTimeStr = if (timesheetSubmittedParts[0] ==  (currentTimeSheetRow.logDate ?: todaysLogDate) ){
                        "${getString(R.string.today)}, ${convertTimeToAMPM(timesheetSubmittedParts[1])}"
                    }else{
                        convertStringDateToTextWithFormatDate(currentTimeSheetRow.timesheetSubmittedTime, "MM/dd/yyyy HH:mm", "dd MMM yyyy, hh:mm a")
                    }
                    if (!"timesheetPermissions".readStringFromPref().equals("0", true))
                    {
                        taskSubmittedTxtView.visibility = View.VISIBLE
                        // Upper-cases "am" and "pm" after formatting; the match is case-sensitive.
                        taskSubmittedTxtView.text = String.format(getString(R.string.submitted_content), submittedTimeStr).replace("am", "AM", false).replace("pm","PM",false)
                    }
                    bottomLayout.visibility = View.GONE
                    // Sets the bottom padding to the top padding, since the bottom layout is now
                    // hidden.
                    cardConstraint.setPadding(
                        cardConstraint.paddingLeft,
                        cardConstraint.paddingTop,
                        cardConstraint.paddingRight,
                        cardConstraint.paddingTop
                    )
                    //Make the icon to be non clickable mode
                    remarksIcon.isEnabled = false
                    // Tints the disabled remarks icon gray so it looks inactive.
                    remarksIcon.setColorFilter(ContextCompat.getColor(remarksIcon.context, R.color.gray_50), PorterDuff.Mode.SRC_IN)
                    //Make the day chooser to be non clickable
                    dayChooserTxtView.isEnabled = false
                    dayChooserTxtView.setTextColor(ContextCompat.getColor(dayChooserTxtView.context, R.color.primary_red_50))
                }

            }

            // When there is a release note, the assignment post section is shown with its extended
            // message.
            currentTimeSheetRow.relNote?.let {
                assignPostSeparator.visibility = View.VISIBLE
                assignPostContainer.visibility = View.VISIBLE
                assignPostLayout.assignPostMsg.text = extendAssignPostMsg(it)
            }

            MLog.w(HomeFragment::class.java.simpleName,"setUpDayRates ConstantsUtil.IS_ONLY_REALTIME_CHECKIN_ENABLED.readStringFromPref(): ${
                "isOnlyRealTimeCheckInEnabled".readStringFromPref()
            }")
        }
        return view
    }

}
