package com.ebay.kr.auction.view

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.data.AuctionBestItem
import com.ebay.kr.auction.vip.original.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuctionBestItemViewTest {

    private fun item(no: String, shippingCost: String) = AuctionBestItem().apply {
        SeqNo = 1; ItemNo = no; Name = " 무선 이어폰 "; IsAllKill = "false"; IsAdult = "false"
        NowPriceText = "39,000원"; NowPriceDetailText = ""; CouponDiscountPriceText = "29,000원"
        ShippingCostText = shippingCost
    }

    @Test
    fun oneBestItemFillsTheFirstSlotKeepsTheSecondsRoomAndOpensItsPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = AuctionBestItemView(activity, null)
        row.setData(listOf(item("A100", "2,500원")))

        assertEquals("1", row.findViewById<TextView>(R.id.bestv2_item_number_tv1).text.toString())
        assertEquals("무선 이어폰", row.findViewById<TextView>(R.id.bestv2_item_name_tv1).text.toString())
        // Without a detail price the list price is struck through; the coupon price drops its unit.
        val price = row.findViewById<TextView>(R.id.bestv2_price_tv1)
        assertTrue(price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("29,000", row.findViewById<TextView>(R.id.discount_price_tv1).text.toString())
        assertEquals("배송비 2,500원", row.findViewById<TextView>(R.id.bestv2_shipping_cost_tv_type1).text.toString())
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.bestv2_item_zone_ll2).visibility)

        row.findViewById<View>(R.id.bestv2_item_zone_ll1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VipActivity::class.java.name, started.component?.className)
        assertEquals("A100", started.getStringExtra("ITEMNO"))
    }
}
