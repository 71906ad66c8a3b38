/*
 * Lists the jobs the temp is invited to. It fetches them with the condition "(JobType=New)" on
 * create, on every restart and whenever connectivity returns. The view model's jobsList feeds the
 * adapter and toggles the empty state. errorLiveData only shows a snackbar. Tapping a row opens
 * its details as an invited job.
 */
package com.zoho.workerly.ui.newjobs

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.databinding.ActivityNewJobsBinding
import com.zoho.workerly.ui.adapterdelegates.ListDelegationAdapter
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.ui.details.JobDetailsActivity

/**
 * The jobs the temp is invited to (JobType New), opened from Home's new-jobs card. A job opens its
 * details, where it can be accepted or rejected.
 */
class NewJobsActivity : BaseLifeCycleActivity<ActivityNewJobsBinding, NewJobsViewModel>() {

    companion object {
        fun newIntent() = Intent(WorkerlyDelegate.INSTANCE, NewJobsActivity::class.java)
    }

    private val jobsAdapter = ListDelegationAdapter(NewJobItemDelegate { job, _ ->
        startActivity(JobDetailsActivity.newIntent(job, null, true, false))
    })

    override fun getLayoutId() = R.layout.activity_new_jobs

    override fun getBindingVariable() = 17

    override fun getViewModelClass() = NewJobsViewModel::class.java

    /**
     * Refetches when the connection comes back, in case the last request failed offline.
     */
    override fun internetAvailable() {
        fetchNewJobs()
    }

    override fun internetUnAvailable() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(viewDataBinding.appBarWithElevation.baseToolbar)
        supportActionBar?.apply {
            title = getString(R.string.jobs)
            setDisplayHomeAsUpEnabled(true)
        }

        viewDataBinding.jobsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@NewJobsActivity)
            adapter = jobsAdapter
        }

        viewModel.jobsList.observe(this) { jobs ->
            viewModel.fullPageProgressVisibility.set(false)
            jobsAdapter.submitList(jobs)
            // Both branches run on each emission, so a list that becomes non-empty hides an
            // earlier empty state.
            viewDataBinding.emptyStateLayout.emptyBaseLayout.visibility =
                if (jobs.isEmpty()) View.VISIBLE else View.GONE
            if (jobs.isEmpty()) {
                showSimpleEmptyState(viewDataBinding.emptyStateLayout.lottieAnimationView, "no_job.json", true)
                viewDataBinding.emptyStateLayout.emptyTextTitle.text = getString(R.string.new_jobs_empty_title_txt)
                viewDataBinding.emptyStateLayout.emptyText.text = getString(R.string.new_jobs_empty_txt)
            }
        }
        viewModel.errorLiveData.observe(this) {
            viewModel.fullPageProgressVisibility.set(false)
            getString(R.string.something_went_wrong_txt).showSnackBar()
        }

        fetchNewJobs()
    }

    override fun onRestart() {
        super.onRestart()
        // A job accepted or rejected in its details is no longer new.
        fetchNewJobs()
    }

    private fun fetchNewJobs() {
        // A new map is built on each call, so the view model never shares the caller's map between
        // requests.
        viewModel.fetchNewJobs(mutableMapOf("searchCondition" to "(JobType=New)"))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up closes the screen directly instead of going through the back dispatcher.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
