package com.ebay.kr.auction.main.cytero.repository

import backend.BackendServer
import com.ebay.kr.mage.api.apiService
import com.ebay.kr.mage.base.BaseApplication
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.runBlocking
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
class CyteroRepositoryTest {

    /** The imapi envelope as the back-end stand-in sends it. */
    class ImapiEnvelope<T>(@SerializedName("Data") val data: T?)

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer(0).start()
    }

    @After
    fun stop() = server.stop()

    private fun repository() = CyteroRepository(apiService<ImapiEnvelope<*>, CyteroService> {
        baseUrl = server.url() + "/api/"
        config.responseParser = { it.data ?: Unit }
    })

    @Test
    fun anEmptyCategoryCodeAsksForTheWholeStore() = runBlocking {
        val whole = repository().fetchData("", false)
        val sub = whole.categoryList.first().categoryCode

        assertTrue(whole.categoryList.isNotEmpty())
        assertEquals("10000000", whole.cyteRoInfo.CategoryCode)
        // a sub category answers with its own deals and the same category list
        val answer = repository().fetchData(sub, false)
        assertEquals(sub, answer.cyteRoInfo.CategoryCode)
        assertEquals(whole.categoryList.map { it.categoryCode }, answer.categoryList.map { it.categoryCode })
    }
}
