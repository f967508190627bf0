package com.ebay.kr.auction.smiledelivery

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmileDeliveryHomeActivityTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theCornerLinkOpensTheCornerHomeWhichShowsTheFastDeliveryItemsByCategory() {
        // The corner's link goes through the router to its home screen.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://smiledeliveryhome").execute(caller))
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(SmileDeliveryHomeActivity::class.java.name, started.component!!.className)

        // The home loads the corner page from the stand-in: a tab per category, then each category's
        // header and its fast-delivery products, best sellers first.
        val activity = Robolectric.buildActivity(SmileDeliveryHomeActivity::class.java, started).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvCornerHomeList)
        var shown = emptyList<String>()
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(list)
            if (shown.contains("USB-C charging cable 2m")) break
            Thread.sleep(50)
        }
        assertEquals(listOf("Digital", "Food", "Fashion", "Digital"), shown.filter { it.isNotEmpty() && it != "0" }.take(4))
        assertTrue(shown.toString(), shown.containsAll(listOf("USB-C charging cable 2m", "6,900", "Wireless earbuds with charging case")))
    }

    @Test
    fun theCornerHomeShowsItsUrgentNoticeUntilItIsClosedForTheDay() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        fun openHome(): Activity {
            ExecutorFactory.create(caller, "auction://smiledeliveryhome").execute(caller)
            val activity = Robolectric.buildActivity(SmileDeliveryHomeActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            for (i in 0 until 600) {
                shadowOf(Looper.getMainLooper()).idle()
                if (texts(activity.window.decorView).contains("USB-C charging cable 2m")) break
                Thread.sleep(50)
            }
            return activity
        }
        // the notice keeps its words together with no-break spaces
        fun noticeShown(activity: Activity) = texts(activity.window.decorView).any { it.replace('\u00A0', ' ') == "Deliveries may arrive late" }

        // the stand-in's notice comes with the page and shows over it
        val first = openHome()
        assertTrue(noticeShown(first))
        first.findViewById<View>(R.id.btnTodayClose).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!noticeShown(first))

        // closed for today: the home opened again shows its page without the notice
        val again = openHome()
        assertTrue(texts(again.window.decorView).contains("USB-C charging cable 2m") && !noticeShown(again))
    }

    @Test
    fun theBestLinkOpensTheBestListWhichShowsEachCategorysItemsRanked() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://smiledeliverybest").execute(caller))
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(SmileDeliveryBestActivity::class.java.name, started.component!!.className)

        // The best list loads behind its progress dialog: each category's title, then its items.
        val activity = Robolectric.buildActivity(SmileDeliveryBestActivity::class.java, started).setup().get()
        var shown = emptyList<String>()
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = activity.findViewById<RecyclerView>(R.id.bestDealList)?.let { texts(it) }.orEmpty()
            if (shown.contains("USB-C charging cable 2m")) break
            Thread.sleep(50)
        }
        assertTrue(shown.toString(), shown.containsAll(listOf("Digital", "USB-C charging cable 2m", "Wireless earbuds with charging case")))
        assertTrue(shown.indexOf("Digital") < shown.indexOf("USB-C charging cable 2m"))
    }

    @Test
    fun anItemOfTheBestListSoldAsAGroupOpensTheGroupsItems() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExecutorFactory.create(caller, "auction://smiledeliverybest").execute(caller)
        val activity = Robolectric.buildActivity(SmileDeliveryBestActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        var row: View? = null
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            row = activity.findViewById<RecyclerView>(R.id.bestDealList)?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains("Wireless earbuds with charging case") }
            }
            if (row != null) break
            Thread.sleep(50)
        }
        // the earbuds' brand sells a speaker too: the tap opens the group-item sheet with both
        row!!.performClick()
        var shown = emptyList<String>()
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(activity.window.decorView)
            if (shown.contains("Bluetooth speaker")) break
            Thread.sleep(50)
        }
        assertTrue(shown.toString(), shown.contains("Bluetooth speaker"))
        // the sheet's guide names no count (it was given none and said "0 items")
        assertTrue(shown.toString(), shown.none { it.contains("0개") })
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
