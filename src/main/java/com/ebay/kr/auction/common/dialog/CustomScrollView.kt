/*
 * Scroll view that reports a downward swipe while its content is at the top, and reports every
 * scroll offset change. isCloseable is turned on by allowClose() or by scrolling back to the top,
 * and turned off by any scroll away from the top.
 */
package com.ebay.kr.auction.common.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class CustomScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {
    private val TOUCH_TOLERANCE = 40
    private var isCloseable: Boolean = false
    private var downY: Int = 0
    private var upY: Int = 0

    private var onScrollPositionListener: OnScrollPositionListener? = null

    interface OnScrollPositionListener {
        fun onSwipeDown()
        fun onScrollPositionChanged(top: Int)
    }

    fun allowClose() {
        isCloseable = true
    }

    fun setOnScrollPositionListener(listener: OnScrollPositionListener?) {
        onScrollPositionListener = listener
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (isCloseable) {
            when (event.action) {
                // A new press clears upY so that values from an earlier gesture cannot trigger a
                // swipe.
                MotionEvent.ACTION_DOWN -> {downY = event.y.toInt(); upY = 0}
                MotionEvent.ACTION_UP -> upY = event.y.toInt()
            }
            
            // Pressing at y=100 and releasing at y=160 moves 60 px, which is more than 40, so the
            // swipe is reported and the UP event is consumed. A press at y=0 never counts.
            if (downY > 0 && upY > 0 && upY - downY > TOUCH_TOLERANCE) {
                onScrollPositionListener?.onSwipeDown()
                return true
            }
            return super.dispatchTouchEvent(event)
        } else {
            // Clears any half-recorded gesture while closing is not allowed.
            downY = 0
            upY = 0
            return super.dispatchTouchEvent(event)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // A top offset of 0 or less re-enables closing. Any positive offset disables it, so swipes
        // inside scrolled content are ignored.
        isCloseable = (t <= 0)
        onScrollPositionListener?.onScrollPositionChanged(t)
    }
}
