package com.ebay.kr.auction.vip.original.review.ui.utils

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.common.extension.getScreenWidth

/**
 * Items are paired into pages and snapping lands only on even positions. The listener receives the
 * position chosen for each fling.
 */
internal class ReviewPagerSnapHelper(
    private val onPageChangeListener: ((Int) -> Unit)? = null
) : PagerSnapHelper() {
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        var view = super.findSnapView(layoutManager)

        if (view != null && layoutManager != null) {
            var pos = layoutManager.getPosition(view)
            // 홀수 위치의 뷰는 화면 중앙 기준으로 이웃한 짝수 위치의 뷰로 스냅한다.
            if (pos % 2 == 1) {
                val location = IntArray(2)
                view.getLocationOnScreen(location)

                // If the odd view starts left of screen centre, snap to the next item, capped at
                // itemCount - 1; otherwise snap to the previous one, floored at 0.
                pos = if (view.context.getScreenWidth() / 2 - location[0] > 0) minOf(pos + 1, layoutManager.itemCount - 1) else maxOf(
                    pos - 1,
                    0
                )

                view = layoutManager.findViewByPosition(pos)
            }
        }

        return view
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager?,
        velocityX: Int,
        velocityY: Int
    ): Int {
        var target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        if (target == RecyclerView.NO_POSITION) return target
        // An odd target moves one step in the fling direction; target 3 with positive velocityX
        // becomes 4.
        if (target % 2 == 1) target += if (velocityX > 0) 1 else -1

        // Clamped to the item range. With no layout manager the upper bound is 0.
        val result = maxOf(0, minOf(target, (layoutManager?.itemCount ?: 1) - 1))
        onPageChangeListener?.invoke(result)
        return result
    }
}
