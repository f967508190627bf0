/*
 * Draws grid lines around image cells laid out in columnCount columns after two leading non-grid
 * items. Each line is a strip of half the drawable's width on that side of the cell. Left and
 * right strips are skipped at row ends. The top strip starts from the second grid row. The bottom
 * strip is drawn unless the next row's first position is missing or is not a ReviewImage.
 */
package com.ebay.kr.auction.vip.original.review.ui.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.vip.original.review.data.ReviewImage
import com.ebay.kr.mage.arch.list.ListAdapter2
import kotlin.math.roundToInt

internal class ImageOnlyDividerDrawer(context: Context, private val columnCount: Int) :
    DividerDrawer {
    private val imageOnlyDivider: Drawable? = ContextCompat.getDrawable(context, R.drawable.review_only_image_divider)
    /**
     * Rounded half width; e.g. an intrinsic width of 3 gives 2.
     */
    private val imageOnlyDividerWidth: Int = ((imageOnlyDivider?.intrinsicWidth ?: 0) / 2f).roundToInt()

    companion object {
        private const val PREFIX_VIEW_HOLDER_COUNT = 2
    }

    override fun drawChildDividers(canvas: Canvas, parent: RecyclerView, child: View) {
        val divider = imageOnlyDivider ?: return
        val pos = parent.getChildAdapterPosition(child) - PREFIX_VIEW_HOLDER_COUNT

        if (pos % columnCount != columnCount - 1) drawDivider(
            child,
            canvas,
            divider,
            l = child.right - imageOnlyDividerWidth
        )
        if (pos % columnCount != 0) drawDivider(
            child,
            canvas,
            divider,
            r = child.left + imageOnlyDividerWidth
        )
        if ((parent.getChildAdapterPosition(child) - columnCount) >= PREFIX_VIEW_HOLDER_COUNT) drawDivider(
            child,
            canvas,
            divider,
            b = child.top + imageOnlyDividerWidth
        )

        // 아래쪽 위치의 아이템이 ReviewImage 이거나 어댑터가 없는 경우에만 아래쪽 divider 를 그린다.
        val skipBottom = (parent.adapter as? ListAdapter2)?.let { adapter ->
            val pos = parent.getChildAdapterPosition(child)
            // Finds the first position of the next row; e.g. columnCount 3 and pos 6 (grid index
            // 4, column 1) give 6 + 3 - 1 = 8.
            val belowPosition = (pos + columnCount - ((pos - PREFIX_VIEW_HOLDER_COUNT) % columnCount))
                .coerceAtLeast(0)
            belowPosition >= adapter.itemCount || adapter.getItemAt(belowPosition, false) !is ReviewImage
        } ?: false
        if (!skipBottom) drawDivider(child, canvas, divider, t = child.bottom - imageOnlyDividerWidth)
    }
}
