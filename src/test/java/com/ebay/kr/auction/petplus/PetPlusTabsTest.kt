package com.ebay.kr.auction.petplus

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.HeaderViewListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.petplus.fragment.PetFashionFragment
import com.ebay.kr.auction.petplus.fragment.PetFeedFragment
import com.ebay.kr.auction.vip.original.VipActivity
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
class PetPlusTabsTest {

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the awaited condition did not hold within 30 s")
    }

    private fun feedList(activity: PetPlusActivity): ListView? = activity.supportFragmentManager.fragments
        .firstOrNull { it is PetFeedFragment }?.view?.findViewById(R.id.pet_plus_listview)

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Opens the link's pet-plus screen (its tab [index]) and returns it with the tab's item rows'
     * texts once they are loaded.
     */
    private fun openTab(link: String, index: Int, tab: Class<out Fragment>): Pair<PetPlusActivity, List<String>> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, link).execute(caller))
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(index, started.getIntExtra("PET_INDEX", -1))
        val activity = Robolectric.buildActivity(PetPlusActivity::class.java, started).setup().get()
        var rows = emptyList<String>()
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = activity.supportFragmentManager.fragments.firstOrNull { tab.isInstance(it) }
            val list = fragment?.view?.findViewById<ListView>(R.id.pet_plus_listview)
            val items = (list?.adapter as? HeaderViewListAdapter)?.wrappedAdapter
            rows = items?.let { a -> (0 until a.count).flatMap { texts(a.getView(it, null, list)) } }.orEmpty()
            if (rows.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(index, activity.currentPage)
        return activity to rows
    }

    @Test
    fun theFeedLinkOpensTheFeedTabWithTheStandInsFoodOfThePetTab() {
        // The feed link opens the pet-plus screen on its feed tab, which lists the food
        // (category 1) of the screen's pet tab from the stand-in.
        val (_, rows) = openTab("auction://petplus?type=li&no=fe", 1, PetFeedFragment::class.java)
        val dog = rows.contains("Grain-free dog food 2kg")
        val cat = rows.contains("Salmon cat food 1.5kg")
        assertTrue(rows.toString(), dog != cat)
        assertTrue(rows.toString(), rows.contains(if (dog) "27,000원" else "22,400원"))
    }

    @Test
    fun theFashionLinkOpensTheFashionTabWithTheStandInsFashionAndToysOfEveryPetMostLikedFirst() {
        // The fashion link opens the fashion tab: fashion and toys (category 8) of both pets,
        // most liked first.
        val (_, rows) = openTab("auction://petplus?type=li&no=fa", 3, PetFashionFragment::class.java)
        val names = rows.filter { it in listOf("Knitted dog sweater", "Feather cat wand", "Rope tug toy") }
        assertEquals(listOf("Knitted dog sweater", "Feather cat wand", "Rope tug toy"), names)
    }

    @Test
    fun theFeedsDogAndCatTabsReloadTheFeedWithTheOtherPetsFood() {
        val (activity, rows) = openTab("auction://petplus?type=li&no=fe", 1, PetFeedFragment::class.java)
        val wasDog = rows.contains("Grain-free dog food 2kg")
        // the dog/cat tabs sit in the list's header
        val list = feedList(activity)!!
        val header = (list.adapter as HeaderViewListAdapter).getView(0, null, list)
        header.findViewById<View>(if (wasDog) R.id.tv_classification_cat else R.id.tv_classification_dog).performClick()

        var now = emptyList<String>()
        waitFor {
            val items = (feedList(activity)!!.adapter as HeaderViewListAdapter).wrappedAdapter
            now = (0 until items.count).flatMap { texts(items.getView(it, null, list)) }
            now.contains(if (wasDog) "Salmon cat food 1.5kg" else "Grain-free dog food 2kg")
        }
        assertTrue(now.toString(), now.contains(if (wasDog) "Salmon cat food 1.5kg" else "Grain-free dog food 2kg"))
        assertEquals(if (wasDog) 2 else 1, activity.storedPetIndex)
    }

    @Test
    fun aFeedRowOpensItsItemPage() {
        val (activity, _) = openTab("auction://petplus?type=li&no=fe", 1, PetFeedFragment::class.java)
        val list = feedList(activity)!!
        val items = (list.adapter as HeaderViewListAdapter).wrappedAdapter
        val item = items.getItem(0) as com.ebay.kr.auction.petplus.data.PetPlusItem
        items.getView(0, null, list).findViewById<View>(R.id.pet_feed_item_layout).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VipActivity::class.java.name, started.component!!.className)
        assertEquals(item.itemInfo!!.id, started.getStringExtra("ITEMNO"))
    }
}
