package com.ebay.kr.auction.main.fragment

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.auction.sydaRenAuctionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The old fresh-food tab, hosted by the main screen as its tab was, its first page read from the
 * back-end stand-in. Native graphics: the main screen sets precomputed text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeIxroRiaFragmentTest {

    private fun open(): HomeIxroRiaFragment {
        val app = ApplicationProvider.getApplicationContext<AuctionApplication>()
        val activity = Robolectric.buildActivity(sydaRenAuctionActivity::class.java, Intent(app, sydaRenAuctionActivity::class.java)).setup().get()
        val tab = HomeIxroRiaFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        waitFor { items(tab).isNotEmpty() }
        return tab
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun rows(tab: HomeIxroRiaFragment): List<View> {
        val list = tab.requireView().findViewById<ListView>(R.id.lvFood)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun items(tab: HomeIxroRiaFragment) =
        rows(tab).mapNotNull { it.findViewById<TextView>(R.id.tvIxroRiaItemItemName)?.text?.toString() }

    private fun categoryTabs(tab: HomeIxroRiaFragment): List<TextView> {
        val strip = rows(tab).firstNotNullOf { it.findViewById<LinearLayout>(R.id.llFoodCategoryContents) }
        return (0 until strip.childCount).map { strip.getChildAt(it).findViewById(R.id.btnFoodCategoryName) }
    }

    @Test
    fun theTabListsTheFoodBestSellingFirst_aPickedCategoryListsItsOwnAndIsMarked() {
        val tab = open()
        assertEquals(listOf("Jeju tangerines 5kg", "Colombia whole bean coffee 1kg", "Decaf drip coffee bags 50ea"), items(tab))
        assertEquals(listOf("Coffee", "Fruit"), categoryTabs(tab).map { it.text.toString() })

        (categoryTabs(tab).first { it.text == "Coffee" }.parent as View).performClick()
        waitFor { items(tab).size == 2 }
        assertEquals(listOf("Colombia whole bean coffee 1kg", "Decaf drip coffee bags 50ea"), items(tab))
        assertEquals(listOf(Typeface.BOLD, Typeface.NORMAL), categoryTabs(tab).map { it.typeface?.style ?: Typeface.NORMAL })
    }
}
