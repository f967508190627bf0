package com.ebay.kr.auction.view

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.data.MobileMainBanner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeMainBannerViewTest {

    @Test
    fun theBannerFlaggedFirstIsShownFirst_withOneDotPerBanner() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = HomeMainBannerView(activity, null)
        row.setData(arrayListOf(MobileMainBanner(), MobileMainBanner().apply { IsFirstBanner = true }, MobileMainBanner()))

        assertEquals(1, row.bannerPager.currentItem % 3)
        assertEquals(3, row.findViewById<LinearLayout>(R.id.ll_home_main_page_indicator).childCount)
    }

    @Test
    fun theShowAllPopupStillListsTheBannersAfterItIsRecreated() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = HomeMainBannerView(activity, null)
        row.setData(arrayListOf(MobileMainBanner(), MobileMainBanner()))
        row.findViewById<View>(R.id.btn_home_main_banner_show_all).performClick()
        val popup = Robolectric.buildActivity(BannerPopupActivity::class.java, shadowOf(activity).nextStartedActivity).setup().recreate().get()
        // the list's header and the two banners
        assertEquals(3, popup.findViewById<ListView>(R.id.lvAdBanner).adapter.count)
    }
}
