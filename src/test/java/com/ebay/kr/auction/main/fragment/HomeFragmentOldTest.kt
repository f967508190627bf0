package com.ebay.kr.auction.main.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.sydaRenAuctionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The old Java home tab, hosted by the main screen as its tab was (its side menu is that
 * screen's), its page read from the back-end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFragmentOldTest {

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

    private fun texts(tab: HomeFragment, id: Int): List<String> {
        val list = tab.requireView().findViewById<RecyclerView>(R.id.hmrv_recyclerview)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).mapNotNull {
            val v = list.getChildAt(it)
            (if (v.id == id) v as? TextView else v.findViewById<TextView>(id))?.text?.toString()
        }
    }

    private fun deals(tab: HomeFragment) = texts(tab, R.id.tvAllKillItemName)

    @Test
    fun theTabShowsTheAllKillDealsBestSellingFirst_andStopsTheSpinner() {
        val tab = open()
        assertEquals(listOf("USB-C charging cable 2m", "Jeju tangerines 5kg", "Colombia whole bean coffee 1kg"), deals(tab).take(3))
        assertFalse(tab.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_widget).isRefreshing)
    }

    @Test
    fun aDealsLikeButtonTurnsItsFavouriteOverOnTheServer() {
        val tab = open()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.hmrv_recyclerview)
        val like = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<View>(R.id.tvAllKillItemName) != null }.findViewById<View>(R.id.ll_btn_like)
        val before = like.isSelected
        like.performClick()
        waitFor { like.isSelected != before }
        assertEquals(!before, like.isSelected)
    }

    @Test
    fun theSideMenusSpecialEventButtonOpensTheFloatingBannersLandingPage() {
        val tab = open()
        tab.mSideMenuListener.onSpecialEventClick()
        val opened = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getStringExtra("TRACK_URL")!!.endsWith("/event/special"))
        assertEquals("이벤트", opened.getStringExtra("headerTitle"))
    }

    @Test
    fun anEmptyAnswerShowsTheNoProductMessageAndAsksForAnotherLoad() {
        val tab = open()
        tab.finishRefreshWithEmpty()
        waitFor { deals(tab).isEmpty() }
        assertEquals(emptyList<String>(), deals(tab))
        val list = tab.requireView().findViewById<RecyclerView>(R.id.hmrv_recyclerview)
        assertEquals("현재 판매 중인 상품이 없습니다.", ((list.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())
        assertTrue(tab.needsRefresh())
        assertFalse(tab.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_widget).isRefreshing)
    }
}
