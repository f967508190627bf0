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
import com.ebay.kr.auction.petplus.fragment.PetSnackFragment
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
class PetSnackTabTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    private fun snackList(activity: PetPlusActivity): ListView? = activity.supportFragmentManager.fragments
        .firstOrNull { it is PetSnackFragment }?.view?.findViewById(R.id.pet_plus_listview)

    /** The snack list's item rows' texts once [done] holds (or after the wait). */
    private fun rowsWhen(activity: PetPlusActivity, done: (List<String>) -> Boolean): List<String> {
        var rows = emptyList<String>()
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = snackList(activity)
            val items = (list?.adapter as? HeaderViewListAdapter)?.wrappedAdapter
            rows = items?.let { a -> (0 until a.count).flatMap { texts(a.getView(it, null, list)) } }.orEmpty()
            if (done(rows)) break
            Thread.sleep(50)
        }
        return rows
    }

    @Test
    fun theSnackLinkOpensTheSnackTabWithTheBrandSnacksAndItsCategoryTabsSwitchTheList() {
        // The snack link opens the pet-plus screen on its snack tab, which lists the brand
        // snacks (category 3) of the screen's pet tab from the stand-in.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://petplus?type=li&no=sn").execute(caller))
        val started = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(PetPlusActivity::class.java, started).setup().get()
        val rows = rowsWhen(activity) { it.isNotEmpty() }
        assertEquals(2, activity.currentPage)
        val dog = rows.contains("Chicken jerky dog treats")
        assertTrue(rows.toString(), dog != rows.contains("Tuna cat treats"))

        // the general snack tab (in the list's header) lists that pet's general snacks (4 dog, 5 cat)
        val list = snackList(activity)!!
        val header = (list.adapter as HeaderViewListAdapter).getView(0, null, list)
        find(header, activity.getString(R.string.general_snack))!!.performClick()
        val general = if (dog) "Dental chew sticks 20p" else "Catnip biscuits"
        val now = rowsWhen(activity) { it.contains(general) }
        assertTrue(now.toString(), now.contains(general))
        assertTrue(now.toString(), !now.contains("Chicken jerky dog treats") && !now.contains("Tuna cat treats"))
    }
}
