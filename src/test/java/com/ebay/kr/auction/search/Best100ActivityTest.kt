package com.ebay.kr.auction.search

import android.widget.FrameLayout
import android.widget.TextView
import com.ebay.kr.auction.R
import common.Best100Adapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import util.MemberInfoProvider

/**
 * The old best-100 list stands on the old menu base, whose left menu is a numbering-C layout
 * literal, so the screen can't open here: its list is loaded the way its load task loads it and
 * shown through its own adapter.
 */
@RunWith(RobolectricTestRunner::class)
class Best100ActivityTest {

    @Test
    fun aCategorysBestSellersComeFirstWithTheirRankNameAndPrice() {
        val activity = Robolectric.buildActivity(Best100Activity::class.java).get()

        val items = MemberInfoProvider.getInstance(activity).requestItemList("11000000", 0, "All", 0, 100)
        val adapter = Best100Adapter(activity, items)

        assertEquals(listOf("A100000001", "A100000002", "A100000003"), (0 until adapter.count).map { items[it].itemno })
        val row = adapter.getView(0, null, FrameLayout(activity))
        assertEquals("1", row.findViewById<TextView>(R.id.best100_rank).text.toString())
        assertEquals("Canvas running shoes", row.findViewById<TextView>(R.id.best100_item_name).text.toString())
        assertEquals("45,000원", row.findViewById<TextView>(R.id.best100_item_price).text.toString())
    }
}
