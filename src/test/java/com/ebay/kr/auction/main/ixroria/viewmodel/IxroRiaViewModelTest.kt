package com.ebay.kr.auction.main.ixroria.viewmodel

import android.os.Looper
import com.ebay.kr.auction.main.ixroria.repository.FreshFoodApi
import com.ebay.kr.auction.main.ixroria.repository.FreshFoodDataSource
import com.ebay.kr.auction.main.ixroria.repository.FreshFoodPagingSource
import com.ebay.kr.mage.api.apiService
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.base.BaseApplication
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.runBlocking
import mart.food.IxroRia
import mart.food.IxroRiaCategoryListItem
import mart.food.IxroRiaItemListsItem
import mart.food.IxroRiaParams
import mart.food.IxroRiaPlaceholderItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import backend.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class IxroRiaViewModelTest {

    /** The imapi envelope as the back-end stand-in sends it. */
    class ImapiEnvelope<T>(@SerializedName("Data") val data: T?)

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer(0).start()
    }

    @After
    fun stop() = server.stop()

    private fun viewModel(): IxroRiaViewModel {
        val api = apiService<ImapiEnvelope<*>, FreshFoodApi> {
            baseUrl = server.url() + "/api/"
            config.responseParser = { it.data ?: Unit }
        }
        return IxroRiaViewModel(FreshFoodPagingSource(FreshFoodDataSource(api)))
    }

    private fun awaitRows(vm: IxroRiaViewModel): List<DiffItem<*>> {
        var rows: List<DiffItem<*>>? = null
        vm.items.observeForever { rows = it }
        val end = System.currentTimeMillis() + 30_000
        while (rows == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return rows.orEmpty()
    }

    @Test
    fun freshFoodAnswerBecomesCategoriesItemsAndOnePlaceholder() {
        val vm = viewModel()
        vm.fetchData(IxroRiaParams(null, vm.pageIndex, vm.pageSize))
        val rows = awaitRows(vm)

        assertTrue(rows.first() is IxroRiaCategoryListItem)
        assertTrue(rows.last() is IxroRiaPlaceholderItem)
        val items = rows.filterIsInstance<IxroRiaItemListsItem>()
        assertTrue(items.isNotEmpty())
        assertEquals(rows.size - 2, items.size)
        assertEquals("12000000", vm.categoryCode)
    }

    @Test
    fun eachAppendedPageLetsTheNextScrollLoadAnother() {
        val vm = viewModel()
        // pages of one item, so the three food items make three pages (the size has no public setter)
        IxroRiaViewModel::class.java.getDeclaredField("pageSize").apply { isAccessible = true }.setInt(vm, 1)
        vm.fetchData(IxroRiaParams(null, vm.pageIndex, vm.pageSize))
        awaitRows(vm)
        val appended = mutableListOf<IxroRia?>()
        vm.appendData.observeForever { appended += it }

        for (page in 1..2) {
            vm.loadNextPage()
            val end = System.currentTimeMillis() + 30_000
            while (appended.size < page && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // as the tab does once the page arrives
            runBlocking { vm.runInBackground(appended.lastOrNull()) }
        }
        assertEquals(2, appended.size)
        assertEquals(2, vm.pageIndex)
    }

    @Test
    fun aFailedAnswerShowsNoRows() {
        val vm = viewModel()
        // not a food category: the stand-in answers with an error, which the data source turns into null
        vm.fetchData(IxroRiaParams("99999999", 0, vm.pageSize))

        assertEquals(emptyList<DiffItem<*>>(), awaitRows(vm))
        assertEquals(null, vm.categoryCode)
    }
}
