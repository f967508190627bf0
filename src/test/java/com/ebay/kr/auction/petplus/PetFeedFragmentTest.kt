package com.ebay.kr.auction.petplus

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.HeaderViewListAdapter
import android.widget.ListView
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.petplus.fragment.PetFeedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PetFeedFragmentTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the link's pet-plus screen and returns the feed tab's item rows' texts once loaded. */
    private fun openFeed(): Pair<PetPlusActivity, List<String>> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://petplus?type=li&no=fe").execute(caller))
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(1, started.getIntExtra("PET_INDEX", -1))
        val activity = Robolectric.buildActivity(PetPlusActivity::class.java, started).setup().get()
        var rows = emptyList<String>()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            val feed = activity.supportFragmentManager.fragments.filterIsInstance<PetFeedFragment>().firstOrNull()
            val list = feed?.view?.findViewById<ListView>(R.id.pet_plus_listview)
            val items = (list?.adapter as? HeaderViewListAdapter)?.wrappedAdapter
            rows = items?.let { a -> (0 until a.count).flatMap { texts(a.getView(it, null, list)) } }.orEmpty()
            if (rows.isNotEmpty()) break
            Thread.sleep(50)
        }
        return activity to rows
    }

    @Test
    fun theFeedLinkOpensTheFeedTabWithTheStandInsFoodOfThePetTab() {
        // D02: the feed link opens the pet-plus screen on its feed tab, which lists the food
        // (category 1) of the screen's pet tab from the stand-in.
        val (activity, rows) = openFeed()
        assertEquals(1, activity.currentPage)
        val dog = rows.contains("Grain-free dog food 2kg")
        val cat = rows.contains("Salmon cat food 1.5kg")
        assertTrue(rows.toString(), dog != cat)
        assertTrue(rows.toString(), rows.contains(if (dog) "27,000원" else "22,400원"))
    }
}
