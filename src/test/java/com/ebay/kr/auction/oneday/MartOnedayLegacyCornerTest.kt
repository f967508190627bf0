package com.ebay.kr.auction.oneday

import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.auction.data.MartOnedayItemBranch
import com.ebay.kr.auction.data.MartOnedayItemCategory
import com.ebay.kr.auction.signin.LoginActivity
import com.ebay.kr.auction.signin.LoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The older one-day corner, opened as the old one-day home tab opens it, and its promotion
 * page, read from the back-end stand-in. Native graphics: the app header sets precomputed text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MartOnedayLegacyCornerTest {

    private val app = ApplicationProvider.getApplicationContext<AuctionApplication>()

    @After
    fun signOut() = LoginManager.setLoginCookies("")

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun category(name: String, id: Int, level: String = "2") = MartOnedayItemCategory().apply {
        CategoryName = name
        CategoryId = id
        CategoryLevel = level
    }

    /** The corner as the home tab opens it: the branch, the tabs and the page to show. */
    private fun corner(position: Int, keyword: String? = null): MartOnedayCornerActivity {
        val branch = MartOnedayItemBranch().apply { BranchCode = "B001"; BranchName = "Central" }
        val intent = Intent(app, MartOnedayCornerActivity::class.java)
            .putExtra("BRANCH_INFO", branch)
            .putExtra("CATEGORY", arrayListOf(category("Best", 0, "BEST"), category("Coffee", 12010000), category("Fruit", 12020000)))
            .putExtra("VIEW_PAGER_POSITION", position)
            .putExtra("KEYWORD", keyword)
        return Robolectric.buildActivity(MartOnedayCornerActivity::class.java, intent).setup().get()
    }

    private fun page(activity: MartOnedayCornerActivity): View? =
        activity.supportFragmentManager.fragments.firstOrNull { it.isResumed }?.view

    private fun rows(activity: MartOnedayCornerActivity): List<View> {
        val list = page(activity)?.findViewById<ListView>(R.id.list_view) ?: return emptyList()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun items(activity: MartOnedayCornerActivity) =
        rows(activity).filter { it.findViewById<View>(R.id.llItemRowWrapper)?.visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.tvItemName).text.toString() }

    @Test
    fun theBestPageListsTheMartsItemsBestSellingFirst_aCatalogTabShowsItsOwn_andTheRecentOrdersTabAsksToSignIn() {
        val corner = corner(0)
        waitFor { items(corner).size == 3 }
        assertEquals(listOf("Jeju tangerines 5kg", "Colombia whole bean coffee 1kg", "Decaf drip coffee bags 50ea"), items(corner))
        assertTrue(texts(page(corner)).toString(), texts(page(corner)).contains("All items (3)"))

        rows(corner).flatMap { r -> ArrayList<View>().also { r.findViewsWithText(it, "Fruit", View.FIND_VIEWS_WITH_TEXT) } }.first().performClick()
        waitFor { items(corner).size == 1 }
        assertEquals(listOf("Jeju tangerines 5kg"), items(corner))

        // the recent-orders catalog is the member's own: a guest is sent to sign in first
        rows(corner).flatMap { r -> ArrayList<View>().also { r.findViewsWithText(it, "Recent orders", View.FIND_VIEWS_WITH_TEXT) } }.first().performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(corner).nextStartedActivity.component!!.className)
    }

    @Test
    fun openedWithNothingInItsIntentTheCornerFetchesItsTabsAndListsTheBestPage() {
        val corner = Robolectric.buildActivity(MartOnedayCornerActivity::class.java, Intent(app, MartOnedayCornerActivity::class.java)).setup().get()
        waitFor { items(corner).size == 3 }
        assertEquals(listOf("Jeju tangerines 5kg", "Colombia whole bean coffee 1kg", "Decaf drip coffee bags 50ea"), items(corner))
    }

    @Test
    fun aCategoryTabListsItsItems_andAKeywordSearchReopensTheCornerOnItsSearchPage() {
        val corner = corner(1)
        waitFor { items(corner).size == 2 }
        // no sort sent: the stand-in answers lowest price first (as the one-day corner's list reads it)
        assertEquals(listOf("Decaf drip coffee bags 50ea", "Colombia whole bean coffee 1kg"), items(corner))

        corner.findViewById<EditText>(R.id.etInputText).setText("decaf")
        corner.findViewById<View>(R.id.btnSearch).performClick()
        val search = shadowOf(corner).nextStartedActivity
        assertTrue(corner.isFinishing)
        assertEquals(3, search.getIntExtra("VIEW_PAGER_POSITION", -1))
        assertEquals("decaf", search.getStringExtra("KEYWORD"))

        // The platform hands the next screen a parcelled copy of the intent, not the list this screen's pager holds.
        val parcel = Parcel.obtain().apply { search.writeToParcel(this, 0); setDataPosition(0) }
        val copy = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(MartOnedayItemCategory::class.java.classLoader) }
        val results = Robolectric.buildActivity(MartOnedayCornerActivity::class.java, copy).setup().get()
        waitFor { items(results).size == 1 }
        assertEquals(listOf("Decaf drip coffee bags 50ea"), items(results))
        assertTrue(texts(page(results)).toString(), texts(page(results)).contains("'decaf' (1)"))
    }

    @Test
    fun aSignedInMembersCartButtonPutsTheItemInTheCart_anItemWithOptionsGoesToItsPageInstead() {
        LoginManager.setLoginCookies("signed-in")
        val corner = corner(0)
        waitFor { items(corner).size == 3 }
        val coffee = rows(corner).first { it.findViewById<TextView>(R.id.tvItemName)?.text == "Colombia whole bean coffee 1kg" }
        coffee.findViewById<View>(R.id.btnItemCart).performClick()
        waitFor { coffee.findViewById<TextView>(R.id.tvMessage).text.isNotEmpty() }
        assertEquals(app.getString(R.string.mart_oneday_add_to_cart_message), coffee.findViewById<TextView>(R.id.tvMessage).text.toString())

        // the tangerines come in sizes: its row's button says so and the item page opens
        val fruit = rows(corner).first { it.findViewById<TextView>(R.id.tvItemName)?.text == "Jeju tangerines 5kg" }
        fruit.findViewById<View>(R.id.btnItemCart).performClick()
        waitFor { fruit.findViewById<TextView>(R.id.tvMessage).text.isNotEmpty() }
        assertEquals(app.getString(R.string.mart_oneday_go_to_vip_message), fruit.findViewById<TextView>(R.id.tvMessage).text.toString())
    }

    @Test
    fun aRowsQuantityButtonOffersOneToNinetyNine_andTheChoiceIsShownOnTheRow() {
        val corner = corner(0)
        waitFor { items(corner).size == 3 }
        val coffee = { rows(corner).first { it.findViewById<TextView>(R.id.tvItemName)?.text == "Colombia whole bean coffee 1kg" } }
        coffee().findViewById<View>(R.id.llItemBuyQtyWrapper).performClick()
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(99, choices.adapter.count)
        choices.performItemClick(null, 2, 2)
        ShadowLooper.idleMainLooper()
        assertEquals("3", coffee().findViewById<TextView>(R.id.tvItemBuyQty).text.toString())
    }

    @Test
    fun thePromotionPageListsThePromotionsDiscountedItemsUnderItsTitle() {
        val intent = Intent(app, MartOnedayPromotionActivity::class.java).putExtra("MD_SEQUENCE_NUMBER", 11)
        val promotion = Robolectric.buildActivity(MartOnedayPromotionActivity::class.java, intent).setup().get()
        val list = promotion.findViewById<ListView>(R.id.list_view)
        waitFor {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 20000)
            texts(list).contains("Decaf drip coffee bags 50ea")
        }
        val shown = texts(list)
        assertTrue(shown.toString(), shown.contains("Coffee week"))
        assertTrue(shown.toString(), shown.contains("Colombia whole bean coffee 1kg"))
    }
}
