package com.ebay.kr.auction.smiledelivery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.smiledelivery.searchpage.view.activity.SmileDeliverySearchPageActivity
import com.ebay.kr.mage.arch.list.ListAdapter2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewdata.TotalCountCell

/**
 * The smile-delivery listing and search results, each as the program opens it (the listing
 * from its link, the search results from a keyword searched on the smile search page), loaded from
 * the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SmileDeliveryLpSrpTest {

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        var shown = emptyList<String>()
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(activity.window.decorView)
            if (done(shown)) break
            Thread.sleep(50)
        }
        return shown
    }

    @Test
    fun aListingLinkOpensTheCategorysItemsAndAnotherSortReloadsThem() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://smiledeliverysearch?category=13000000").execute(caller))
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(SmileDeliveryLPActivity::class.java.name, started.component!!.className)

        // the Digital category takes its sub-categories' fast-delivery items, best sellers first
        val activity = Robolectric.buildActivity(SmileDeliveryLPActivity::class.java, started).setup().visible().get()
        var shown = waitFor(activity) { it.contains("USB-C charging cable 2m") && it.contains("Wireless earbuds with charging case") }
        assertTrue(shown.toString(), shown.indexOf("USB-C charging cable 2m") in 0 until shown.indexOf("Wireless earbuds with charging case"))
        assertFalse(shown.contains("Canvas running shoes"))

        // the count row opens the sort choice; the highest price first reloads the list
        val list = activity.findViewById<RecyclerView>(R.id.lv_smiledelivery_list)
        val adapter = list.adapter as ListAdapter2
        val countRow = (0 until adapter.itemCount).first { adapter.getItemAt(it, false) is TotalCountCell }
        list.findViewHolderForAdapterPosition(countRow)!!.itemView.performClick()
        val sorts = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup
        (0 until sorts.childCount).map { sorts.getChildAt(it) as TextView }.first { it.text == "Highest price" }.performClick()
        shown = waitFor(activity) { it.indexOf("Wireless earbuds with charging case") in 0 until it.indexOf("USB-C charging cable 2m") }
        assertTrue(shown.toString(), shown.indexOf("Wireless earbuds with charging case") in 0 until shown.indexOf("USB-C charging cable 2m"))
    }

    @Test
    fun aKeywordSearchedOnTheSearchPageOpensItsResults() {
        // the search results' header opens the search page with the keyword searched so far
        val page = Robolectric.buildActivity(SmileDeliverySearchPageActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SmileDeliverySearchPageActivity::class.java)
                .putExtra("KEYWORD", "")).setup().visible().get()
        // the popular keywords: the fast-delivery brands by their sales
        val shown = waitFor(page) { it.contains("Linkup") }
        assertEquals(listOf("1", "Linkup", "2", "Roastery"), shown.dropWhile { it != "1" }.take(4))

        val edit = page.getAppHeaderBar()!!.searchKeywordEdit!!
        edit.setText("earbuds")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val started = shadowOf(page).nextStartedActivity
        assertEquals(SmileDeliverySRPActivity::class.java.name, started.component!!.className)
        assertEquals("earbuds", started.getStringExtra("KEYWORD"))
        assertTrue(page.isFinishing)

        val results = Robolectric.buildActivity(SmileDeliverySRPActivity::class.java, started).setup().visible().get()
        val found = waitFor(results) { it.contains("Wireless earbuds with charging case") }
        assertTrue(found.toString(), found.contains("Wireless earbuds with charging case"))
        assertFalse(found.contains("USB-C charging cable 2m"))
    }

    @Test
    fun typingShowsTheSuggestionsAndACategoryShortcutSearchesWithinIt() {
        val page = Robolectric.buildActivity(SmileDeliverySearchPageActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SmileDeliverySearchPageActivity::class.java)
                .putExtra("KEYWORD", "")).setup().visible().get()
        waitFor(page) { it.contains("Linkup") }

        // the suggestions for the typed text replace the page: the names holding it, then the
        // text within each of their categories
        page.getAppHeaderBar()!!.searchKeywordEdit!!.setText("cable")
        val shown = waitFor(page) { it.contains("cable > Accessories") }
        assertEquals(listOf("USB-C charging cable 2m", "cable > Accessories"), shown.filter { it.contains("cable") && it != "cable" })
        assertFalse(shown.contains("Linkup"))

        val suggestions = page.findViewById<RecyclerView>(R.id.rvSuggestKeyword)
        (0 until suggestions.childCount).map { suggestions.getChildAt(it) }
            .first { texts(it).contains("cable > Accessories") }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(SmileDeliverySRPActivity::class.java.name, started.component!!.className)
        assertEquals("cable", started.getStringExtra("KEYWORD"))
        assertEquals("13020000", started.getStringExtra("category_id"))
    }

    @Test
    fun withSavingOnAKeywordSearchedIsListedOnTheSearchPageNextTime() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SmileDeliverySearchPageActivity::class.java).putExtra("KEYWORD", "")
        val page = Robolectric.buildActivity(SmileDeliverySearchPageActivity::class.java, intent).setup().visible().get()
        waitFor(page) { it.contains("Linkup") }
        // saving is off until the user turns it on
        page.findViewById<TextView>(R.id.tvSmileSearchAutoSave).performClick()
        waitFor(page) { it.contains(page.getString(R.string.smile_search_recent_empty)) }

        val edit = page.getAppHeaderBar()!!.searchKeywordEdit!!
        edit.setText("earbuds")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // the search results keep the keyword on the device as they search it
        val results = Robolectric.buildActivity(SmileDeliverySRPActivity::class.java, shadowOf(page).nextStartedActivity).setup().visible().get()
        waitFor(results) { it.contains("Wireless earbuds with charging case") }

        var shown = emptyList<String>()
        for (i in 0 until 20) {
            val next = Robolectric.buildActivity(SmileDeliverySearchPageActivity::class.java, intent).setup().visible().get()
            shown = waitFor(next) { it.contains("earbuds") }
            if (shown.contains("earbuds")) break
        }
        assertTrue(shown.toString(), shown.contains("earbuds"))
        assertFalse(shown.contains(RuntimeEnvironment.getApplication().getString(R.string.smile_search_recent_empty)))
    }
}
