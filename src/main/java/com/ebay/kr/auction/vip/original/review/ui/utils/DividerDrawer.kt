/*
 * Draws a drawable in a child view's bounds, shifted by the view's translation and faded by its
 * alpha. Implementers use this through a per-child hook that decides which edges get a divider.
 */
package com.ebay.kr.auction.vip.original.review.ui.utils

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

internal interface DividerDrawer {
    fun drawDivider(
        view: View,
        canvas: Canvas,
        divider: Drawable?,
        l: Int = view.left,
        t: Int = view.top,
        r: Int = view.right,
        b: Int = view.bottom,
    ) {
        val alpha = view.alpha
        val tx = view.translationX.roundToInt()
        val ty = view.translationY.roundToInt()

        divider?.apply {
            // Maps view alpha onto the drawable's 0–255 range; e.g. 0.5 becomes 128.
            setAlpha((alpha * 255).roundToInt())
            setBounds(
                l + tx,
                t + ty,
                r + tx,
                b + ty,
            )
            draw(canvas)
        }
    }

    fun drawChildDividers(canvas: Canvas, parent: RecyclerView, child: View)
}
