package com.ebay.kr.auction.allkill

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.HeaderViewListAdapter
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.R
import com.ebay.kr.auction.data.allkill.AllKillItemTitleM
import com.ebay.kr.auction.main.activity.CornerAllKillActivity
import com.ebay.kr.auction.sydaRenAuctionActivity
import common.AllKillBundleDealAdapter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AllKillBundleDealActivityTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun open(dealNo: Int?, fromAnotherApp: Boolean = true): AllKillBundleDealActivity {
        val intent = Intent(app, AllKillBundleDealActivity::class.java).putExtra("bFromAnotherApp", fromAnotherApp)
        dealNo?.let { intent.putExtra("ALLKILL_SELECTED_DEAL_NO", it) }
        val page = Robolectric.buildActivity(AllKillBundleDealActivity::class.java, intent).setup().get()
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            if (!page.requesting) break
            Thread.sleep(50)
        }
        return page
    }

    private fun list(page: AllKillBundleDealActivity) = page.findViewById<ListView>(R.id.ptr_refresh_list)

    private fun adapter(page: AllKillBundleDealActivity) =
        (list(page).adapter as HeaderViewListAdapter).wrappedAdapter as AllKillBundleDealAdapter

    @Test
    fun aBundleDealListsItsSubDealAndTheOtherDeals_aTappedBannerDealOpensItsPage() {
        val page = open(301)
        val rows = adapter(page).items
        assertEquals(listOf(4, 3, 3, 4, 7), rows.map { it.type })
        assertEquals("Morning coffee set 2개", (rows[0] as AllKillItemTitleM).ItemTitle)
        assertEquals("당신을 위한 추천 1개", (rows[3] as AllKillItemTitleM).ItemTitle)

        val pair = adapter(page).getView(4, null, list(page))
        assertEquals(View.INVISIBLE, pair.findViewById<View>(R.id.llBannerDealSecond).visibility)
        pair.findViewById<View>(R.id.llBannerDealFirst).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AllKillBundleDealActivity::class.java.name, next.component!!.className)
        assertEquals(302, next.getIntExtra("ALLKILL_SELECTED_DEAL_NO", 0))
    }

    @Test
    fun anUnknownDealShowsTheServerMessageAndTheEmptyView_withoutADealThePageCloses() {
        val page = open(999)
        assertEquals("no bundle deal 999", ShadowToast.getTextOfLatestToast())
        assertEquals(0, adapter(page).count)
        val footer = (list(page).adapter as HeaderViewListAdapter).getView(0, null, list(page)) as android.view.ViewGroup
        assertEquals(View.VISIBLE, footer.getChildAt(0).visibility)

        assertTrue(open(null).isFinishing)
    }

    @Test
    fun theCornerLinkOpensTheAllKillCorner_backFromInsideTheAppReturnsToTheMainScreen() {
        val page = open(301, fromAnotherApp = false)
        page.findViewById<View>(R.id.corner_allkill).performClick()
        val corner = shadowOf(app).nextStartedActivity
        assertEquals(CornerAllKillActivity::class.java.name, corner.component!!.className)
        assertEquals("0", corner.getStringExtra("ALLKILL_SELECTED_CATEGORY"))

        page.findViewById<View>(R.id.view_header_left_button).performClick()
        val main = shadowOf(app).nextStartedActivity
        assertEquals(sydaRenAuctionActivity::class.java.name, main.component!!.className)
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(page.isFinishing)
    }

    @Test
    fun aDealArrivingAfterThePageClosedDoesNotCrashIt() {
        val intent = Intent(app, AllKillBundleDealActivity::class.java).putExtra("ALLKILL_SELECTED_DEAL_NO", 301)
        val controller = Robolectric.buildActivity(AllKillBundleDealActivity::class.java, intent).setup()
        val page = controller.get()
        // pulled to refresh, the page is closed while the deal is still loading; the answer comes after
        page.onRefresh()
        controller.destroy()
        page.parseResponse(JSONObject())
        assertFalse(page.requesting)
    }
}
