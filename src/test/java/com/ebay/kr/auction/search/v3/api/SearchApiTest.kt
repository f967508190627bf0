package com.ebay.kr.auction.search.v3.api

import backend.BackendServer
import com.ebay.kr.auction.search.v3.data.BrowseRequestParams
import com.ebay.kr.auction.search.v3.data.ItemActionInfo
import com.ebay.kr.auction.search.v3.data.SearchPageResponse
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.base.BaseApplication
import org.junit.After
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

    private fun items(response: SearchPageResponse): List<ItemActionInfo> {
        response.deserializeViewModels()
        return response.data?.regions.orEmpty()
            .flatMap { it.modules.orEmpty() }
            .flatMap { it.rows.orEmpty() }
            .mapNotNull { it.model as? ItemActionInfo }
    }

    /** A keyword typed on the search page reaches the results API, and its items come back as cards. */
    @Test
    fun keywordSearchReturnsTheMatchingItemCards() {
        val request = BrowseRequestParams.Builder().apply { setKeyword("shoes") }.build()

        val response = api.browse(request).execute().body()!!
        val cards = items(response)

        assertEquals(0, response.resultCode)
        assertEquals(listOf("Canvas running shoes", "Leather walking shoes").sorted(), cards.map { it.item?.text.orEmpty() }.sorted())
        assertTrue(cards.all { !it.clickUrl.isNullOrEmpty() && !it.itemNo.isNullOrEmpty() })
    }

    @Test
    fun keywordWithNoMatchGivesNoCards() {
        val request = BrowseRequestParams.Builder().apply { setKeyword("zzzz nothing") }.build()

        val response = api.browse(request).execute().body()!!

        assertEquals(0, response.resultCode)
        assertTrue(items(response).isEmpty())
    }
}
