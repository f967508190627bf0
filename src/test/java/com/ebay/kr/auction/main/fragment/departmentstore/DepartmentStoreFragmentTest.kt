package com.ebay.kr.auction.main.fragment.departmentstore

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.auction.sydaRenAuctionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import shared.DepartmentStoreResponseListener
import shared.RefreshLayout

/**
 * The older department-store tab (a ListView of the department cells), hosted by the main screen
 * as its tab was, its page read from the back-end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DepartmentStoreFragmentTest {

    private fun open(): DepartmentStoreFragment {
        val app = ApplicationProvider.getApplicationContext<AuctionApplication>()
        val activity = Robolectric.buildActivity(sydaRenAuctionActivity::class.java, Intent(app, sydaRenAuctionActivity::class.java)).setup().get()
        val tab = DepartmentStoreFragment()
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
        val list = tab.requireView().findViewById<ListView>(R.id.itemlist_listview)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun prices(tab: DepartmentStoreFragment) =
        rows(tab).mapNotNull { it.findViewById<TextView>(R.id.tv_discount_price)?.text?.toString() }

    @Test
    fun theTabListsTheDepartmentStoreDealsBestSellingFirst_andStopsTheSpinner() {
        val tab = open()
        assertEquals(listOf("99,000", "45,000", "79,000", "32,000"), prices(tab))
        assertEquals(false, tab.requireView().findViewById<RefreshLayout>(R.id.refresh_layout).isRefreshing)
    }

    @Test
    fun aDealsLikeButtonAddsItsItemToTheMembersList() {
        val tab = open()
        val like = rows(tab).map { it.findViewById<View>(R.id.ibtn_like_item) }.first { it != null && !it.isSelected }
        like.performClick()
        waitFor { like.isSelected }
        assertTrue(like.isSelected)
    }

    @Test
    fun aFailedLoadShowsTheNoProductMessageAndAsksForAnotherLoad() {
        val tab = open()
        DepartmentStoreResponseListener(tab).accept(null)
        waitFor { prices(tab).isEmpty() }
        assertEquals("현재 판매 중인 상품이 없습니다.", rows(tab).firstNotNullOf { it.findViewById<TextView>(R.id.llMessage) }.text.toString())
        assertTrue(tab.needsRefresh())
    }
}
