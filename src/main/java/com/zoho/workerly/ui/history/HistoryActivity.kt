/*
 * Shows the user's past jobs as a paged, pull-to-refresh list, newest shift end date first, with a
 * loading row at the bottom and an empty or error state when there is nothing to show. A refresh
 * resets paging and asks the view model for past jobs with a fixed search condition; the scroll
 * listener requests later pages the same way. Results arrive through `pastJobsList`, are merged,
 * given a numeric date key, sorted and submitted to the adapter. The view model's error and
 * no-more-data signals drive the spinners and empty-state layout, and tapping a job opens its
 * details.
 */
package com.zoho.workerly.ui.history

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.squareup.moshi.Moshi
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.data.model.db.PastJobEntity
import com.zoho.workerly.data.model.marker.SomeItem
import com.zoho.workerly.data.model.ui.LoadingProgressItem
import com.zoho.workerly.databinding.ActivityHistoryBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.adapterdelegates.AsyncListDifferDelegationAdapter
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.ui.details.JobDetailsActivity
import com.zoho.workerly.ui.loading.LoadingProgressItemDelegate
import com.zoho.workerly.ui.other.pagination.EndlessRecyclerViewScrollListener
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.isNetworkConnected

import javax.inject.Inject

class HistoryActivity : BaseLifeCycleActivity<ActivityHistoryBinding, HistoryViewModel>() {


    override fun getViewModelClass() = HistoryViewModel::class.java

    override fun getLayoutId() = R.layout.activity_history

    override fun getBindingVariable() = 13

    /**
     * Reattaches paging and reloads from the start, so a list left incomplete while offline is
     * fetched again.
     */
    override fun internetAvailable() {
        viewDataBinding.historyRecyclerView.addOnScrollListener(scrollListener)
        refreshListener.onRefresh()
    }

    /**
     * Detaches paging so scrolling cannot request pages offline, and clears both progress
     * indicators.
     */
    override fun internetUnAvailable() {
        viewDataBinding.historyRecyclerView.removeOnScrollListener(scrollListener)
        viewModel.fullPageProgressVisibility.set(false)
        historyAdapter.removeLoadingView()
    }


    /**
     * Used only to convert a tapped past job into the entity type the details screen takes.
     */
    @Inject
    lateinit var moshi: Moshi

    lateinit var historyAdapter: AsyncListDifferDelegationAdapter

    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    companion object {

        /**
         * Builds the intent with the `WorkerlyDelegate.INSTANCE` context rather than a caller's;
         * an optional parcelable goes in under the "PARCELABLE" key, and a null one adds no
         * extras.
         */
        fun newIntent(parcelable: Parcelable? = null): Intent {
            val intent = Intent(WorkerlyDelegate.INSTANCE, HistoryActivity::class.java)
            parcelable?.let {
                val bundle = Bundle()
                bundle.putParcelable("PARCELABLE", it)
                intent.putExtras(bundle)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.historyscreennavigation)
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Entry.historyActivity)
        setSupportActionBar(viewDataBinding.baseAppBar.baseToolbar)
        supportActionBar?.let {
            it.title = getString(R.string.past_jobs)
            it.setDisplayHomeAsUpEnabled(true)
        }
        // scrollListener is assigned only when the RecyclerView already has a layout manager;
        // initPagination and the first refresh below both read it.
        viewDataBinding.historyRecyclerView.layoutManager?.let {
            object : EndlessRecyclerViewScrollListener(it) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // The adapter always holds the trailing loading row, so a count of 1 means no
                    // jobs yet; the first page is left to the refresh path.
                    if (historyAdapter.itemCount > 1) {
                        viewModel.fetchPastJobs(searchConditionMap)
                        viewModel.fullPageProgressVisibility.set(true)
                    }
                }
            }
        }?.let { scrollListener = it }
        // Observers are registered here, and initRecyclerView creates historyAdapter, which they
        // and showEmptyStateIfNeeded use.
        initAPIErrorLiveData()
        initNoMoreDataListener()
        initSwipeToRefresh()
        initRecyclerView()
        initAPIListener()
        initPagination()
        // Starts the first load once every listener and the adapter exist.
        refreshListener.onRefresh()
    }

    override fun onStart() {
        super.onStart()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Continue.historyActivity)
    }

    override fun onStop() {
        super.onStop()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Break.historyActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Exit.historyActivity)
    }

    fun initAPIErrorLiveData() {
        // The four connection-type errors replace the list with a retry empty state;
        // INVALID_TICKET just retries; every other error is ignored here.
        viewModel.errorLiveData.observe(this) {
            when (it) {
                NetworkError.DISCONNECTED, NetworkError.BAD_URL, NetworkError.UNKNOWN, NetworkError.SOCKET_TIMEOUT -> {
                    viewModel.fullPageProgressVisibility.set(false)
                    viewDataBinding.historySwipeRefresh.visibility =
                        View.INVISIBLE
                    viewDataBinding.emptyStateLayout.emptyBaseLayout.visibility =
                        View.VISIBLE
                    showScreenEmptyState(
                        tvNoTicketCreated = viewDataBinding.emptyStateLayout.emptyTextTitle,
                        tvNoTicketDescription = viewDataBinding.emptyStateLayout.emptyText,
                        lottieAnimationView = viewDataBinding.emptyStateLayout.lottieAnimationView,
                        titleText = getString(R.string.something_went_wrong_txt),
                        noAssignedAddBtn = viewDataBinding.emptyStateLayout.tryAgainBtn,
                        fileName = "something_went_wrong.json",
                        layoutBeforeAnim = true,
                        progressbar = viewDataBinding.emptyStateLayout.emptySwipeRefreshLayout,
                    ) {
                        // Retry re-checks connectivity so an offline tap shows a snackbar instead
                        // of issuing a request that would fail again.
                        if (!isNetworkConnected()) {
                            showSnackBar(
                                getString(R.string.no_internet),
                                isReconnectivity = false
                            )
                            viewModel.fullPageProgressVisibility.set(false)
                        } else {
                            viewDataBinding.historySwipeRefresh.visibility =
                                View.VISIBLE
                            refreshListener.onRefresh()
                        }
                    }
                }
                NetworkError.INVALID_TICKET -> {
                    refreshListener.onRefresh()
                }
                else -> {

                }
            }
        }
    }

    private fun initNoMoreDataListener() {
        viewModel.noMoreDataLiveDataBool.observe(this) {
            // True means paging has reached the end: the loading row is dropped and both swipe
            // spinners stop. The empty-state check runs whether the value is true or false.
            if (it!!) {
                historyAdapter.removeLoadingView()
                viewDataBinding.historySwipeRefresh.isRefreshing =
                    false
                viewDataBinding.emptyStateLayout.emptySwipeRefreshLayout.isRefreshing =
                    false
            }
            showEmptyStateIfNeeded()
            MLog.v(HistoryActivity::class.java.simpleName, "showEmptyStateIfNeeded() invoked 1")
        }
    }

    /**
     * Configures the "no history" empty state and its retry action each time, then shows it only
     * when the adapter has no rows at all.
     */
    private fun showEmptyStateIfNeeded() {
        viewModel.fullPageProgressVisibility.set(false)
        showScreenEmptyState(
            tvNoTicketCreated = viewDataBinding.emptyStateLayout.emptyTextTitle,
            tvNoTicketDescription = viewDataBinding.emptyStateLayout.emptyText,
            lottieAnimationView = viewDataBinding.emptyStateLayout.lottieAnimationView,
            titleText = getString(R.string.jobs_history_title_txt),
            tvNoTicketSubTitle = getString(R.string.jobs_history_empty_txt),
            fileName = "no_history.json",
            progressbar = viewDataBinding.emptyStateLayout.emptySwipeRefreshLayout,
        ) {
            if (!isNetworkConnected()) {
                showSnackBar(
                    getString(R.string.no_internet),
                    isReconnectivity = false
                )
            } else {
                viewDataBinding.historySwipeRefresh.visibility =
                    View.VISIBLE
                refreshListener.onRefresh()
            }
        }
        MLog.v(
            HistoryActivity::class.java.simpleName,
            "showEmptyStateIfNeeded() inside -> historyAdapter.itemCount = ${historyAdapter.itemCount}"
        )
        // A count of zero means not even the loading row was submitted, so there is nothing on
        // screen to keep.
        if (historyAdapter.itemCount == 0) {
            viewModel.fullPageProgressVisibility.set(false)
            viewDataBinding.emptyStateLayout.emptyBaseLayout.visibility =
                View.VISIBLE
        } else {
            viewDataBinding.emptyStateLayout.emptyBaseLayout.visibility =
                View.GONE
        }
    }

    private fun initPagination() {
        viewDataBinding.historyRecyclerView.addOnScrollListener(
            scrollListener
        )
    }

    private fun initAPIListener() {
        // Each emission is treated as a full replacement list, not an appended page, since it is
        // submitted whole.
        viewModel.pastJobsList.observe(this) {
            viewDataBinding.emptyStateLayout.emptySwipeRefreshLayout.isRefreshing =
                false
            it?.let {
                // Jobs are merged with mergeShiftDates and the loading row is appended last, so it
                // stays at the bottom after sorting.
                val newList = ArrayList<SomeItem>().apply {
                    addAll(it.map { job -> job.mergeShiftDates(job) })
                    add(LoadingProgressItem())
                }

                // numList holds one sort key per job, in the same order as the jobs in newList,
                // and never one for the loading row, so its size equals the job count.
                val numList = ArrayList<Int>()
                for (i in newList.indices) {
                    val item = newList[i]

                    // Calculate the number based on the date format
                    if (item is PastJobEntity) {
                        // A job with a null shiftEndDate gets the key 0, so every job has one key
                        // and such jobs sort as the oldest.
                        if (item.shiftEndDate == null) numList.add(0)
                        item.shiftEndDate?.let {
                            var numberValue = ""
                            // Dates are read as month, day, year, split on "/" or "-", and joined
                            // as year, month, day, so "MM/DD/YYYY" becomes the integer YYYYMMDD
                            // and a later date compares larger.
                            if (it.contains("/")) {
                                val year = it.split("/")[2]
                                val month = it.split("/")[0]
                                val day = it.split("/")[1]
                                numberValue = "$year$month$day"
                            } else if (it.contains("-")) {
                                val year = it.split("-")[2]
                                val month = it.split("-")[0]
                                val day = it.split("-")[1]
                                numberValue = "$year$month$day"
                            }
                            numList.add(numberValue.toInt())
                            MLog.v(
                                HistoryActivity::class.java.simpleName,
                                "29Dec2 Job name = ${item.jobName}, Shift start date : ${item.shiftStartDate}, Shift end date : $it"
                            )
                        }
                    }

                    MLog.v(
                        HistoryActivity::class.java.simpleName,
                        "newList type : ${item.javaClass.simpleName}"
                    )
                }

                //Sort the jobs depending up on the date
                sortJobsByDateOrder(numList, newList)
                MLog.v(HistoryActivity::class.java.simpleName, "30Dec numList = $numList")

                // The loading row is always present, so this checks for at least one real job;
                // with none, the empty state is shown instead.
                if (newList.isNotEmpty() && newList.size - 1 > 0) {
                    historyAdapter.submitList(newList)
                    viewModel.fullPageProgressVisibility.set(false)
                } else {
                    showEmptyStateIfNeeded()
                    MLog.v(HistoryActivity::class.java.simpleName, "showEmptyStateIfNeeded() invoked 2")
                }
            }
            // Runs on every emission, including null, so the spinners never stay on after a
            // response.
            viewDataBinding.historySwipeRefresh.isRefreshing = false
            viewModel.fullPageProgressVisibility.set(false)
        }
    }

    /**
     * Sorts newList and numList together in place, largest key first. Only indices below
     * numList.size are touched, so the loading row at the end keeps its place.
     */
    private fun sortJobsByDateOrder(numList: ArrayList<Int>, newList: ArrayList<SomeItem>) {

        // Implementation of selection sort algorithm, latest date first
        for (i in numList.size - 1 downTo 0) {
            var min = numList[0]
            var minIndex = 0

            for (j in 0..i) {
                if (min > numList[j]) {
                    min = numList[j]
                    minIndex = j
                }
            }

            // Swapping the minimum element with the element at index i
            val temp = newList[i] as PastJobEntity
            newList[i] = newList[minIndex]
            newList[minIndex] = temp

            // Swapping the numbers corresponding to the swapped jobs
            val tempInt = numList[i]
            numList[i] = numList[minIndex]
            numList[minIndex] = tempInt
        }
    }

    /**
     * Two delegates are registered: past-job rows that open details on tap, and the loading row.
     */
    private fun initRecyclerView() {
        historyAdapter = AsyncListDifferDelegationAdapter(
            diffCallBack,
            PastJobItemDelegate { v, item ->

                AppticsTrackingUtil.trackThisAsGroupEvent(
                    ZAEvents.jobdetailscreennavigation.jobdetailscreennavigation,
                    "SCREEN",
                    "HistoryScreen"
                )

                // The past job is serialized with its own Moshi adapter and parsed back as
                // JobsDBEntity, so only fields whose JSON names match carry over to the details
                // screen.
                startActivity(
                    JobDetailsActivity.newIntent(
                        moshi.adapter(JobsDBEntity::class.java)
                            .fromJson(moshi.adapter(PastJobEntity::class.java).toJson(item)),
                        null,
                        isPastJobDetails = true
                    )
                )
            },
            LoadingProgressItemDelegate(),
        )

        viewDataBinding.historyRecyclerView.adapter = historyAdapter
    }

    /**
     * The loading row never matches any item, so DiffUtil always treats it as removed and
     * reinserted. Jobs match by jobId, and their contents by data equality.
     */
    private val diffCallBack = object : DiffUtil.ItemCallback<SomeItem>() {
        override fun areItemsTheSame(oldItem: SomeItem, newItem: SomeItem): Boolean {
            return if (oldItem is LoadingProgressItem || newItem is LoadingProgressItem) {
                false
            } else {
                (oldItem as PastJobEntity).jobId == (newItem as PastJobEntity).jobId
            }
        }

        override fun areContentsTheSame(oldItem: SomeItem, newItem: SomeItem): Boolean {
            return if (oldItem is LoadingProgressItem || newItem is LoadingProgressItem) {
                false
            } else {
                (oldItem as PastJobEntity) == (newItem as PastJobEntity)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation closes this screen, and the event is still passed to the superclass.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initSwipeToRefresh() {
        viewDataBinding.historySwipeRefresh.setOnRefreshListener(
            refreshListener
        )
    }

    /**
     * scrollListener must already be assigned when this runs. Resetting its state before
     * refetching lets paging start again from the first page.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        scrollListener.resetState()
        viewModel.refresh()
        viewModel.fetchPastJobs(searchConditionMap)
        viewModel.fullPageProgressVisibility.set(true)
    }

    /**
     * Every request, whether a refresh or a next page, sends the same single condition,
     * "(JobType=Past)".
     */
    private val searchConditionMap: MutableMap<String, String> by lazy {
        mutableMapOf(Pair("searchCondition", String.format("(JobType=%s)", "Past")))
    }
}
