package com.ebay.kr.auction.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 중첩된 Layout 에서 터치 이벤트 핸들링이 필요한 경우 사용한다.
 * lastX, lastY 는 이전 포지션을 의미하고
 * onInterceptTouchEvent 에서는 계산한 canScrollHorizontally, canScrollVertically 값에 따라
 * false 를 반환할지 아니면 super.onInterceptTouchEvent 에 넘길지 나누고
 * 이미 스크롤 중인지 판단하여 event action 을 변경한다.
 */
class TouchAwareRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    /**
     * Only ACTION_DOWN stores a position, so every ACTION_MOVE measures its distance from the down
     * point, not from the previous move.
     */
    private var lastX = 0f
    private var lastY = 0f

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val layoutManager = layoutManager ?: return super.onInterceptTouchEvent(event) // No LayoutManager, delegate to super.
        // Stays true for DOWN, UP, CANCEL and other actions, so those always reach super and
        // RecyclerView keeps its own gesture tracking.
        var allowScroll = true

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y

                // Already scrolling: pass a copy of the event as ACTION_UP to super.
                if (scrollState != SCROLL_STATE_IDLE) {
                    val newEvent = MotionEvent.obtain(event).apply {
                        action = MotionEvent.ACTION_UP
                    }
                    return try { super.onInterceptTouchEvent(newEvent) } finally { newEvent.recycle() }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val currentX = event.x
                val currentY = event.y
                val dx = abs(currentX - lastX)
                val dy = abs(currentY - lastY)

                // Intercept only if the LayoutManager can scroll along the dominant axis.
                allowScroll = if (dy > dx) {
                    layoutManager.canScrollVertically()
                } else {
                    layoutManager.canScrollHorizontally()
                }
            }
            MotionEvent.ACTION_UP -> {
                lastX = 0f
                lastY = 0f
            }
            MotionEvent.ACTION_CANCEL -> {
                lastX = 0f
                lastY = 0f

            }
        }

        return if (allowScroll) {
            // Let RecyclerView handle the touch event if we can scroll.
            super.onInterceptTouchEvent(event)
        } else {
            // Returning false leaves this move with the child view, and super never sees it.
            false
        }
    }
}
