package com.zoho.workerly.ui.other.pagination

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zoho.workerly.util.MLog

/**
 * Scroll listener that asks for the next page once the list is scrolled near its end.

 * @param layoutManager the layout manager of the observed list
 */
abstract class EndlessRecyclerViewScrollListener(private val layoutManager: RecyclerView.LayoutManager)
    : RecyclerView.OnScrollListener() {
    // Sets the current page index
    private var currentPage = 0
    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0
    // Sets the starting page index
    private var startingPageIndex = 0
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private var visibleThreshold = 5
    // True if we are still waiting for the last set of data to load.
    private var loading = true

    init {
        if (layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager) {
            MLog.v(this.javaClass.name, "Do nothing")
        } else if (layoutManager is GridLayoutManager) {
            visibleThreshold *= (layoutManager as GridLayoutManager).spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // A staggered grid with 3 spans uses a threshold of 5 * 3 = 15 items.
            visibleThreshold *= (layoutManager as StaggeredGridLayoutManager).spanCount
        }
    }

    /**
     * Gets the last visible item.

     * @param lastVisibleItemPositions the last visible item positions
     * @return the last visible item
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        // Returns the largest of the per-span positions, e.g. [4, 7, 5] gives 7; an empty array
        // gives 0.
        var maxSize = 0
        var index = 0
        val length = lastVisibleItemPositions.size
        while (index < length) {
            if (index == 0) {
                maxSize = lastVisibleItemPositions[index]
            } else if (lastVisibleItemPositions[index] > maxSize) {
                maxSize = lastVisibleItemPositions[index]
            }

            index++
        }
        return maxSize
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalItemCount = layoutManager.itemCount

        // A staggered grid reports one last visible position per span, so the furthest one is
        // taken.
        if (layoutManager is StaggeredGridLayoutManager) {
            val lastVisibleItemPositions = (layoutManager as StaggeredGridLayoutManager)
                    .findLastVisibleItemPositions(null)
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
        } else if (layoutManager is GridLayoutManager) {
            lastVisibleItemPosition = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }

        // If the total item count is less than the previous item count,
        // assume that the list is back to its initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex
            this.previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                this.loading = true
            }
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            // Blocks further onLoadMore calls until the item count grows again.
            loading = true
        }
    }

    // Resets paging to its initial state
    fun resetState() {
        // With the previous count at zero, the next non-empty list ends the loading wait.
        this.currentPage = this.startingPageIndex
        this.previousTotalItemCount = 0
        this.loading = true
    }

    /**
     * On load more.

     * @param page            the page
     * @param totalItemsCount the total items count
     * @param view            the view
     */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}
