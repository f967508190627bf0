package com.ebay.kr.auction.search.v2

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.search.v2.page.DeliveryLpActivity
import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchPageActivityTest {

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun texts(list: ListView): List<String> = (0 until list.adapter.count).map {
        val row = list.adapter.getView(it, null, list)
        ((if (row is ViewGroup) row.getChildAt(0) else row) as TextView).text.toString()
    }

    @Test
    fun theRankedKeywordsShowAndATypedWordsRecommendedCategoryOpensItsResults() {
        val screen = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()

        // The popular keywords' page of the pager, ranked.
        val pager = SearchPageActivity.getPager(screen)
        waitFor { (pager.adapter?.count ?: 0) > 0 }
        val popular = pager.adapter!!.instantiateItem(FrameLayout(screen), 0) as ViewGroup
        assertEquals("1. coffee", texts(popular.getChildAt(1) as ListView)[0])

        // A typed word: its recommended category first, then the ranked keyword and the items that hold it.
        screen.searchEditText.setText("tangerine")
        val suggestions = screen.findViewById<ListView>(R.id.suggest_list)
        waitFor { suggestions.visibility == View.VISIBLE }
        assertEquals(listOf("tangerine  Food > Fruit", "tangerines", "Jeju tangerines 5kg"), texts(suggestions))

        suggestions.performItemClick(null, 0, 0)
        val results = shadowOf(screen).nextStartedActivity
        assertEquals(SearchResultPageActivity::class.java.name, results.component!!.className)
        assertEquals("tangerine", results.getStringExtra("KEYWORD"))
        assertEquals("12000000", results.getStringExtra("category_id"))
    }

    @Test
    fun anEmptyBoxSearchesNothingAndAFoodDeliveryWordOpensTheDeliveryList() {
        val screen = Robolectric.buildActivity(SearchPageActivity::class.java).setup().get()

        screen.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("검색어를 입력해 주세요.", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(screen).nextStartedActivity)

        screen.searchEditText.setText("배달 음식")
        screen.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val delivery = shadowOf(screen).nextStartedActivity
        assertEquals(DeliveryLpActivity::class.java.name, delivery.component!!.className)
        assertEquals("65000000", delivery.getStringExtra("CategoryCode"))
    }
}
