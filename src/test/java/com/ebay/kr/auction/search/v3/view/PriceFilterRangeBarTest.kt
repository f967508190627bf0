package com.ebay.kr.auction.search.v3.view

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.ebay.kr.auction.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PriceFilterRangeBarTest {

    private val bar = PriceFilterRangeBar(RuntimeEnvironment.getApplication())
    private var reported: Pair<Float, Float>? = null

    init {
        FrameLayout(RuntimeEnvironment.getApplication()).addView(bar)
        bar.findViewById<ImageView>(R.id.ivRangebarLineBackground).measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY)
        )
        bar.setOnChangeListener { start, end -> reported = start to end }
    }

    private fun drag(buttonId: Int, vararg xs: Float) {
        val button = bar.findViewById<ImageView>(buttonId)
        val now = SystemClock.uptimeMillis()
        xs.forEachIndexed { i, x ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 0f, 0))
        }
    }

    @Test
    fun draggingThumbsReportsRangeAndKeepsThemAButtonApart() {
        drag(R.id.ivRangebarStartButton, 0f, 200f)
        assertEquals(0.25f, reported!!.first, 0.001f)
        assertEquals(1.25f, reported!!.second, 0.001f)

        // The end thumb stops 30dp (30px at density 1) right of the start thumb.
        drag(R.id.ivRangebarEndButton, 1000f, 0f)
        assertEquals(0.25f, reported!!.first, 0.001f)
        assertEquals(230 / 1000f * 1.25f, reported!!.second, 0.001f)
    }

    @Test
    fun slowDragsInHalfPixelStepsFollowTheFinger() {
        drag(R.id.ivRangebarStartButton, *FloatArray(201) { it * 0.5f })
        assertEquals(0.125f, reported!!.first, 0.001f)

        drag(R.id.ivRangebarEndButton, *FloatArray(201) { 1000f - it * 0.5f })
        assertEquals(900 / 1000f * 1.25f, reported!!.second, 0.001f)
    }

    @Test
    fun presetMinimumPriceMovesStartThumbAndTooHighIsIgnored() {
        drag(R.id.ivRangebarEndButton, 500f)
        bar.setStartFromValue(40L, 100L)
        bar.setStartFromValue(150L, 100L)
        drag(R.id.ivRangebarEndButton, 500f, 500f)
        assertEquals(0.4f, reported!!.first, 0.001f)
        assertEquals(1.25f, reported!!.second, 0.001f)
    }
}
