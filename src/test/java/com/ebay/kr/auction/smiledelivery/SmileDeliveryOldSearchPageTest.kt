package com.ebay.kr.auction.smiledelivery

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.shared.core.feature.smiledelivery.SmileDeliveryRskHelper
import com.ebay.kr.auction.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The older smile-delivery search page (legacy; nothing opens it, so the test does): the stand-in's
 * popular keywords, the suggestions for the typed text, and the saved keywords' rows.
 */
@RunWith(RobolectricTestRunner::class)
class SmileDeliveryOldSearchPageTest {

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list's rows as its adapter builds them. */
    private fun rows(list: ListView): List<View> = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }

    private fun waitFor(list: ListView, done: (List<String>) -> Boolean): List<String> {
        var shown = emptyList<String>()
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = rows(list).flatMap { texts(it) }
            if (list.visibility == View.VISIBLE && done(shown)) break
            Thread.sleep(50)
        }
        return shown
    }

    private fun open(): SmileDeliverySearchPageActivity = Robolectric.buildActivity(SmileDeliverySearchPageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SmileDeliverySearchPageActivity::class.java)).setup().visible().get()

    @Test
    fun thePageListsThePopularKeywordsAndOneTappedIsSearched() {
        val page = open()
        val list = page.findViewById<ListView>(R.id.lvSearchPage)
        // the fast-delivery brands by their sales; saving is off until the user turns it on
        val shown = waitFor(list) { it.contains("1. Linkup") }
        assertEquals(listOf("1. Linkup", "2. Roastery"), shown.take(2))
        assertTrue(shown.contains(page.getString(R.string.smile_search_autosave_off_guide)))

        val popular = rows(list)[0] as ViewGroup
        texts(popular).indexOf("2. Roastery").let { (popular.getChildAt(0) as ViewGroup).getChildAt(it).performClick() }
        val started = shadowOf(page).nextStartedActivity
        assertEquals(SmileDeliverySRPActivity::class.java.name, started.component!!.className)
        assertEquals("Roastery", started.getStringExtra("KEYWORD"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun typingListsTheSuggestionsAndACategoryOneSearchesWithinIt() {
        val page = open()
        page.etSearchEdit.setText("cable")
        val suggestions = page.findViewById<ListView>(R.id.lvSuggestKeyword)
        val shown = waitFor(suggestions) { it.contains("cable > Accessories") }
        assertEquals(listOf("USB-C charging cable 2m", "cable > Accessories"), shown)
        assertEquals(View.GONE, page.findViewById<View>(R.id.lvSearchPage).visibility)

        // the copy button puts the suggestion in the field; the row searches it in its category
        val built = rows(suggestions)
        built[0].findViewById<View>(R.id.ivSuggestKeyword).performClick()
        assertEquals("USB-C charging cable 2m", page.etSearchEdit.text.toString())
        (built.first { texts(it).contains("cable > Accessories") } as ViewGroup).getChildAt(0).performClick()
        val started = shadowOf(page).nextStartedActivity
        assertEquals("cable", started.getStringExtra("KEYWORD"))
        assertEquals("13020000", started.getStringExtra("category_id"))
    }

    @Test
    fun withSavingOnTheSavedKeywordsAreListedAndDeleted() {
        SmileDeliveryRskHelper(RuntimeEnvironment.getApplication()).writableDatabase.run {
            execSQL("INSERT INTO SMILE_DELIVERY_RSK (keyword, upd_date) VALUES (?, ?)", arrayOf("earbuds", "2026-12-18 10:00:00"))
            execSQL("INSERT INTO SMILE_DELIVERY_RSK (keyword, upd_date) VALUES (?, ?)", arrayOf("cable", "2026-12-17 09:00:00"))
        }
        val page = open()
        val list = page.findViewById<ListView>(R.id.lvSearchPage)
        waitFor(list) { it.contains("1. Linkup") }
        rows(list).first { it.findViewById<View>(R.id.tvAutoSaveOn)?.visibility == View.VISIBLE }
            .findViewById<View>(R.id.tvAutoSaveOn).performClick()

        // newest first, each with the day it was searched
        var shown = waitFor(list) { it.contains("earbuds") }
        assertEquals(listOf("earbuds", "12.18", "cable", "12.17"), shown.dropWhile { it != "earbuds" })

        rows(list).first { texts(it).contains("earbuds") }.findViewById<View>(R.id.ivRemoveRecentKeyword).performClick()
        shown = waitFor(list) { !it.contains("earbuds") }
        assertEquals(listOf("cable", "12.17"), shown.dropWhile { it != "cable" })

        // deleting all asks first; yes empties the list
        rows(list).first { it.findViewById<View>(R.id.tvDeleteAll)?.visibility == View.VISIBLE }
            .findViewById<View>(R.id.tvDeleteAll).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shown = waitFor(list) { !it.contains("cable") }
        assertTrue(shown.toString(), shown.contains(page.getString(R.string.smile_search_recent_empty)))
    }
}
