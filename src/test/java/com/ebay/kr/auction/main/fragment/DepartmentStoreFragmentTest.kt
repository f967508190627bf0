package com.ebay.kr.auction.main.fragment

import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.auction.main.repository.HomeTabRepository
import com.ebay.kr.auction.sydaRenAuctionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The department-store tab, hosted by the main screen as its tab was (its side menu is that
 * screen's), its page read from the back-end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DepartmentStoreFragmentTest {

    private fun open(): DepartmentStoreFragment {
        val app = ApplicationProvider.getApplicationContext<AuctionApplication>()
        val activity = Robolectric.buildActivity(sydaRenAuctionActivity::class.java, Intent(app, sydaRenAuctionActivity::class.java)).setup().get()
        val tab = DepartmentStoreFragment()
        // As the injector would.
        tab.homeTabRepository = HomeTabRepository()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        waitFor { prices(tab).isNotEmpty() }
        return tab
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun rows(tab: DepartmentStoreFragment): List<View> {
        val list = tab.requireView().findViewById<RecyclerView>(R.id.department_store_list_view)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun prices(tab: DepartmentStoreFragment) =
        rows(tab).mapNotNull { it.findViewById<TextView>(R.id.tv_discount_price)?.text?.toString() }

    @Test
    fun theTabListsTheDepartmentStoreDealsBestSellingFirst_andTheirTopCategories() {
        val tab = open()
        assertEquals(listOf("99,000", "45,000", "79,000", "32,000"), prices(tab))
        val grid = rows(tab).firstNotNullOf { it.findViewById<GridView>(R.id.gvDepartmentStoreCategory) }
        assertEquals(4, grid.adapter.count)
        assertEquals(listOf("Digital", "Fashion"), (0 until 2).map {
            grid.adapter.getView(it, null, grid).findViewById<TextView>(R.id.tvBottomCategoryName).text.toString()
        })
        assertFalse(tab.requireView().findViewById<SwipeRefreshLayout>(R.id.depart_swipe_refresh).isRefreshing)
    }

    @Test
    fun aDealsLikeButtonTurnsItsFavouriteOverOnTheServer() {
        val tab = open()
        val like = rows(tab).first { it.findViewById<View>(R.id.tv_discount_price) != null }.findViewById<View>(R.id.ibtn_like_item)
        val before = like.isSelected
        like.performClick()
        waitFor { like.isSelected != before }
        assertEquals(!before, like.isSelected)
    }

    @Test
    fun aFailedLoadShowsTheNoProductMessageAndTheEmptyView() {
        val tab = open()
        DepartmentStoreFragment.onDepartmentStoreLoaded(tab, null)
        waitFor { prices(tab).isEmpty() }
        assertEquals(emptyList<String>(), prices(tab))
        assertEquals("현재 판매 중인 상품이 없습니다.", rows(tab).firstNotNullOf { it.findViewById<TextView>(R.id.llMessage) }.text.toString())
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.main_emptyview).visibility)
    }
}
