package com.ebay.kr.auction.search.v2.page

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem
import com.ebay.kr.auction.search.v2.item.FinderBrandChildItem
import com.ebay.kr.auction.search.v2.item.ProductItem
import com.ebay.kr.auction.vip.original.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import shared.TierDialogListener

@RunWith(RobolectricTestRunner::class)
class TierDefaultActivityTest {

    private fun names(screen: TierDefaultActivity): List<String> =
        TierDefaultActivity.getDisplayItems(screen).filterIsInstance<ProductItem>().map { it.name }

    private fun waitForList(screen: TierDefaultActivity, done: (List<String>) -> Boolean): List<String> {
        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idle()
            if (!TierDefaultActivity.isLoading(screen) && done(names(screen))) break
            Thread.sleep(50)
        }
        return names(screen)
    }

    @Test
    fun aKeywordsSmartDeliveryListOpensAnItemNarrowsToABrandAndReloadsInTheSortChosen() {
        // The extras the result page hands on for its smart-delivery tier of a keyword.
        val intent = Intent(ApplicationProvider.getApplicationContext(), TierDefaultActivity::class.java)
            .putExtra("KEYWORD", "coffee").putExtra("TIER_MODE", 107)
            .putExtra("SelectedDetailFilterItem", ArrayList<DetailFilterSelectedItem>())
            .putStringArrayListExtra("ADDQUERY_LIST", ArrayList())
            .putIntegerArrayListExtra("ADDQUERY_TYPE_LIST", ArrayList())
        for (key in listOf("CATEGORY", "CATEGORY_NAME", "BRAND_ID", "ATTRIBUTESET", "INNER_KEYWORD", "MIN_PRICE", "MAX_PRICE", "SORT")) intent.putExtra(key, "")
        val screen = Robolectric.buildActivity(TierDefaultActivity::class.java, intent).setup().get()

        assertEquals(listOf("Colombia whole bean coffee 1kg", "Decaf drip coffee bags 50ea", "Cake and coffee set voucher"),
            waitForList(screen) { it.isNotEmpty() })

        val list = screen.findViewById<ListView>(R.id.finder_listview)
        val first = (0 until list.adapter.count).first { list.adapter.getItem(it) is ProductItem }
        list.performItemClick(null, first, 0)
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(VipActivity::class.java.name, started.component!!.className)
        assertEquals("A200000001", started.getStringExtra("ITEMNO"))

        // A brand chosen in the filter sheet: its chip shows and the list keeps that brand's items.
        val groups = TierDefaultActivity.getGroupItems(screen)
        val brandGroup = groups.indexOfFirst { it.groupType == 420 }
        val beanCafe = groups[brandGroup].ChildList.first { (it as FinderBrandChildItem).NameKO == "Bean Cafe" }
        TierDialogListener(screen).onChildClick(brandGroup, beanCafe)
        assertEquals(listOf("Cake and coffee set voucher"), waitForList(screen) { it.size == 1 })
        val chips = screen.findViewById<android.widget.LinearLayout>(R.id.finderSelectedFilterContainer)
        assertEquals("Bean Cafe", chips.getChildAt(0).findViewById<TextView>(R.id.filter_tag_text).text.toString())

        // Its chip tapped: the brand is let go; then the lowest price first reloads the list in that order.
        chips.getChildAt(0).performClick()
        waitForList(screen) { it.size == 3 }
        screen.findViewById<View>(R.id.searchSort).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        assertEquals(listOf("Decaf drip coffee bags 50ea", "Colombia whole bean coffee 1kg", "Cake and coffee set voucher"),
            waitForList(screen) { it.firstOrNull() == "Decaf drip coffee bags 50ea" })
    }
}
