package com.ebay.kr.auction.vip.original.claim.repository

import app.content.model.ReturnExchangeInfoRequest
import backend.BackendServer
import com.ebay.kr.mage.api.apiService
import com.ebay.kr.mage.base.BaseApplication
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClaimDataSourceTest {

    /** The imapi envelope as the back-end stand-in sends it. */
    class ImapiEnvelope<T>(@SerializedName("Data") val data: T?)

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer(0).start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun returnExchangePolicyComesAsItsSections() = runBlocking {
        val api = apiService<ImapiEnvelope<*>, ClaimApi> {
            baseUrl = server.url() + "/api/"
            config.responseParser = { it.data ?: Unit }
        }
        val response = ClaimDataSource(api).fetchData(ReturnExchangeInfoRequest("A100000001", "strideshop"), false)

        assertEquals(listOf("BulletListInfo", "CustomerServiceInfo"), response.sections.map { it.sectionType })
    }
}
