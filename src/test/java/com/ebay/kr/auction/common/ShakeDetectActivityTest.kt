package com.ebay.kr.auction.common

import android.webkit.WebView
import com.ebay.kr.auction.vip.original.VipActivity
import o.DelayedStartTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The old shake event page stands on the old menu base, whose left menu is a numbering-C layout
 * literal, so the screen can't open here: its detection tick and its link handling are run on it.
 */
@RunWith(RobolectricTestRunner::class)
class ShakeDetectActivityTest {

    @Test
    fun aPeakAboveTheThresholdCountsAsAShakeOnlyWhileThePageHasTheSensorOn() {
        val activity = Robolectric.buildActivity(ShakeDetectActivity::class.java).get()
        val tick = DelayedStartTask(activity)

        activity.maxMagnitude = 25f
        tick.run()
        assertEquals(0, activity.shakeCount)

        activity.sensorActive = true
        tick.run()
        assertEquals(1, activity.shakeCount)
        assertEquals(0f, activity.maxMagnitude)

        activity.maxMagnitude = 12f
        tick.run()
        assertEquals(1, activity.shakeCount)
    }

    @Test
    fun aMobileItemLinkOpensTheItemScreen() {
        val activity = Robolectric.buildActivity(ShakeDetectActivity::class.java).get()
        val client = activity.UrlLoadingWebViewClient()

        assertTrue(client.shouldOverrideUrlLoading(WebView(activity), "http://mw.shop.example/mw/item/viewitem.jsp?itemed=A123456789"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VipActivity::class.java.name, started.component!!.className)
        assertEquals("A123456789", started.getStringExtra("ITEMNO"))
    }
}
