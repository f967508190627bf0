package com.ebay.kr.auction.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.data.CyteroItemInfoT
import com.ebay.kr.auction.vip.original.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CyteroItemRowViewTest {

    @Test
    fun aTappedHotDealOpensItsItemPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = CyteroItemRowView(activity, null)
        row.setData(CyteroItemInfoT().HotDealItem().apply {
            ItemNo = "B123456789"; CatalogName = "커피 교환권"; OrgPrice = "5,000"; NowPrice = "4,000"; DisCount = "20%"
        })

        assertEquals("20", row.findViewById<TextView>(R.id.tvCyteroItemDiscountPercent).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tvCyteroItemDiscountPer).visibility)

        row.findViewById<View>(R.id.llCyteroItemRow).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VipActivity::class.java.name, started.component?.className)
        assertEquals("B123456789", started.getStringExtra("ITEMNO"))
    }
}
