/*
 * Shows the user's push notification feed as a paged, pull-to-refresh list, and opens the linked
 * timesheet or lead when an entry is tapped. onCreate registers the observers, and its final
 * refresh goes through swipeListener, which resets paging and asks the view model for the first
 * page. Each notificationFeeds emission replaces the adapter list and adds a trailing loading row
 * while noMoreDataBool is false. The scroll listener requests further pages until
 * noMoreCallbackLiveData sets that flag. Error and empty states reuse one layout whose retry
 * button calls the same swipeListener.
 */
package com.zoho.workerly.ui.pushnotification

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.pushnotification.PushedDetail
import com.zoho.workerly.data.model.db.PushNotifsEntity
import com.zoho.workerly.data.model.marker.SomeItem
import com.zoho.workerly.data.model.ui.LoadingProgressItem
import com.zoho.workerly.databinding.ActivityPushNotifsBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.adapterdelegates.AsyncListDifferDelegationAdapter
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.ui.loading.LoadingProgressItemDelegate
import com.zoho.workerly.ui.other.pagination.EndlessRecyclerViewScrollListener
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.showVLog
import java.util.ArrayList

class PushNotificationActivity : BaseLifeCycleActivity<ActivityPushNotifsBinding, PushNotifViewModel>() {
    companion object {
        /**
         * Builds the intent from the application instance, so callers do not need their own
         * Context.
         */
        fun newIntent(): Intent {
            return Intent(WorkerlyDelegate.INSTANCE, PushNotificationActivity::class.java)
        }
    }

    private val viewModelClass: Class<*> = PushNotifViewModel::class.java
    private lateinit var feedsAdapter: AsyncListDifferDelegationAdapter
    /**
     * Set once the server reports no further pages, or when a result arrives while offline. It
     * stops onLoadMore from fetching and drops the trailing loading row. Only swipeListener sets
     * it back to false.
     */
    internal var noMoreDataBool: Boolean = false

    /**
     * Stays null if the RecyclerView has no layout manager when initRecyclerView runs. Each
     * refresh resets it so paging counts from the first page again.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    override fun getViewModelClass(): Class<*> {
        return viewModelClass
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_push_notifs
    }

    override fun getBindingVariable(): Int {
        return 14
    }

    /**
     * Restoring connectivity reloads the list from the first page.
     */
    override fun internetAvailable() {
        swipeListener.onRefresh()
    }

    override fun internetUnAvailable() = Unit

    override fun pushMsgRefreshScreen() {
        this.showVLog("pushMsgRefreshScreen screen refreshed")
        swipeListener.onRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.pushnotificationscreennavigation)

        setSupportActionBar(viewDataBinding.appBarWithElevation.baseToolbar)

        supportActionBar?.apply {
            title = getString(R.string.notifications)
            setDisplayHomeAsUpEnabled(true)
        }

        initAPIErrorLiveData()

        initRecyclerView()

        initSwipeRefreshListener()

        initAPIListener()

        initNoMoreDataListener()

        // Offline, the cached rows are kept so the observed feed can still show them. Online, they
        // are deleted on the disk IO executor before the first fetch.
        if (isNetworkConnected()) {
            viewModel.pushNotifRepo.appExecutors.diskIOThread()
                .execute {
                    showVLog("REFRESHING PustNotifDao table")
                    viewModel.pushNotifRepo.pushNotifsDao.deleteTable()
                }
        }
        swipeListener.onRefresh()
    }

    private fun initNoMoreDataListener() {
        // The emitted value may be a Boolean or a String. Boolean true ends paging, while false is
        // ignored. A case-insensitive "No Data" also ends paging and may show the empty state. Any
        // other value is ignored.
        viewModel.noMoreCallbackLiveData.observe(this) {
            if (it is Boolean) {
                if (it) {
                    removeLoadingItem()
                    return@observe
                }
            } else if (it is String && it.equals("No Data", true)) {
                removeLoadingItem()
                showEmptyStatesIfNeeded()
            }
        }
    }

    private fun removeLoadingItem() {
        noMoreDataBool = true
        viewDataBinding.notifSwipeRefresh.isRefreshing = false
        feedsAdapter.removeLoadingView()
    }

    /**
     * When offline, this only stops the spinner. When online, it clears the table, resets paging
     * and nulls notifMoreKey, so fetchPNotifFeeds starts again at the first page instead of
     * continuing from the last key.
     */
    private val swipeListener = SwipeRefreshLayout.OnRefreshListener {
        if (!isNetworkConnected()) {
            viewDataBinding.notifSwipeRefresh.isRefreshing = false
            return@OnRefreshListener
        }
        if (isNetworkConnected()) {
            // Clean push notification table
            viewModel.clearPushNotifTable()
        }

        scrollListener?.resetState()
        noMoreDataBool = false

        if (isNetworkConnected()) {
            viewModel.pushNotifRepo.notifMoreKey = null
            viewModel.fetchPNotifFeeds()
        }
    }

    private fun initSwipeRefreshListener() {
        viewDataBinding.notifSwipeRefresh.setOnRefreshListener(swipeListener)
    }

    private fun initRecyclerView() {
        viewDataBinding.notifRecyclerView.layoutManager?.let { layoutManager ->
            scrollListener =
                object : EndlessRecyclerViewScrollListener(layoutManager) {
                    // Runs as the user scrolls near the end of the list. It is skipped once paging
                    // has ended or while offline.
                    override fun onLoadMore(
                        page: Int,
                        totalItemsCount: Int,
                        view: RecyclerView
                    ) {
                        if (!noMoreDataBool && isNetworkConnected()) {
                            viewModel.fetchPNotifFeeds()
                        }
                    }
                }
        }

        // Entries are matched by their time field. A loading row never matches anything, so the
        // placeholder is always removed and reinserted rather than rebound. Any non-loading item
        // is cast to PushNotifsEntity, so another SomeItem type here would throw
        // ClassCastException.
        val diffCallBack = object : DiffUtil.ItemCallback<SomeItem>() {
            override fun areItemsTheSame(oldItem: SomeItem, newItem: SomeItem): Boolean {
                return if (oldItem !is LoadingProgressItem && newItem !is LoadingProgressItem) {
                    (oldItem as PushNotifsEntity).time == (newItem as PushNotifsEntity).time
                } else {
                    false
                }
            }

            // Two entities with the same time but different iisNew values count as the same item
            // with changed contents, so the row is rebound in place.
            override fun areContentsTheSame(oldItem: SomeItem, newItem: SomeItem): Boolean {
                return if (oldItem !is LoadingProgressItem && newItem !is LoadingProgressItem) {
                    (oldItem as PushNotifsEntity) == (newItem as PushNotifsEntity)
                } else {
                    false
                }
            }
        }

        // The click handler requires connectivity. Offline, it only shows a snackbar and opens
        // nothing.
        val delegates = arrayOf(
            PushNotifItemDelegate({ pos, item ->
                if (isNetworkConnected()) {
                    val loadingMessage = getString(R.string.loading)
                    // This loading dialog is dismissed in doSomething.
                    showAppDialog(loadingMessage)
                    // Only unread entries, where iisNew is "true" in any case, reset the badge,
                    // get marked read in memory, refresh the adapter and are persisted. Tapping an
                    // entry that is already read skips all of this.
                    if (item?.iisNew?.equals("true", true) == true) {
                        viewModel.resetPNBadgeCount()
                        "".writeToPref("badgeCount")
                        item.iisNew = "false"
                        feedsAdapter.itemClicked()
                        viewModel.updatePushNotifTableRow(item)
                    }

                    // Only the first element of listOfFeed supplies the operation and entity id.
                    Pair(
                        item?.feedType, item?.listOfFeed?.get(0)?.operation
                    ).biLets { first, second ->
                        val intent =
                            Intent(applicationContext, NotificationNavigationActivity::class.java)
                        // Both comparisons ignore case. For example, "leads" maps to module
                        // "Potentials" with POTENTIALID as entityId and the operation passed as
                        // operation. "Timesheets" uses TIMESHEETID and passes the operation as
                        // action. Any other type sends a null PARCELABLE extra.
                        val feedType = if (first.equals("Timesheets", true)) {
                            PushedDetail(
                                module = "Timesheets",
                                entityId = item?.listOfFeed?.get(0)?.TIMESHEETID,
                                action = second
                            )
                        } else if (first.equals("Leads", true)) {
                            PushedDetail(
                                module = "Potentials",
                                entityId = item?.listOfFeed?.get(0)?.POTENTIALID,
                                operation = second
                            )
                        } else null
                        intent.putExtra("TO_LAUNCH_BASE_ACTIVITY", false)
                        intent.putExtra("PARCELABLE", feedType)
                        startActivity(intent)
                    }
                } else {
                    val messageToUser = getString(R.string.no_internet)
                    showSnackBar(messageToUser)
                }
            }, getCompanyDate(true)), LoadingProgressItemDelegate()
        )

        // The delegates array is spread into the vararg parameter. The item delegate comes first
        // and the loading delegate second.
        feedsAdapter =
            AsyncListDifferDelegationAdapter(
                diffCallBack, *delegates
            )

        viewDataBinding.notifRecyclerView.apply {
            adapter = feedsAdapter
            addOnScrollListener(scrollListener!!)
        }

        viewDataBinding.notifRecyclerView.adapter = feedsAdapter
    }

    private fun initAPIErrorLiveData() {
        viewModel.errorLiveData.observe(
            this
        ) { networkError ->
            when (networkError) {
                // These four errors hide the full-page progress and show the "something went
                // wrong" state, whose retry button refreshes only when online.
                NetworkError.DISCONNECTED,
                NetworkError.BAD_URL,
                NetworkError.UNKNOWN,
                NetworkError.SOCKET_TIMEOUT -> {
                    viewModel.fullPageProgressVisibility.set(false)
                    viewDataBinding.notifEmptyStateLayout.root.visibility =
                        View.VISIBLE

                    showScreenEmptyState(
                        viewDataBinding.notifEmptyStateLayout.emptyTextTitle,
                        viewDataBinding.notifEmptyStateLayout.emptyText,
                        viewDataBinding.notifEmptyStateLayout.lottieAnimationView,
                        titleText = getString(R.string.something_went_wrong_txt),
                        noAssignedAddBtn = viewDataBinding.notifEmptyStateLayout.tryAgainBtn,
                        fileName = "something_went_wrong.json",
                        layoutBeforeAnim = true,
                        progressbar = viewDataBinding.notifEmptyStateLayout.emptySwipeRefreshLayout
                    ) { _ ->
                        if (!isNetworkConnected()) {
                            val messageToUser = getString(R.string.no_internet)
                            showSnackBar(messageToUser)
                        } else {
                            swipeListener.onRefresh()
                        }
                    }
                }

                // An INVALID_TICKET error retries the refresh at once, and all other errors are
                // ignored.
                NetworkError.INVALID_TICKET -> swipeListener.onRefresh()

                else -> Unit

            }
        }
    }

    /**
     * The empty layout becomes visible only when the adapter holds no rows at all, and a present
     * loading row counts as a row. The full-page progress is always hidden here.
     */
    private fun showEmptyStatesIfNeeded() {
        showScreenEmptyState(
            viewDataBinding.notifEmptyStateLayout.emptyTextTitle,
            viewDataBinding.notifEmptyStateLayout.emptyText,
            viewDataBinding.notifEmptyStateLayout.lottieAnimationView,
            titleText = getString(R.string.notifications_empty_title),
            tvNoTicketSubTitle = getString(R.string.notifications_empty_txt),
            fileName = "no_notification.json",
            progressbar = viewDataBinding.notifEmptyStateLayout.emptySwipeRefreshLayout,
        ) { _ ->
            if (!isNetworkConnected()) {
                val messageToUser = getString(R.string.no_internet)
                showSnackBar(messageToUser)
            } else {
                swipeListener.onRefresh()
            }
        }

        viewDataBinding.notifEmptyStateLayout.root.visibility =
            if (feedsAdapter.itemCount == 0) View.VISIBLE else View.GONE

        viewModel.fullPageProgressVisibility.set(false)
    }

    private fun initAPIListener() {
        // A fresh ArrayList is built on each emission, so submitList always receives a new
        // instance to diff. For example, 20 entities received online while paging is open become
        // 21 rows, with the loading row last. Offline, the same 20 entities stay 20 rows, because
        // noMoreDataBool is set first.
        viewModel.notificationFeeds.observe(this) {
            viewDataBinding.notifSwipeRefresh.isRefreshing = false

            if (!isNetworkConnected()) noMoreDataBool = true

            it?.let {
                ArrayList<Any?>().apply {
                    // The cast assumes the emitted value is a List, and a different type would
                    // throw ClassCastException.
                    addAll(it as List<*>)
                    if (!noMoreDataBool) add(LoadingProgressItem())
                    feedsAdapter.submitList(this)
                }
            }
            showEmptyStatesIfNeeded()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen instead of navigating to a parent activity.
        if (item.itemId == android.R.id.home) {
            this.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Closes the loading dialog opened by an item click.
     */
    override fun doSomething() {
        super.doSomething()
        dismissAppDialog()
    }
}
