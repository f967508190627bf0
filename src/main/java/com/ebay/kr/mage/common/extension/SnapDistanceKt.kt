/*
 * Computes the signed distance from the container's center to a child's decorated center along the
 * helper's axis; a positive result means the child lies past the center.
 */
package com.ebay.kr.mage.common.extension

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

private const val HORIZONTAL = 0
private const val VERTICAL = 1
private const val DIMENSION = 2
private const val MILLISECONDS_PER_INCH = 70f

/**
 * Calculates the distance to the center of the target view from the center of the RecyclerView.
 */
internal fun distanceToSnapCenter(
    manager: RecyclerView.LayoutManager,
    targetView: View,
    helper: OrientationHelper
): Int {
    val childStart = helper.getDecoratedStart(targetView)
    val childCenter = childStart + helper.getDecoratedMeasurement(targetView) / 2
    // With padding clipped, a start of 16 and a space of 1000 give a center of 516; otherwise half
    // of end is used.
    val containerCenter = if (manager.clipToPadding) {
        helper.startAfterPadding + helper.totalSpace / 2
    } else {
        helper.end / 2
    }
    return childCenter - containerCenter
}
