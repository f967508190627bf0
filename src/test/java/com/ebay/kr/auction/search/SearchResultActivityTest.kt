package com.ebay.kr.auction.search

import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import com.ebay.kr.auction.R
import common.ResultAdapter
import common.SearchView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import util.MemberInfoProvider

/**
 * The old v1 search result list stands on the old menu base, whose left menu is a numbering-C
 * layout literal, so the screen can't open here: its search box takes the conditions a search is
 * started with, its load task's request fetches the first page, and its own adapter shows the rows.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultActivityTest {

    @Test
    fun aKeywordSearchListsItsItemsInTheSortChosenWithoutTheLeftOutWord() {
        val activity = Robolectric.buildActivity(SearchResultActivity::class.java).get()
        val searchView = SearchView(activity, true, 4)
        searchView.handleIntent(Intent().putExtra("KEYWORD", "coffee").putExtra("SORT", 2).putExtra("EXCLUDE_KEYWORD", "decaf"))

        val response = MemberInfoProvider.getInstance(activity).searchItems(searchView.searchRequest, 0, 30)
        val adapter = ResultAdapter(activity, response.itemList)

        assertEquals(2, response.totalNumberOfEntries)
        assertEquals(listOf("A200000001", "A400000002"), (0 until adapter.count).map { response.itemList[it].itemno })
        assertEquals(listOf("Coffee", "Cafe vouchers"), response.categoryList.map { it.CategoryName })
        val row = adapter.getView(0, null, FrameLayout(activity))
        assertEquals("Colombia whole bean coffee 1kg", row.findViewById<TextView>(R.id.best100_item_name).text.toString())
        assertEquals("21,900원", row.findViewById<TextView>(R.id.best100_item_price).text.toString())
    }
}
