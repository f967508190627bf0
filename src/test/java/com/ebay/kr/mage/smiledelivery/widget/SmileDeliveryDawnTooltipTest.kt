package com.ebay.kr.mage.smiledelivery.widget

import android.app.Activity
import android.os.Looper
import android.view.Gravity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The dawn-delivery tooltip: nothing opens it, so it is shown directly.
 */
@RunWith(RobolectricTestRunner::class)
class SmileDeliveryDawnTooltipTest {

    @Test
    fun tooltipSitsAtItsMarginsAndGoesAwayAfterFiveSeconds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tooltip = SmileDeliveryDawnTooltip(activity, 40, 300)
        tooltip.show()
        val attributes = tooltip.window!!.attributes
        assertEquals(Gravity.TOP or Gravity.LEFT, attributes.gravity)
        assertEquals(40 to 300, attributes.x to attributes.y)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertTrue(tooltip.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(tooltip.isShowing)
    }

    @Test
    fun aTooltipShownAgainStaysItsFullFiveSeconds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tooltip = SmileDeliveryDawnTooltip(activity, 40, 300)
        tooltip.show()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        tooltip.dismiss()
        tooltip.show()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertTrue(tooltip.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertFalse(tooltip.isShowing)
    }
}
