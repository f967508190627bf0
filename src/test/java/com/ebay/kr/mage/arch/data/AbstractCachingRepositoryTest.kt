package com.ebay.kr.mage.arch.data

import androidx.paging.PagingSource
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.time.DurationUnit
import com.ebay.kr.mage.time.TimeSpan
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Run in Robolectric: its repository loads the main coroutine dispatcher, which outside Robolectric fails
// and stays failed for the later tests of the same JVM.
@RunWith(RobolectricTestRunner::class)
class AbstractCachingRepositoryTest {

    private class CountingFetcher : ChainedFetcher<String, String> {
        val calls = mutableListOf<String>()
        override suspend fun fetchData(requestData: String, showProgress: Boolean): String? {
            calls += requestData
            return if (requestData == "broken") null else "response of $requestData#${calls.size}"
        }
    }

    private class Repository(fetcher: CountingFetcher, duration: TimeSpan) :
        AbstractCachingRepository<String, String>(fetcher, duration)

    private val responses = mutableListOf<String>()
    private val mapper: suspend (String, String, Int) -> Pair<List<DiffItem<*>>, String?> = { request, response, offset ->
        responses += response
        emptyList<DiffItem<*>>() to (if (request == "last") null else "$request/${offset + 1}")
    }

    private fun PagingSource<Int, DiffItem<*>>.loadFirst() = runBlocking {
        load(PagingSource.LoadParams.Refresh(null, 5, false))
    }

    @Test
    fun cachedResponseIsReusedAndForcedRefreshGoesRemoteOnce() {
        val fetcher = CountingFetcher()
        val repository = Repository(fetcher, TimeSpan(1, DurationUnit.HOUR))

        repository.createCachedDataSource("first", false, mapper).loadFirst()
        repository.createCachedDataSource("first", false, mapper).loadFirst()
        assertEquals(listOf("first"), fetcher.calls)
        assertEquals(listOf("response of first#1", "response of first#1"), responses)

        // A forced source skips the cache for a request it has not fetched yet, then reads it.
        val forced = repository.createCachedDataSource("first", true, mapper)
        forced.loadFirst()
        forced.loadFirst()
        assertEquals(listOf("first", "first"), fetcher.calls)
        assertEquals("response of first#2", responses.last())
    }

    @Test
    fun zeroDurationTurnsTheCacheOff() {
        val fetcher = CountingFetcher()
        val repository = Repository(fetcher, TimeSpan(0, DurationUnit.MILLISECOND))

        repository.createCachedDataSource("first", false, mapper).loadFirst()
        repository.createCachedDataSource("first", false, mapper).loadFirst()

        assertEquals(listOf("first", "first"), fetcher.calls)
    }

    @Test
    fun pagesChainUntilTheMapperGivesNoNextRequestAndMissingResponsesFail() {
        val repository = Repository(CountingFetcher(), TimeSpan(1, DurationUnit.HOUR))

        val page = repository.createCachedDataSource("first", false, mapper).loadFirst() as PagingSource.LoadResult.Page
        assertNull(page.prevKey)
        assertEquals(2, page.nextKey)

        val last = repository.createCachedDataSource("last", false, mapper).loadFirst() as PagingSource.LoadResult.Page
        assertNull(last.nextKey)

        assertTrue(repository.createCachedDataSource("broken", false, mapper).loadFirst() is PagingSource.LoadResult.Error)
    }
}
