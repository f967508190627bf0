package com.ebay.kr.mage.arch.viewmodel

import android.os.Looper.getMainLooper
import androidx.paging.PagingData
import com.ebay.kr.mage.R
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.data.CachedFlowSource
import com.ebay.kr.mage.arch.event.LoadStatus
import com.ebay.kr.mage.arch.list.DiffItem
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagingViewModelTest {

    /** Answers each request with one page, handed through the view model's mapper as a paging source would. */
    private class PageSource : CachedFlowSource<String, String> {
        val requests = mutableListOf<Pair<String, Boolean>>()

        override fun createPagingFlow(
            requestData: String,
            forceRefresh: Boolean,
            mapper: suspend (request: String, response: String, offset: Int) -> Pair<List<DiffItem<*>>, String?>
        ): Flow<PagingData<DiffItem<*>>> {
            requests += requestData to forceRefresh
            return flow { emit(PagingData.from(mapper(requestData, "page of $requestData", 1).first)) }
        }
    }

    private class ListViewModel(source: PageSource) : PagingViewModel<String, String>(source, fetchFailedMessage = "fetch", networkFailedMessage = "network") {
        override suspend fun createList(response: String?, isFirstPage: Boolean, pageNo: Int): List<DiffItem<*>> = emptyList()
    }

    private val source = PageSource()
    private val viewModel = ListViewModel(source)

    @Test
    fun fetchErrorsBecomeTheirLoadStates() {
        fun stateOf(exception: Exception) = viewModel.run {
            launch { handleFetchError(exception) }
            shadowOf(getMainLooper()).idle()
            fetchEvent.value!!
        }

        for (exception in listOf(FetchException("server"), InvalidRequestException("bad"))) {
            val state = stateOf(exception)
            assertEquals(LoadStatus.FAILED, state.content)
            assertEquals(R.string.error_message_server, state.messageRes)
        }
        val network = stateOf(IOException("offline"))
        assertTrue(network.isNetworkError)
        assertEquals(R.string.error_message_network, network.messageRes)
        val other = stateOf(IllegalStateException("no items"))
        assertFalse(other.isNetworkError)
        assertEquals(R.string.error_message_fetch, other.messageRes)
        assertEquals("no items", other.message)

        viewModel.launch { viewModel.resetFetchEvent() }
        shadowOf(getMainLooper()).idle()
        assertEquals(LoadStatus.SUCCESS, viewModel.fetchEvent.value!!.content)
    }

    @Test
    fun refreshLoadsTheFirstRequestOnlyWhenForcedOrDue() {
        viewModel.refresh(forceRefresh = true)
        shadowOf(getMainLooper()).idle()
        assertTrue(source.requests.isEmpty())

        viewModel.firstRequest = "bags"
        viewModel.refresh()
        shadowOf(getMainLooper()).idle()
        assertTrue(source.requests.isEmpty())

        viewModel.refresh(forceRefresh = true)
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf("bags" to true), source.requests)
        assertEquals("page of bags", viewModel.data.value)
    }

    @Test
    fun aSecondRefreshLeavesOnlyTheNewListToRepost() {
        viewModel.firstRequest = "bags"
        viewModel.refresh(forceRefresh = true)
        idleUntil { viewModel.items.value != null }
        val first = viewModel.items.value
        viewModel.firstRequest = "shoes"
        viewModel.refresh(forceRefresh = true)
        // Each page's list is built on a background dispatcher before it is posted.
        idleUntil { viewModel.items.value !== first }
        val latest = viewModel.items.value
        assertNotNull(latest)
        val posted = mutableListOf<PagingData<DiffItem<*>>>()
        viewModel.items.observeForever { posted += it }
        posted.clear()

        // A modification event makes the list post its paging data again.
        viewModel.launch { viewModel.handleFetchError(IOException("offline")) }
        shadowOf(getMainLooper()).idle()

        assertTrue(posted.isNotEmpty())
        assertTrue(posted.all { it === latest })
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        do shadowOf(getMainLooper()).idle() while (!done() && System.currentTimeMillis() < end)
    }
}
