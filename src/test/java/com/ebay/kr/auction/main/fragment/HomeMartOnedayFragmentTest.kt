package com.ebay.kr.auction.main.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.auction.data.MartOnedayItemRegularCatalogs
import com.ebay.kr.auction.oneday.MartOnedayCornerActivity
import com.ebay.kr.auction.signin.LoginActivity
import com.ebay.kr.auction.sydaRenAuctionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The old mart one-day tab, hosted by the main screen as its tab was, its home read from the
 * back-end stand-in. Native graphics: the main screen sets precomputed text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeMartOnedayFragmentTest {

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun grids(v: View): List<GridView> = when (v) {
        is GridView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { grids(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(tab: HomeMartOnedayFragment): List<View> {
        val list = tab.requireView().findViewById<ListView>(R.id.lvMartOneday)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theTabShowsTheBranchCategoriesCatalogsAndBestSellers_aCategoryKeywordOrCatalogOpensTheOldCornerOnIt() {
        val app = ApplicationProvider.getApplicationContext<AuctionApplication>()
        val activity = Robolectric.buildActivity(sydaRenAuctionActivity::class.java, Intent(app, sydaRenAuctionActivity::class.java)).setup().get()
        val tab = HomeMartOnedayFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            if (rows(tab).flatMap { texts(it) }.contains("Decaf drip coffee bags 50ea")) break
            Thread.sleep(50)
        }
        val shown = rows(tab).flatMap { texts(it) }
        assertEquals(listOf("Central", "14:00"), shown.take(2))
        val categoryRow = rows(tab).first { it.findViewById<View>(R.id.etInputText) != null }
        assertEquals(listOf("Best", "Coffee", "Fruit"), texts(categoryRow).filter { it in listOf("Best", "Coffee", "Fruit") })
        val items = listOf("Jeju tangerines 5kg", "Colombia whole bean coffee 1kg", "Decaf drip coffee bags 50ea")
        assertEquals(items, shown.filter { it in items })

        val coffee = ArrayList<View>().also { categoryRow.findViewsWithText(it, "Coffee", View.FIND_VIEWS_WITH_TEXT) }.first()
        (coffee.parent as View).performClick()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MartOnedayCornerActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("VIEW_PAGER_POSITION", -1))

        categoryRow.findViewById<EditText>(R.id.etInputText).setText("decaf")
        categoryRow.findViewById<View>(R.id.btnSearch).performClick()
        ShadowLooper.idleMainLooper()
        val search = shadowOf(activity).nextStartedActivity
        assertEquals("decaf", search.getStringExtra("KEYWORD"))
        assertEquals(3, search.getIntExtra("VIEW_PAGER_POSITION", -1))

        // a catalog opens the corner's best list on it; the member's recent orders ask a guest to sign in
        val grid = rows(tab).flatMap { grids(it) }.first()
        val catalog = { name: String -> (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as MartOnedayItemRegularCatalogs).DisplayItemName == name } }
        grid.performItemClick(null, catalog("Fruit"), 0)
        val fruit = shadowOf(activity).nextStartedActivity
        assertEquals(0, fruit.getIntExtra("VIEW_PAGER_POSITION", -1))
        assertEquals(2, fruit.getIntExtra("SEQUENCE_NUMBER", -1))
        grid.performItemClick(null, catalog("Recent orders"), 0)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aTapOnTheFooterBelowTheRowsOpensNothing() {
        val app = ApplicationProvider.getApplicationContext<AuctionApplication>()
        val activity = Robolectric.buildActivity(sydaRenAuctionActivity::class.java, Intent(app, sydaRenAuctionActivity::class.java)).setup().get()
        val tab = HomeMartOnedayFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val list = tab.requireView().findViewById<ListView>(R.id.lvMartOneday)
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            if (list.count > 1) break
            Thread.sleep(50)
        }

        list.performItemClick(null, list.count - 1, 0)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
