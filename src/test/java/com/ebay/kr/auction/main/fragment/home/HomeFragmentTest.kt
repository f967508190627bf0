package com.ebay.kr.auction.main.fragment.home

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.auction.data.allkill.AllKillCategoryM
import com.ebay.kr.auction.data.allkill.AllKillItemDealM
import com.ebay.kr.auction.main.activity.CornerAllKillActivity
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.data.entity.APIResponseT
import com.ebay.kr.data.entity.home.main.HomeMainViewModelV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import shared.ApiBusManager
import shared.ApiEvent
import shared.RefreshLayout

/**
 * The older home tab (a ListView of the home and all-kill cells), hosted by the main screen as
 * its tab was, its page read from the back-end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFragmentTest {

    private fun open(): HomeFragment {
        val app = ApplicationProvider.getApplicationContext<AuctionApplication>()
        val activity = Robolectric.buildActivity(sydaRenAuctionActivity::class.java, Intent(app, sydaRenAuctionActivity::class.java)).setup().get()
        val tab = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        waitFor { deals(tab).isNotEmpty() }
        return tab
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun rows(tab: HomeFragment): List<View> {
        val list = tab.requireView().findViewById<ListView>(R.id.home_main_listview)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun deals(tab: HomeFragment) =
        rows(tab).mapNotNull { it.findViewById<TextView>(R.id.tvItemName)?.text?.toString() }

    @Test
    fun theTabShowsTheAllKillDealsBestSellingFirst_andStopsTheSpinner() {
        val tab = open()
        assertEquals(listOf("USB-C charging cable 2m", "Jeju tangerines 5kg", "Colombia whole bean coffee 1kg"), deals(tab).take(3))
        assertFalse(tab.requireView().findViewById<RefreshLayout>(R.id.ar_home_refreshlayout).isRefreshing)
    }

    @Test
    fun aFailedLoadShowsTheNoProductMessageAndAsksForAnotherLoad() {
        val tab = open()
        val failed = APIResponseT<HomeMainViewModelV2>().apply { ResultCode = -1 }
        ApiBusManager.getInstance().post(ApiEvent("API_HOMEMAIN_TOTAL_GET_DATA", failed, tab.requestId.toString()))
        waitFor { deals(tab).isEmpty() }
        assertEquals("현재 판매 중인 상품이 없습니다.", rows(tab).firstNotNullOf { it.findViewById<TextView>(R.id.llMessage) }.text.toString())
        assertTrue(tab.needsRefresh())
    }

    @Test
    fun aDealsCategoryOpensTheCornerOnIt_andADealWithoutOneOpensNothing() {
        val tab = open()
        val deal = AllKillItemDealM()
        tab.openCategoryActivity(deal)
        assertNull(shadowOf(tab.requireActivity()).nextStartedActivity)

        deal.LargeCategory = AllKillCategoryM().apply { CategoryCode = "L1" }
        deal.MiddleCategory = AllKillCategoryM().apply { CategoryCode = "M1" }
        tab.openCategoryActivity(deal)
        val opened = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(CornerAllKillActivity::class.java.name, opened.component!!.className)
        assertEquals("M1", opened.getStringExtra("ALLKILL_SELECTED_CATEGORY"))
        assertEquals("L1", opened.getStringExtra("ALLKILL_SELECTED_CATEGORY_PARENT"))
    }
}
