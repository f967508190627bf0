/*
 * Decides when a list should request its next page and keeps the paging state those requests
 * produce. attachAdapter stores the adapter and starts observing pagingEvent. Each PageLoadStatus
 * then updates the page counter, the failure count and the request latch, and shows or hides the
 * adapter's loading cell when a loadingLayout is set. The list calls loadNextPageIfNeeded while
 * binding, and loadNextPageFunc runs with currentPage only when the list is near its end and no
 * request is pending or blocked. The observer stays registered until detachAdapter removes it.
 */
package com.ebay.kr.mage.arch.list

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.event.PageLoadEvent
import com.ebay.kr.mage.arch.event.PageLoadStatus
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import java.util.UUID
import kotlin.math.abs

class PagingHelper(private val viewModel: PagingViewModel2<*, *>,
                   private val pagingEvent: MutableLiveData<PageLoadEvent>,
                   private val loadBefore: Int = 3,
                   val loadingPositionFromEnd: Int = 0, /* 0이면 List의 끝, 1이면 마지막 아이템 바로 위, 2면 그 위의 위 같은 형식*/
                   val loadingLayout: Int? = null,
                   val isActive: () -> Boolean = { true },
                   private val isAppendPaging: Boolean = false,
                   private val loadNextPageFunc: (Int) -> Unit = { page ->
                       if (isAppendPaging)
                           viewModel.loadPageWithAppend(page, isAppendPaging)
                       else
                           viewModel.loadPage(page)
                   }) : EventKeyOwner {
    override val eventHandleKey: String = UUID.randomUUID().toString()
    private var currentPage = 1
    // Latch holding the position that triggered a request; while it is set, no further request is
    // made until SUCCESS, RESET, ALL_LOADED or resetPagingPosition clears it, and FAILED leaves it
    // set.
    private var lastPagingItemPosition = NO_POSITION
    private var lastDisplayedItemPosition = NO_POSITION
    private var latestStatus: PageLoadStatus? = null
    private var failCount: Int = 0
    private var adapter: ListAdapter2? = null

    private val pagingObserver = EventObserver<PageLoadStatus>(this) { status, _ ->
        latestStatus = status
        when (status) {
            PageLoadStatus.LOADING -> showLoadMore()
            PageLoadStatus.SUCCESS -> {
                lastPagingItemPosition = NO_POSITION
                currentPage++
                failCount = 0
                hideLoadMore()
            }
            PageLoadStatus.RESET -> {
                lastPagingItemPosition = NO_POSITION
                currentPage = 1
                failCount = 0
                hideLoadMore()
                latestStatus = null
            }
            PageLoadStatus.FAILED -> {
                if (!isMaxFailureExceeded()) {
                    // The count goes from 0 to 1, then from 1 to 2, then stays at 2;
                    // loadNextPageIfNeeded stops requesting once it is above 1.
                    failCount++
                }
                hideLoadMore()
            }
            PageLoadStatus.ALL_LOADED -> {
                lastPagingItemPosition = NO_POSITION
                failCount = 0
                hideLoadMore()
            }
            else -> {
            }
        }
    }

    private fun showLoadMore() {
        loadingLayout?.let { adapter?.showLoading() }
    }

    private fun hideLoadMore() {
        loadingLayout?.let { adapter?.hideLoading() }
    }

    private fun isMaxFailureExceeded(): Boolean = failCount > 1

    fun attachAdapter(adapter: ListAdapter2) {
        this.adapter = adapter
        pagingEvent.observeForever(pagingObserver)
    }

    fun detachAdapter() {
        adapter = null
        pagingEvent.removeObserver(pagingObserver)
    }

    fun loadNextPageIfNeeded(item: DiffItem<*>?, lastDisplayedPosition: Int, itemCount: Int) {
        // A jump of more than 10 positions since the last call skips this call; for example, a
        // first call at position 20 is compared with NO_POSITION (-1), giving 21, and is skipped.
        val isScrolledFar = abs(lastDisplayedPosition - lastDisplayedItemPosition) > 10

        lastDisplayedItemPosition = lastDisplayedPosition

        if (itemCount > 0 && !isScrolledFar && latestStatus != PageLoadStatus.ALL_LOADED && latestStatus != PageLoadStatus.LOADING &&
                failCount <= 1 && item !is AlwaysSameItem) {
            // With itemCount 20 and loadBefore 3, a request fires once position 17 or later is
            // displayed.
            if (lastDisplayedPosition >= itemCount - loadBefore && lastPagingItemPosition == NO_POSITION) {
                lastPagingItemPosition = lastDisplayedPosition
                loadNextPageFunc(currentPage)
            }
        }
    }

    fun resetPagingPosition() {
        lastPagingItemPosition = NO_POSITION
    }
}
