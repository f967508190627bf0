package com.ebay.kr.auction.search.v2.page

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem
import com.ebay.kr.auction.search.v2.item.EmptyResultsItem
import com.ebay.kr.auction.search.v2.item.ProductItem
import com.ebay.kr.auction.search.v2.item.SlotTitleItem
import com.ebay.kr.auction.vip.original.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class TierGlobalActivityTest {

    private fun names(screen: TierGlobalActivity): List<String> =
        TierGlobalActivity.getListItems(screen).filterIsInstance<ProductItem>().map { it.name }

    private fun waitForList(screen: TierGlobalActivity, done: (List<String>) -> Boolean): List<String> {
        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idle()
            if (!TierGlobalActivity.isLoading(screen) && done(names(screen))) break
            Thread.sleep(50)
        }
        return names(screen)
    }

    @Test
    fun aCategoryListsItsItemsOpensOneAndReloadsInTheSortChosen() {
        // The extras the search results hand on for a category: its code, no filters or chips.
        val intent = Intent(ApplicationProvider.getApplicationContext(), TierGlobalActivity::class.java)
            .putExtra("search_mode", "category_search")
            .putExtra("KEYWORD", "12000000")
            .putExtra("CATEGORY", "12000000")
            .putExtra("SelectedDetailFilterItem", ArrayList<DetailFilterSelectedItem>())
            .putStringArrayListExtra("ADDQUERY_LIST", ArrayList())
            .putIntegerArrayListExtra("ADDQUERY_TYPE_LIST", ArrayList())
        for (key in listOf("CATEGORY_NAME", "BRAND_ID", "ATTRIBUTESET", "INNER_KEYWORD", "MIN_PRICE", "MAX_PRICE", "SORT")) intent.putExtra(key, "")
        val screen = Robolectric.buildActivity(TierGlobalActivity::class.java, intent).setup().get()

        assertEquals(listOf("Colombia whole bean coffee 1kg", "Decaf drip coffee bags 50ea", "Jeju tangerines 5kg"),
            waitForList(screen) { it.isNotEmpty() })
        assertEquals("3", screen.findViewById<TextView>(R.id.result_count).text.toString())
        // In the ranking order a run of general listings opens with its title row.
        assertEquals("일반등록", (TierGlobalActivity.getListItems(screen)[0] as SlotTitleItem).title)

        val list = screen.findViewById<ListView>(R.id.result_listview)
        list.performItemClick(null, list.headerViewsCount + 3, 0)
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(VipActivity::class.java.name, started.component!!.className)
        assertEquals("A200000003", started.getStringExtra("ITEMNO"))

        // The sort tab's chooser: the lowest price first reloads the category in that order.
        screen.findViewById<View>(R.id.sort_layout).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        assertEquals(listOf("Decaf drip coffee bags 50ea", "Jeju tangerines 5kg", "Colombia whole bean coffee 1kg"),
            waitForList(screen) { it.firstOrNull() == "Decaf drip coffee bags 50ea" })
        assertEquals(3, TierGlobalActivity.getListItems(screen).size)
    }

    @Test
    fun aKeywordWithoutItemsOpenedWithoutAnInnerKeywordShowsTheEmptyResultRow() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), TierGlobalActivity::class.java)
            .putExtra("KEYWORD", "zzz")
            .putExtra("SelectedDetailFilterItem", ArrayList<DetailFilterSelectedItem>())
            .putStringArrayListExtra("ADDQUERY_LIST", ArrayList())
            .putIntegerArrayListExtra("ADDQUERY_TYPE_LIST", ArrayList())
        for (key in listOf("CATEGORY", "CATEGORY_NAME", "BRAND_ID", "ATTRIBUTESET", "MIN_PRICE", "MAX_PRICE", "SORT")) intent.putExtra(key, "")
        val screen = Robolectric.buildActivity(TierGlobalActivity::class.java, intent).setup().get()

        waitForList(screen) { TierGlobalActivity.getListItems(screen).isNotEmpty() }
        assertEquals("zzz", TierGlobalActivity.getListItems(screen).filterIsInstance<EmptyResultsItem>().single().searchText)
    }
}
