package com.ebay.kr.auction.smiledelivery.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.auction.smiledelivery.SmileDeliveryHomeActivity
import com.ebay.kr.auction.vip.original.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The older smile-delivery home (legacy; nothing opens it, so the test adds it to the corner's
 * screen): the stand-in's fast-delivery items under their categories, and a tapped item's page.
 */
@RunWith(RobolectricTestRunner::class)
class SmileDeliveryHomeFragmentTest {

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(home: SmileDeliveryHomeFragment): List<View> {
        val list = home.requireView().findViewById<RecyclerView>(R.id.rvc_recyclerview_compat)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theHomeListsTheFastDeliveryItemsByCategoryAndATappedItemOpensItsPage() {
        val app = ApplicationProvider.getApplicationContext<AuctionApplication>()
        val activity = Robolectric.buildActivity(SmileDeliveryHomeActivity::class.java, Intent(app, SmileDeliveryHomeActivity::class.java)).setup().get()
        val home = SmileDeliveryHomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        var shown = emptyList<String>()
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            shown = rows(home).flatMap { texts(it) }
            if (shown.contains("USB-C charging cable 2m")) break
            Thread.sleep(50)
        }
        // a category's title, then its items with their prices, best sellers first
        assertTrue(shown.toString(), shown.contains("USB-C charging cable 2m"))
        val cable = shown.indexOf("USB-C charging cable 2m")
        assertTrue(shown.toString(), shown[cable + 1].matches(Regex("[0-9,]+")))

        (rows(home).first { texts(it).contains("USB-C charging cable 2m") } as ViewGroup).getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VipActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("KEY_INIT_SMILE_DELIVERY", false))
        assertTrue(started.getStringExtra("ITEMNO")!!.isNotEmpty())
    }
}
