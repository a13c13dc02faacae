/*
 * Pages a RecyclerView by checking, on each scroll event, the adapter's item count against the
 * count last seen and the last visible position. When the user nears the end, it asks for the next
 * page through onLoadMore. Only the secondary constructors set layoutManager, which onScrolled
 * reads first. isLoading blocks further requests until the item count grows, and resetState puts
 * the page and counters back to their start values.
 */
package com.ralmedor.listeners

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * EndlessScrollListener inherits [RecyclerView.OnScrollListener] and creates pagination
 * for a [RecyclerView] using a linear, grid or staggered grid layout manager.
 */
class EndlessScrollListener(
    var currentPage: Int = 1,
    private val onLoadMore: ((Int) -> Unit)?
) : RecyclerView.OnScrollListener() {

    private var previousTotalItemCount: Int = 0
    private var startingPageIndex: Int = 0
    /**
     * Positions from the end at which a load starts; the grid constructors multiply it by the span
     * count, so 3 spans give 15.
     */
    private var visibleThreshold = 5
    /**
     * Starts true so that the first rise in item count counts as the initial load rather than a
     * page request.
     */
    private var isLoading = true
    private lateinit var layoutManager: RecyclerView.LayoutManager

    /**
     * Constructor for RecyclerView with LinearLayoutManager
     * @param layoutManager : LinearLayoutManager
     */
    constructor(layoutManager: LinearLayoutManager, currentPage: Int, onLoadMore: ((Int) -> Unit)?)
            : this(currentPage, onLoadMore){
        this.layoutManager = layoutManager
    }

    /**
     * Constructor for RecyclerView with GridLayoutManager
     * @param layoutManager : GridLayoutManager
     */
    constructor(layoutManager: GridLayoutManager, currentPage: Int = 1, onLoadMore: ((Int) -> Unit)?)
            : this(currentPage, onLoadMore){
        this.layoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    /**
     * Constructor for RecyclerView with StaggeredGridLayoutManager
     * @param layoutManager : StaggeredGridLayoutManager
     */
    constructor(layoutManager: StaggeredGridLayoutManager, currentPage: Int = 1, onLoadMore: ((Int) -> Unit)?)
            : this(currentPage, onLoadMore){
        this.layoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    /**
     * Returns the largest per-span last position, so [7, 9, 8] gives 9; an empty array gives 0.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxPosition = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxPosition = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxPosition) {
                maxPosition = lastVisibleItemPositions[i]
            }
        }
        return maxPosition
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount

        // Any other layout manager yields 0, so a load is asked for only when the threshold
        // exceeds the total count.
        val lastVisibleItemPosition = when (layoutManager) {
            is StaggeredGridLayoutManager -> getLastVisibleItem((layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null))
            is GridLayoutManager -> (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            is LinearLayoutManager -> (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            else -> 0
        }

        when {
            // A smaller count means the data was replaced, so the page goes back to
            // startingPageIndex, and an empty list waits again for its first load.
            totalItemCount < previousTotalItemCount -> {
                currentPage = startingPageIndex
                previousTotalItemCount = totalItemCount
                if (totalItemCount == 0) {
                    isLoading = true
                }
            }
        }

        when {
            // A grown count marks the pending load as finished.
            isLoading && totalItemCount > previousTotalItemCount -> {
                isLoading = false
                previousTotalItemCount = totalItemCount
            }
        }

        when {
            // With threshold 5, 20 items and last visible position 16, 16 + 5 = 21 > 20, so the
            // next page is requested.
            !isLoading && lastVisibleItemPosition + visibleThreshold > totalItemCount -> {
                currentPage++
                if (currentPage >= 2) {
                    onLoadMore?.invoke(currentPage)
                    isLoading = true
                }
            }
        }
    }

    /**
     * Reset the state of Pagination
     */
    fun resetState() {
        // startingPageIndex is 0, not the constructor default of 1.
        this.currentPage = startingPageIndex
        previousTotalItemCount = 0
        isLoading = true
    }

}
