package com.ebay.kr.auction.oneday.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.oneday.dialog.MartOnedayDeliveryTimeTableDialog
import com.ebay.kr.auction.oneday.dialog.MartOnedayRecentOrdersInfoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * D03: what the mart one-day corner's best list opens: the promotion page, the time-table and
 * recent-orders dialogs.
 */
@RunWith(RobolectricTestRunner::class)
class MartOneDayCornerPagesTest {

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
            Thread.sleep(50)
        }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(v: View, text: String): TextView? = when (v) {
        is TextView -> v.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    private fun lists(v: View): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun pager(activity: Activity): View = activity.findViewById(R.id.simpleViewPager)

    /** The corner opened by its link, its best list loaded from the stand-in. */
    private fun openCorner(): MartOnedayCornerActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExecutorFactory.create(caller, "auction://corner_mart_oneday").execute(caller)
        val activity = Robolectric.buildActivity(MartOnedayCornerActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        idleUntil { activity.findViewById<View>(R.id.simpleViewPager)?.let { find(it, "Jeju tangerines 5kg") } != null }
        return activity
    }

    @Test
    fun thePromotionBannerOfTheBestListOpensThePromotionWithItsDiscountedItems() {
        val corner = openCorner()
        // the all-items catalog ends with a banner per promotion
        lists(pager(corner)).forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        idleUntil { find(pager(corner), "Coffee week") != null }
        find(pager(corner), "Coffee week")!!.performClick()
        val started = shadowOf(corner).nextStartedActivity
        assertEquals(MartOneDayPromotionActivity::class.java.name, started.component!!.className)
        assertEquals(11, started.getIntExtra("MD_SEQUENCE_NUMBER", 0))

        val promotion = Robolectric.buildActivity(MartOneDayPromotionActivity::class.java, started).setup().get()
        var shown = emptyList<String>()
        idleUntil { shown = texts(promotion.binding.rvList); shown.contains("Coffee week (2)") }
        // the promotion's discounted coffee, best sellers first
        assertEquals(shown.toString(), listOf("Colombia whole bean coffee 1kg", "Decaf drip coffee bags 50ea"),
            shown.filter { it.contains("coffee", ignoreCase = true) && it != "Coffee week (2)" })
    }

    @Test
    fun theNextDeliveryRowShowsTheBranchsDeliveryTimeTable() {
        val corner = openCorner()
        find(pager(corner), "다음 배송 14:00")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.toString(), dialog is MartOnedayDeliveryTimeTableDialog && dialog.isShowing)
        val url = shadowOf(dialog.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertTrue(url, url.endsWith("/mart/oneday/timetable?branchCode=B001"))
    }

    @Test
    fun theRecentOrdersCatalogListsTheOrderedItemsAndExplainsItself() {
        val corner = openCorner()
        find(pager(corner), "Recent orders")!!.performClick()
        idleUntil { find(pager(corner), "Recent orders (1)") != null }
        assertNotNull(find(pager(corner), "Jeju tangerines 5kg"))
        find(pager(corner), "Recent orders (1)")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.toString(), dialog is MartOnedayRecentOrdersInfoDialog && dialog.isShowing)
    }
}
