package com.ebay.kr.auction.view

import android.app.Activity
import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.data.MobileMainBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeMainBandAdBannerViewTest {

    private fun tap(banner: MobileMainBanner): Activity {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = HomeMainBandAdBannerView(activity, null)
        row.setData(banner)
        row.findViewById<View>(R.id.rl_home_main_band_ad_banner).performClick()
        return activity
    }

    @Test
    fun aTappedBandBannerWithAWebLinkOpensItInTheBrowserUnderItsName() {
        val activity = tap(MobileMainBanner().apply { EventURL = "http://event.shop.example/band"; EventNM = "Band event" })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, started.component?.className)
        assertEquals("http://event.shop.example/band", started.getStringExtra("TRACK_URL"))
        assertEquals("Band event", started.getStringExtra("headerTitle"))
    }

    @Test
    fun aTappedBandBannerWithASecureWebLinkOpensItInTheBrowser() {
        val activity = tap(MobileMainBanner().apply { EventURL = "https://event.shop.example/band"; EventNM = "Band event" })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, started?.component?.className)
        assertEquals("https://event.shop.example/band", started.getStringExtra("TRACK_URL"))
    }

    @Test
    fun aBandBannerWithoutALinkOpensNothing() {
        val activity = tap(MobileMainBanner().apply { EventNM = "Band event" })
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
