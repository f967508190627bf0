package com.ebay.kr.auction.smiledelivery

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.constant.UrlDefined
import com.ebay.kr.auction.data.TrackingAreaCodeM
import com.ebay.kr.auction.data.smiledelivery.NewSmileDeliverySearchResultM
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM
import com.ebay.kr.auction.smiledelivery.repository.SmileDeliveryRepository
import listcell.SmileDeliveryItemDataM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewdata.BannerImageClickListener
import viewdata.FilterBarCell
import viewdata.ShowAllClickListener
import viewdata.SpacingCell
import viewdata.TotalCountCell

/**
 * The listing (by category) and search-result (by keyword) pages as the screens load them
 * (SmileDeliveryRepository on UrlDefined's endpoints) and the rows and filter rows the screens
 * build from them (NewSmileDeliverySearchResultM).
 */
@RunWith(RobolectricTestRunner::class)
class SmileDeliverySearchResultTest {

    /** The page the rows call back, recording what they asked for. */
    private val calls = mutableListOf<String>()
    private val page = object : SmileDeliveryPageInterface {
        override fun showFilterView(view: View) { calls.add("filter") }
        override fun checkFreeDelivery(view: View) { calls.add("free") }
        override fun showSortOptionView(view: View) { calls.add("sort") }
        override fun showStickyHeader() { calls.add("sticky") }
        override fun onBannerClick(cellM: SmileDeliverySearchResultM.SmileDeliveryBannerCellM) { calls.add("banner") }
        override fun trackAreaClick(trackingAreaCodeM: TrackingAreaCodeM) { calls.add("favorite") }
        override fun onAddCartTracking(dataM: SmileDeliveryItemDataM) { calls.add("cart ${dataM.goodsCode}") }
        override fun onTrackingAreaClick(dataM: SmileDeliveryItemDataM) { calls.add("option ${dataM.goodsCode}") }
        override fun onGoodsClick(dataM: SmileDeliveryItemDataM) { calls.add("goods ${dataM.goodsCode}") }
        override fun removeItemAndLoadNext(position: Int) { calls.add("more $position") }
    }

    private fun load(url: String): NewSmileDeliverySearchResultM {
        var result: NewSmileDeliverySearchResultM? = null
        SmileDeliveryRepository.fetch(url) { result = it }
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result != null) break
            Thread.sleep(50)
        }
        assertNotNull(url, result)
        return result!!
    }

    private fun names(rows: List<*>) = rows.filterIsInstance<ShowAllClickListener>().map { it.data.goodsName }

    @Test
    fun aCategoryListsItsSubCategoriesFastDeliveryItemsInTheChosenOrderUnderItsHeaderRows() {
        val listing = load(UrlDefined.smileDeliveryListing() +
            "?categoryCode=11000000&sortOption=PriceAsc&onlyFreeShipping=false&onlyBigSmileItem=false")
        assertEquals("Fashion", listing.LargeCategoriesTitle)
        assertEquals(listOf("Fashion"), listing.makeLCategoryListViewData().filter { it.IsSelected }.map { it.Name })
        assertEquals(listOf("Shoes", "Bags"), listing.makeMCategoryListViewData().map { it.Name })
        assertEquals(listOf("PriceAsc"), listing.SortOptions.filter { it.IsSelected }.map { it.Sort })

        // The listing's first page: spacing, filter bar, total count, then the items; a page that
        // holds the whole result has no "more" row.
        val rows = listing.makeSearchResultListViewData(page, 10, false, false, false, "11000000", arrayListOf(), 0, 0, "")!!
        assertEquals(listOf(SpacingCell::class, FilterBarCell::class, TotalCountCell::class, ShowAllClickListener::class,
            ShowAllClickListener::class), rows.map { it::class })
        assertEquals(listOf("Nylon tote bag", "Canvas running shoes"), names(rows))
        assertEquals("2", (rows[2] as TotalCountCell).totalCount)
        (rows[3] as ShowAllClickListener).let { it.onGoodsClick(it.data); it.onAddCart(it.data) }
        assertEquals(listOf("goods A100000003", "cart A100000003"), calls)

        // Free delivery leaves the shoes only.
        val free = load(UrlDefined.smileDeliveryListing() + "?categoryCode=11000000&onlyFreeShipping=true&onlyBigSmileItem=false")
        assertEquals(1, free.TotalResultCount)
        assertEquals(listOf("Canvas running shoes"), free.Items.map { it.itemName })
    }

    @Test
    fun aSearchPageShorterThanItsResultEndsWithTheMoreRow_andTheDrawerListsTheResultsCategoriesBrandsAndPrice() {
        val search = load(UrlDefined.smileDeliverySearch() +
            "?pageNo=1&pageSize=1&keyword=charging&onlyFreeShipping=false&onlyBigSmileItem=false")
        assertEquals(2, search.TotalResultCount)
        var filterBarAt = -1
        val rows = search.makeSearchResultListViewData(page, 0, true, false, false, "", arrayListOf(), 0, 0, "",
            bindFilterForSrp = { _, position -> filterBarAt = position })!!
        // no address row: the page shows its sticky bar and the filter bar is the first row
        assertEquals(listOf("sticky"), calls)
        assertEquals(0, filterBarAt)
        assertEquals(listOf("USB-C charging cable 2m"), names(rows))
        val more = rows.last() as BannerImageClickListener
        more.onMoreClick(more.position)
        assertEquals("more 3", calls.last())

        // The drawer: shipping switch, the categories (under ten: each shown), the brands, the price.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val drawer = search.makeFilterListViewData(context, true, 10, false, false, false, 0, 50000)
        assertEquals(listOf("카테고리", "브랜드", "가격대"),
            drawer.filterIsInstance<SmileDeliverySearchResultM.SmileDeliveryFilterHeaderCellM>().map { it.Title })
        assertEquals(listOf("Audio", "Accessories"),
            drawer.filterIsInstance<SmileDeliverySearchResultM.SmileDeliveryFilterCategoryCellM>().map { it.Name })
        assertEquals(listOf(7, 7), drawer.filterIsInstance<SmileDeliverySearchResultM.SmileDeliveryFilterBrandCellM>().map { it.OriginViewType })
        assertEquals("50,000원 이하",
            drawer.filterIsInstance<SmileDeliverySearchResultM.SmileDeliveryFilterHeaderCellM>().last().SelectedValueText)

        // A brand chosen in the drawer narrows the result to that brand's items.
        val sonique = load(UrlDefined.smileDeliverySearch() + "?keyword=charging&sdBrandSeqs=Sonique&onlyFreeShipping=false")
        assertEquals(listOf("Wireless earbuds with charging case"), sonique.Items.map { it.itemName })
        assertEquals(listOf("Sonique"), sonique.FilterSet.Brands.filter { it.IsSelected }.map { it.Name })
    }
}
