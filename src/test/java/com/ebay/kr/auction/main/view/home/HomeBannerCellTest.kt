package com.ebay.kr.auction.main.view.home

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.list.base.ListItem
import com.ebay.kr.auction.R
import com.ebay.kr.auction.data.MobileMainBanner
import com.ebay.kr.auction.sydaRenAuctionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeBannerCellTest {

    @Test
    fun theLoopStartsOnTheFlaggedBannerAndTheCounterFollowsThePages() {
        val activity = Robolectric.buildActivity(sydaRenAuctionActivity::class.java).setup().get()
        val banners = (0 until 3).map { index -> MobileMainBanner().apply { BannerURL = "b$index"; IsFirstBanner = index == 1 } }
        val cell = HomeBannerCell(activity)
        cell.inflateContents(activity)

        cell.setData(ListItem.wrap(0, banners))

        // The pager holds 1000 copies of the list and starts in copy 500 on the flagged banner.
        val pager = cell.findViewById<ViewPager>(R.id.vp_home_banner_pager)
        assertEquals(3 * 500 + 1, pager.currentItem)
        assertEquals("2/3", cell.tvBannerCount.text.toString())

        // Paging past the last banner wraps the 1-based counter to the first one.
        pager.currentItem = pager.currentItem + 1
        assertEquals("3/3", cell.tvBannerCount.text.toString())
        pager.currentItem = pager.currentItem + 1
        assertEquals("1/3", cell.tvBannerCount.text.toString())
    }

    @Test
    fun aSectionWithoutBannersIsHidden() {
        val activity = Robolectric.buildActivity(sydaRenAuctionActivity::class.java).setup().get()
        val cell = HomeBannerCell(activity)
        cell.inflateContents(activity)

        cell.setData(ListItem.wrap(0, null))

        assertEquals(View.GONE, cell.visibility)
    }
}
