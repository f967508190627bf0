package com.ebay.kr.mage.arch.data

import com.ebay.kr.mage.time.ofMillis
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class BaseRepositoryTest {

    private class Remote : DataFetcher<String, String>, PageFetcher<String, String> {
        override suspend fun fetchData(requestData: String, showProgress: Boolean) = "remote $requestData"
        override suspend fun fetchPage(request: String, response: String, page: Int) =
            if (page < 3) PageResponse("$response+$page", page == 2) else null
    }

    private class Cache : CacheFetcher<String, String> {
        override val cachedResponse: Any? = null
        override suspend fun fetchData(requestData: String, showProgress: Boolean) = "cached $requestData"
    }

    private fun fetch(repository: BaseRepository<String, String>, force: Boolean, always: Boolean = false): String? {
        var answer: String? = null
        runBlocking { repository.fetchData("a", force, always) { answer = it } }
        return answer
    }

    @Test
    fun cacheIsReadOnlyWhenEnabledAndTheFetchIsNeitherForcedNorSentToTheSource() {
        val cached = BaseRepository(Remote(), Cache(), ofMillis(1000))
        assertEquals("cached a", fetch(cached, force = false))
        assertEquals("remote a", fetch(cached, force = true))
        assertEquals("remote a", fetch(cached, force = false, always = true))
        assertEquals("remote a", fetch(BaseRepository(Remote(), Cache()), force = false))
    }

    @Test
    fun pagesComeFromThePageFetcherUntilItHasNoMore() {
        val repository = BaseRepository(Remote())
        val pages = mutableListOf<PageResponse<String>>()
        runBlocking {
            repository.fetchPage("a", "first", 2) { pages += it }
            repository.fetchPage("a", "first", 3) { pages += it }
        }
        assertEquals(listOf(PageResponse("first+2", true)), pages)
    }
}
