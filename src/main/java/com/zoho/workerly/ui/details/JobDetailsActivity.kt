package com.zoho.workerly.ui.details

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.squareup.moshi.Moshi
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.databinding.ActivityDetailsBinding
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.util.showToast

/**
 * A job's details in tabs: its schedule (shifts, accept or reject), its other details and, unless
 * the temp may not see timesheets, its timesheets. The job comes in the "PARCELABLE" extra and is
 * refreshed from the server.
 */
class JobDetailsActivity : BaseLifeCycleActivity<ActivityDetailsBinding, DetailsViewModel>() {

    companion object {
        /**
         * Whether the last shift shown ends on the day after it starts.
         */
        private var nextDay = false

        fun isNextDay() = nextDay

        fun setNextDay(nextDay: Boolean) {
            this.nextDay = nextDay
        }

        /**
         * jobType is handed to the timesheets tab as its selected date. needJobUpdateApiCall (the
         * invited/pending job) and isAssignedJob pick which shifts the schedule tab shows.
         */
        fun newIntent(
            jobsDBEntity: JobsDBEntity?,
            jobType: String? = null,
            needJobUpdateApiCall: Boolean = false,
            isAssignedJob: Boolean = true,
            isInvitedJob: Boolean = needJobUpdateApiCall,
            isPastJobDetails: Boolean = false,
            isFromNotification: Boolean = false,
            isFromHome: Boolean = false
        ) = Intent(WorkerlyDelegate.INSTANCE, JobDetailsActivity::class.java).apply {
            putExtras(Bundle().apply {
                putParcelable("PARCELABLE", jobsDBEntity)
                putString("selectedDate", jobType)
                putBoolean("SHOW_PENDING", isInvitedJob)
                putBoolean("SHOW_NON_PENDING", isAssignedJob)
                putBoolean("isPastJobDetails", isPastJobDetails)
                putBoolean("isFromNotification", isFromNotification)
                putBoolean("isFromHome", isFromHome)
            })
        }
    }

    lateinit var moshi: Moshi

    private val selectedJob: JobsDBEntity? by lazy {
        intent.extras?.let { BundleCompat.getParcelable(it, "PARCELABLE", JobsDBEntity::class.java) }
    }

    private val showPending by lazy { intent.getBooleanExtra("SHOW_PENDING", false) }

    private val showNonPending by lazy { intent.getBooleanExtra("SHOW_NON_PENDING", true) }

    override fun getLayoutId() = R.layout.activity_details

    override fun getBindingVariable() = 10

    override fun getViewModelClass() = DetailsViewModel::class.java

    override fun internetAvailable() {}

    override fun internetUnAvailable() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(viewDataBinding.appBarWithElevation.baseToolbar)
        supportActionBar?.apply {
            title = getString(R.string.details)
            setDisplayHomeAsUpEnabled(true)
        }

        // The view model is app-wide: what the job opened before left in it gives way to this job,
        // so no tab shows that job, and a server that no longer has this job closes the screen.
        viewModel.noMoreDataListener.value = false
        selectedJob?.let { viewModel.jobsDBEntityLiveData.value = it }
        viewModel.jobsDBEntityLiveData.observe(this) {
            viewModel.fullPageProgressVisibility.set(false)
            showJobHeader(it)
        }
        viewModel.noMoreDataListener.observe(this) {
            if (it) {
                getString(R.string.job_not_available).showToast()
                finish()
            }
        }

        val job = selectedJob ?: JobsDBEntity()
        val tabs = mutableListOf<Pair<String, Fragment>>(
            getString(R.string.shifts) to
                    ScheduleDetailsFragment.newInstance(showPending, showNonPending, job.jobId ?: ""),
            getString(R.string.others) to OtherDetailsFragment.newInstance()
        )
        if (!"timesheetPermissions".readStringFromPref().equals("0", true)) {
            tabs.add(
                getString(R.string.timesheets) to
                        TimesheetDetailsFragment.newInstance(job, intent.getStringExtra("selectedDate"), showNonPending)
            )
        }

        viewDataBinding.detailCategoriesViewPager.apply {
            offscreenPageLimit = tabs.size
            adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = tabs.size
                override fun getItem(position: Int) = tabs[position].second
                override fun getPageTitle(position: Int) = tabs[position].first
            }
        }
        viewDataBinding.detailCategoriesTab.setupWithViewPager(viewDataBinding.detailCategoriesViewPager)

        getJobDetailFromServer(false)
    }

    private fun showJobHeader(job: JobsDBEntity?) {
        job ?: return
        viewDataBinding.jobNameTxtView.text = job.jobName
        viewDataBinding.clientNameTxtView.text = job.clientName
        viewDataBinding.jobTagTxtTxtView.text = job.jobType
    }

    /**
     * Loads the job; a reload follows an accept or reject, after which the job is no longer an
     * offer, so it is read as an accepted one.
     */
    fun getJobDetailFromServer(reload: Boolean = true) {
        viewModel.getJobDetail(selectedJob?.jobId, showPending && !reload, showNonPending || reload)
        selectedJob?.jobId?.let { viewModel.getTimesheetsPeriodDates(it) }
    }

    /**
     * A timesheet was created from the timesheets tab: its id is the result for the caller.
     */
    fun setNewTimesheetID(timesheetId: String?) {
        setResult(RESULT_OK, Intent().putExtra("TimeSheetId", timesheetId))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
