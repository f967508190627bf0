package com.ebay.kr.auction.main.repository

import android.os.Looper
import app.brand.BrandItemList
import backend.BackendServer
import com.ebay.kr.mage.api.apiService
import com.ebay.kr.mage.base.BaseApplication
import com.google.gson.annotations.SerializedName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BrandItemRepositoryTest {

    /** The imapi envelope as the back-end stand-in sends it. */
    class ImapiEnvelope<T>(@SerializedName("Data") val data: T?)

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer(0).start()
    }

    @After
    fun stop() = server.stop()


    private fun load(url: String = server.url()): Pair<Boolean, BrandItemList?> {
        val api = apiService<ImapiEnvelope<*>, BrandItemService> {
            baseUrl = url + "/api/"
            config.responseParser = { it.data ?: Unit }
        }
        var called = false
        var result: BrandItemList? = null
        BrandItemRepository(BrandItemDataSource(api)).loadBrandItems { called = true; result = it }
        val end = System.currentTimeMillis() + 30_000
        while (!called && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return called to result
    }

    @Test
    fun brandAnswerReachesTheTabOnTheMainThreadAsNumberedPromotions() {
        val (called, list) = load()

        assertTrue(called)
        val promotions = list!!.promotionItemContent!!
        assertTrue(promotions.isNotEmpty())
        assertEquals((1..promotions.size).toList(), promotions.map { it.seqNo })
        assertTrue(promotions.all { !it.promotionTitle.isNullOrEmpty() && it.promotionItemNo != null })
    }

    @Test
    fun aFailedCallHandsTheTabNull() {
        val url = server.url()
        server.stop()
        val (called, list) = load(url)

        assertTrue(called)
        assertNull(list)
    }
}
