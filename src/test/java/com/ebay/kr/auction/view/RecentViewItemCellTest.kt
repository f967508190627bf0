package com.ebay.kr.auction.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.data.GNBRecentViewItem
import com.ebay.kr.auction.vip.original.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecentViewItemCellTest {

    private fun item(itemNo: String?, title: String?, price: String?) = GNBRecentViewItem().apply {
        ItemNo = itemNo; ItemTitle = title; PriceTxt = price
    }

    @Test
    fun aTappedRecentItemOpensItsItemPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val cell = RecentViewItemCell(activity)
        cell.inflateContents(activity)
        cell.setData(item("B123456789", "커피 교환권", "12,000"))

        assertEquals("12,000원", cell.findViewById<TextView>(R.id.tv_item_price).text.toString())

        cell.findViewById<View>(R.id.rl_recent_item_container).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VipActivity::class.java.name, started.component?.className)
        assertEquals("B123456789", started.getStringExtra("ITEMNO"))
    }

    @Test
    fun aCellHiddenForMissingDataShowsTheNextItemItIsBoundTo() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val cell = RecentViewItemCell(activity)
        cell.inflateContents(activity)
        cell.setData(null)
        cell.setData(item("B123456789", "커피 교환권", "12,000"))

        assertEquals(View.VISIBLE, cell.visibility)
    }

    @Test
    fun aReusedCellWithoutItemNumberClearsItsTextsAndOpensNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val cell = RecentViewItemCell(activity)
        cell.inflateContents(activity)
        cell.setData(item("B123456789", "커피 교환권", "12,000"))
        cell.setData(item("", null, null))

        assertEquals("", cell.findViewById<TextView>(R.id.tv_item_name).text.toString())
        assertEquals("", cell.findViewById<TextView>(R.id.tv_item_price).text.toString())
        cell.findViewById<View>(R.id.rl_recent_item_container).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
