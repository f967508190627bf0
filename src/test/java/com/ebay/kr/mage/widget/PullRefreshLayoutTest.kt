package com.ebay.kr.mage.widget

import android.view.MotionEvent
import android.view.View
import android.view.animation.Transformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PullRefreshLayoutTest {

    private val layout = PullRefreshLayout(RuntimeEnvironment.getApplication())
    private val header = View(RuntimeEnvironment.getApplication())

    init {
        layout.headerView = header
        header.layout(0, 0, 100, 40)
    }

    private fun runAnimationTo(time: Long) {
        layout.animation.getTransformation(time, Transformation())
    }

    private fun touch(action: Int, y: Float) {
        layout.onTouchEvent(MotionEvent.obtain(0L, 0L, action, 0f, y, 0))
    }

    @Test
    fun aShortPullShrinksBackFadingTheHeaderAndEndsHidden() {
        touch(MotionEvent.ACTION_DOWN, 0f)
        touch(MotionEvent.ACTION_MOVE, 40f)
        assertEquals(-20f, header.translationY)
        touch(MotionEvent.ACTION_UP, 40f)

        assertTrue(layout.animation is ShrinkAnimation)
        runAnimationTo(0L)
        runAnimationTo(150L)
        assertEquals(-30f, header.translationY, 0.01f)
        assertEquals(0.5f, header.alpha, 0.01f)
        runAnimationTo(1000L)
        assertEquals(-40f, header.translationY)
        assertEquals(1f, header.alpha)
    }

    @Test
    fun refreshingExpandsTheHeaderAndItsEndCollapsesItDisablingAtTheEnd() {
        layout.isRefreshing = true
        assertTrue(layout.animation is ExpandAnimation)
        runAnimationTo(0L)
        runAnimationTo(1000L)
        assertEquals(0f, header.translationY)

        layout.isRefreshing = false
        assertTrue(layout.animation is CollapseAnimation)
        runAnimationTo(0L)
        layout.isEnabled = false
        assertTrue(layout.isEnabled)
        runAnimationTo(1000L)
        assertEquals(-40f, header.translationY)
        assertFalse(layout.isEnabled)
    }
}
