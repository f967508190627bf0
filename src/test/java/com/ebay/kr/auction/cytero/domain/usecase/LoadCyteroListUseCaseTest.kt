package com.ebay.kr.auction.cytero.domain.usecase

import app.cytero.datasource.CyteroRepository
import app.cytero.domain.CyteroUseCase
import app.valsanex.BuyerCyteroListApiParam
import backend.BackendServer
import com.ebay.kr.auction.api.StargateApiResult
import com.ebay.kr.auction.cytero.data.service.MyCyteroService
import com.ebay.kr.mage.api.apiService
import com.ebay.kr.mage.base.BaseApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LoadCyteroListUseCaseTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer(0).start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun myEcouponsLoadTheBuyersOrdersAndCacheTheFirstPage() = runBlocking {
        val api = apiService<StargateApiResult<*>, MyCyteroService> {
            baseUrl = server.url() + "/hermes/flux/v1/cytero/"
            config.responseParser = { it.data ?: Unit }
        }
        val repository = CyteroRepository(CyteroUseCase(api))

        val page = LoadCyteroListUseCase(repository).loadCyteroList(BuyerCyteroListApiParam())

        // the buyer's own orders, newest order date first
        assertEquals(listOf(3000003L, 3000001L), page.cyteroOrderDataList?.map { it.orderNo })
        assertEquals(2, page.totalRowCount)
        assertEquals(false, page.isEmptyViewVisible)
        assertEquals(1, page.totalPage)
        assertSame(repository.getCachedDetail()?.cyteroOrderDataList, page.cyteroOrderDataList)
        assertEquals("9001-0000-0001", repository.formatCode(1, 0))
    }
}
