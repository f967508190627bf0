/*
 * Spaces and paints the gap between the two columns of the category grid. getItemOffsets gives the
 * left column a right gap and the right column a left gap. onDraw then fills each cell's gap strip
 * with a gray20 rectangle, so the two strips meet as one divider line. The paint colour is
 * resolved once from the owning holder's context.
 */
package com.ebay.kr.auction.view.serviceMenuViewHolder

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R

class CategoryDividerItemDecoration(holder: CategoryListViewHolder): RecyclerView.ItemDecoration() {
    /**
     * Half a dp in whole pixels: density 3 gives 1, and density 1 or lower gives 0, which draws no
     * divider.
     */
    private val verticalDividerSize = (1 * Resources.getSystem().displayMetrics.density / 2).toInt()

    private val paint: Paint = Paint().apply {
        color = ContextCompat.getColor(holder.itemView.context, R.color.gray20)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val grid = view.layoutParams as GridLayoutManager.LayoutParams
        if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) return

        // Any span index other than 0 is treated as the right column, so this assumes a two-column
        // grid.
        outRect.left = if(grid.spanIndex == 0) 0 else verticalDividerSize
        outRect.right = if(grid.spanIndex == 0) verticalDividerSize else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Walks the children currently laid out, not the adapter items, so only visible rows are
        // painted.
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val params = child.layoutParams as GridLayoutManager.LayoutParams

            // Skips children with no adapter position, such as views being removed, the same way
            // getItemOffsets does.
            if (parent.getChildAdapterPosition(child) < 0) continue

            when{
                params.spanIndex == 0 -> {
                    // Fills the strip just right of a left-column cell, the width of its right
                    // offset.
                    c.drawRect(
                        child.right.toFloat(),
                        child.top.toFloat(),
                        child.right.toFloat() + verticalDividerSize,
                        child.bottom.toFloat(),
                        paint
                    )
                }
                params.spanIndex == 1 -> {
                    // Fills the strip just left of a right-column cell. Together with the left
                    // cell's strip, this covers the whole 2 × verticalDividerSize gap.
                    c.drawRect(
                        child.left.toFloat() - verticalDividerSize,
                        child.top.toFloat(),
                        child.left.toFloat(),
                        child.bottom.toFloat(),
                        paint
                    )
                }
            }
        }
    }
}
