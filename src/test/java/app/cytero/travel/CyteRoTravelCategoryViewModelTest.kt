package app.cytero.travel

import android.os.Looper
import app.cytero.model.TourCategoryDetailListItem
import app.cytero.model.TourCategoryListListItem
import app.cytero.model.TourEmptyListItem
import app.cytero.model.TourItemListItem
import app.cytero.model.TourTabListItem
import backend.BackendServer
import com.ebay.kr.mage.api.apiService
import com.ebay.kr.mage.arch.list.DiffItem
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
import tour.TourApiService
import tour.TourPagedDataSource
import tour.TourRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CyteRoTravelCategoryViewModelTest {

    /** The imapi envelope as the back-end stand-in sends it. */
    class ImapiEnvelope<T>(@SerializedName("Data") val data: T?)

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer(0).start()
    }

    @After
    fun stop() = server.stop()

    private fun awaitRows(vm: CyteRoTravelCategoryViewModel): List<DiffItem<*>> {
        var rows: List<DiffItem<*>>? = null
        vm.items.observeForever { if (it.isNotEmpty()) rows = it }
        val end = System.currentTimeMillis() + 30_000
        while (rows == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return rows.orEmpty()
    }

    @Test
    fun theTravelPageBecomesTabCategoriesBrandRowsAndOneRowPerDeal() {
        val api = apiService<ImapiEnvelope<*>, TourApiService> {
            baseUrl = server.url() + "/api/"
            config.responseParser = { it.data ?: Unit }
        }
        // the view model asks for the default travel category as it is made
        val rows = awaitRows(CyteRoTravelCategoryViewModel(TourPagedDataSource(TourRepository(api))))

        assertTrue(rows.any { it is TourTabListItem })
        assertEquals(2, rows.filterIsInstance<TourCategoryListListItem>().single().banners.size)
        // three brands fit one row of three
        assertEquals(3, rows.filterIsInstance<TourCategoryDetailListItem>().single().brandList.size)
        // deals by sales, the best seller first
        assertEquals(listOf("A500000002", "A500000001", "A500000003"), rows.filterIsInstance<TourItemListItem>().map { it.hotDealItem.itemNo })
        assertTrue(rows.last() is TourEmptyListItem)
    }
}
