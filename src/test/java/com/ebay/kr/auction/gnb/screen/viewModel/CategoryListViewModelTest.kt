package com.ebay.kr.auction.gnb.screen.viewModel

import android.os.Looper
import backend.BackendServer
import com.ebay.kr.auction.gnb.screen.repository.CategoryGroupClassLargeService
import com.ebay.kr.auction.gnb.screen.repository.CategoryListRemoteSource
import com.ebay.kr.auction.gnb.screen.repository.CategoryListRepository
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryGroupClassLargeRequestData
import com.ebay.kr.auction.gnb.ui.navi.category.data.LPCategoryListItem
import com.ebay.kr.mage.api.ApiBuilder
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.base.BaseApplication
import com.google.gson.annotations.SerializedName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CategoryListViewModelTest {

    /** The imapi envelope as the back-end stand-in sends it; a failure code throws, like the app's imapi parser. */
    class ImapiEnvelope<T>(@SerializedName("ResultCode") val code: Int, @SerializedName("Data") val data: T?)

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer(0).start()
    }

    @After
    fun stop() = server.stop()

    private fun viewModel(): CategoryListViewModel {
        val api = ApiBuilder<ImapiEnvelope<*>>().apply {
            baseUrl { server.url() + "/api/" }
            config.responseParser = { if (it.code == 0) it.data ?: Unit else throw FetchException() }
        }.build<CategoryGroupClassLargeService, ImapiEnvelope<*>>()
        return CategoryListViewModel(CategoryListRepository(CategoryListRemoteSource(api)))
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun topCategoriesSortedByNameBecomeRowsThatEachHoldTheWholeHeader() {
        val vm = viewModel()
        var rows: List<*>? = null
        vm.items.observeForever { rows = it }
        vm.fetchData(CategoryGroupClassLargeRequestData(null, null, 1))
        idleUntil { rows != null }

        val items = rows.orEmpty().filterIsInstance<LPCategoryListItem>()
        assertTrue(items.isNotEmpty())
        assertEquals(rows!!.size, items.size)
        val names = items.map { it.data.name.orEmpty() }
        assertEquals(names.sorted(), names)
        items.forEach { item -> assertEquals(items.map { it.data.id }, item.largeChildModel!!.map { it.id }) }
    }

    @Test
    fun anUnknownCategoryRaisesTheErrorEvent() {
        val vm = viewModel()
        var failed = false
        vm.clpErrorMessage.observeForever { failed = true }
        vm.fetchData(CategoryGroupClassLargeRequestData("99999999", "C"))
        idleUntil { failed }

        assertTrue(failed)
    }
}
