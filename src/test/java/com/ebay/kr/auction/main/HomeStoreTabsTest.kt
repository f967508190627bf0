package com.ebay.kr.auction.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.main.cytero.fragment.HomeCyteroFragment
import com.ebay.kr.auction.main.departmentstore.fragment.DepartmentStoreFragment
import com.ebay.kr.auction.main.fragment.HomeCornerBrandFragment
import com.ebay.kr.auction.main.homeTour.fragment.TourFragment
import com.ebay.kr.auction.main.ixroria.fragment.HomeIxroRiaFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The user taps a store tab of the main screen's tab strip; the tab loads its page from
 * the back-end stand-in and its list shows the stand-in's rows (backend-data.json).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeStoreTabsTest {

    @Test
    fun departmentStoreTabShowsTheDepartmentStoreCategories() {
        // The department-store items' top categories, by the sales of their best seller; a deal
        // shows its discount rate with one sign (earbuds 129,000 -> 99,000).
        val texts = openTab(R.id.llDepartment, 4, DepartmentStoreFragment::class.java, "23%")
        assertEquals(texts.toString(), "Digital", texts.first { it.isNotEmpty() })
    }

    @Test
    fun brandTabShowsOnePromotionABrand() {
        // One promotion a brand, the brand with the most sales first.
        val texts = openTab(R.id.llBrand, 5, HomeCornerBrandFragment::class.java, "Linkup")
        assertEquals(texts.toString(), "Linkup", texts.first { it.isNotEmpty() })
        // a promotion tapped opens its web page in the in-app browser
        shownTab!!.findViewById<View>(R.id.ivCornerPromotion).performClick()
        val opened = shadowOf(ApplicationProvider.getApplicationContext<AuctionApplication>()).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getStringExtra("TRACK_URL"), opened.getStringExtra("TRACK_URL")!!.startsWith("http"))
    }

    @Test
    fun freshFoodTabShowsTheFoodItems() {
        // The food items by sales.
        val texts = openTab(R.id.llFreshFood, 6, HomeIxroRiaFragment::class.java, "Jeju tangerines 5kg")
        assertTrue(texts.toString(), texts.contains("Colombia whole bean coffee 1kg"))
    }

    @Test
    fun ecouponTabShowsTheVoucherDeals() {
        // The e-coupon deals by sales, with their brand and price.
        val texts = openTab(R.id.llCyteRo, 7, HomeCyteroFragment::class.java, "Cafe latte voucher")
        assertTrue(texts.toString(), texts.containsAll(listOf("Bean Cafe", "4,500")))
        // The store's two event banners, one page dot each.
        assertEquals(2, shownTab!!.findViewById<ViewGroup>(R.id.llBannerCount).childCount)
    }

    @Test
    fun travelTabShowsTheBrandsOfTheTravelDeals() {
        // The brands of the travel deals, three a row, the best seller's first.
        val texts = openTab(R.id.llTour, 8, TourFragment::class.java, "Metro Stay")
        assertTrue(texts.toString(), texts.indexOf("Metro Stay") < texts.indexOf("Green Trip"))
    }

    /** The view of the tab [openTab] opened last. */
    private var shownTab: View? = null

    /** The main screen [openTab] launched. */
    private var screen: ActivityController<sydaRenAuctionActivity>? = null

    /**
     * A screen left open works on after its test: its image loads answer and the home-shopping
     * tab's live clock ticks each second on the main looper, laying out its window during later
     * tests, also in the next test's set-up, which has no activity thread yet. Closed, it drops
     * its loads, its observers and its window.
     */
    @After
    fun closeScreen() {
        screen?.close()
    }

    /**
     * Launches the main screen, taps the tab strip's entry [tabViewId] and waits until the tab's
     * fragment shows [expected]; returns the texts it shows.
     */
    private fun openTab(tabViewId: Int, tab: Int, fragmentClass: Class<out Fragment>, expected: String): List<String> {
        val app = ApplicationProvider.getApplicationContext<AuctionApplication>()
        val intent = Intent(Intent.ACTION_MAIN).setClass(app, sydaRenAuctionActivity::class.java)
        screen = Robolectric.buildActivity(sydaRenAuctionActivity::class.java, intent).setup()
        val activity = screen!!.get()
        activity.findViewById<View>(tabViewId).performClick()
        var texts = emptyList<String>()
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val fragment = activity.supportFragmentManager.fragments.firstOrNull { fragmentClass.isInstance(it) }
            shownTab = fragment?.view
            texts = fragment?.view?.let { shownTexts(it) } ?: emptyList()
            if (expected in texts) return texts
            Thread.sleep(50)
        }
        assertEquals(tab, activity.currentTabIndex)
        throw AssertionError("$expected not shown: $texts")
    }

    private fun shownTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewRootForTest -> shownTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shownTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { shownTexts(it) }
}
