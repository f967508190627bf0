package com.ebay.kr.auction.vip.original.qna.repository

import app.qna.VipItemQnaRequest
import backend.BackendServer
import com.ebay.kr.mage.api.apiService
import com.ebay.kr.mage.base.BaseApplication
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class QnaDataSourceTest {

    /** The imapi envelope as the back-end stand-in sends it. */
    class ImapiEnvelope<T>(@SerializedName("Data") val data: T?)

    private lateinit var server: BackendServer
    private lateinit var source: QnaDataSource

    @Before
    fun start() {
        server = BackendServer(0).start()
        val api = apiService<ImapiEnvelope<*>, QnaApiService> {
            baseUrl = server.url() + "/api/"
            config.responseParser = { it.data ?: Unit }
        }
        source = QnaDataSource(api)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun itemQnaListLoadsItsThreadsAndPagesUntilTheLast() = runBlocking {
        val request = VipItemQnaRequest(itemNo = "A100000001", pageSize = 1)
        val first = source.fetchData(request, false)!!

        assertEquals("A100000001", first.itemNo)
        assertEquals(1, first.itemQnaList?.size)
        assertEquals(2, first.itemQnaCount?.totalPageCount)
        assertTrue(first.itemQnaList!!.first().subList!!.isNotEmpty())

        val second = source.fetchPage(request, first, 2)!!
        assertEquals(2, second.response.itemQnaCount?.pageNo)
        assertTrue(second.isLastPage)
        // Once the current page has reached the total page count, there is nothing more to load.
        assertNull(source.fetchPage(request, second.response, 3))
    }
}
