package com.ebay.kr.mage.ui.widget.slidingpanel

import org.junit.Assert.assertEquals
import org.junit.Test

class QuintEaseOutInterpolatorTest {

    @Test
    fun motionStartsFastAndEndsAtOne() {
        val interpolator = QuintEaseOutInterpolator()

        assertEquals(0f, interpolator.getInterpolation(0f), 1e-6f)
        assertEquals(0.96875f, interpolator.getInterpolation(0.5f), 1e-6f)
        assertEquals(1f, interpolator.getInterpolation(1f), 1e-6f)
    }
}
