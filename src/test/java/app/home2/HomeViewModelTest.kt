package app.home2

import app.broadcast.CompanyModel
import app.broadcast.HomeShoppingHome
import app.broadcast.HomeShoppingHome.HomeArea
import app.display.viewdata.ViewData
import app.tracking2.UtsTrackingData
import app.zenbetor.di.ArchUnitDataSource
import com.ebay.kr.mage.arch.data.CacheFetcher
import com.ebay.kr.mage.arch.data.ChainedFetcher
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.time.ofMillis
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HomeViewModelTest {

    private val noFetch = object : ChainedFetcher<Unit, HomeShoppingHome> {
        override suspend fun fetchData(requestData: Unit, showProgress: Boolean): HomeShoppingHome? = null
    }
    private val noCache = object : CacheFetcher<Unit, HomeShoppingHome> {
        override val cachedResponse: Any? = null
        override suspend fun fetchData(requestData: Unit, showProgress: Boolean): HomeShoppingHome? = null
    }

    private fun area(typeName: String, companies: List<CompanyModel>? = null) = HomeArea(
        0, typeName, HomeArea.AreaContentsModel(null, null, companies, null, null, null, null, null)
    )

    @Test
    fun areasKeepServerOrderWithScheduleBeforeTheLastAndFooterAtTheEnd() = runBlocking {
        val viewModel = HomeViewModel(ArchUnitDataSource(noFetch, noCache, 0.ofMillis()))
        val company = CompanyModel("1", "c1", "Comp", "logo", "logo2", "url", "stream", "tel", "guide", "landing", UtsTrackingData())
        val schedule = HomeShoppingHome.ScheduleModel("bottom", null)
        val home = HomeShoppingHome(
            HomeShoppingHome.ScheduleModel("top", null), schedule,
            listOf(area("Title"), area("Company", emptyList()), area("Alarm"), area("Company", listOf(company)))
        )

        val rows = viewModel.createList(home)

        assertEquals(
            listOf(ViewData.TitleViewData::class, ViewData.ScheduleViewData::class, ViewData.CompanyViewData::class, ViewData.FooterViewData::class),
            rows.map { it::class }
        )
        assertEquals("bottom", (rows[1] as ViewData.ScheduleViewData).landingUrl)
        assertEquals("logo", (rows[2] as ViewData.CompanyViewData).list.single().logo)
        assertEquals(listOf(ViewData.FooterViewData::class), viewModel.createList(null).map { it::class })
    }

    @Test
    fun anAreaOfATypeTheAppDoesNotKnowIsLeftOut() = runBlocking {
        val viewModel = HomeViewModel(ArchUnitDataSource(noFetch, noCache, 0.ofMillis()))
        val schedule = HomeShoppingHome.ScheduleModel("bottom", null)
        val home = HomeShoppingHome(schedule, schedule, listOf(area("NewArea"), area("Title")))

        assertEquals(
            listOf(ViewData.ScheduleViewData::class, ViewData.TitleViewData::class, ViewData.FooterViewData::class),
            viewModel.createList(home).map { it::class }
        )
    }
}
