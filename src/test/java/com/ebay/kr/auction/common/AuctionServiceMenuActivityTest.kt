package com.ebay.kr.auction.common

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.gnb.screen.activity.CLPActivity
import com.ebay.kr.auction.sydaRenAuctionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuctionServiceMenuActivityTest {

    private fun categoryCells(root: View, id: Int = R.id.tvCategoryName): List<TextView> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        fun walk(v: View): List<TextView> = when {
            v.id == id && v is TextView -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(root)
    }

    @Test
    fun headerMenuOpensTheServiceMenuWithTheServersCategoriesLeadingToTheirListing() {
        // The main screen's header menu button opens the service menu.
        val main = Robolectric.buildActivity(sydaRenAuctionActivity::class.java).setup().get()
        shadowOf(main).clearNextStartedActivities()
        main.findViewById<View>(R.id.btn_header_cate_menu).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(AuctionServiceMenuActivity::class.java.name, started.component!!.className)

        // It lists the top categories the menu API returned; a category opens its listing page.
        val menu = Robolectric.buildActivity(AuctionServiceMenuActivity::class.java, started).setup().get()
        var cells = emptyList<TextView>()
        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idle()
            cells = categoryCells(menu.window.decorView)
            if (cells.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(listOf("Fashion", "Food"), cells.map { it.text.toString() }.take(2))
        (cells[1].parent as View).findViewById<View>(R.id.rlCategory).performClick()
        val listing = shadowOf(menu).nextStartedActivity
        assertEquals(CLPActivity::class.java.name, listing.component!!.className)
        assertEquals("12000000", listing.getStringExtra("CLP_CATEGORY_ID"))
    }

    @Test
    fun serviceGroupsAndTheCustomerCenterLeadToTheirPages() {
        // Below the categories the menu lists the server's service groups and its customer center.
        val menu = Robolectric.buildActivity(AuctionServiceMenuActivity::class.java).setup().get()
        var help = emptyList<TextView>()
        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idle()
            help = categoryCells(menu.window.decorView, R.id.tv_btn_left)
            if (help.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(listOf("Gift shop", "Travel", "Used goods"), categoryCells(menu.window.decorView, R.id.tvItemName).map { it.text.toString() })
        assertEquals("Help center", help.single().text.toString())

        // The customer center's left link opens its page in the in-app browser.
        shadowOf(menu).clearNextStartedActivities()
        (help.single().parent as View).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(WebBrowserActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }
}
