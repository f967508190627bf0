package com.ebay.kr.auction.search.v3

import android.content.Intent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import com.ebay.kr.auction.search.page.SearchPageActivity
import com.ebay.kr.auction.search.v3.cell.ListItemComposeCell
import com.ebay.kr.auction.search.v3.cell.SrpCellAdapter
import com.ebay.kr.auction.search.v3.cell.SrpTotalHeaderCell
import com.ebay.kr.auction.search.v3.data.ItemActionInfo
import com.ebay.kr.auction.search.v3.data.SearchEvent
import com.ebay.kr.auction.search.v3.data.SearchPageResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SearchResultActivityTest {

    @Test
    fun keywordTypedOnTheSearchPageShowsTheItemsTheApiReturnedForIt() {
        // A keyword typed in the search page's header box and submitted opens the
        // results page for it.
        val page = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()
        page.searchTextEditBox!!.setText("shoes")
        page.searchTextEditBox!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val opened = generateSequence { shadowOf(page).nextStartedActivity }.last()
        assertEquals(SearchResultActivity::class.java.name, opened.component!!.className)
        assertEquals("shoes", opened.getStringExtra("KEYWORD"))

        // The results page lists the stand-in's items for that keyword.
        val results = Robolectric.buildActivity(SearchResultActivity::class.java, opened).setup().get()
        val list = results.findViewById<RecyclerView>(R.id.rvSrpRecyclerView)
        fun cards() = (list.adapter as SrpCellAdapter).getDataList().filterIsInstance<ItemActionInfo>()
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            if (cards().isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(listOf("Canvas running shoes", "Leather walking shoes"), cards().map { it.item?.text.orEmpty() }.sorted())
        // and draws them as item-card rows.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(2, rows.count { it is ListItemComposeCell })
        // The sort button's popup lists the sorts by the names the stand-in gives them.
        rows.filterIsInstance<SrpTotalHeaderCell>().single().binding!!.btnSrpSort.performClick()
        val popup = shadowOf(results.application).latestPopupWindow.contentView as ViewGroup
        assertEquals(listOf("Ranking", "Lowest price", "Highest price", "Most reviews", "Newest"),
            (0 until popup.childCount).map { popup.getChildAt(it).findViewById<TextView>(R.id.tvSortName).text.toString() })
    }

    @Test
    fun aSubCategoryListingsHeaderOffersTheCategoriesBesideIt() {
        // the header reads the parent from the category's code (Coffee 12010000 -> Food 12000000)
        // and offers the parent's categories the stand-in holds
        val intent = Intent(ApplicationProvider.getApplicationContext(), SearchResultActivity::class.java).putExtra("category_id", "12010000")
        val header = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get().findHeaderView()!!
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            if (header.popupCategoryList.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(listOf("Coffee", "Fruit"), header.popupCategoryList.map { it.name })

        // a top-level category's parent is the root ("0"): the header offers the top-level categories
        intent.putExtra("category_id", "12000000")
        val top = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get().findHeaderView()!!
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            if (top.popupCategoryList.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(listOf("Fashion", "Food", "Digital", "E-coupon", "Travel"), top.popupCategoryList.map { it.name })
    }

    @Test
    fun theFilterHeadersResetButtonFollowsTheResetLink() {
        // a filter region with the close header and a reset link, shown in the filter drawer's header
        val results = Robolectric.buildActivity(SearchResultActivity::class.java).setup().get()
        val page = Gson().fromJson("""{"Data":{"regions":[{"name":"content_filter","modules":[{"rows":[
            {"viewModel":{"modelName":"FilterClose"}},
            {"viewModel":{"modelName":"FilterReset","reset":{"link":"api://search?keyword=shoes"}}}]}]}]}}""", SearchPageResponse::class.java)
        page.deserializeViewModels()
        results.browseAppViewModel.buildFilterRegions(page.data!!.regions!!.first())
        results.updateFilterHeaders()
        results.srpFilterCloseHeader!!.binding!!.ivFilterResetBtn.performClick()
        val event = results.browseAppViewModel.uiStatus.uxElementEvent.value!!
        assertEquals(SearchEvent.EventType.RefreshApi, event.type)
        assertEquals("api://search?keyword=shoes", event.data?.link)
    }
}
