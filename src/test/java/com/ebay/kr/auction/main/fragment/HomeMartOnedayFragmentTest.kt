package com.ebay.kr.auction.main.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.auction.oneday.MartOnedayCornerActivity
import com.ebay.kr.auction.sydaRenAuctionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The old mart one-day tab (L01), hosted by the main screen as its tab was, its home read from the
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

    private fun rows(tab: HomeMartOnedayFragment): List<View> {
        val list = tab.requireView().findViewById<ListView>(R.id.lvMartOneday)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theTabShowsTheBranchAndTheMartsCategories_aCategoryOrAKeywordOpensTheOldCornerOnIt() {
        val app = ApplicationProvider.getApplicationContext<AuctionApplication>()
        val activity = Robolectric.buildActivity(sydaRenAuctionActivity::class.java, Intent(app, sydaRenAuctionActivity::class.java)).setup().get()
        val tab = HomeMartOnedayFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (rows(tab).flatMap { texts(it) }.contains("Fruit")) break
            Thread.sleep(50)
        }
        val shown = rows(tab).flatMap { texts(it) }
        assertEquals(listOf("Central", "14:00"), shown.take(2))
        assertEquals(listOf("Best", "Coffee", "Fruit"), shown.filter { it in listOf("Best", "Coffee", "Fruit") })

        val coffee = rows(tab).flatMap { r -> ArrayList<View>().also { r.findViewsWithText(it, "Coffee", View.FIND_VIEWS_WITH_TEXT) } }.first()
        (coffee.parent as View).performClick()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MartOnedayCornerActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("VIEW_PAGER_POSITION", -1))

        val categoryRow = rows(tab).first { it.findViewById<View>(R.id.etInputText) != null }
        categoryRow.findViewById<EditText>(R.id.etInputText).setText("decaf")
        categoryRow.findViewById<View>(R.id.btnSearch).performClick()
        ShadowLooper.idleMainLooper()
        val search = shadowOf(activity).nextStartedActivity
        assertEquals("decaf", search.getStringExtra("KEYWORD"))
        assertEquals(3, search.getIntExtra("VIEW_PAGER_POSITION", -1))
    }
}
