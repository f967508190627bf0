package com.ebay.kr.auction.oneday.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
class MartOnedayCornerActivityTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theCornerLinkOpensTheCornerWithATabPerMartCategoryAndTheBestListFirst() {
        // The corner's link goes through the router to the corner screen.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ExecutorFactory.create(caller, "auction://corner_mart_oneday").execute(caller))
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(MartOnedayCornerActivity::class.java.name, started.component!!.className)

        // Opened without categories, the corner loads its home info from the stand-in: the best tab,
        // then a tab per mart category; the best page lists the mart's items, best sellers first.
        val activity = Robolectric.buildActivity(MartOnedayCornerActivity::class.java, started).setup().get()
        var tabs = emptyList<String>()
        var page = emptyList<String>()
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            tabs = activity.findViewById<ViewGroup>(R.id.llCategoryMenu)?.let { texts(it) }.orEmpty()
            // the page shown
            page = activity.supportFragmentManager.fragments.firstOrNull { it.isResumed }?.view?.let { texts(it) }.orEmpty()
            if (page.contains("Colombia whole bean coffee 1kg")) break
            Thread.sleep(50)
        }
        assertEquals(listOf("Best", "Coffee", "Fruit"), tabs)
        // the catalog's title counts all three of the mart's items; the first rows on screen are the
        // two best sellers
        assertTrue(page.toString(), page.contains("All items (3)"))
        val items = page.filter { it in listOf("Jeju tangerines 5kg", "Colombia whole bean coffee 1kg", "Decaf drip coffee bags 50ea") }
        assertEquals(page.toString(), listOf("Jeju tangerines 5kg", "Colombia whole bean coffee 1kg"), items.take(2))
    }
}
