/*
 * A ViewPager that arbitrates between its own paging and the vertical scrolling of the nearest
 * RecyclerViewCompat ancestor. On touch down it disables that ancestor's swipe handling, stops its
 * parent intercepting and signals scroll start. Moves keep this lock only once horizontal travel
 * exceeds vertical travel; otherwise they release it and signal end. Up, cancel and other actions
 * also release. The ancestor is found by walking the parent chain and cached once found.
 */
package com.ebay.kr.mage.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.mage.common.EnabledStateDelegate
import kotlin.math.abs

class ViewPagerEx(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var isPreventVerticalScroll = false
    private var onScrollListener: OnViewPagerScrollListener? = null
    private var currentRecyclerViewCompat: RecyclerViewCompat? = null
    private var xDistance = 0f
    private var yDistance = 0f
    private var xStart = 0f
    private var yStart = 0f

    init {
        accessibilityDelegate = EnabledStateDelegate()
    }

    private fun setEnableTouchEvent(enable: Boolean) {
        // A cached ancestor is reused; otherwise the walk starts at this view. If none is found,
        // nothing happens and the search repeats on the next call.
        if (currentRecyclerViewCompat != null) {
            currentRecyclerViewCompat!!.setEnableTouchEvent(enable)
        } else {
            var v: View? = this
            while (v != null) {
                if (v is RecyclerViewCompat) {
                    currentRecyclerViewCompat = v
                    break
                }
                val p = v.parent
                v = if (p is View) p else null
            }
            if (currentRecyclerViewCompat != null) {
                currentRecyclerViewCompat!!.setEnableTouchEvent(enable)
            }
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        try {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Distances, origin and the latch restart at each gesture.
                    xDistance = 0f
                    yDistance = xDistance
                    xStart = event.x
                    yStart = event.y
                    isPreventVerticalScroll = false
                    if (onScrollListener != null) onScrollListener!!.onScrollStart()
                    setEnableTouchEvent(false)
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    xDistance = abs(event.x - xStart)
                    yDistance = abs(event.y - yStart)
                    // Once horizontal travel wins on any move, the latch holds for the rest of the
                    // gesture. A move of (30,10) locks, and a later (30,60) stays locked.
                    if (xDistance > yDistance) {
                        isPreventVerticalScroll = true
                    }
                    // Until the latch is set, every move, e.g. (5,20), calls onScrollEnd again and
                    // hands scrolling back to the parent and list.
                    if (!isPreventVerticalScroll) {
                        if (onScrollListener != null) onScrollListener!!.onScrollEnd()
                        parent.requestDisallowInterceptTouchEvent(false)
                        setEnableTouchEvent(true)
                        isPreventVerticalScroll = false
                    }
                }
                // Extra fingers leave the lock and listener state untouched.
                MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                }
                else -> {
                    if (onScrollListener != null) onScrollListener!!.onScrollEnd()
                    setEnableTouchEvent(true)
                    parent.requestDisallowInterceptTouchEvent(false)
                    isPreventVerticalScroll = false
                }
            }
            // ViewPager still makes the actual intercept decision on every path.
            return super.onInterceptTouchEvent(event)
        } catch (e: IllegalStateException) {
            // Either exception is treated as not intercepting, so children keep the event.
            return false
        } catch (e2: IllegalArgumentException) {
            return false
        }
    }

    fun setOnViewPagerScrollListener(onScrollListener: OnViewPagerScrollListener?) {
        this.onScrollListener = onScrollListener
    }

    interface OnViewPagerScrollListener {
        fun onScrollEnd()
        fun onScrollStart()
    }
}
