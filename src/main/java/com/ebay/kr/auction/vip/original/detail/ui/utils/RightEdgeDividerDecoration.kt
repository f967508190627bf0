/*
 * Draws a vertical divider at the right edge of each visible item except the adapter's last,
 * separating each item from the next. Nothing is drawn while fewer than two children are visible.
 * Each line takes its item's alpha and translation.
 */
package com.ebay.kr.auction.vip.original.detail.ui.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import kotlin.math.roundToInt

class RightEdgeDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val width = context.resources.getDimensionPixelSize(R.dimen.vip_divider_width)
    private val divider = ColorDrawable(ContextCompat.getColor(context, R.color.vip_divider_line))

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) {
            return
        }

        val childCount = parent.childCount
        // With one visible child nothing is drawn, even when that child is not the last item.
        if (childCount < 2) return
        canvas.save()

        val right = 0
        val top = 0
        val bottom = parent.height

        val rect = Rect()
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Positions are compared with itemCount - 1; a missing adapter counts as zero items.
            if (parent.getChildAdapterPosition(child) != (parent.adapter?.itemCount ?: 0) - 1) {
                parent.getDecoratedBoundsWithMargins(child, rect)

                val alpha = (child.alpha * 255.0f).roundToInt()
                val childTranslationX = child.translationX.roundToInt()
                val childTranslationY = child.translationY.roundToInt()

                val l = rect.right + childTranslationX
                val t = child.top + childTranslationY
                val r = l + right
                val b = bottom + top + t
                divider.alpha = alpha
                // The line is width pixels wide and ends at the decorated right edge, e.g. edge
                // 300 and width 2 span 298..300; vertically it starts at the child's top and
                // extends parent.height below it.
                divider.setBounds(l - width, t, r, b)
                divider.draw(canvas)
            }
        }

        canvas.restore()
    }
}
