package com.ebay.kr.auction.gnb.ui.navi.basic

import android.content.Intent
import android.os.Looper.getMainLooper
import android.widget.ExpandableListView
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.data.IssueKeywordListT
import com.ebay.kr.auction.gnb.screen.activity.CLPActivity
import com.ebay.kr.auction.gnb.screen.activity.LPActivity
import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity
import common.HeaderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NaviDrawActivityTest {

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun openListPage(): LPActivity =
        Robolectric.buildActivity(LPActivity::class.java, Intent().putExtra("HEADER_NAME", "LP")).setup().get()

    @Test
    fun theListPageListsTheCategoriesAndASubCategoryOpensItsListPage() {
        val page = openListPage()
        val list = page.findViewById<ExpandableListView>(R.id.exlist_category)
        waitFor { (list.expandableListAdapter?.groupCount ?: 0) > 0 }
        val adapter = list.expandableListAdapter
        assertEquals(listOf("Fashion", "Food", "Digital", "E-coupon", "Travel"),
            (0 until adapter.groupCount).map { (adapter.getGroupView(it, false, null, list) as TextView).text.toString() })

        list.expandGroup(1)
        shadowOf(getMainLooper()).idle()
        list.performItemClick(null, 3, 0) // Fashion, Food, then Food's Coffee and Fruit
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(CLPActivity::class.java.name, opened.component!!.className)
        assertEquals("12020000", opened.getStringExtra("CLP_CATEGORY_ID"))
        assertEquals("Fruit", opened.getStringExtra("CLP_CATEGORY_NAME"))
    }

    @Test
    fun theHeaderMenuOpensTheDrawerWithTheServersCategoriesAndOneOpensItsListPage() {
        val page = openListPage()
        page.onHeaderAction(HeaderView.ButtonType.left, null, null)
        // Nothing draws here, so the drawer's slide is stepped as a frame would.
        waitFor { page.drawerLayout.computeScroll(); page.rightDrawer.adapter.count > 0 }
        assertTrue(page.drawerLayout.isDrawerOpen(page.rightDrawer))
        assertEquals("Digital", page.rightDrawer.adapter.getItem(2))

        page.rightDrawer.performItemClick(null, 2, 0)
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(CLPActivity::class.java.name, opened.component!!.className)
        assertEquals("13000000", opened.getStringExtra("CLP_CATEGORY_ID"))
    }

    @Test
    fun anAdKeywordsLinkOpensTheSearchTheCategoryListOrTheBrowserByItsAddress() {
        val page = openListPage()
        fun open(url: String): Intent {
            val ad = IssueKeywordListT.IssueKeywordItemT()
            ad.keyword = "ad"
            ad.url = url
            page.onHeaderAction(HeaderView.ButtonType.adsearch, "typed", ad)
            return shadowOf(page).nextStartedActivity
        }

        val search = open("http://m.store.example/search/search.aspx?keyword=%EC%BB%A4%ED%94%BC&category=12000000")
        assertEquals(SearchResultPageActivity::class.java.name, search.component!!.className)
        assertEquals("keyword_search", search.getStringExtra("search_mode"))
        assertEquals("12000000", search.getStringExtra("category_id"))

        val category = open("http://list.store.example/category/list.aspx?category=11010000")
        assertEquals("category_search", category.getStringExtra("search_mode"))
        assertEquals("11010000", category.getStringExtra("category_id"))

        val web = open("http://event.shop.example/promotion?no=1")
        assertEquals(WebBrowserActivity::class.java.name, web.component!!.className)
        assertEquals("ad", web.getStringExtra("headerTitle"))
    }

    @Test
    fun anEmptyFindShowsAMessageAndASignedOutMemberIsAskedToSignInForTheCart() {
        val page = openListPage()
        page.onHeaderAction(HeaderView.ButtonType.find, "", null)
        assertEquals("검색어를 입력해주세요.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(page).nextStartedActivity)

        page.onHeaderAction(HeaderView.ButtonType.basket, null, null)
        assertTrue(page.loginPopup.isShowing)
        assertNull(shadowOf(page).nextStartedActivity)
    }
}
