package com.ebay.kr.auction.main.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import android.widget.ListView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.main.fragment.CornerAllKillFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CornerAllKillActivityTest {

    private fun open(category: String?): CornerAllKillActivity {
        // As the bundle-deal page's title opens the corner: the category code as its only extra.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = Intent(caller, CornerAllKillActivity::class.java)
        category?.let { intent.putExtra("ALLKILL_SELECTED_CATEGORY", it) }
        return Robolectric.buildActivity(CornerAllKillActivity::class.java, intent).setup().get()
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theCornerPagesTheTopCategoriesAndItsFirstPageListsThatCategorysDeals() {
        val corner = open("0")
        val pager = corner.findViewById<ViewPager>(R.id.view_pager)
        waitFor { pager.adapter != null }
        assertEquals(listOf("Fashion", "Food", "Digital", "E-coupon", "Travel"),
            (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        assertEquals(0, pager.currentItem)

        fun deals(): List<String> {
            val list = pager.getChildAt(0)?.findViewById<RecyclerView>(R.id.rvc_recyclerview) ?: return emptyList()
            list.measure(0, 0)
            list.layout(0, 0, 1080, 10000)
            return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvAllKillItemName)?.text?.toString() }
        }
        waitFor { deals().isNotEmpty() }
        assertEquals(listOf("Canvas running shoes", "Leather walking shoes", "Nylon tote bag"), deals())
    }

    @Test
    fun aSubCategoryOpensOnItsTopCategorysPage_withoutACategoryTheCornerCloses() {
        val corner = open("12010000")
        val pager = corner.findViewById<ViewPager>(R.id.view_pager)
        waitFor { pager.adapter != null }
        assertEquals(1, pager.currentItem)

        assertTrue(open(null).isFinishing)
    }

    @Test
    fun aSortChosenInTheSortBarsDialogReloadsThePageInThatOrder() {
        // The Food page (a page past the first carries the sort bar) lists its deals as listed, then newest first.
        val corner = open("12000000")
        waitFor { corner.supportFragmentManager.fragments.any { it is CornerAllKillFragment && it.view != null } }
        val page = corner.supportFragmentManager.fragments.filterIsInstance<CornerAllKillFragment>()
            .first { it.requireArguments().getInt("ALLKILL_VIEW_PAGER_POSITION") == 1 }
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvc_recyclerview)
        fun rows(): List<android.view.View> {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 10000)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        fun deals() = rows().mapNotNull { it.findViewById<TextView>(R.id.tvAllKillItemName)?.text?.toString() }
        waitFor { deals().size == 3 && !page.isProgressShowing() }
        assertEquals(listOf("Colombia whole bean coffee 1kg", "Decaf drip coffee bags 50ea", "Jeju tangerines 5kg"), deals())

        rows().firstNotNullOf { it.findViewById<android.view.View>(R.id.rlAllKillSortingSelector) }.performClick()
        val options = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.sortoption_dialog_list)
        options.performItemClick(null, 3, 3L)
        waitFor { deals().firstOrNull() == "Decaf drip coffee bags 50ea" && !page.isProgressShowing() }
        assertEquals(listOf("Decaf drip coffee bags 50ea", "Jeju tangerines 5kg", "Colombia whole bean coffee 1kg"), deals())
    }
}
