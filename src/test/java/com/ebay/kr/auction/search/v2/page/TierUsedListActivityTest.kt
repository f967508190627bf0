package com.ebay.kr.auction.search.v2.page

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem
import com.ebay.kr.auction.search.v2.item.FinderBrandChildItem
import com.ebay.kr.auction.search.v2.item.FinderBrandGroupItem
import com.ebay.kr.auction.search.v2.item.ProductItem
import com.ebay.kr.auction.search.v2.item.SearchListGalleryItem
import com.ebay.kr.auction.vip.original.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TierUsedListActivityTest {

    private fun open(keyword: String, withFilters: Boolean = true): TierUsedListActivity {
        // The extras the search results hand on: the keyword, its (empty) filters and chips.
        val intent = Intent(ApplicationProvider.getApplicationContext(), TierUsedListActivity::class.java)
            .putExtra("KEYWORD", keyword)
        if (withFilters) intent.putExtra("SelectedDetailFilterItem", ArrayList<DetailFilterSelectedItem>())
        intent.putStringArrayListExtra("ADDQUERY_LIST", ArrayList())
            .putIntegerArrayListExtra("ADDQUERY_TYPE_LIST", ArrayList())
        for (key in listOf("CATEGORY", "CATEGORY_NAME", "BRAND_ID", "ATTRIBUTESET", "INNER_KEYWORD", "MIN_PRICE", "MAX_PRICE", "SORT")) intent.putExtra(key, "")
        return Robolectric.buildActivity(TierUsedListActivity::class.java, intent).setup().get()
    }

    private fun names(screen: TierUsedListActivity): List<String> =
        TierUsedListActivity.getProductItems(screen).map { (it as ProductItem).name }

    /** Runs the main looper until the page's request is answered and the list drawn. */
    private fun waitForList(screen: TierUsedListActivity, done: (List<String>) -> Boolean): List<String> {
        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idle()
            if (!TierUsedListActivity.isRequesting(screen) && done(names(screen))) break
            Thread.sleep(50)
        }
        return names(screen)
    }

    private fun findText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun keywordSearchListsTheItemsAndOpensOneOnItsItemPage() {
        val screen = open("coffee")
        val names = waitForList(screen) { it.isNotEmpty() }
        assertEquals(listOf("Colombia whole bean coffee 1kg", "Decaf drip coffee bags 50ea", "Cake and coffee set voucher"), names)
        assertEquals("3", screen.findViewById<TextView>(R.id.count_text).text.toString())

        // A row opens the current item page with the number its link carries.
        val list = screen.findViewById<ListView>(R.id.listView_result)
        list.performItemClick(null, list.headerViewsCount, 0)
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(VipActivity::class.java.name, started.component!!.className)
        assertEquals("A200000001", started.getStringExtra("ITEMNO"))

        // The view toggle packs the three items two a row, the last row's second cell empty.
        screen.findViewById<View>(R.id.sort_container).performClick()
        val rows = TierUsedListActivity.getListItems(screen)
        assertEquals(2, rows.size)
        assertNull((rows[1] as SearchListGalleryItem).secondItem)
    }

    @Test
    fun aKeywordOpenedWithoutItsSelectedFiltersStillListsItsItems() {
        val screen = open("coffee", withFilters = false)
        assertEquals(listOf("Colombia whole bean coffee 1kg", "Decaf drip coffee bags 50ea", "Cake and coffee set voucher"),
            waitForList(screen) { it.isNotEmpty() })
    }

    @Test
    fun aBrandChosenInTheFilterNarrowsTheSearchAndItsChipTakesItOff() {
        val screen = open("coffee")
        waitForList(screen) { it.size == 3 }

        screen.findViewById<View>(R.id.filterLayout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        findText(dialog.window!!.decorView, "Bean Cafe")!!.performClick()
        assertEquals(listOf("Cake and coffee set voucher"), waitForList(screen) { it.size == 1 })
        val chips = screen.findViewById<ViewGroup>(R.id.selectedFilterLayout)
        assertEquals(1, chips.childCount)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.headerBar).visibility)

        chips.getChildAt(0).performClick()
        assertEquals(3, waitForList(screen) { it.size == 3 }.size)
        assertEquals(0, chips.childCount)
    }

    @Test
    fun aFoldedBrandGroupShowsFiveBrandsAndAMoreRow() {
        val screen = open("coffee")
        waitForList(screen) { it.isNotEmpty() }
        val group = FinderBrandGroupItem().apply { groupType = 420 }
        for (n in 1..7) group.ChildList.add(FinderBrandChildItem().apply { childType = 420; BrandCode = "B$n"; NameKO = "B$n" })
        TierUsedListActivity.getFinderGroups(screen).apply { clear(); add(group) }

        val folded = TierUsedListActivity.invokeBuildFinderGroups(screen)[0] as FinderBrandGroupItem
        assertEquals(listOf(420, 420, 420, 420, 420, 470), folded.ChildList.map { it.childType })
        group.isExpanded = true
        assertEquals(7, (TierUsedListActivity.invokeBuildFinderGroups(screen)[0] as FinderBrandGroupItem).ChildList.size)
    }
}
