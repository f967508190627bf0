package com.ebay.kr.mage.arch.list

import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.R
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.arch.event.PageLoadEvent
import com.ebay.kr.mage.arch.event.PageLoadStatus
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListAdapter2PagingTest {

    private data class Row(val index: Int) : DiffItem<Row> {
        override fun isItemsSame(item: Row) = index == item.index
        override fun isContentsSame(item: Row) = this == item
    }

    private class RowHolder(view: View) : BaseViewHolder<Row>(view) {
        override fun bindItem(item: Row) {}
    }

    private class NoPagingViewModel : PagingViewModel2<String, String>(
        object : BaseRepository<String, String>() {}, fetchFailedMessage = "", networkFailedMessage = "", pagingFailedMessage = ""
    ) {
        override suspend fun createList(pageResponse: String?): List<DiffItem<*>>? = null
    }

    private val pagingEvent = MutableLiveData<PageLoadEvent>()
    private val requestedPages = mutableListOf<Int>()
    private val helper = PagingHelper(
        NoPagingViewModel(), pagingEvent, loadBefore = 3, loadingPositionFromEnd = 1,
        loadingLayout = R.layout.cell_empty, loadNextPageFunc = { requestedPages += it }
    )
    private val adapter = ListAdapter2(ViewHolderFactory().apply { map<Row, RowHolder> { RowHolder(View(it.context)) } }, helper)

    private fun settle(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(check())
    }

    private fun rows(count: Int) = (0 until count).map { Row(it) }

    @Test
    fun loadingRowFollowsPageEventsOneAboveTheEnd() {
        adapter.setItems(rows(4))
        settle { adapter.itemCount == 4 }
        helper.attachAdapter(adapter)

        pagingEvent.value = PageLoadEvent(PageLoadStatus.LOADING)
        settle { adapter.itemCount == 5 }
        assertTrue(adapter.items[3] is AlwaysSameItem)
        assertNull(adapter.getItemAt(3, false))
        assertTrue(adapter.getItemViewType(3) < 0)

        // A second LOADING does not add a second row.
        pagingEvent.value = PageLoadEvent(PageLoadStatus.LOADING)
        adapter.showLoading()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, adapter.items.count { it is AlwaysSameItem })

        pagingEvent.value = PageLoadEvent(PageLoadStatus.SUCCESS)
        settle { adapter.itemCount == 4 }
        assertEquals(rows(4), adapter.items)
    }

    @Test
    fun nextPageIsAskedNearTheEndOnceUntilTheEventClearsIt() {
        helper.attachAdapter(adapter)
        val item = Row(0)

        helper.loadNextPageIfNeeded(item, 7, 20)
        helper.loadNextPageIfNeeded(item, 16, 20)
        assertEquals(emptyList<Int>(), requestedPages)

        helper.loadNextPageIfNeeded(item, 17, 20)
        helper.loadNextPageIfNeeded(item, 18, 20)
        assertEquals(listOf(1), requestedPages)

        pagingEvent.value = PageLoadEvent(PageLoadStatus.SUCCESS)
        helper.loadNextPageIfNeeded(item, 19, 20)
        // The loading row itself never asks.
        helper.loadNextPageIfNeeded(AlwaysSameItem(), 19, 20)
        assertEquals(listOf(1, 2), requestedPages)

        // Two failures stop asking; ALL_LOADED also stops it.
        pagingEvent.value = PageLoadEvent(PageLoadStatus.FAILED)
        helper.resetPagingPosition()
        pagingEvent.value = PageLoadEvent(PageLoadStatus.FAILED)
        helper.resetPagingPosition()
        helper.loadNextPageIfNeeded(item, 19, 20)
        assertEquals(listOf(1, 2), requestedPages)

        pagingEvent.value = PageLoadEvent(PageLoadStatus.RESET)
        helper.loadNextPageIfNeeded(item, 19, 20)
        assertEquals(listOf(1, 2, 1), requestedPages)
    }
}
