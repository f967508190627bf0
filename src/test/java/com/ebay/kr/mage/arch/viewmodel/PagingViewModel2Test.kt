package com.ebay.kr.mage.arch.viewmodel

import android.os.Looper
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.arch.data.CombinedDataSource
import com.ebay.kr.mage.arch.data.PageResponse
import com.ebay.kr.mage.arch.event.LoadStatus
import com.ebay.kr.mage.arch.event.PageLoadStatus
import com.ebay.kr.mage.arch.list.DiffItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagingViewModel2Test {

    private data class Row(val name: String) : DiffItem<Row> {
        override fun isItemsSame(item: Row) = name == item.name
        override fun isContentsSame(item: Row) = this == item
    }

    private data class Page(val names: List<String>)

    /** Page 1 comes from fetchData; fetchPage serves page n as "n-a", "n-b", the last at [lastPage]. */
    private class Source(private val lastPage: Int, private val failPage: Int = -1) : CombinedDataSource<String, Page> {
        override suspend fun fetchData(requestData: String, showProgress: Boolean) = Page(listOf("1-a", "1-b"))

        override suspend fun fetchPage(request: String, response: Page, page: Int): PageResponse<Page> {
            if (page == failPage) throw IllegalStateException("page $page")
            return PageResponse(Page(listOf("$page-a", "$page-b")), page >= lastPage)
        }
    }

    private class Repository(source: Source) : BaseRepository<String, Page>(source)

    private class ViewModel(source: Source) :
        PagingViewModel2<String, Page>(Repository(source), fetchFailedMessage = "fetch", networkFailedMessage = "network", pagingFailedMessage = "paging") {
        override suspend fun createList(pageResponse: Page?): List<DiffItem<*>>? = pageResponse?.names?.map { Row(it) }
    }

    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(check())
    }

    private fun names(viewModel: ViewModel) = viewModel.items.value.orEmpty().map { (it as Row).name }

    @Test
    fun appendedPagesFollowTheFirstPageUntilTheLastPage() {
        val viewModel = ViewModel(Source(lastPage = 3))
        viewModel.items.observeForever { }

        viewModel.fetchData("q")
        waitUntil { viewModel.fetchEvent.value?.content == LoadStatus.SUCCESS && names(viewModel).size == 2 }

        viewModel.loadPageWithAppend(2, true)
        waitUntil { viewModel.pagingEvent.value?.content == PageLoadStatus.SUCCESS }
        assertEquals(listOf("1-a", "1-b", "2-a", "2-b"), names(viewModel))

        viewModel.loadPageWithAppend(3, true)
        waitUntil { viewModel.pagingEvent.value?.content == PageLoadStatus.ALL_LOADED }
        assertEquals(listOf("1-a", "1-b", "2-a", "2-b", "3-a", "3-b"), names(viewModel))
    }

    @Test
    fun pageWithoutAppendReplacesTheListAndAFailedPageReportsTheNetworkMessage() {
        val viewModel = ViewModel(Source(lastPage = 5, failPage = 3))
        viewModel.items.observeForever { }

        // No request recorded yet: paging does nothing.
        viewModel.loadPage(2)
        assertEquals(null, viewModel.pagingEvent.value)

        viewModel.fetchData("q")
        waitUntil { names(viewModel).size == 2 }

        viewModel.loadPage(2)
        waitUntil { viewModel.pagingEvent.value?.content == PageLoadStatus.SUCCESS }
        assertEquals(listOf("2-a", "2-b"), names(viewModel))

        viewModel.loadPage(3)
        waitUntil { viewModel.pagingEvent.value?.content == PageLoadStatus.FAILED }
        assertEquals("network", viewModel.pagingEvent.value?.message)
    }
}
