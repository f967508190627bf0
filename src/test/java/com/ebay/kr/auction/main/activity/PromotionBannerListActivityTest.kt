package com.ebay.kr.auction.main.activity

import ad.model.BannerItem
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PromotionBannerListActivityTest {

    private fun banner(alt: String) = BannerItem("http://127.0.0.1/img/$alt.png", alt, "auction://item?itemNo=1", null, null, null, null, null)

    @Test
    fun theListShowsTheBannersHandedOverAndClosingReleasesThem_withoutBannersItCloses() {
        // The home banner's "view all" leaves the banners on the application and opens the list.
        AuctionApplication.getInstance().setBannerLargeData(listOf(banner("Winter sale"), banner("Coffee week")))
        val activity = Robolectric.buildActivity(PromotionBannerListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rvPromotionList)
        assertEquals(listOf("Winter sale", "Coffee week"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.ivPromotionBanner).contentDescription.toString() })

        activity.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(activity.isFinishing)
        assertNull(AuctionApplication.getInstance().getBannerLargeData())

        assertTrue(Robolectric.buildActivity(PromotionBannerListActivity::class.java).setup().get().isFinishing)
    }
}
