package com.ebay.kr.auction.common

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuctionBannerViewTest {

    @Test
    fun aBannerWhoseLayoutGivesAnImageIsMadeShowingIt() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.src, "@drawable/background_loading").build()
        val banner = AuctionBannerView(ApplicationProvider.getApplicationContext(), attrs)

        assertNotNull(banner.drawable)
    }
}
