/*
 * Hosts the jobs screen: a tab bar over a ViewPager with three pages, titled by the current,
 * upcoming and job_offers strings. Each page is a JobsListingFragment created for its page index.
 * onViewCreated installs this fragment's toolbar as the activity's action bar and wires the pager.
 * onStop and onStart save and restore the selected tab, and a listing page can ask for a refresh
 * through its callback, which sets the same adapter on the pager again.
 */
package com.zoho.workerly.ui.jobs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.databinding.JobFragBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.history.HistoryActivity
import com.zoho.workerly.ui.navigation.BottomNavigationActivity

class JobsFragment : BaseLifeCycleFragment<JobFragBinding, JobsViewModel>() {

    /**
     * Selected tab index, saved in onStop and reapplied in onStart. It starts at 0, so the first
     * tab is selected at first. For example, leaving on the third tab stores 2 and reselects it on
     * return.
     */
    private var lastSelectedTabNum = 0
    private val viewModelClass = JobsViewModel::class.java

    companion object {
        fun newInstance() = JobsFragment()
    }

    override fun getViewModelClass(): Class<*> {
        return viewModelClass
    }

    override fun getLayoutId(): Int {
        return R.layout.job_frag
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun internetAvailable() {
    }

    override fun internetUnAvailable() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Entry.jobsFragment)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is unchecked, so hosting this fragment in any other activity throws a
        // ClassCastException.
        val bottomNavigationActivity = activity as BottomNavigationActivity
        bottomNavigationActivity.setSupportActionBar(viewDataBinding.baseToolbar)
        bottomNavigationActivity.supportActionBar?.title = bottomNavigationActivity.getString(R.string.jobs)
        initViewPager()
    }

    override fun initAPIErrorLiveData() {

    }

    override fun onDestroyView() {
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Exit.jobsFragment)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        viewDataBinding.jobsTabLayout.selectTab(viewDataBinding.jobsTabLayout.getTabAt(lastSelectedTabNum))
    }

    override fun onStop() {
        super.onStop()
        lastSelectedTabNum = viewDataBinding.jobsTabLayout.selectedTabPosition
    }

    private fun initViewPager() {
        viewDataBinding.jobsViewPager.adapter = pagerAdapter
        viewDataBinding.jobsTabLayout.setupWithViewPager(viewDataBinding.jobsViewPager)
    }

    private val pagerAdapter by lazy { JobPagerAdapter(childFragmentManager) }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed, and off-screen
     * pages go no further than started.
     */
    private inner class JobPagerAdapter(fragmentManager: FragmentManager) :
            FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val pageCount = tabTextArray.size

        override fun getItem(position: Int): Fragment {
            val jobListingFragment = JobsListingFragment.newInstance(position)
            // Setting the adapter again, even the same instance, makes the pager tear down its
            // current pages and populate again. A false value leaves the pager untouched.
            jobListingFragment.refreshCallBack = { shouldReFresh ->
                if (shouldReFresh) {
                    viewDataBinding.jobsViewPager.adapter = pagerAdapter
                }
            }
            return jobListingFragment
        }

        override fun getCount(): Int {
            return pageCount
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTextArray[position]
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_jobs_frag, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_history) {
            startActivity(HistoryActivity.newIntent())
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Built lazily on first use, which is the adapter's pageCount during initViewPager, after the
     * fragment is attached. Its size fixes the page count at three.
     */
    private val tabTextArray by lazy {
        arrayOf(
                getString(R.string.current), getString(R.string.upcoming), getString(R.string.job_offers))
    }
}
