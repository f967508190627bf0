/*
 * A RecyclerViewCompat that takes touch events from its children only for mostly vertical drags or
 * flings. Each event passes through a gesture detector whose callbacks judge direction, and
 * interception needs both that verdict and the base class's own decision.
 */
package com.ebay.kr.auction.search.v3

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import kotlin.math.abs

/**
 * [RecyclerViewCompat] 상속한 Search 용 RecyclerView
 */
class SearchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerViewCompat(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {
    /**
     * [GestureDetector] 를 이용해 세로 스크롤만 반응
     */
    private val gestureDetector by lazy { GestureDetectorCompat(context, this) }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val isGesture = gestureDetector.onTouchEvent(ev)
        val isIntercepted = super.onInterceptTouchEvent(ev)
        // Both calls run before the AND so the detector and the base class see every event. A
        // mostly horizontal drag makes the detector return false, which leaves the touch with the
        // child.
        return isIntercepted && isGesture
    }

    override fun onLongPress(e: MotionEvent) {
        // Empty implementation
    }

    /**
     * Distances are measured since the previous scroll event: dx 3 and dy 10 returns true, while
     * dx 10 and dy 3, or a tie, returns false.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = abs(distanceY) > abs(distanceX)

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = abs(velocityY) > abs(velocityX)

    override fun onSingleTapUp(e: MotionEvent): Boolean = false

    /**
     * Returning false here means the down event itself is never intercepted.
     */
    override fun onDown(e: MotionEvent): Boolean = false

    override fun onShowPress(e: MotionEvent) {
        // Empty implementation
    }
}
