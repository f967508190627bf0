package com.ebay.kr.auction.main.fragment

import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.CategoryChangeEvent
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.constant.TourCategoryParams
import com.ebay.kr.auction.data.CyteroTabButtonT
import com.ebay.kr.auction.main.repository.HomeTabRepository
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.auction.view.TourTabButtonView
import com.ebay.kr.auction.vip.original.VipActivity
import org.greenrobot.eventbus.EventBus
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
 * The old tour tab, hosted by the main screen as its tab was (its side menu and app bar are that
 * screen's), its repository set as the injector would, its page read from the back-end stand-in.
 * Native graphics: the main screen sets precomputed text, which the legacy Paint shadow can't match.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTourFragmentTest {

    private fun open(): HomeTourFragment {
        val app = ApplicationProvider.getApplicationContext<AuctionApplication>()
        val activity = Robolectric.buildActivity(sydaRenAuctionActivity::class.java, Intent(app, sydaRenAuctionActivity::class.java)).setup().get()
        val tab = HomeTourFragment()
        tab.homeTabRepository = HomeTabRepository()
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

    private fun rows(tab: HomeTourFragment): List<View> {
        val list = tab.requireView().findViewById<ListView>(R.id.lvTour)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun deals(tab: HomeTourFragment) =
        rows(tab).mapNotNull { it.findViewById<TextView>(R.id.tvTourDealItemName)?.text?.toString() }

    private fun categories(tab: HomeTourFragment): List<TextView> {
        val grid = rows(tab).firstNotNullOf { it.findViewById<GridView>(R.id.cytero_category_grid) }
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 2000)
        return (0 until grid.childCount).map { grid.getChildAt(it).findViewById(R.id.cytero_category_item_categoryname) }
    }

    @Test
    fun theTabShowsTheTravelCategoriesTheirBrandsAndTheHotDealsBestSellingFirst() {
        val tab = open()
        assertEquals(listOf("City hotel weekend stay", "Seaside hotel one night", "Island day tour for two"), deals(tab))
        assertEquals(listOf("Hotels", "Tours"), categories(tab).map { it.text.toString() })
        val brands = rows(tab).firstNotNullOf { it.findViewById<TextView>(R.id.tvCyteroBrandRowLeft) }.parent.parent as View
        assertEquals(listOf("Metro Stay", "Blue Resort", "Green Trip"),
            listOf(R.id.tvCyteroBrandRowLeft, R.id.tvCyteroBrandRowMiddle, R.id.tvCyteroBrandRowRight).map { brands.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun aPickedCategoryReloadsTheTabWithItsDeals_andADealOpensItsItemPage() {
        val tab = open()
        (categories(tab).first { it.text == "Hotels" }.parent as View).performClick()
        waitFor { deals(tab).size == 2 }
        assertEquals(listOf("City hotel weekend stay", "Seaside hotel one night"), deals(tab))
        assertEquals("50010000", TourCategoryParams.getSelectedCategoryCode())

        rows(tab).first { it.findViewById<View>(R.id.tvTourDealItemName) != null }.findViewById<View>(R.id.rlTourDealItemOverlay).performClick()
        val opened = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(VipActivity::class.java.name, opened.component!!.className)
        assertEquals("A500000002", opened.getStringExtra("ITEMNO"))
    }

    @Test
    fun aCategoryTheServerRefusesKeepsTheRowsShownAndStopsTheSpinner() {
        val tab = open()
        val selected = TourCategoryParams.getSelectedCategoryCode()
        EventBus.getDefault().post(CategoryChangeEvent(100, "99999999"))
        val spinner = tab.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_widget)
        waitFor { !spinner.isRefreshing }
        assertFalse(spinner.isRefreshing)
        assertEquals(3, deals(tab).size)
        assertEquals(selected, TourCategoryParams.getSelectedCategoryCode())
    }

    @Test
    fun aTabButtonWithATitleOpensItsTabPage() {
        val tab = open()
        val row = rows(tab).firstNotNullOf { it as? TourTabButtonView }
        row.setData(CyteroTabButtonT().apply { FirstTabButtonTitle = "Flights"; FirstTabTitle = "Flights"; FirstTabUrl = "https://example.test/flights" })
        val found = ArrayList<View>()
        row.findViewsWithText(found, "Flights", View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        val opened = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.extras.toString(), opened.extras.toString().contains("https://example.test/flights"))
    }
}
