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
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DeleteCyteroFromListUseCaseTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer(0).start()
    }

    @After
    fun stop() = server.stop()

    private fun loadedRepository(): CyteroRepository = runBlocking {
        val api = apiService<StargateApiResult<*>, MyCyteroService> {
            baseUrl = server.url() + "/hermes/flux/v1/cytero/"
            config.responseParser = { it.data ?: Unit }
        }
        CyteroRepository(CyteroUseCase(api)).also {
            LoadCyteroListUseCase(it).loadCyteroList(BuyerCyteroListApiParam())
        }
    }

    @Test
    fun deletingTheLastEcouponOfAnOrderTakesTheOrderOffTheList() = runBlocking {
        val repository = loadedRepository()

        val list = DeleteCyteroFromListUseCase(repository).deleteCytero(0, 0)

        assertEquals(listOf(3000001L), list?.cyteroOrderDataList?.map { it.orderNo })
        // the server's list agrees on a reload
        val reloaded = LoadCyteroListUseCase(repository).loadCyteroList(BuyerCyteroListApiParam())
        assertEquals(listOf(3000001L), reloaded.cyteroOrderDataList?.map { it.orderNo })
    }

    @Test
    fun aDeleteTheServerRefusesLeavesTheListAsItWas() = runBlocking {
        val repository = loadedRepository()

        val list = DeleteCyteroFromListUseCase(repository).deleteCytero(1, 5)

        assertNull(list)
        assertEquals(2, repository.getCachedDetail()?.cyteroOrderDataList?.get(1)?.cyteroDetailDataCount)
    }
}
