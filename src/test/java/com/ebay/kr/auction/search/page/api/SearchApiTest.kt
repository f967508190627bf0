package com.ebay.kr.auction.search.page.api

import backend.BackendServer
import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.auction.search.page.data.SearchPageResponse.RecentKeywordItem
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.base.BaseApplication
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SearchApiTest {

    private lateinit var server: BackendServer
    private lateinit var api: SearchApi

    @Before
    fun start() {
        server = BackendServer(0).start()
        api = ApiBuilder<Unit>().apply { baseUrl { server.url() + "/" } }.build<SearchApi, Unit>()
    }

    @After
    fun stop() = server.stop()

    /** A search on the results page records the keyword (the results page's call, not built yet). */
    private fun search(keyword: String) {
        val body = "{\"keyword\":\"$keyword\"}".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.url() + "/api/Search/AddRecentSearchKeyword").post(body).build())
            .execute().close()
    }

    private fun recentKeywords(): List<String>? {
        val response = api.getSearchKeywordList(mapOf("cguid" to "")).execute().body()!!
        assertEquals(0, response.resultCode)
        return response.data?.toRecentKeywordItems()?.map(RecentKeywordItem::keyword)
    }

    @Test
    fun recentKeywordsComeNewestFirstAndDeleteOneThenAll() {
        search("coffee")
        search("tote bag")
        search("coffee")
        assertEquals(listOf("coffee", "tote bag"), recentKeywords())

        assertEquals(true, api.deleteRecentSearchKeyword(mapOf("cguid" to "", "keyword" to "tote bag")).execute().body()?.isSuccess)
        assertEquals(listOf("coffee"), recentKeywords())

        assertEquals(true, api.deleteAllRecentSearchKeyword(mapOf("cguid" to "")).execute().body()?.isSuccess)
        assertEquals(emptyList<String>(), recentKeywords())
    }

    @Test
    fun suggestionsMatchTheTypedHint() = runBlocking {
        val stargate = ApiBuilder<StargateApiResult<*>>().apply {
            baseUrl { server.url() + "/" }
            config.responseParser = { if (it.resultCode == 0) it.data ?: Unit else throw IllegalStateException(it.message) }
        }.build<StargateSearchApi, StargateApiResult<*>>()

        val keywords = stargate.getSuggestKeywordList(mapOf("keywordHint" to "cof"))?.recommendKeyword.orEmpty()

        assertTrue(keywords.isNotEmpty())
        assertTrue(keywords.all { it.keyword.orEmpty().contains("cof") })
    }
}
