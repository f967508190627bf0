package com.ebay.kr.auction.main.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.common.core.feature.delivery.data.HomeResult
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.auction.signin.LoginActivity
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.auction.vip.original.VipActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The old smile-delivery home tab, hosted by the main screen as its tab was (no tab adapter holds
 * it): the stand-in's fast-delivery items by category, and a tapped item's page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmileDeliveryHomeTabFragmentTest {

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(tab: SmileDeliveryHomeTabFragment): List<View> {
        val list = tab.requireView().findViewById<RecyclerView>(R.id.hmrv_recyclerview)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theTabListsTheFastDeliveryItemsByCategoryAndATappedItemOpensItsPage() {
        val app = ApplicationProvider.getApplicationContext<AuctionApplication>()
        val activity = Robolectric.buildActivity(sydaRenAuctionActivity::class.java, Intent(app, sydaRenAuctionActivity::class.java)).setup().get()
        val tab = SmileDeliveryHomeTabFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        var shown = emptyList<String>()
        for (i in 0 until 600) {
            ShadowLooper.idleMainLooper()
            shown = rows(tab).flatMap { texts(it) }
            if (shown.contains("USB-C charging cable 2m")) break
            Thread.sleep(50)
        }
        val cable = shown.indexOf("USB-C charging cable 2m")
        assertTrue(shown.toString(), cable >= 0 && shown[cable + 1].matches(Regex("[0-9,]+")))

        (rows(tab).first { texts(it).contains("USB-C charging cable 2m") } as ViewGroup).getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VipActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("KEY_INIT_SMILE_DELIVERY", false))
    }

    @Test
    fun aGuestTappingAnAdultItemIsAskedToSignInAndItsPageDoesNotOpen() {
        val app = ApplicationProvider.getApplicationContext<AuctionApplication>()
        val activity = Robolectric.buildActivity(sydaRenAuctionActivity::class.java, Intent(app, sydaRenAuctionActivity::class.java)).setup().get()
        val tab = SmileDeliveryHomeTabFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val adult = Gson().fromJson("""{"itemNo":"1","itemName":"Wine","isAdult":true,"isSmileDelivery":true}""", HomeResult.HomeItem::class.java)

        tab.handleCellClick(adult)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
