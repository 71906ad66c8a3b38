/*
 * Shows a paged, filterable list of timesheets and opens the timesheet entry screen for a tapped
 * row. Lists from the view model's timeSheets LiveData go to an async-diffing delegation adapter,
 * always with a loading row added at the end. Swipe-to-refresh, the empty-state and error retry
 * actions, network recovery, an invalid ticket and refreshScreen all go through refreshListener.
 * That listener, the endless-scroll listener and the filter dialog's OK button fetch using the
 * English label at viewModel.filterPos, which is stored in the "searchCondition" preference. A
 * separate "no more data" LiveData removes the loading row and, with dataCountInList, decides
 * whether the empty state shows.
 */
package com.zoho.workerly.ui.timesheets

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.jobs.TRow
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.data.model.db.TimeSheetsDBEntity
import com.zoho.workerly.data.model.marker.SomeItem
import com.zoho.workerly.data.model.ui.LoadingProgressItem
import com.zoho.workerly.databinding.TimesheetsListFragBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.adapterdelegates.AsyncListDifferDelegationAdapter
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.loading.LoadingProgressItemDelegate
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.ui.other.pagination.EndlessRecyclerViewScrollListener
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetUserEntryActivity
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.dialogBtnMediumTypeface
import com.zoho.workerly.util.isNetworkConnected

class TimeSheetsListingFragment :
    BaseLifeCycleFragment<TimesheetsListFragBinding, TimeSheetsViewModel>() {
    companion object {
        fun newInstance(): TimeSheetsListingFragment {
            return TimeSheetsListingFragment()
        }
    }

    /**
     * Set only by refreshScreen and cleared by the next timeSheets emission, so only the first
     * list after that call scrolls back to the top.
     */
    private var scrollToTop = false
    /**
     * Number of timesheet rows in the last emitted list, not counting the loading row. It starts
     * at 0, so the empty layout shows if "no more data" arrives before any list.
     */
    private var dataCountInList = 0
    /**
     * Built in onViewCreated only when the RecyclerView already has a layout manager;
     * initPagination needs it to be non-null.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * AlertDialog.Builder.create copies the builder's settings when it runs, so initAlertDialog
     * must configure this builder before alertDialog is first read.
     */
    private val alertDialogBuilder by lazy {
        AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.DialogThemeForServerChangeDialog
            )
        )
    }
    private val alertTitleSSB by lazy {
        SpannableStringBuilder(getString(R.string.filters))
    }
    private val alertDialog by lazy {
        alertDialogBuilder.create()
    }
    /**
     * Labels shown in the filter dialog; position i must mean the same filter as filterInEng[i],
     * since the checked index is used to look up the English label.
     */
    private val timeSheetsFilters by lazy {
        resources.getStringArray(R.array.time_sheets_filters)
    }
    /**
     * Labels sent to the server and saved to the preference, indexed by viewModel.filterPos; for
     * example, filterPos 2 sends "Submitted".
     */
    internal val filterInEng by lazy {
        listOf(
            "All",
            "Yet-to-submit",
            "Submitted",
            "Approved",
            "Invoiced",
            "Rejected",
            "Requested For Cancellation"
        )
    }
    /**
     * One Bundle is reused for every row tap; each tap overwrites the same keys before starting
     * the entry activity.
     */
    private val bundleToUserEntryScreen by lazy {
        Bundle()
    }
    /**
     * Resets the endless-scroll state before refreshing the view model, so the first fetch after
     * it starts a new paging run with the current filter.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        scrollListener?.resetState()
        viewModel.refresh()
        viewModel.fetchFromServer(filterInEng[viewModel.filterPos])
    }
    /**
     * A loading row never matches anything, so on each submit it is treated as removed and
     * reinserted; timesheet rows match only when both jobId and timeSheetId are equal.
     */
    private val diffCallBack = object : DiffUtil.ItemCallback<SomeItem>() {
        override fun areItemsTheSame(oldItem: SomeItem, newItem: SomeItem): Boolean {
            return if (oldItem is LoadingProgressItem || newItem is LoadingProgressItem) {
                false
            } else {
                // Any item that is not a LoadingProgressItem is assumed to be a
                // TimeSheetsDBEntity; any other SomeItem type would throw here.
                oldItem as TimeSheetsDBEntity
                newItem as TimeSheetsDBEntity
                return oldItem.jobId == newItem.jobId && oldItem.timeSheetId == newItem.timeSheetId
            }
        }

        override fun areContentsTheSame(oldItem: SomeItem, newItem: SomeItem): Boolean {
            return if (oldItem is LoadingProgressItem || newItem is LoadingProgressItem) {
                false
            } else {
                oldItem as TimeSheetsDBEntity
                newItem as TimeSheetsDBEntity
                // Content equality is the entity's own equals.
                return oldItem == newItem
            }
        }
    }
    private lateinit var adapter: AsyncListDifferDelegationAdapter
    private val viewModelClass = TimeSheetsViewModel::class.java
    override fun getBindingVariable(): Int {
        return 24
    }

    override fun getLayoutId(): Int {
        return R.layout.timesheets_list_frag
    }

    override fun getViewModelClass(): Class<*> {
        return viewModelClass
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Entry.timeSheetsListingFragment)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Continue.timeSheetsListingFragment)
    }

    override fun onStop() {
        super.onStop()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Break.timeSheetsListingFragment)
    }

    override fun onDestroyView() {
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Exit.timeSheetsListingFragment)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the host activity is a BottomNavigationActivity; the toolbar from this layout
        // becomes its action bar.
        val activity = activity as BottomNavigationActivity
        activity.setSupportActionBar(viewDataBinding.baseAppBar.baseToolbar)
        activity.supportActionBar?.title = activity.getString(R.string.timesheets)

        // indexOf gives -1 when the preference is missing or holds a label not in filterInEng; the
        // next line then falls back to 0, "All".
        viewModel.filterPos = filterInEng.indexOf("searchCondition".readStringFromPref())
        if (viewModel.filterPos == -1) viewModel.filterPos = 0
        viewDataBinding.timeSheetsRecyclerView.layoutManager?.let {
            scrollListener = object : EndlessRecyclerViewScrollListener(it) {
                // Ignores page and totalItemsCount and just asks for more data with the current
                // filter.
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    viewModel.fetchFromServer(filterInEng[viewModel.filterPos])
                }

            }
        }
        // Order matters: filterPos is set above before the dialog preselects it, the adapter
        // exists before either observer can use it, and scrollListener exists before
        // initPagination. The direct onRefresh call then loads the first page.
        initAlertDialog()
        initNoMoreDataToLoad()
        initAdapter()
        initSwipeToRefresh()
        initPagination()
        initAPIDataListener()
        refreshListener.onRefresh()
    }

    private fun initNoMoreDataToLoad() {

        getCommonViewCycleOwner(this).let { viewCycleOwner ->
            viewModel.noMoreDataLiveDataBool.observe(viewCycleOwner, { hasNoData ->
                viewDataBinding.emptyStateLayout.emptySwipeRefreshLayout.isRefreshing = false
                // When the server has nothing more, the trailing loading row is removed and the
                // full-page progress is hidden.
                if (hasNoData) {
                    adapter.removeLoadingView()
                    viewModel.fullPageProgressVisibility.set(false)
                }
                showEmptyStateIfNeeded()
            })
        }
    }

    /**
     * The description depends on the filter: filterPos 0 ("All") gets the all-filter text and
     * every other filter gets the general text. The layout is shown only when the last list had no
     * timesheet rows.
     */
    private fun showEmptyStateIfNeeded() {
        showScreenEmptyState(
            msgTitle = viewDataBinding.emptyStateLayout.emptyTextTitle,
            msgDesc = viewDataBinding.emptyStateLayout.emptyText,
            lottieAnimationView = viewDataBinding.emptyStateLayout.lottieAnimationView,
            titleText = getString(R.string.timesheets_empty_title_txt),
            desc = if (viewModel.filterPos == 0)
                getString(R.string.timesheets_empty_txt_all_filter) else
                getString(R.string.timesheets_empty_txt),
            fileName = "no_timesheet.json",
            swipeRefreshLayout = viewDataBinding.emptyStateLayout.emptySwipeRefreshLayout
        ) {
            // The empty-state action reloads only when a network is present; otherwise it shows a
            // snackbar.
            if (isNetworkConnected(context)) {
                viewDataBinding.timeSheetsSwipeRefresh.visibility = View.VISIBLE
                refreshListener.onRefresh()
            } else
                getString(R.string.no_internet).showSnackBar()
        }
        viewDataBinding.emptyStateLayout.emptyBaseLayout.visibility =
            if (dataCountInList == 0) View.VISIBLE else View.GONE
    }

    private fun initSwipeToRefresh() {
        viewDataBinding.timeSheetsSwipeRefresh.setOnRefreshListener(refreshListener)
    }

    private fun initPagination() {
        // Needs scrollListener to have been built in onViewCreated.
        viewDataBinding.timeSheetsRecyclerView.addOnScrollListener(scrollListener!!)
    }

    private fun initAPIDataListener() {
        getCommonViewCycleOwner(this).let { viewCycleOwner ->
            viewModel.timeSheets.observe(viewCycleOwner, { newItemList ->
                viewDataBinding.emptyStateLayout.emptySwipeRefreshLayout.isRefreshing = false
                newItemList?.let { newList ->
                    dataCountInList = newList.size
                    val list = ArrayList<Any?>()
                    list.addAll(newList)
                    // Every submitted list ends with a loading row; it leaves only through
                    // removeLoadingView. For example, 5 timesheets give 6 adapter items and
                    // dataCountInList 5.
                    list.add(LoadingProgressItem())
                    adapter.submitList(list)

                    if (scrollToTop) {
                        scrollToTop = false
                        viewDataBinding.timeSheetsRecyclerView.let {
                            // The scroll to the top runs one second after submitList, not right
                            // away.
                            it.postDelayed({
                                it.smoothScrollToPosition(0)
                            }, 1000)
                        }
                    }
                    // Runs only for a non-null list, so a null emission leaves dataCountInList and
                    // the empty state unchanged.
                    showEmptyStateIfNeeded()
                }
                viewDataBinding.timeSheetsSwipeRefresh.isRefreshing = false
                viewModel.fullPageProgressVisibility.set(false)
                // If "no more data" was already true, the loading row just added is removed and
                // the flag is set to false. Setting it notifies the noMoreData observer again with
                // false, which stops its refresh spinner and rechecks the empty state without
                // removing anything.
                if (viewModel.noMoreDataLiveDataBool.value == true) {
                    adapter.removeLoadingView()
                    viewModel.noMoreDataLiveDataBool.value = !viewModel.noMoreDataLiveDataBool.value!!
                }
            })
        }
    }

    private fun initAdapter() {
        adapter = AsyncListDifferDelegationAdapter(
            diffCallBack,
            TimeSheetItemDelegate { adapterPosition, timeSheetsDbEntity ->
                if (isNetworkConnected(context)) {
                    // The log type is sent twice: under "PARCELED_STRING" and inside the TRow
                    // below.
                    bundleToUserEntryScreen.putString(
                        "PARCELED_STRING",
                        timeSheetsDbEntity?.timesheetLogType

                    )
                    // Copies the tapped row's timesheet fields into a TRow; if the entity is null,
                    // every copied field is null.
                    bundleToUserEntryScreen.putParcelable(
                        "Selected_TimeSheet",
                        TRow().apply {
                            timesheetStartPeriod = timeSheetsDbEntity?.timeSheetStartDate
                            timesheetEndPeriod = timeSheetsDbEntity?.timeSheetEndDate
                            timesheetLogType = timeSheetsDbEntity?.timesheetLogType
                            timesheetId = timeSheetsDbEntity?.timeSheetId
                            timesheetStatus = timeSheetsDbEntity?.timeSheetStatus
                            timesheetSubmittedTime = timeSheetsDbEntity?.submittedTime
                            timesheetModifiedTime = timeSheetsDbEntity?.modifiedTime
                        })

                    // The job side of the row goes in as a JobsDBEntity, with only these five
                    // fields set.
                    bundleToUserEntryScreen.putParcelable(
                        "Selected_Job",
                        JobsDBEntity().apply {
                            billingDuration = timeSheetsDbEntity?.billingDuration
                            jobId = timeSheetsDbEntity?.jobId
                            jobName = timeSheetsDbEntity?.jobName
                            clientName = timeSheetsDbEntity?.clientName
                            numOfWorkingHours = timeSheetsDbEntity?.numOfWorkingHrs
                        })

                    // "Purpose" and "Who_Called" tell the entry screen that it edits an existing
                    // timesheet and was opened from this fragment.
                    bundleToUserEntryScreen.putString(
                        "Purpose",
                        "EditTimeSheet"
                    )

                    bundleToUserEntryScreen.putString(
                        "Who_Called",
                        TimeSheetsListingFragment::class.java.simpleName
                    )
                    // The adapter position goes to the intent together with the shared bundle.
                    startActivity(
                        TimeSheetUserEntryActivity.newIntent(
                            adapterPosition,
                            bundleToUserEntryScreen
                        )
                    )
                } else
                    getString(R.string.no_internet).showSnackBar()
            }, LoadingProgressItemDelegate()
        )
        viewDataBinding.timeSheetsRecyclerView.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_timesheets_listing_frag, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filter item opens the dialog, and the result still comes from super.
        if (item.itemId == R.id.action_filter) {
            alertDialog.show()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initAlertDialog() {

        // Makes the whole "filters" title bold.
        alertTitleSSB.setSpan(
            StyleSpan(Typeface.BOLD), 0,
            alertTitleSSB.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        alertDialogBuilder.setTitle(alertTitleSSB)

        // Preselects the current filter. The click handler is empty because the choice is read
        // only when OK is pressed, through the list view's checked position.
        alertDialogBuilder.setSingleChoiceItems(timeSheetsFilters, viewModel.filterPos) { di, i ->}

        alertDialogBuilder.setPositiveButton(getString(R.string.ok)) { di, i ->
            viewModel.filterPos = alertDialog.listView.checkedItemPosition
            filterInEng[viewModel.filterPos].writeToPref("searchCondition")
            // Full-page progress is cleared by the next timeSheets emission, a "no more data"
            // signal or a network error.
            viewModel.fullPageProgressVisibility.set(true)
            viewModel.refresh()
            viewModel.fetchFromServer(filterInEng[viewModel.filterPos])
            AppticsTrackingUtil.trackThisAsGroupEvent(
                ZAEvents.j_default.timesheetlistfilter,
                "TYPE",
                filterInEng[viewModel.filterPos]
            )
            MLog.v(
                TimeSheetsListingFragment::class.java.simpleName,
                "Alert dialog issue :: setPositiveButton called"
            )
        }
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel)) { di, i ->
            MLog.v(
                javaClass.simpleName,
                "Alert dialog issue :: setNegativeButton called"
            )
        }
        alertDialogBuilder.setOnDismissListener { d ->
            MLog.v(
                javaClass.simpleName,
                "Alert dialog issue :: setOnDismissListener called"
            )
            // On any dismissal, the list's check goes back to the committed filterPos, so a choice
            // made and then cancelled is not shown the next time the dialog opens. After OK,
            // filterPos already holds the new choice.
            alertDialog.listView.setItemChecked(viewModel.filterPos, true)
        }
        // The medium typeface is applied to both buttons only on API 26 and higher, when the
        // dialog is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            alertDialog.setOnShowListener { d ->
                biLets(
                    Pair(
                        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE),
                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    )
                ) { positiveBtn, negativeBtn ->
                    positiveBtn.typeface = dialogBtnMediumTypeface
                    negativeBtn.typeface = dialogBtnMediumTypeface
                }
            }
        }
    }

    /**
     * Public entry point for a reload that also scrolls back to the top once the new list arrives.
     */
    fun refreshScreen() {
        scrollToTop = true
        refreshListener.onRefresh()
    }

    override fun internetUnAvailable() {

    }

    /**
     * Shows the list again, since the error state sets it INVISIBLE, then reloads.
     */
    override fun internetAvailable() {
        viewDataBinding.timeSheetsSwipeRefresh.visibility = View.VISIBLE
        refreshListener.onRefresh()
    }

    override fun initAPIErrorLiveData() {
        getCommonViewCycleOwner(this).let { viewCycleOwner ->
            viewModel.errorLiveData.observe(viewCycleOwner, { error ->
                when (error) {
                    // Connection-type errors hide the list, show the error layout with a try-again
                    // button and clear full-page progress; the retry reloads only when online.
                    NetworkError.DISCONNECTED, NetworkError.BAD_URL,
                    NetworkError.UNKNOWN, NetworkError.SOCKET_TIMEOUT -> {
                        viewModel.fullPageProgressVisibility.set(false)
                        viewDataBinding.timeSheetsSwipeRefresh.visibility = View.INVISIBLE
                        viewDataBinding.emptyStateLayout.emptyBaseLayout.visibility = View.VISIBLE
                        showScreenEmptyState(
                            msgTitle = viewDataBinding.emptyStateLayout.emptyTextTitle,
                            msgDesc = viewDataBinding.emptyStateLayout.emptyText,
                            lottieAnimationView = viewDataBinding.emptyStateLayout.lottieAnimationView,
                            titleText = getString(R.string.something_went_wrong_txt),
                            actionBtn = viewDataBinding.emptyStateLayout.tryAgainBtn,
                            fileName = "something_went_wrong.json",
                            isRequiredAction = true,
                            swipeRefreshLayout =
                            viewDataBinding.emptyStateLayout.emptySwipeRefreshLayout
                        ) {
                            if (isNetworkConnected(context)) {
                                viewDataBinding.timeSheetsSwipeRefresh.visibility = View.VISIBLE
                                refreshListener.onRefresh()
                            } else
                                getString(R.string.no_internet).showSnackBar()
                        }
                    }
                    // An invalid ticket starts a full reload at once; every other error value is
                    // ignored.
                    NetworkError.INVALID_TICKET -> {
                        refreshListener.onRefresh()
                    }
                    else -> {
                        //no-ops
                    }
                }
            })
        }
    }

    override fun pushMsgReceivedRefreshScreen() {

    }
}
