package com.ebay.kr.auction.view

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.data.AuctionServiceGroupM
import com.ebay.kr.auction.data.serviceMenu.AuctionServiceGroupItemM
import com.ebay.kr.base.ui.list.BaseListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The service menu's general group cell, in a list as the menu held it: its grid of services, a
 * tapped one going to its page.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceMenuGeneralCellTest {

    @Test
    fun theGroupShowsItsServicesAndCount_aTappedServiceOpensItsPageUnderItsName() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val group = AuctionServiceGroupM(groupDisplayName = "Shopping", allServiceInfoList = arrayListOf(
            AuctionServiceGroupItemM(displayServiceName = "Coupons", mobileLandingUrl = "http://m.shop.example/coupon"),
            AuctionServiceGroupItemM(displayServiceName = "Events", mobileLandingUrl = "http://m.shop.example/event"))
        ).apply { serviceItemCount = 2 }
        val list = object : BaseListAdapter<AuctionServiceGroupM>(activity) {
            override fun initialize() = addItemObjectType(AuctionServiceGroupM::class.java, ServiceMenuGeneralCell::class.java)
        }
        list.items = arrayListOf(group)
        val cell = list.getView(0, null, FrameLayout(activity))

        assertEquals("Shopping", cell.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("(2)", cell.findViewById<TextView>(R.id.tvSubTitle).text.toString())
        val grid = cell.findViewById<GridView>(R.id.gvGeneralServiceList)
        val services = (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) }
        assertEquals(listOf("Coupons", "Events"), services.map { it.findViewById<TextView>(R.id.tvName).text.toString() })

        services[1].performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, started.component?.className)
        assertEquals("http://m.shop.example/event", started.getStringExtra("TRACK_URL"))
        assertEquals("Events", started.getStringExtra("headerTitle"))
    }

    @Test
    fun aServiceViewReusedForAFillerSlotOpensNothing_andAFillerViewReusedForAServiceShowsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val group = AuctionServiceGroupM(groupDisplayName = "Shopping", allServiceInfoList = arrayListOf(
            AuctionServiceGroupItemM(displayServiceName = "Coupons", mobileLandingUrl = "http://m.shop.example/coupon"),
            AuctionServiceGroupItemM().apply { isEmptyItem = true })
        ).apply { serviceItemCount = 1 }
        val list = object : BaseListAdapter<AuctionServiceGroupM>(activity) {
            override fun initialize() = addItemObjectType(AuctionServiceGroupM::class.java, ServiceMenuGeneralCell::class.java)
        }
        list.items = arrayListOf(group)
        val grid = list.getView(0, null, FrameLayout(activity)).findViewById<GridView>(R.id.gvGeneralServiceList)

        val filler = grid.adapter.getView(1, grid.adapter.getView(0, null, grid), grid)
        filler.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)

        val service = grid.adapter.getView(0, filler, grid)
        assertEquals(View.VISIBLE, service.findViewById<TextView>(R.id.tvName).visibility)
        assertEquals(View.VISIBLE, service.findViewById<View>(R.id.ivIcon).visibility)
    }
}
