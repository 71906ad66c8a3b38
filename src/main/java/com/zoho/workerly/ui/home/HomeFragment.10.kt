package com.zoho.workerly.ui.home

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFields
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.timer.TimerViewsWrapper
import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime
import com.zoho.workerly.data.model.db.TimeLogDataEntity
import com.zoho.workerly.databinding.AssignPostLayoutBinding
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.databinding.HomeTimerItemBinding
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.util.AppStopWatch
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.applyNumberFormat
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertStringDateToTextWithFormatDate
import com.zoho.workerly.util.convertStringSecsToHMMSS
import com.zoho.workerly.util.convertStringWithHyphenToDate
import com.zoho.workerly.util.convertTimeToAMPM
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.setOnClickWithThrottle

/**
 * Each timesheet row becomes a card. Its views, stopwatches and time log are registered under job
 * keys in the maps reached through getJobWithViewsMap and getJobWithTimeLogMap.
 */
class HomeFragment : BaseLifeCycleFragment<HomeFragBinding,HomeViewModel>(),
    UIInterface {

    private var logStartTime: String? = null
    /**
     * Fallback log date for rows that carry none. It feeds the card key, the time log entry and
     * the submitted-today check.
     */
    private var todaysLogDate: String? = null

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    // Builds the timer card for the given timesheet row, fills its fields and wires up its clicks and
    // permission-based states. The title, when given, is shown above the card.
    private fun showTimerCardSetUp(currentTimeSheetRow: CurrentTimeSheetRow, title: String?): View {
        MLog.v(HomeFragment::class.java.simpleName, "CurrentTimesheetRow full json 2 todayString - ${currentTimeSheetRow.todayString}")
       MLog.v(HomeFragment::class.java.simpleName, "todayString check. Value = ${currentTimeSheetRow.todayString} 5")


        // With a null parent, the root's layout_ attributes are not turned into layout params.
        // Whoever adds the returned view supplies them.
        val timerView = layoutInflater
            .inflate(R.layout.home_timer_item, null)

        HomeTimerItemBinding.bind(timerView).run {
            val baseCardView: CardView = baseCardView
            val checkInOutToggleTxtView: TextView = checkInOutToggleTxtView.apply { changeTagTo(this,"CheckIn") }
                .also { MLog.v(HomeFragment::class.java.simpleName, "Check-in btn tag changed to CheckIn 4") }
            val breakWorkToggleTxtView: TextView = breakWorkToggleTxtView.apply { changeTagTo(this,"break" ) }
                .also { MLog.v(HomeFragment::class.java.simpleName, "Break btn tag changed to break 1" ) }
            val precheckinButtonTxtView: TextView = precheckinButtonTxtView
            val timerTxtView: TextView = timerTxtView
            val jobLogo: ImageView = jobLogo
            val startTimeChooserTxtView: TextView = startTimeChooserTxtView
            val endTimeChooserTxtView: TextView = endTimeChooserTxtView
            val breakTimeChooserTxtView: TextView = breakTimeChooserTxtView
            val workedTimeTxtView: TextView = workedTimeTxtView
            val notesIcon: ImageView = notesIcon
            val middleLayout: ConstraintLayout = middleLayout
            val taskSubmittedTxtView: TextView = taskSubmittedTxtView
            val timerAndEntriesLayout: View = timerAndEntriesLayout
            val horiDiv: View = horiDiv
            val linearLayout: View = linearLayout
            val workedTodayTxtView: View = workedTodayTxtView
            val assignPostSeparator: View = assignPostSeparator
            val assignPostContainer: View = assignPostContainer
            val assignPostLayout: AssignPostLayoutBinding = assignPostLayout

            var currentKeyValue = "" // " " + log date (or today's log date); appended to the job id as the card key
            MLog.v(HomeFragment::class.java.simpleName, "timerRunningJobId value key = \"" + currentKeyValue + "\" 1st")


            MLog.justChecking( "precheckin :: 0 :: ${currentTimeSheetRow.logStartTime}")
            if (title != null) {
                cardTitleTxtView.apply {
                    text = title
                    visibility = View.VISIBLE
                }
                // setPadding takes pixels, so 15 and 10 do not scale with screen density.
                baseLayout.setPadding(baseLayout.paddingLeft, 15, baseLayout.paddingRight, 10)
            } else cardTitleTxtView.visibility = View.GONE



            // Falls back to the dynamic field value when the row has no job name. The client name
            // below does the same.
            jobNameTxtView.text = currentTimeSheetRow.jobName
                ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.jobName]




            clientNameTxtView.text = currentTimeSheetRow.clientName
                ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.clientName]

            currentTimeSheetRow.jobId?.run {
                MLog.v(HomeFragment::class.java.simpleName,"::Current it = " + this)
                // The card key is the job id followed by this suffix, so the same job on two log
                // dates gets two entries. With job id 42 and log date D the key is "42 D". If both
                // dates are null, Kotlin string concatenation yields the suffix " null".
                currentKeyValue = " " +
                        (currentTimeSheetRow.logDate ?: todaysLogDate)
                MLog.v(HomeFragment::class.java.simpleName, "timerRunningJobId value key = \"" + currentKeyValue + "\" 2nd")

                MLog.v(HomeFragment::class.java.simpleName,"::Current key = $currentKeyValue")
            }
            Pair(currentTimeSheetRow.timesheetAlreadyAvailable, currentTimeSheetRow.jobId).biLets { timesheetExists: String, jobId: String ->
                MLog.v(HomeFragment::class.java.simpleName, "timesheetAlreadyAvailable = $timesheetExists, jobId = $jobId")
            }


            baseCardView.setOnClickWithThrottle {
                // A company shutdown flag of "true", in any case, blocks the action with a toast.
                // Each control on the card repeats this check.
                if (currentTimeSheetRow.companyShutDown.equals("true",true)) {
                    ConstantsUtil.showToastMessage(getString(R.string.company_shutdown_toast))
                } else {
                    MLog.v(HomeFragment::class.java.simpleName, "Notes icon is selected, Job id = ${currentTimeSheetRow.jobId + currentKeyValue}")
                    // Reads the stored record for this card's key at click time instead of relying
                    // on the row captured when the card was bound. blockingFirst waits on the
                    // calling thread, which for a click is the main thread, until the first
                    // emission arrives.
                    val lastestCurrentSheetRow =
                        viewModel.getCurrentTimeSheetRecords(currentTimeSheetRow.jobId, currentKeyValue)
                            .blockingFirst()
                    // Nothing happens when no record or no job id comes back. A stored running
                    // timer leads to a TIMER_STOP location request, with the stopped dialog shown
                    // first only if the bound row also says the timer runs. Any other state
                    // requests ALL_LOCATION.
                    lastestCurrentSheetRow?.jobId.run {
                        if (this != null) {
                            if (lastestCurrentSheetRow.timerRunning == "true") {
                                if (currentTimeSheetRow.timerRunning == "true") {
                                    buildTimerStoppedAlertDialog()
                                }
                                getCurrentLocation(GoogleGpsLocation.LocationTypes.TIMER_STOP)
                            } else getCurrentLocation(GoogleGpsLocation.LocationTypes.ALL_LOCATION)
                        }
                    }
                }
            }
            



            // Registers a wrapper holding only the row, so the key exists even when permission "0"
            // skips the wiring below. The full wrapper built further down replaces it under the
            // same key.
            currentTimeSheetRow.jobId?.let {
                getJobWithViewsMap()
                    .put(it + currentKeyValue,
                        TimerViewsWrapper(currentTimeSheetRow = currentTimeSheetRow))
            }

            // Permission "0" hides notes, entries and worked time and skips all the wiring below.
            // Such cards keep only the row-only wrapper and get no stopwatches or time log entry.
            if("timesheetPermissions".readStringFromPref()=="0"){
                notesIcon.visibility=View.GONE
                timerAndEntriesLayout.visibility=View.GONE
                workedTimeTxtView.visibility=View.GONE
                workedTodayTxtView.visibility=View.GONE
            }else {

                // Without a timesheet id the worked-time views stay hidden.
                if (currentTimeSheetRow.timesheetId == null) {
                    workedTimeTxtView.visibility=View.GONE
                    workedTodayTxtView.visibility=View.GONE
                }

                with(currentTimeSheetRow) {
                    breakHoursDetails?.run {
                        val list: ArrayList<BreakStartEndTime> = arrayListOf()
                        // Break details arrive either as one object or as a list. Each element is
                        // written back to JSON and read again as BreakStartEndTime. Elements that
                        // read as null are dropped, and any other shape yields an empty list.
                        if (this is Map<*, *>) {
                            val breakTime = moshi.adapter(BreakStartEndTime::class.java)
                                .fromJson(moshi.adapter(Any::class.java).toJson(this))
                            if (breakTime != null) {
                                breakTime.jobBreakStartTimeHHMM = breakTime.jobBreakStartTimeHHMM
                                breakTime.jobBreakEndTimeHHMM = breakTime.jobBreakEndTimeHHMM
                                list.add(breakTime)
                            }
                        } else if (this is ArrayList<*>) {
                            this.forEach {
                                val breakTime = moshi.adapter(BreakStartEndTime::class.java)
                                    .fromJson(moshi.adapter(Any::class.java).toJson(it))
                                if (breakTime != null) {
                                    breakTime.jobBreakStartTimeHHMM = breakTime.jobBreakStartTimeHHMM
                                    breakTime.jobBreakEndTimeHHMM = breakTime.jobBreakEndTimeHHMM
                                    list.add(breakTime)
                                }
                            }
                        }
                        // Replaces rather than appends, so binding the same row again does not
                        // duplicate its breaks. An empty result clears earlier ones.
                        currentTimeSheetRow.breaksSplitList.clear()
                        currentTimeSheetRow.breaksSplitList.addAll(list)
                    }

                    // Setting the notesIcon
                    if (currentTimeSheetRow.noteContent.equals("", true) ||
                        currentTimeSheetRow.noteContent.equals("null", true)) {
                        notesIcon.setImageResource(R.drawable.ic_remarks_normal_grey)
                    } else {
                        notesIcon.setImageResource(R.drawable.ic_remarks_added_grey)
                    }


                    var workingElapsedSecs = 0L
                    val workingHoursStopWatch: AppStopWatch =
                        AppStopWatch { hours: Long, minutes: Long, seconds: Long ->
                            if (isAdded) {
                                // Example: 1 h, 2 min and 3 s gives 3723. Ticks after the fragment
                                // is detached are ignored and leave the last value.
                                workingElapsedSecs = hours * 3600 + minutes * 60 + seconds
                                MLog.v(HomeFragment::class.java.simpleName,
                                    "Working stopwatch of ${currentTimeSheetRow.jobId + currentKeyValue} = $workingElapsedSecs")
                                timerTxtView.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                            }
                        }

                    var breakElapsedSecs = 0L
                    val breakHoursStopWatch: AppStopWatch =
                        AppStopWatch { hours: Long, minutes: Long, seconds: Long ->
                            if (isAdded) {
                                breakElapsedSecs = hours * 3600 + minutes * 60 + seconds
                                MLog.v(HomeFragment::class.java.simpleName,
                                    "Break stopwatch of ${currentTimeSheetRow.jobId + currentKeyValue} = $breakElapsedSecs")
                                // Both stopwatches write to the same timer label, so it shows
                                // whichever one ticked last.
                                timerTxtView.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                            }
                        }

                    // Two stopwatches are added per card with timesheet access. This happens even
                    // when jobId is null and the views map never refers to them.
                    getListOfStopWatches().add(workingHoursStopWatch)
                    getListOfStopWatches().add(breakHoursStopWatch)

                    jobId?.run {
                        // This changes the pattern of a formatter shared through WorkerlyDelegate.
                        // Every later user of it sees MM/dd/yyyy until another pattern is applied.
                        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                        getJobWithViewsMap().put((this + currentKeyValue),
                            TimerViewsWrapper(
                                workingHoursStopWatch,
                                breakHoursStopWatch,
                                jobLogo,
                                timerTxtView = timerTxtView,
                                checkInOutToggleTxtView = checkInOutToggleTxtView,
                                breakWorkToggleTxtView = breakWorkToggleTxtView,
                                precheckinButtonTxtView = precheckinButtonTxtView,
                                startTimeChooserTxtView = startTimeChooserTxtView,
                                endTimeChooserTxtView = endTimeChooserTxtView,
                                breakTimeChooserTxtView = breakTimeChooserTxtView,
                                workedTimeTxtView = workedTimeTxtView,
                                notesIcon = notesIcon,
                                currentTimeSheetRow = currentTimeSheetRow,
                                middleLayout = middleLayout,
                                horiDiv = horiDiv,
                                cardsAssignPostSeparator = assignPostSeparator
                            ))

                        MLog.v(HomeFragment::class.java.simpleName,
                            "CurrentTimesheetRow full json 1 - $currentTimeSheetRow")
                        MLog.v(HomeFragment::class.java.simpleName,"JobwithViewsMap = ${getJobWithViewsMap().keys}")

                        // Unlike the views map, this map is keyed by the job id alone, so a later
                        // card for the same job on another date replaces this entry.
                        this@HomeFragment.getJobWithTimeLogMap().put(
                            this,
                            TimeLogDataEntity(
                                logStartTime = logStartTime,
                                logEndTime = logEndTime,
                                breakHours = breakHours?.run { convertStringSecsToHMMSS(this) },
                                workingHours = numOfWorkingHours,
                                noteContent = noteContent,
                                logDate = logDate ?: todaysLogDate,
                                tempId = "TEMP_ID".readStringFromPref(),
                                jobId = this,
                                timesheetId = timesheetId,
                            )
                        )
                        // Back-filled only after the time log entry is built. Both use the same
                        // fallback, so the row and the entry agree on the date.
                        currentTimeSheetRow.logDate = currentTimeSheetRow.logDate ?: todaysLogDate
                    }
                    notesIcon.setOnClickWithThrottle {
                        buildNotesDialog(currentTimeSheetRow, notesIcon, currentKeyValue)
                    }

                    // Setting the working hours
                    totalHours?.run {
                        // totalHours must be a whole number of seconds, because toLong throws on
                        // anything else. The formatted value is split on ':' into hours and
                        // minutes, so 5400 seconds shows as "1" + SMALL_H + " 30" + SMALL_M.
                        // Minutes go through toInt, so "05" shows as 5.
                        currentTimeSheetRow.totalHoursInSecs = this@run.toLong()
                        convertStringSecsToHMMSS(this).split(":").run {
                            workedTimeTxtView.text =
                                get(0).plus(ConstantsUtil.SMALL_H)
                                    .plus(" ${applyNumberFormat(get(1).toInt(), "%d")}${ConstantsUtil.SMALL_M}")
                        }
                    }
                    /*breakHours*/
                    breakHours?.run {
                        // Same rule and format as the worked hours, shown on the break chooser.
                        currentTimeSheetRow.breakHoursInSecs = this@run.toLong()
                        convertStringSecsToHMMSS(this).split(":").run {
                            breakTimeChooserTxtView.text =
                                get(0).plus(ConstantsUtil.SMALL_H)
                                    .plus(" ${applyNumberFormat(get(1).toInt(), "%d")}${ConstantsUtil.SMALL_M}")
                        }
                    }
                    /*startTime*/
                    logStartTime?.run {
                        // "00:00:00" stands for no time logged, so the label keeps its layout
                        // text.
                        if (!equals("00:00:00",true)) startTimeChooserTxtView.text =
                            convertTimeToAMPM(this)
                    }
                    /*endtime*/
                    logEndTime?.run {
                        if (!equals("00:00:00",true)) endTimeChooserTxtView.text =
                            convertTimeToAMPM(this)
                    }
                    // Button state follows the pause and stop flags only for timer entries. It
                    // applies only when both flags are present, since the block takes them as
                    // non-null Strings.
                    if (currentTimeSheetRow.timerEntry == "true") {
                        Pair(isTimerPaused, isTimerStopped)
                            .biLets r@{ isTimerPausedValue: String,
                                        isTimerStoppedValue: String
                                ->
                                callToChangeTimerBuitton(
                                    startTimeChooserTxtView,
                                    endTimeChooserTxtView,
                                    breakTimeChooserTxtView,
                                    currentTimeSheetRow,currentKeyValue,
                                    isTimerPausedValue, isTimerStoppedValue)
                            }
                    }
                    // this will be true if currentRunningJobId != currentJobId
                    if (currentTimeSheetRow.jobId!=null && !("TimerRunningJobId".readStringFromPref() + "RunningKey".readStringFromPref())
                            .equals(currentTimeSheetRow.jobId + currentKeyValue,true)) {
                        // The pref holds the running job id and its key suffix separately. Every
                        // card whose combined key differs, ignoring case, shows zero.
                        timerTxtView.text = getString(R.string.zero_zero_zero)
                    }




                    // Changing the layout visibility according to the timesheet permission
                    if ("timesheetPermissions".readStringFromPref().equals("2", true)) { // 2=> shown as read, 1=> shown as edit, 0=>hidden
                        // Hidden first, then shown again only when the timer is not stopped or a
                        // start time other than "00:00:00" was logged.
                        middleLayoutVisibility(middleLayout, horiDiv,false)
                        timerAndEntriesLayout.visibility = View.GONE
                        MLog.v(HomeFragment::class.java.simpleName,
                            "Middle layout desc : Timesheet permission is read-only")
                        if (currentTimeSheetRow.isTimerStopped.equals("false",true)
                            || (currentTimeSheetRow.logStartTime != null
                                && !currentTimeSheetRow.logStartTime.equals("00:00:00",true))
                        ) {
                            // if timer is ticking [first condition] OR if timer is stopped, but user has given manual time log [second condition]...
                            MLog.v(HomeFragment::class.java.simpleName,
                                "Middle layout desc : start time value is not 0")
                            middleLayoutVisibility(middleLayout, horiDiv,true)
                            timerAndEntriesLayout.visibility = View.VISIBLE
                        }
                        MLog.v( HomeFragment::class.java.simpleName, "Manual_entry_buttons :: disabled and black 6")
                        // Read-only cards keep the chooser values visible in black but not
                        // clickable.
                        this@run.run {
                            startTimeChooserTxtView.run {
                                isEnabled=false
                                setTextColor(ContextCompat.getColor(context, android.R.color.black))
                            }
                            endTimeChooserTxtView.run {
                                isEnabled=false
                                setTextColor(ContextCompat.getColor(context, android.R.color.black))
                            }
                            breakTimeChooserTxtView.run {
                                isEnabled=false
                                setTextColor(ContextCompat.getColor(context, android.R.color.black))
                            }
                        }
                        linearLayout.visibility = View.GONE
                    } else {
                        currentTimeSheetRow.companyCurrentTime?.convertStringWithHyphenToDate()
                        precheckinButtonTxtView.setOnClickWithThrottle {
                            buildPrecheckConfirmAlertDialog(
                                currentTimeSheetRow, precheckinButtonTxtView,currentKeyValue
                            )
                        }
                        checkForPrecheckin(currentTimeSheetRow, precheckinButtonTxtView)
                        MLog.justChecking("precheckin :: 1221221 :: -------------------")
                        checkInOutToggleTxtView.setOnClickWithThrottle {
                            if (currentTimeSheetRow.companyShutDown.equals("true",true)) {
                                ConstantsUtil.showToastMessage(getString(R.string.company_shutdown_toast))
                            } else {
                                MLog.v(HomeFragment::class.java.simpleName,
                                    "next_action = ${checkInOutToggleTxtView.getTag()}, tag = ${checkInOutToggleTxtView.getTag()}")
                                // Only the tag "clockOut" stops the timer. Anything else starts a
                                // timer entry, including the "CheckIn" tag set when the card was
                                // bound.
                                if (checkInOutToggleTxtView.getTag() as? String == "clockOut") {
                                    getCurrentLocation(GoogleGpsLocation.LocationTypes.TIMER_STOP)
                                } else {
                                    getCurrentLocation(GoogleGpsLocation.LocationTypes.TIMER_ENTRY_START)
                                }
                            }
                        }
                        breakWorkToggleTxtView.setOnClickWithThrottle {
                            if (currentTimeSheetRow.companyShutDown.equals("true",true)) {
                                ConstantsUtil.showToastMessage(getString(R.string.company_shutdown_toast))
                            } else {
                                val nxt_value = breakWorkToggleTxtView.tag
                                MLog.v(HomeFragment::class.java.simpleName, "nxt_value_break =$nxt_value" )
                                // The tag starts as "break" when the card is bound. Any other tag
                                // opens the other break dialog.
                                if (nxt_value == "break") {
                                    buildBreakConfirmDialog(
                                        breakWorkToggleTxtView,
                                        timerTxtView,
                                        currentTimeSheetRow,
                                        workedTimeTxtView,breakTimeChooserTxtView
                                    )
                                } else {
                                    buildBreakDialogBox(
                                        breakWorkToggleTxtView,
                                        timerTxtView,
                                        currentTimeSheetRow,
                                        workedTimeTxtView,breakTimeChooserTxtView
                                    )
                                }
                            }
                        }


                        startTimeChooserTxtView.setOnClickWithThrottle {
                            if (currentTimeSheetRow.companyShutDown.equals("true",true)) ConstantsUtil.showToastMessage(
                                getString(R.string.company_shutdown_toast))
                            else onClickOnStartTime(
                                breakTimeChooserTxtView,
                                currentTimeSheetRow,startTimeChooserTxtView,currentKeyValue
                            )

                        }
                        endTimeChooserTxtView.setOnClickWithThrottle {
                            if (currentTimeSheetRow.companyShutDown.equals("true",true)) ConstantsUtil.showToastMessage(
                                getString(R.string.company_shutdown_toast))
                            else onClickOnEndTime(
                                startTimeChooserTxtView,
                                breakTimeChooserTxtView,
                                currentTimeSheetRow,
                                endTimeChooserTxtView,currentKeyValue
                            )


                        } // break time
                        breakTimeChooserTxtView.setOnClickWithThrottle {
                            if (currentTimeSheetRow.companyShutDown.equals("true",true)) ConstantsUtil.showToastMessage(
                                getString(R.string.company_shutdown_toast))
                            else onClickOnBreakTime(breakTimeChooserTxtView,currentTimeSheetRow,currentKeyValue)
                        }
                        // With real-time check-in only, the middle layout stays hidden unless one
                        // of two things holds: the timesheet exists and realtime edits are
                        // allowed, or a start time other than "00:00:00" was logged. Manual entry
                        // always shows it.
                        if ("isOnlyRealTimeCheckInEnabled".readStringFromPref()=="true") {
                            middleLayoutVisibility(middleLayout, horiDiv,false)
                            MLog.v(HomeFragment::class.java.simpleName,"Middle layout desc : Realtime check-in is enabled")
                            if (currentTimeSheetRow.timesheetId !=null && changeRealtimeEntry) {
                                MLog.v(HomeFragment::class.java.simpleName,"Middle layout desc : Real-time edit option is true")
                                middleLayoutVisibility(middleLayout, horiDiv,true)
                            }
                            else{
                                currentTimeSheetRow.logStartTime?.run {
                                    MLog.v( HomeFragment::class.java.simpleName, "Middle layout desc : Start is not null")
                                    if (this != "00:00:00"){
                                        MLog.v(HomeFragment::class.java.simpleName,"Middle layout desc : start time value is not 0")
                                        middleLayoutVisibility(middleLayout, horiDiv,true)
                                    }
                                }
                            }
                            MLog.v(HomeFragment::class.java.simpleName,
                                "Middle layout desc : start time = ${currentTimeSheetRow.logStartTime}, end time = ${currentTimeSheetRow.logEndTime}")
                        } else {
                            MLog.v(HomeFragment::class.java.simpleName,"Middle layout desc :Manual entry is enabled")
                            middleLayoutVisibility(middleLayout, horiDiv,true)
                        }
                        MLog.v(HomeFragment::class.java.simpleName,
                            "Check-in btn tag not changed, JUST CHECKING ...  tag = ${checkInOutToggleTxtView.getTag()}")
                        val sdf = WorkerlyDelegate.INSTANCE.sdf
                        sdf.applyPattern("MM/dd/yyyy")
                        // Check-in is disabled when the card's log date is not the company's
                        // current date and the button tag is still CheckIn. A todayString of
                        // exactly "true&false" skips this. Dates are compared as parsed MM/dd/yyyy
                        // values, so time of day plays no part.
                        val companyDate = sdf.parse(getCompanyDate(false))
                        MLog.v(HomeFragment::class.java.simpleName,
                            "Company date from server : ${currentTimeSheetRow.companyCurrentTime}, Company date from shared preference : $companyDate, log date : $todaysLogDate")
                        companyDate?.run {
                            val logDate = sdf.parse(currentTimeSheetRow.logDate ?: todaysLogDate)
                            if (currentTimeSheetRow.todayString !="true&false" ){
                                if(logDate.time != this.time && checkInOutToggleTxtView.tag=="CheckIn") {
                                    MLog.v(checkInOutToggleTxtView::class.java.simpleName,"Check-in btn disabled 3, currentTimeSheetRow.todayString = ${currentTimeSheetRow.todayString}")
                                    checkInOutToggleTxtView.isEnabled = false

                                }
                            }
                        }
                    }
                }

                if (currentTimeSheetRow.timesheetStatus != null && !currentTimeSheetRow.isTimesheetEditable) {
                    // timesheetSubmittedTime must be set whenever the status is present and the
                    // timesheet is not editable, because the !! throws otherwise. The value is
                    // split at the space into its "MM/dd/yyyy" and "HH:mm" parts.
                    val submittedDate = currentTimeSheetRow.timesheetSubmittedTime!!
                        .run { split(" ").let {
                            // A submission on the log date shows the today string plus the AM/PM
                            // time. Any other day uses the "dd MMM yyyy, hh:mm a" pattern.
                            // Lower-case am and pm are then upper-cased.
                            if (it[0] == (currentTimeSheetRow.logDate?: todaysLogDate)) {
                                getString(R.string.today) + ", " + convertTimeToAMPM(it[1])
                            } else {
                                convertStringDateToTextWithFormatDate(currentTimeSheetRow.timesheetSubmittedTime,
                                    "MM/dd/yyyy HH:mm",
                                    "dd MMM yyyy, hh:mm a")
                            }
                        }
                    }
                    taskSubmittedTxtView.visibility = View.VISIBLE
                    taskSubmittedTxtView.text =String.format(getString(R.string.submitted_content),
                        submittedDate).replace("am","AM").replace("pm","PM")

                    // A submitted timesheet that cannot be edited hides the entries and greys out
                    // the notes icon.
                    timerAndEntriesLayout.visibility = View.GONE
                    notesIcon.run {
                        isEnabled = false
                        setColorFilter(ContextCompat.getColor(context, R.color.gray_50),
                            PorterDuff.Mode.SRC_IN)
                    }





                    // With edit permission, a submitted card disables every control and shows
                    // faded colours.
                    if ("timesheetPermissions".readStringFromPref().equals("1",true)) {
                        MLog.v(checkInOutToggleTxtView::class.java.simpleName,"Check-in btn disabled 4")
                        checkInOutToggleTxtView.run {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(context, R.color.timer_green_text_50))
                        }
                        breakWorkToggleTxtView.run {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(context, R.color.timer_pink_50))
                            MLog.v(breakWorkToggleTxtView::class.java.simpleName,"Break btn enabled = false 2")
                        }
                        MLog.v( HomeFragment::class.java.simpleName, "Manual_entry_buttons :: disabled and disabled red 3")
                        startTimeChooserTxtView.run {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(context, R.color.primary_red_50))
                        }
                        endTimeChooserTxtView.run {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(context, R.color.primary_red_50))
                        }
                        breakTimeChooserTxtView.run {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(context, R.color.primary_red_50))
                        }
                    }
                }

                // Runs after the submitted-card block, so with real-time check-in only, these
                // black colours replace the faded red set there.
                if ("timesheetPermissions".readStringFromPref().equals("1",true)) {
                    // Disabled either when no timer or manual entry exists yet, or when one exists
                    // but realtime edits are off.
                    if (!currentTimeSheetRow.timerEntry.equals("true",true) &&
                        !currentTimeSheetRow.manualEntry.equals("true",true)) {
                        if ("isOnlyRealTimeCheckInEnabled".readStringFromPref().equals("true",true)) {
                            MLog.v(HomeFragment::class.java.simpleName,"Manual_entry_buttons :: disabled and black 5")
                            startTimeChooserTxtView.run {
                                isEnabled = false
                                setTextColor(ContextCompat.getColor(context, android.R.color.black))
                            }
                            endTimeChooserTxtView.run {
                                isEnabled = false
                                setTextColor(ContextCompat.getColor(context, android.R.color.black))
                            }
                            breakTimeChooserTxtView.run {
                                isEnabled = false
                                setTextColor(ContextCompat.getColor(context, android.R.color.black))
                            }
                        }
                    } else if (!changeRealtimeEntry && "isOnlyRealTimeCheckInEnabled".readStringFromPref()
                            .equals("true",true)
                    ) {
                        MLog.v( HomeFragment::class.java.simpleName, "Manual_entry_buttons :: disabled and black 4")
                        startTimeChooserTxtView.run {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(context, android.R.color.black))
                        }
                        endTimeChooserTxtView.run {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(context, android.R.color.black))
                        }
                        breakTimeChooserTxtView.run {
                            isEnabled = false
                            setTextColor(ContextCompat.getColor(context, android.R.color.black))
                        }
                    }
                }
            }

            MLog.v(HomeFragment::class.java.simpleName, "ISS:: ${assignPostSeparator.layoutParams.let { it as ConstraintLayout.LayoutParams }.marginStart} && ${assignPostSeparator.layoutParams.let { it as ConstraintLayout.LayoutParams }.leftMargin}")
            currentTimeSheetRow.relNote?.run {
                assignPostSeparator.visibility = View.VISIBLE
                assignPostContainer.visibility = View.VISIBLE
                assignPostLayout.assignPostMsg.text = extendAssignPostMsg(this)
                // When both the middle layout and the entries are visible, the separator keeps its
                // margins. Otherwise only its left margin is set to zero.
                if (middleLayout.visibility == View.VISIBLE && timerAndEntriesLayout.visibility == View.VISIBLE) return@run
                (assignPostSeparator.layoutParams as ConstraintLayout.LayoutParams)
                    .setMargins(0,
                        assignPostSeparator.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.topMargin ?: 0,
                        assignPostSeparator.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.rightMargin ?: 0,
                        assignPostSeparator.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.bottomMargin ?: 0)
            }
        }
        return timerView
    }



}
