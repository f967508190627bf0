/*
 * Draws a thin divider along the bottom of each visible delivery-info row in a RecyclerView, inset
 * by the screen padding on both sides. Rows that report themselves expanded get no divider. Rows
 * followed directly by a satisfaction-survey row get none either. Each divider takes the row's
 * alpha and translation, so it fades and moves with item animations.
 */
package com.ebay.kr.auction.vip.original.detail.ui.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.DeliveryInfoMarker
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ExpandableState
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.SatisfactionViewHolder
import kotlin.math.roundToInt

class ExpandableDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider = ColorDrawable(ContextCompat.getColor(context, R.color.vip_text_ffe0e0e0))
    private val margin = context.resources.getDimensionPixelSize(R.dimen.vip_paddingScreen)
    private val height = context.resources.getDimensionPixelSize(R.dimen.vip_dividerHeight)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) {
            super.onDrawOver(c, parent, state)
            return
        }

        val rect = Rect()
        val childCount = parent.childCount
        for (idx in 0 until childCount) {
            val child = parent.getChildAt(idx)
            val holder = parent.getChildViewHolder(child)
            // Only holders marked DeliveryInfoMarker are considered; expandable ones skip the
            // divider while open.
            if (holder !is DeliveryInfoMarker) continue

            if (holder is ExpandableState && holder.isExpanded()) continue

            // 만족도 조사 안내 태그 exception 처리
            val nextChild = parent.getChildAt((idx + 1).coerceAtMost(childCount - 1))
            // The index is clamped, so the last child is compared with itself and is skipped only
            // when it is itself a SatisfactionViewHolder.
            if (parent.getChildViewHolder(nextChild) is SatisfactionViewHolder) continue

            parent.getDecoratedBoundsWithMargins(child, rect)

            // Alpha maps 0..1 to 0..255, e.g. 0.5 gives 128.
            val alpha = (child.alpha * 255.0f).roundToInt()
            val translateX = child.translationX.roundToInt()
            val translateY = child.translationY.roundToInt()

            val l = rect.left + translateX + margin
            val r = rect.right + translateX - margin
            val b = rect.bottom + translateY
            // The divider sits inside the row's decorated bottom edge, its height reaching upward
            // from it.
            val t = b - height
            divider.alpha = alpha
            divider.setBounds(l, t, r, b)
            divider.draw(c)
        }
    }
}
