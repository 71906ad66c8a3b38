/*
 * Shows one tab of the jobs list, chosen by the position passed to newInstance: 0 loads "Current"
 * jobs, 1 loads "Upcoming", and any other value loads "New". onViewCreated wires the observers,
 * the swipe refresh and the RecyclerView in that order, so the lateinit adapter and scroll
 * listener exist before any refresh uses them. Each refresh resets paging, clears the view model
 * and fetches page data; the view model's jobsList, noMoreDataLiveDataBool and errorLiveData then
 * drive the list, the loading row and the empty or error states. Lifecycle callbacks send the
 * analytics event that matches the tab position.
 */
package com.zoho.workerly.ui.jobs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.data.model.marker.SomeItem
import com.zoho.workerly.data.model.ui.LoadingProgressItem
import com.zoho.workerly.databinding.JobsListingFragBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.adapterdelegates.AdapterDelegatesManager
import com.zoho.workerly.ui.adapterdelegates.AsyncListDifferDelegationAdapter
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.details.JobDetailsActivity
import com.zoho.workerly.ui.loading.LoadingProgressItemDelegate
import com.zoho.workerly.ui.other.pagination.EndlessRecyclerViewScrollListener
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.showVLog

class JobsListingFragment : BaseLifeCycleFragment<JobsListingFragBinding, JobsViewModel>() {

    /**
     * Created in initRecyclerView; holds job rows plus an optional trailing LoadingProgressItem
     * row used while paging.
     */
    internal lateinit var listDifferAdapter: AsyncListDifferDelegationAdapter

    /**
     * Assigned only inside initRecyclerView when the RecyclerView has a layout manager;
     * refreshListener, internetAvailable and internetUnAvailable all read it.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    /**
     * Null when the fragment was built without arguments, and 0 when the bundle lacks the key; it
     * is used as an index into the four event lists and to pick the server filter.
     */
    private val fragPos: Int? by lazy {
        arguments?.getInt("POSITION_", 0)
    }
    /**
     * Index order matches fragPos: 0 current, 1 upcoming, 2 pending; the continue, break and exit
     * lists below follow the same order.
     */
    private val enterEventsList: List<String> by lazy {
        listOf(
            ZAEvents.Screens_Entry.current_JobsFragment,
            ZAEvents.Screens_Entry.upcoming_JobsFragment,
            ZAEvents.Screens_Entry.pending_JobsFragment
        )
    }
    private val continueEventsList: List<String> by lazy {
        listOf(
            ZAEvents.Screens_Continue.current_JobsFragment,
            ZAEvents.Screens_Continue.upcoming_JobsFragment,
            ZAEvents.Screens_Continue.pending_JobsFragment
        )
    }
    private val breakEventsList: List<String> by lazy {
        listOf(
            ZAEvents.Screens_Break.current_JobsFragment,
            ZAEvents.Screens_Break.upcoming_JobsFragment,
            ZAEvents.Screens_Break.pending_JobsFragment
        )
    }
    private val exitEventsList: List<String> by lazy {
        listOf(
            ZAEvents.Screens_Exit.current_JobsFragment,
            ZAEvents.Screens_Exit.upcoming_JobsFragment,
            ZAEvents.Screens_Exit.pending_JobsFragment
        )
    }

    /**
     * Every non-loading item is cast to JobsDBEntity, so the list must hold only jobs and
     * LoadingProgressItem.
     */
    private val diffCallBack = object : DiffUtil.ItemCallback<SomeItem>() {
        override fun areItemsTheSame(oldItem: SomeItem, newItem: SomeItem): Boolean =
            if (oldItem is LoadingProgressItem || newItem is LoadingProgressItem) {
                false
            } else {
                val oldCast = oldItem as JobsDBEntity
                val newCast = newItem as JobsDBEntity
                oldCast.jobId == newCast.jobId
            }

        override fun areContentsTheSame(oldItem: SomeItem, newItem: SomeItem): Boolean =
            if (oldItem is LoadingProgressItem || newItem is LoadingProgressItem) {
                false
            } else {
                val oldCast = oldItem as JobsDBEntity
                val newCast = newItem as JobsDBEntity
                // Full equality of the two entities decides whether a row with the same jobId must
                // be rebound.
                oldCast == newCast
            }

    }

    companion object {
        /**
         * With a null position no arguments are set, which leaves fragPos null.
         */
        fun newInstance(position: Int?): JobsListingFragment = JobsListingFragment().also { frag ->
            position?.let {
                val bundle = Bundle()
                bundle.putInt("POSITION_", it)
                frag.arguments = bundle
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.jobs_listing_frag

    override fun getViewModelClass(): Class<*> = JobsViewModel::class.java

    override fun getBindingVariable(): Int = 15

    /**
     * Set by the owner of this fragment; it is called with true after the job details screen
     * returns.
     */
    var refreshCallBack: ((Boolean) -> Unit)? = null

    /**
     * Re-attaches the paging listener and starts a full refresh, undoing what internetUnAvailable
     * removes.
     */
    override fun internetAvailable() {
        with(viewDataBinding) {
            jobsRecyclerView.addOnScrollListener(scrollListener)
            refreshListener.onRefresh()
        }
    }

    override fun internetUnAvailable() {
        with(viewDataBinding) {
            // Detaching the listener stops onLoadMore from requesting pages while offline; the
            // loading row is dropped so it does not spin forever.
            jobsRecyclerView.removeOnScrollListener(scrollListener)
            listDifferAdapter.removeLoadingView()
            MLog.v(
                JobsListingFragment::class.java.simpleName,
                "visibility paging loading false in No internet"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MLog.v(JobsListingFragment::class.java.simpleName, "JobsList frag :: pos :: $fragPos, onCreate()")
    }

    override fun onStart() {
        super.onStart()
        MLog.v(JobsListingFragment::class.java.simpleName, "JobsList frag :: pos :: $fragPos, onStart()")
        // Analytics pairs: enter in onCreateView, continue in onStart, break in onStop and exit in
        // onDestroyView.
        AppticsTrackingUtil.trackThisEvent(continueEventsList[fragPos!!])
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MLog.v(JobsListingFragment::class.java.simpleName, "JobsList frag :: pos :: $fragPos, onViewCreated()")

        initNoMoreDataToLoad()
        initSwipeToRefresh()
        initRecyclerView()
        initAPIDataListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppticsTrackingUtil.trackThisEvent(enterEventsList[fragPos!!])
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        AppticsTrackingUtil.trackThisEvent(breakEventsList[fragPos!!])
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the list from the first page, so the data is refetched whenever the
        // screen becomes visible again.
        refreshListener.onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppticsTrackingUtil.trackThisEvent(exitEventsList[fragPos!!])
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 9999: request code used when opening the job details screen
        if (requestCode == 9999) {
            // Reloads this tab and also notifies the owner through refreshCallBack, since a change
            // made on the details screen can affect other tabs as well.
            refreshListener.onRefresh()
            refreshCallBack?.invoke(true)
        }
    }

    /**
     * Used by swipe, resume, retry buttons, push messages and INVALID_TICKET errors; it
     * dereferences the lateinit scrollListener, so it must not run before initRecyclerView.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        with(viewDataBinding) {
            jobsSwipeRefresh.isRefreshing = true
            // Resetting paging state before clearing the view model keeps the next onLoadMore from
            // continuing from the old page count.
            scrollListener.resetState()
            viewModel.refresh()
            // Example: fragPos 1 sends "Upcoming"; fragPos 2 and a null fragPos both fall to
            // "New".
            val filterType = when (fragPos) {
                0 -> "Current"
                1 -> "Upcoming"
                else -> "New"
            }
            viewModel.fetchJobsFromServer(filterType)
        }
    }

    private fun initRecyclerView() {
        val jobAdapter =
            JobItemDelegate { position, data ->
                if (!isNetworkConnected(activity)) {
                    showSnackBar(getString(R.string.no_internet))
                } else {
                    data?.let {
                        if (it.jobType != null)
                            // The analytics event is sent only when the job has a type, because
                            // the type is one of the event's values.
                            AppticsTrackingUtil.trackThisAsGroupEvent(ZAEvents.jobdetailscreennavigation.jobdetailscreennavigation,
                                "SCREEN", "JobsListingScreen",
                                "TYPE", it.jobType!!
                            )
                    }
                    // Example: fragPos 2 passes fromPending true and false as the last argument;
                    // fragPos 0, 1 or null pass false and true.
                    val fromPending = fragPos != null && fragPos == 2
                    startActivityForResult(
                        JobDetailsActivity.newIntent(
                            data,
                            null,
                            fromPending,
                            fragPos == null || fragPos != 2
                        ),
                        9999
                    )
                }
            }

        // Job rows and the loading row are bound by separate delegates.
        val adapterDelegatesManager = AdapterDelegatesManager(
            jobAdapter,
            LoadingProgressItemDelegate()
        )

        listDifferAdapter = AsyncListDifferDelegationAdapter(
            diffCallBack,
            adapterDelegatesManager
        )

        with(viewDataBinding) {
            jobsRecyclerView.adapter = listDifferAdapter

            val linearLayout = jobsRecyclerView.layoutManager
            linearLayout?.let {
                scrollListener = object : EndlessRecyclerViewScrollListener(it) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                        // With two items or fewer (for example one job plus the loading row) no
                        // further page is requested and the loading row is removed instead.
                        if (listDifferAdapter.itemCount > 2) {
                            val filterType = when (fragPos) {
                                0 -> "Current"
                                1 -> "Upcoming"
                                else -> "New"
                            }
                            viewModel.fetchJobsFromServer(filterType)
                        } else {
                            listDifferAdapter.removeLoadingView()
                            MLog.v(
                                javaClass.simpleName,
                                "visibility paging loading false when it is the second item"
                            )
                        }
                    }
                }
            }

            // Scroll-based paging begins as soon as the adapter is set; without a layout manager
            // scrollListener stays unassigned and this line fails.
            jobsRecyclerView.addOnScrollListener(scrollListener)
        }
    }

    private fun initNoMoreDataToLoad() {
        viewModel.noMoreDataLiveDataBool.observe(viewLifecycleOwner, Observer { more ->
            if (more) {
                listDifferAdapter.removeLoadingView()
                MLog.v(
                    JobsListingFragment::class.java.simpleName,
                    "visibility paging loading false in No more data true"
                )
            }
            showEmptyStatesIfNeeded()
        })
    }

    private fun initSwipeToRefresh() {
        viewDataBinding.jobsSwipeRefresh.setOnRefreshListener(refreshListener)
    }

    override fun initAPIErrorLiveData() {
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer { err ->
            when (err) {
                // These four errors hide the list and show the generic error state with a retry
                // button; that button only refreshes when a network is present.
                NetworkError.DISCONNECTED, NetworkError.UNKNOWN, NetworkError.SOCKET_TIMEOUT, NetworkError.BAD_URL -> {
                    viewDataBinding.jobsSwipeRefresh.visibility = View.INVISIBLE
                    viewDataBinding.emptyStateLayout.emptyBaseLayout.visibility = View.VISIBLE
                    showScreenEmptyState(
                        viewDataBinding.emptyStateLayout.emptyTextTitle,
                        viewDataBinding.emptyStateLayout.emptyText,
                        viewDataBinding.emptyStateLayout.lottieAnimationView,
                        WorkerlyDelegate.INSTANCE.getString(R.string.something_went_wrong_txt),
                        null,
                        viewDataBinding.emptyStateLayout.tryAgainBtn,
                        "something_went_wrong.json",
                        true,
                        viewDataBinding.emptyStateLayout.emptySwipeRefreshLayout
                    ) {
                        if (!isNetworkConnected(context)) {
                            showSnackBar(getString(R.string.no_internet))
                        } else {
                            viewDataBinding.jobsSwipeRefresh.visibility = View.VISIBLE
                            refreshListener.onRefresh()
                        }
                    }
                }
                // An INVALID_TICKET error simply triggers a new full refresh; any other error
                // value is ignored here.
                NetworkError.INVALID_TICKET -> refreshListener.onRefresh()
                else -> {
                }
            }
        })
    }

    private fun initAPIDataListener() {
        viewModel.jobsList.observe(viewLifecycleOwner, Observer { observedEntityList ->
            showVLog(
                "initAPIDataListener() addJobs : jobsList observedEntityList.size : ${observedEntityList.size}"
            )

            // Stops the spinner of the empty-state layout, which has its own swipe refresh.
            viewDataBinding.emptyStateLayout.emptySwipeRefreshLayout.isRefreshing = false

            // mergeShiftDates is applied to each job before the list is shown.
            val jobsList = observedEntityList.map { job -> job.mergeShiftDates(job) }

            // An empty result leaves the main spinner running; showEmptyStatesIfNeeded, called
            // from the no-more-data observer, later turns it off.
            if (jobsList.isNotEmpty())
                viewDataBinding.jobsSwipeRefresh.isRefreshing = false

            listDifferAdapter.submitList(jobsList, true)
        })
    }

    override fun pushMsgReceivedRefreshScreen() {
        refreshListener.onRefresh()
    }

    private fun showEmptyStatesIfNeeded() {
        // Reads the last item so that a list holding only the loading row counts as empty.
        val loadingView = if (listDifferAdapter.items.isNotEmpty()) listDifferAdapter.items[listDifferAdapter.items.size -1]
        else null
        // Example: items [LoadingProgressItem] give itemCount 1 with a loading last item, so the
        // empty layout is shown; a list with one job hides it.
        viewDataBinding.emptyStateLayout.emptyBaseLayout.visibility =
            if (listDifferAdapter.itemCount == 0 || (listDifferAdapter.itemCount == 1 && loadingView is LoadingProgressItem)) View.VISIBLE else View.GONE
        // The empty-state content is set on every call, even when the layout stays hidden; its
        // retry callback refreshes only when a network is present.
        showScreenEmptyState(
            viewDataBinding.emptyStateLayout.emptyTextTitle,
            viewDataBinding.emptyStateLayout.emptyText,
            viewDataBinding.emptyStateLayout.lottieAnimationView,
            WorkerlyDelegate.INSTANCE.resources.getString(R.string.jobs_empty_title_txt), null, null,
            "no_job.json", false,
            viewDataBinding.emptyStateLayout.emptySwipeRefreshLayout
        ) {
            if (!isNetworkConnected(context)) {
                showSnackBar(getString(R.string.no_internet))
            } else {
                viewDataBinding.jobsSwipeRefresh.visibility = View.VISIBLE
                refreshListener.onRefresh()
            }
        }
        // Ends the main spinner whatever the outcome, covering the empty-list case left running by
        // the jobsList observer.
        viewDataBinding.jobsSwipeRefresh.isRefreshing = false
    }

}
