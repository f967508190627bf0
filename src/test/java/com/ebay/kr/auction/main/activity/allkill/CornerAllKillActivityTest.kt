package com.ebay.kr.auction.main.activity.allkill

import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ebay.kr.auction.R
import com.ebay.kr.auction.constant.UrlDefined
import com.ebay.kr.auction.data.allkill.AllKillListDataM
import com.ebay.kr.auction.main.fragment.allkill.CornerAllKillFragment
import common.AllKillListAdapter
import o.AllKillPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import shared.modules.common.base.network.ApiListener
import shared.modules.common.feature.helper.CartApiRequest

/**
 * The older all-kill corner. Its screen and page layouts are numbered literals of another numbering,
 * so it can't be opened: its category request, pager, page request and list run on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CornerAllKillActivityTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun fetch(url: String): AllKillListDataM {
        var reply: AllKillListDataM? = null
        val request = CartApiRequest()
        request.mType = AllKillListDataM::class.java
        request.mListener = object : ApiListener<AllKillListDataM> {
            override fun onError(statusCode: Int, errorMessage: String?) {}
            override fun onComplete(response: AllKillListDataM) { reply = response }
        }
        request.get(url)
        waitFor { reply != null }
        return reply!!
    }

    /** The page at [position] of the corner opened on [category], with its sort set to [sortType]: the deal names its list shows. */
    private fun pageDeals(category: String, position: Int, sortType: Int = 0): List<String> {
        val corner = fetch(UrlDefined.allKillMainDeal() + "?categoryCode=" + category)
        val page = AllKillPagerAdapter(activity, activity.supportFragmentManager, corner.LargeCategories).getItem(position) as CornerAllKillFragment
        val parameters = CornerAllKillFragment.getParameters(page)
        parameters.categoryCode = page.requireArguments().getString("ALLKILL_SELECTED_CATEGORY")
        parameters.sortType = sortType
        val adapter = AllKillListAdapter(activity)
        adapter.setItems(fetch(UrlDefined.allKillMainDeal() + parameters.buildQuery()).makeAllKillListData(position, sortType, false))
        val list = ListView(activity)
        list.adapter = adapter
        list.measure(0, 0)
        list.layout(0, 0, 1080, 10000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvItemName)?.text?.toString() }
    }

    @Test
    fun theCornersFirstPageListsTheFirstTopCategorysDeals() {
        val corner = fetch(UrlDefined.allKillMainDeal() + "?categoryCode=11000000")
        val pager = AllKillPagerAdapter(activity, activity.supportFragmentManager, corner.LargeCategories)
        assertEquals(listOf("Fashion", "Food", "Digital", "E-coupon", "Travel"), (0 until pager.count).map { pager.getPageTitle(it).toString() })
        assertEquals(listOf("Canvas running shoes", "Leather walking shoes", "Nylon tote bag"), pageDeals("11000000", 0))
    }

    @Test
    fun aPageAsksItsDealsInTheSortItHolds() {
        assertEquals(listOf("Colombia whole bean coffee 1kg", "Decaf drip coffee bags 50ea", "Jeju tangerines 5kg"), pageDeals("12000000", 1))
        assertEquals(listOf("Decaf drip coffee bags 50ea", "Jeju tangerines 5kg", "Colombia whole bean coffee 1kg"), pageDeals("12000000", 1, 3))
    }
}
