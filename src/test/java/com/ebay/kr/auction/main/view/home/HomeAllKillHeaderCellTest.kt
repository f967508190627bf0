package com.ebay.kr.auction.main.view.home

import android.content.Intent
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.list.base.ListItem
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.auction.data.allkill.AllKillCategoryM
import com.ebay.kr.auction.main.activity.CornerAllKillActivity
import com.ebay.kr.auction.sydaRenAuctionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The home all-kill section's header, with its strip of top categories, on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeAllKillHeaderCellTest {

    private val activity by lazy {
        val app = ApplicationProvider.getApplicationContext<AuctionApplication>()
        Robolectric.buildActivity(sydaRenAuctionActivity::class.java, Intent(app, sydaRenAuctionActivity::class.java)).setup().get()
    }

    private fun header(): HomeAllKillHeaderCell {
        val cell = HomeAllKillHeaderCell(activity)
        cell.inflateContents(activity)
        cell.setData(ListItem.wrap(0, arrayListOf(
            AllKillCategoryM().apply { CategoryCode = "11000000"; CategoryName = "Fashion" },
            AllKillCategoryM().apply { CategoryCode = "12000000"; CategoryName = "Food"; IsSelected = true })))
        return cell
    }

    private fun names(cell: HomeAllKillHeaderCell): List<TextView> {
        val strip = cell.findViewById<ViewGroup>(R.id.hsv_allkill_header_category_list).getChildAt(0) as ViewGroup
        return (0 until strip.childCount).map { strip.getChildAt(it).findViewById(R.id.tv_category_name) }
    }

    private fun openedCategory(): String? {
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CornerAllKillActivity::class.java.name, started.component?.className)
        return started.getStringExtra("ALLKILL_SELECTED_CATEGORY")
    }

    @Test
    fun theStripMarksTheSelectedCategory_andTheMoreButtonOpensTheCornerOnIt() {
        val cell = header()
        assertEquals(listOf("Fashion", "Food"), names(cell).map { it.text.toString() })
        assertEquals(listOf(Typeface.NORMAL, Typeface.BOLD), names(cell).map { it.typeface?.style ?: Typeface.NORMAL })

        cell.findViewById<TextView>(R.id.btn_allkill_more).performClick()
        assertEquals("12000000", openedCategory())
    }

    @Test
    fun aTappedCategoryOpensTheCornerOnThatCategory() {
        val cell = header()
        (names(cell)[0].parent.parent as ViewGroup).performClick()
        assertEquals("11000000", openedCategory())
    }
}
