/*
 * Smooth-scrolls a RecyclerView so that the target child ends up centered. When the target view is
 * found, distanceToSnapCenter measures its offset on each axis the layoutManager can scroll, and
 * the larger offset sets the deceleration time. layoutManager is lateinit and must be assigned
 * before scrolling starts, because onTargetFound reads it.
 */
package com.ebay.kr.mage.common.extension

import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max

/**
 * Center snap impl of {@link androidx.recyclerview.widget.RecyclerView.SmoothScroller}.
 */
class CenterSmoothScroller protected constructor() : LinearSmoothScroller(null) {

    companion object {
        private const val MILLISECONDS_PER_INCH = 70f
    }

    lateinit var layoutManager: RecyclerView.LayoutManager

    /**
     * 70 ms per inch divided by the dpi gives ms per pixel; at 420 dpi that is about 0.167 ms.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) =
        MILLISECONDS_PER_INCH / displayMetrics.densityDpi

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
        val snapDistances = intArrayOf(0, 0)

        if (layoutManager.canScrollHorizontally()) {
            snapDistances[0] = distanceToSnapCenter(
                layoutManager,
                targetView,
                OrientationHelper.createHorizontalHelper(layoutManager)
            )
        }
        if (layoutManager.canScrollVertically()) {
            snapDistances[1] = distanceToSnapCenter(
                layoutManager,
                targetView,
                OrientationHelper.createVerticalHelper(layoutManager)
            )
        }
        val dx = snapDistances[0]
        val dy = snapDistances[1]
        val time = calculateTimeForDeceleration(max(abs(dx), abs(dy)))
        // A target that is already centered gives a distance of 0 and a time of 0, so the action
        // is left unchanged.
        if (time > 0) {
            action.update(dx, dy, time, mDecelerateInterpolator)
        }
    }
}
