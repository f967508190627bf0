package com.ebay.kr.auction.vip.original.claim.ui

import android.os.Looper
import app.content.model.BulletListInfoSectionData
import app.content.model.CustomerServiceInfoSectionData
import app.content.model.ReturnExchangeInfoRequest
import app.vip.VipStaticListItem
import backend.BackendServer
import com.ebay.kr.auction.vip.original.claim.repository.ClaimApi
import com.ebay.kr.auction.vip.original.claim.repository.ClaimDataSource
import com.ebay.kr.auction.vip.original.claim.repository.ClaimHighlightMapper
import com.ebay.kr.auction.vip.original.claim.repository.ClaimRepository
import com.ebay.kr.mage.api.apiService
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.base.BaseApplication
import com.google.gson.annotations.SerializedName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ClaimListViewModelTest {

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
    fun returnExchangeTabShowsThePolicySectionsThenTheFooter() {
        val api = apiService<ImapiEnvelope<*>, ClaimApi> {
            baseUrl = server.url() + "/api/"
            config.responseParser = { it.data ?: Unit }
        }
        val vm = ClaimListViewModel(ClaimRepository(ClaimDataSource(api)), ClaimHighlightMapper())
        var rows: List<DiffItem<*>>? = null
        vm.items.observeForever { rows = it }
        vm.fetchData(ReturnExchangeInfoRequest("A100000001", "strideshop"))
        val end = System.currentTimeMillis() + 30_000
        while (rows == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(
            listOf(BulletListInfoSectionData::class, CustomerServiceInfoSectionData::class, VipStaticListItem::class),
            rows.orEmpty().map { it::class },
        )
        assertEquals("strideshop", (rows!![1] as CustomerServiceInfoSectionData).highlightText)
    }
}
