/*
 * Home screen fragment that shows the company date as the action bar subtitle, a notification
 * badge in the menu, and a list of job rows. Each onStart runs refreshListener, which fetches the
 * company date and time and then asks the view model for job types. The menu must be created
 * before showBadgeCount can show anything, because it fills badgeCountTxtView. On detach it stops
 * every stopwatch and may show a dialog about continuing the timer. That dialog leads through
 * onTimeLogChecked to onTimerDialogChoice, which uses timerRunningJobId and isDialogNeeded.
 */
package com.zoho.workerly.ui.home

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFields
import com.zoho.workerly.data.model.api.home.UpcomingJobDetails
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseActivity
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.details.JobDetailsActivity
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.ui.pushnotification.PushNotificationActivity
import com.zoho.workerly.util.AppStopWatch
import com.zoho.workerly.util.AppUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showVLog

class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {
    /**
     * Null until onCreateOptionsMenu runs; showBadgeCount uses safe calls, so any earlier update
     * is dropped.
     */
    private var badgeCountTxtView: TextView? = null
    /**
     * Read as two space-separated parts: "A B" passes "A" and "B" as the second and third
     * arguments of resetTimer.
     */
    private var timerRunningJobId: String? = null
    /**
     * Set to false once a timer reset request has been sent.
     */
    private var isDialogNeeded = true

    companion object {

        fun newInstance() = HomeFragment()
    }

    /**
     * The first lambda runs after the company date and time are fetched, the second when that
     * fetch fails; both stop the spinner except when the job request is made.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {

        navigationActivity?.getCompanyDateTime({
            if (!isNetworkConnected(context)) {
                getViewDataBinding().homeSwipeRefresh.isRefreshing = false
                showSnackBar(getString(R.string.no_internet))
                return@getCompanyDateTime
            }

            // Reached only when a connection exists; the spinner keeps running here.
            viewModel?.getJobTypes()
        }, {
            getViewDataBinding().homeSwipeRefresh.isRefreshing = false
        })
    }

    private fun showBadgeCount(notifiCount: String) {
        // A count of "0" or an empty string hides the badge; any other value is checked further
        // below.
        if (notifiCount.equals("0", true) || notifiCount.equals("", true))
            badgeCountTxtView?.visibility = View.INVISIBLE
        else
            notifiCount.let {
                // matches needs the whole string to be digits, so "3a" leaves the badge's
                // visibility and text unchanged.
                val integerPattern = Regex("[0-9]+")
                if (it.matches(integerPattern)) {
                    badgeCountTxtView?.visibility = View.VISIBLE
                    // A count of "12" shows the nine_plus string, while "7" is shown as it is.
                    badgeCountTxtView?.text =
                        if (it.toInt() > 9) getString(R.string.nine_plus) else notifiCount
                }
            }
    }

    override fun onResume() {
        super.onResume()

        // The formatter is shared through WorkerlyDelegate and other code changes its pattern, so
        // the pattern is set before each parse.
        val sdf = WorkerlyDelegate.INSTANCE.sdf
        sdf.applyPattern("MM/dd/yyyy")

        // With no company date, the subtitle keeps whatever it showed before.
        if (getCompanyDate(true).isEmpty()) return

        val date = sdf.parse(getCompanyDate(true))
        // Parses with MM/dd/yyyy, then formats as weekday, day, month name and year for the
        // subtitle.
        sdf.applyPattern("E, dd MMM yyyy")
        ((requireActivity() as BottomNavigationActivity).supportActionBar)?.subtitle =
            sdf.format(date)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, not only the first one, so the data reloads whenever the fragment
        // becomes visible again.
        refreshListener.onRefresh()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Continue.homeFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Exit.homeFragment)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_home, menu)

        val menuItem = menu.findItem(R.id.action_notification)
        // The badge text view is the only field that holds menu state; it starts hidden in white.
        badgeCountTxtView = menuItem?.actionView?.findViewById<TextView>(R.id.notif_count_txt_view)
        badgeCountTxtView?.run {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            visibility = View.INVISIBLE
        }
        menuItem?.actionView?.run {
            setOnClickWithThrottle {
                startActivity(PushNotificationActivity.newIntent())
            }
        }

        // Shows the stored count first, then live updates replace it.
        showBadgeCount(readStringFromPref("badgeCount"))
        // The observer is tied to the owner returned by getCommonViewCycleOwner.
        viewModel.badgeCountUpdateLiveData.observe(getCommonViewCycleOwner(this), Observer {
            showBadgeCount(it!!)
        })
    }

    override fun onDetach() {
        super.onDetach()

        // Each entry is cast to AppStopWatch and stopped before the time log check.
        getListOfStopWatches().forEach {
            (it as AppStopWatch).stop()
        }

        AppUtil.isTimeLogDataAvailable {

            // Inside with, `this` is the message string, passed as the last argument of both
            // events.
            with(getString(R.string.continue_timer_choice_info)) {

                // A true result from isTimeLogDataAvailable logs timerpromptpopup; otherwise
                // timerpopup is logged.
                val action = if (it)
                    ZAEvents.j_default.timerpromptpopup else
                    ZAEvents.j_default.timerpopup

                defaultEventWithValue(
                    ZAEvents.j_default.screen_context, action,
                    "{'name':'start_timer','type':'popup'}", this
                )
                defaultEventWithValue(
                    ZAEvents.default.journey, action,
                    "{'name':'start_timer','type':'popup'}", this
                )
            }

            // Each button calls onTimeLogChecked only when the Boolean `it` in scope is true: Yes
            // passes true, No passes false.
            showMessageNoCancel(
                title = getString(R.string.continue_timer_title),
                messageStr = getString(R.string.continue_timer_choice_info),
                negativeText = getString(R.string.no),
                negativeCallBack = {
                    if (it)
                        onTimeLogChecked(false)
                },
                positiveText = getString(R.string.yes),
                positiveCallBack = {
                    if (it)
                        onTimeLogChecked(true)
                }
            )
        }
    }

    private fun onTimeLogChecked(choice: Boolean) {
        // True goes on to the "Yes" branch of onTimerDialogChoice; false selects the home tab in
        // the navigation activity again.
        if (choice) {
            onTimerDialogChoice("Yes")
        } else {
            navigationActivity?.onSelectBottomNavigationItem(R.id.page_home)
        }
    }

    // Handles the answer of the running-timer dialog: "Yes" resets the timer, anything else clears the taken photos.
    private fun onTimerDialogChoice(chosenOption: String) {
        if (chosenOption == "Yes") {
            // Without a connection no reset is sent, and isDialogNeeded keeps its value.
            if (!isNetworkConnected(context)) {
                showSnackBar(getString(R.string.no_internet))
                return
            }
            showVLog("TIMER YES JUST NOW")
            // Leaves the shared formatter on MM/dd/yyyy when resetTimer is called.
            WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
            viewModel.resetTimer(
                readStringFromPref("TEMP_ID"),
                timerRunningJobId?.split(" ")?.get(0),
                timerRunningJobId?.split(" ")?.get(1)!!
            )
            AppticsTrackingUtil.trackThisAsGroupEvent(
                ZAEvents.j_default.timerresetclick,
                "SCREEN", "HomeScreen", "ACTION", "TimerResetClick"
            )
            isDialogNeeded = false
        } else {
            MLog.justChecking("maaaaddd :: 1")
            val activity = requireActivity()
            // The "No" path deletes all photos in the folder for this activity.
            deleteAllPhotosInTheFolder(activity)
        }
    }

    // Refreshes the subtitle with the company date and requests the new jobs.
    private fun onShowDataRequested() {
        if (!isNetworkConnected(context)) {
            showSnackBar(getString(R.string.no_internet))
            return
        }
        val bottomNavigationActivity = activity as BottomNavigationActivity
        bottomNavigationActivity.getCompanyDateTime({
            // Uses a new formatter instead of the shared one, and reads getCompanyDate(false)
            // where onResume reads getCompanyDate(true).
            val format = newSDF("MM/dd/yyyy")
            val date = format.parse(getCompanyDate(false))
            format.applyPattern("E, dd MMM yyyy")
            bottomNavigationActivity.supportActionBar?.subtitle = format.format(date)
        }, null)
        // The list container is made visible before the request, not after it returns.
        getViewDataBinding().homeSwipeRefresh.visibility = View.VISIBLE
        // String.format gives the condition "(JobType=New)".
        viewModel.getDetails(mutableMapOf("searchCondition" to String.format("(JobType=%s)", "New")))
    }

    // Rebuilds the list of job rows, each opening its job details on click.
    private fun showJobList(jobList: List<JobsDBEntity>?) {

        (activity as? BaseActivity)?.dismissInActiveTempDialog()
        with(getViewDataBinding()) {

            // Stops the empty state's spinner whenever a list arrives.
            emptyStateLayout.emptySwipeRefreshLayout.isRefreshing = false
            with(pfaDetailLayoutt) {
                // All old rows are removed first, so each call rebuilds the list instead of adding
                // to it.
                removeAllViews()
                // Only an empty list hides the new-job card; a null list leaves the card as it is
                // and adds no rows.
                if (jobList?.isEmpty() == true)
                    getViewDataBinding().newJobCardView.visibility = View.GONE
                jobList?.forEachIndexed { index, jobsDBEntity ->
                    (layoutInflater.inflate(R.layout.pfa_detail_layout, null))
                        .run {
                            // The divider is hidden only on the last row: with 3 jobs, rows 0 and
                            // 1 show it and row 2 does not.
                            findViewById<View>(R.id.pfa_div_line).visibility =
                                if (index == jobList.size - 1) {
                                    View.INVISIBLE
                                } else {
                                    View.VISIBLE
                                }

                            // A missing job or client name falls back to the dynamic field value
                            // in WorkerlyDelegate.fieldValuesMap.
                            findViewById<TextView>(R.id.jobName).text =
                                jobsDBEntity.jobName ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.jobName] as CharSequence?
                            findViewById<TextView>(R.id.jobClientName).text = jobsDBEntity.clientName
                                ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.clientName] as CharSequence?
                            tag = jobsDBEntity
                            // The click handler reads the entity back from the view's tag, which
                            // is set just above.
                            setOnClickWithThrottle {

                                startActivity(
                                    JobDetailsActivity.newIntent(
                                        tag as JobsDBEntity,
                                        jobType = null,
                                        needJobUpdateApiCall = true,
                                        false
                                    )
                                )
                            }
                            // The row is inflated with no parent and only then added to the
                            // container.
                            addView(this)
                        }
                }
            }
        }

    }

    /**
     * Extracts the shift start date of the first row and the end date of the last row of a job's details.
     * @param details The job details to extract dates from
     * @return null if there are no rows
     */
    private fun extractShiftDates(details: UpcomingJobDetails): Pair<String?, String?>? {
        val jobDetails = details.jobDetails
        if (jobDetails != null) {
            val parsedRow = jobDetails.parsedRow
            if (!parsedRow.isNullOrEmpty()) {
                // With a single row, both dates come from that same row.
                return Pair(parsedRow.first().startDate, parsedRow.last().endDate)
            }
        }
        return null
    }

}
