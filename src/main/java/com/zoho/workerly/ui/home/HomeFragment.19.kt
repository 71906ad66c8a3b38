/*
 * Fills the home screen's next-job card from an UpcomingJobDetails and pauses running stopwatches
 * when the screen stops. showRoundedDaysJob writes the truncated names, a shift range that drops
 * the year and month the end date shares, the day count, the date span, either start–end times or
 * daily hours, the highlighted work days and a click that opens job details. It then hides the
 * empty state and the PFA layout and shows the card. onStop finds the running job's timer views by
 * a key made from a stored job id and todaysLogDate, and pauses the work and break watches of the
 * job and of its running task.
 */
package com.zoho.workerly.ui.home

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.removeFromPref
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFields
import com.zoho.workerly.data.model.api.home.UpcomingJobDetails
import com.zoho.workerly.data.model.api.timer.TaskViewsWrapper
import com.zoho.workerly.data.model.api.timer.TimerViewsWrapper
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.details.JobDetailsActivity
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertStringDateToTextWithFormatDate
import com.zoho.workerly.util.resetStrokeColor
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.setStrokeColor
import com.zoho.workerly.util.StringUtils

class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {

    companion object {

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

        // Removes the stored time log row of the job when one is already available
        private fun deleteTimeLogIfAvailable(isAlreadyAvailable: String, jobId: String) {
            if (isAlreadyAvailable.equals("true", ignoreCase = true)) {
                // The delete is posted to the disk-IO executor, so this returns before the row is
                // gone; "TRUE" also matches because case is ignored.
                WorkerlyDelegate.INSTANCE.appExecutors.diskIOThread().execute {
                    WorkerlyDelegate.INSTANCE.timeLogDataDao.deleteRow(jobId)
                }
            }
        }

    }

    /**
     * onStop reads entries keyed as "<running job id> <todaysLogDate>" and casts the values to
     * TimerViewsWrapper, so anything that writes here must use that key shape.
     */
    private val jobWithViewsMap: MutableMap<String, Any> by lazy { HashMap() }
    private val jobWithTimeLogMap: MutableMap<String, Any> by lazy { HashMap() }

    /**
     * Lazy, so the string array is read once on first use and cached; the elvis gives an empty
     * array instead of null.
     */
    private val dayRatesArray: Array<String> by lazy {
        resources?.getStringArray(R.array.payment_shift_dates) ?: emptyArray()
    }

    /**
     * Set only while the shift range is being trimmed and reset to false at the end of that
     * branch, so one call's month match does not leak into the next.
     */
    private var isSameMonth = false

    /**
     * Forms the second half of the jobWithViewsMap key; while null, the string template writes the
     * text "null" into the key.
     */
    private var todaysLogDate: String? = null

    /**
     * Each text field falls back to a dynamic field value when the job's own value is null, and
     * each later block overwrites the views left by a previous job.
     */
    private fun showRoundedDaysJob(details: UpcomingJobDetails) {

        viewDataBinding.weeklyJobNameTxtView.text =
            details.jobName ?: (WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.jobName] as CharSequence?)

        // Names over 25 characters keep their first 25 and gain "...", so a 30-character name
        // shows as 28 characters.
        if (viewDataBinding.weeklyJobNameTxtView.text.length > 25) {
            viewDataBinding.weeklyJobNameTxtView.text = viewDataBinding.weeklyJobNameTxtView.text.subSequence(0, 25)
                .toString() + "..."
        }

        viewDataBinding.weeklyClientNameTxtView.text =
            details.clientName ?: (WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.clientName] as CharSequence?)
        // Client names are cut at 14 characters instead, so a 20-character client shows as 17.
        if (viewDataBinding.weeklyClientNameTxtView.text.length > 14) {
            viewDataBinding.weeklyClientNameTxtView.text = viewDataBinding.weeklyClientNameTxtView.text.subSequence(
                0,
                14
            ).toString() + "..."
        }

        extractShiftDates(details)?.let { (startDate, endDate) ->
            biLets(startDate to endDate) { startDatee, endDatee ->
                if (startDatee == endDatee) {
                    viewDataBinding.weeklyShiftDetailTxtView.text =
                        startDatee.convertStringDateToTextWithFormatDate("MM/dd/yyyy")
                } else {

                    // The trimming below treats the converted text as space-separated tokens, with
                    // index 2 as the year, 1 as the month and 0 as the day, so each value needs at
                    // least three tokens.
                    var startDateConverted = StringUtils.dateConverter(startDatee)
                    val endDateConverted = StringUtils.dateConverter(endDatee)

                    // Drop the year, then the month, from the start date when the end date shares them
                    if (startDateConverted.split(" ")[2] == endDateConverted.split(" ")[2]) {
                        // Cuts the last five characters, the space and a four-character year, and
                        // leaves "day month" for the month test.
                        startDateConverted = startDateConverted.substring(0, startDateConverted.length - 5)
                        if (startDateConverted.split(" ")[1] == endDateConverted.split(" ")[1]) {
                            isSameMonth = true
                            // With the month shared too, only the first two characters, the day,
                            // are kept.
                            startDateConverted = startDateConverted.substring(0, 2)
                        }

                        // This only blanks the start when both year and month matched and the
                        // two-character day equals the end's day, and then only the end date is
                        // shown.
                        if (startDateConverted.split(" ")[0] == endDateConverted.split(" ")[0] && isSameMonth) {
                            startDateConverted = ""
                        }
                    }

                    with(viewDataBinding.weeklyShiftDetailTxtView) {
                        text = startDateConverted
                        // The " - " separator is added only when some start text is left, so a
                        // blanked start shows the end date alone.
                        if (startDateConverted != "") {
                            append(" ")
                            append("-")
                            append(" ")
                        }
                        append(endDateConverted)
                    }
                    isSameMonth = false
                }
            }
        }

        viewDataBinding.weeklyJobDaysCountTxtView.text = details.numOfJobDays
        details.numOfJobDays?.let {
            // The count picks the plural form, for example "1 day" or "3 days"; toInt throws on
            // text that is not a whole number.
            viewDataBinding.weeklyJobDaysLabelTxtView.text = resources.getQuantityString(R.plurals.day, it.toInt())
        }

        biLets(details.startDate to details.endDate) { startDatee, endDatee ->
            val startDateConverted = StringUtils.dateConverter(startDatee)
            val endDateConverted = StringUtils.dateConverter(endDatee)

            // In the same year, the start loses its last four characters and is joined to the full
            // end with "- "; otherwise both full dates are joined with " - ".
            viewDataBinding.weeklyJobDateTxtView.text = if (StringUtils.isBothSameYear(startDateConverted, endDateConverted)) {
                startDateConverted.substring(0, startDateConverted.length - 4) + "- " + StringUtils.dateConverter(endDatee)
            } else {
                StringUtils.dateConverter(startDatee) + " - " + StringUtils.dateConverter(endDatee)
            }
        }


        // Real start and end times win; the text "null" counts as missing, like a real null. With
        // no times and a null numOfWorkingHours, the let gives null and the view is cleared.
        viewDataBinding.weeklyJobStartEndTimeTxtView.text =
            if (details.startTime != null && details.endTime != null && !details.startTime.equals("null", true)
                && !details.endTime.equals("null", true)
            ) {
                StringUtils.convertTimeTo12HFormat(details.startTime) + " - " +
                        StringUtils.convertTimeTo12HFormat(details.endTime)
            } else {
                details.numOfWorkingHours?.split(":")?.let {
                    // numOfWorkingHours must split into exactly two "hours:minutes" parts. "0:30"
                    // gives minutes only, "8:00" gives hours only, and "2:15" gives both. "0:00"
                    // falls into the both-units branch and shows zero hours and zero minutes.
                    if (it.isNotEmpty() && it.size == 2) {
                        if (it[0].toInt() == 0) {
                            if (it[1].toInt() != 0) {
                                "${getString(R.string.all_day)} (${it[1]} ${
                                    resources.getQuantityText(
                                        R.plurals.min_lower_case, it[1].toInt()
                                    )
                                }/${getString(R.string.per_day)})"
                            } else {
                                "${getString(R.string.all_day)} (${it[0]} ${
                                    resources.getQuantityText(
                                        R.plurals.hour, it[0].toInt()
                                    )
                                } ${it[1]} ${
                                    resources.getQuantityText(
                                        R.plurals.min_lower_case, it[1].toInt()
                                    )
                                }/${getString(R.string.per_day)})"
                            }
                        } else {
                            if (it[1].toInt() != 0) {
                                "${getString(R.string.all_day)} (${it[0]} ${
                                    resources.getQuantityText(
                                        R.plurals.hour, it[0].toInt()
                                    )
                                } ${it[1]} ${
                                    resources.getQuantityText(
                                        R.plurals.min_lower_case, it[1].toInt()
                                    )
                                }/${getString(R.string.per_day)})"
                            } else {
                                "${getString(R.string.all_day)} (${it[0]} ${
                                    resources.getQuantityText(
                                        R.plurals.hour, it[0].toInt()
                                    )
                                }/${getString(R.string.per_day)})"
                            }
                        }
                    } else {
                        // A value that does not split into two parts, such as "8", shows the
                        // zero_zero string; non-numeric parts make toInt throw.
                        getString(R.string.zero_zero)
                    }
                }
            }

        // A null workDays leaves the layout as it was. "null" hides it, and "all" highlights all
        // seven days. Any other value is checked for each full English day name, ignoring case, so
        // "Monday, Friday" marks only Mon and Fri.
        details.workDays?.let { workDays ->
            if (workDays.equals("null", true)) {
                hideWorkDaysLayout()
            } else if (workDays.equals("all", true)) {
                showWorkDaysLayout()
                // Strokes are cleared before marking, so days from a previously shown job do not
                // stay highlighted.
                resetColors()
                viewDataBinding.sunTxtView.selectThisWorkDay()
                viewDataBinding.monTxtView.selectThisWorkDay()
                viewDataBinding.tueTxtView.selectThisWorkDay()
                viewDataBinding.wedTxtView.selectThisWorkDay()
                viewDataBinding.thuTxtView.selectThisWorkDay()
                viewDataBinding.friTxtView.selectThisWorkDay()
                viewDataBinding.satTxtView.selectThisWorkDay()
            } else {
                showWorkDaysLayout()
                resetColors()
                if (workDays.contains("Sunday", true)) viewDataBinding.sunTxtView.selectThisWorkDay()
                if (workDays.contains("Monday", true)) viewDataBinding.monTxtView.selectThisWorkDay()
                if (workDays.contains("Tuesday", true)) viewDataBinding.tueTxtView.selectThisWorkDay()
                if (workDays.contains("Wednesday", true)) viewDataBinding.wedTxtView.selectThisWorkDay()
                if (workDays.contains("Thursday", true)) viewDataBinding.thuTxtView.selectThisWorkDay()
                if (workDays.contains("Friday", true)) viewDataBinding.friTxtView.selectThisWorkDay()
                if (workDays.contains("Saturday", true)) viewDataBinding.satTxtView.selectThisWorkDay()
            }
        }

        // The throttle limits rapid repeat taps. The entity carries only the five fields copied
        // here, which is all the details screen gets from the home card.
        viewDataBinding.jobCardView4.setOnClickWithThrottle {
            val jobsDBEntity = JobsDBEntity().apply {
                this.billingDuration = details.billingDuration
                this.jobId = details.jobId
                this.jobName = details.jobName
                this.clientName = details.clientName
                this.numOfWorkingHours = details.numOfWorkingHours
            }

            // The navigation event is sent before the activity starts, tagged with the home screen
            // and the next-job card as its source.
            AppticsTrackingUtil.trackThisAsGroupEvent(
                ZAEvents.jobdetailscreennavigation.jobdetailscreennavigation,
                "SCREEN",
                "HomeScreen",
                "TYPE",
                "NextJobCard"
            )
            startActivity(JobDetailsActivity.newIntent(jobsDBEntity, isFromNotification = false, isFromHome = true))
        }

        // The empty state is hidden only after every field is filled, then the card is shown and
        // the PFA detail layout hidden.
        hideEmptyState()
        viewDataBinding.weeklyJobBaseLayout.visibility = View.VISIBLE
        hidePFADetailLayout()
    }

    private fun showWorkDaysLayout() {
        viewDataBinding.workdaysTitleTextView.visibility = View.VISIBLE
        viewDataBinding.workdaysBaseLayout.visibility = View.VISIBLE
    }

    private fun hideWorkDaysLayout() {
        viewDataBinding.workdaysTitleTextView.visibility = View.GONE
        viewDataBinding.workdaysBaseLayout.visibility = View.GONE
    }

    /**
     * Puts all seven day views back to their unselected stroke so selectThisWorkDay can mark a
     * fresh set.
     */
    private fun resetColors(): HomeFragBinding = viewDataBinding.apply {
        sunTxtView.resetStrokeColor()
        monTxtView.resetStrokeColor()
        tueTxtView.resetStrokeColor()
        wedTxtView.resetStrokeColor()
        thuTxtView.resetStrokeColor()
        friTxtView.resetStrokeColor()
        satTxtView.resetStrokeColor()
    }

    private fun TextView.selectThisWorkDay() {
        // A black stroke marks a selected day; requireContext throws if the fragment is not
        // attached.
        setStrokeColor(ContextCompat.getColor(requireContext(), android.R.color.black))
    }

    override fun onStop() {
        super.onStop()

        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Break.homeFragment)

        dismissSnackBar(this)
        // The key joins the stored "TimerRunningJobId" value, a space and todaysLogDate, and must
        // match how the wrapper was stored; with no match, nothing is paused.
        val timerViewsWrapper =
            jobWithViewsMap["${"TimerRunningJobId".readStringFromPref()} $todaysLogDate"] as TimerViewsWrapper?
        timerViewsWrapper?.let { wrapper ->
            wrapper.workStopWatch?.pause()
            wrapper.breakStopWatch?.pause()
            wrapper.taskWithViewsMap?.let { taskWithViewsMapSupport ->
                (taskWithViewsMapSupport["TimerRunningTaskID".readStringFromPref()] as TaskViewsWrapper?)?.let { timeLogTaskViewsWrapper ->
                    timeLogTaskViewsWrapper.workStopWatch?.pause()
                    timeLogTaskViewsWrapper.breakStopWatch?.pause()
                }
            }
        }
        "RunningTimeLogTaskId".removeFromPref()
    }
}
