package com.ebay.kr.auction.oneday.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.oneday.dialog.MartOnedayBranchSettingDialog
import com.ebay.kr.auction.oneday.dialog.MartOnedayDeliveryTimeTableDialog
import com.ebay.kr.auction.oneday.dialog.MartOnedayDetailFilterDialog
import com.ebay.kr.auction.oneday.dialog.MartOnedayRecentOrdersInfoDialog
import com.ebay.kr.auction.oneday.viewholder.PromotionBannerViewHolder
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager2
import model.ItemInfo
import org.junit.After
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
 * What the mart one-day corner's pages open: the promotion page, the time-table, recent-orders
 * and branch-setting dialogs, and the result list's detail filter.
 */
@RunWith(RobolectricTestRunner::class)
class MartOneDayCornerPagesTest {

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 600) {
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

    /** The page of the corner's pager that is shown. */
    private fun shownPage(corner: MartOnedayCornerActivity): View =
        corner.supportFragmentManager.fragments.firstOrNull { it.isResumed }?.view ?: View(corner)

    /** The corner opened by its link, its best list loaded from the stand-in. */
    private fun openCorner(): MartOnedayCornerActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExecutorFactory.create(caller, "auction://corner_mart_oneday").execute(caller)
        val activity = Robolectric.buildActivity(MartOnedayCornerActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        idleUntil { find(shownPage(activity), "Jeju tangerines 5kg") != null }
        return activity
    }

    @After
    fun signOut() = SignInManager2.requestLogout(true)

    @Test
    fun thePromotionBannerOfTheBestListOpensThePromotionWithItsDiscountedItems() {
        val corner = openCorner()
        // the all-items catalog ends with a banner per promotion
        lists(shownPage(corner)).forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { find(shownPage(corner), "Coffee week") != null }
        find(shownPage(corner), "Coffee week")!!.performClick()
        val started = shadowOf(corner).nextStartedActivity
        assertEquals(MartOneDayPromotionActivity::class.java.name, started.component!!.className)
        assertEquals(11, started.getIntExtra("MD_SEQUENCE_NUMBER", 0))

        val promotion = Robolectric.buildActivity(MartOneDayPromotionActivity::class.java, started).setup().get()
        var shown = emptyList<String>()
        idleUntil { shown = texts(promotion.binding.rvList); shown.contains("Coffee week (2)") }
        // the promotion's discounted coffee, best sellers first
        assertEquals(shown.toString(), listOf("Colombia whole bean coffee 1kg", "Decaf drip coffee bags 50ea"),
            shown.filter { it.contains("coffee", ignoreCase = true) && it != "Coffee week (2)" })
        // its banner offers the other promotions under the dialog's title
        val list = promotion.binding.rvList
        (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .first { it is PromotionBannerViewHolder }.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("행사기획", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_title).text.toString())
    }

    @Test
    fun theNextDeliveryRowShowsTheBranchsDeliveryTimeTable() {
        val corner = openCorner()
        find(shownPage(corner), "다음 배송 14:00")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.toString(), dialog is MartOnedayDeliveryTimeTableDialog && dialog.isShowing)
        val url = shadowOf(dialog.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertTrue(url, url.endsWith("/mart/oneday/timetable?branchCode=B001"))
    }

    @Test
    fun theRecentOrdersCatalogListsTheOrderedItemsAndExplainsItself() {
        val corner = openCorner()
        find(shownPage(corner), "Recent orders")!!.performClick()
        idleUntil { find(shownPage(corner), "Recent orders (1)") != null }
        assertNotNull(find(shownPage(corner), "Jeju tangerines 5kg"))
        find(shownPage(corner), "Recent orders (1)")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.toString(), dialog is MartOnedayRecentOrdersInfoDialog && dialog.isShowing)
    }

    @Test
    fun theDetailFilterNarrowsACategoryListByAKeyword() {
        val corner = openCorner()
        corner.getCurrentPager()!!.setCurrentItem(1, false)
        idleUntil { find(shownPage(corner), "Coffee (2)") != null }
        // no sort chosen yet: the list is lowest price first, as its first sort option says
        assertEquals(listOf("Decaf drip coffee bags 50ea", "Colombia whole bean coffee 1kg"),
            texts(shownPage(corner)).filter { it.endsWith("50ea") || it.endsWith("1kg") })
        assertNotNull(texts(shownPage(corner)).toString(), find(shownPage(corner), "상세 검색"))
        find(shownPage(corner), "상세 검색")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.toString(), dialog is MartOnedayDetailFilterDialog && dialog.isShowing)
        dialog.findViewById<EditText>(R.id.et_keyword_input).setText("decaf")
        dialog.findViewById<View>(R.id.btn_keyword_register).performClick()
        idleUntil { find(shownPage(corner), "Coffee (1)") != null }
        val shown = texts(shownPage(corner))
        assertTrue(shown.toString(), shown.contains("Decaf drip coffee bags 50ea") && !shown.contains("Colombia whole bean coffee 1kg"))
    }

    @Test
    fun theSortOfACategoryListIsChosenInItsDialogAndReloadsTheList() {
        val corner = openCorner()
        corner.getCurrentPager()!!.setCurrentItem(1, false)
        idleUntil { find(shownPage(corner), "Coffee (2)") != null }
        // each sort reloads the list in its order: the cheaper coffee first, then the dearer
        val names = listOf("Decaf drip coffee bags 50ea", "Colombia whole bean coffee 1kg")
        val shown = { texts(shownPage(corner)).filter { it in names } }
        for ((position, order) in listOf(0 to names, 1 to names.reversed())) {
            shownPage(corner).findViewById<View>(R.id.tvSort).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("정렬", dialog.findViewById<TextView>(R.id.dialog_title).text.toString())
            dialog.findViewById<ListView>(R.id.list).performItemClick(null, position, position.toLong())
            idleUntil { shown() == order }
            assertEquals(order, shown())
        }
    }

    @Test
    fun withoutABranchTheItemsOptionButtonAsksToSetOne() {
        SignInManager2.updateLoginInfFromLoginPage("page-access", "page-refresh")
        idleUntil { LoginManager.isLoggedIn() }
        // the corner as its callers open it on a category, here with no delivering branch known
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val categories = arrayListOf(
            ItemInfo().apply { CategoryName = "Best"; CategoryLevel = "BEST" },
            ItemInfo().apply { CategoryName = "Coffee"; CategoryLevel = "2"; CategoryId = 12010000 })
        MartOnedayCornerActivity.open(caller, viewPagerPosition = 1, categories = categories)
        val corner = Robolectric.buildActivity(MartOnedayCornerActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        idleUntil { find(shownPage(corner), "Coffee (2)") != null }
        assertNotNull(texts(shownPage(corner)).toString(), find(shownPage(corner), "Colombia whole bean coffee 1kg"))
        val row = find(shownPage(corner), "Colombia whole bean coffee 1kg")!!.parent.parent as View
        row.findViewById<View>(R.id.btnOption).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("$dialog ${LoginManager.isLoggedIn()} ${shadowOf(corner).nextStartedActivity}", dialog is MartOnedayBranchSettingDialog && dialog.isShowing)
    }
}
