/*
 * Adds 1dp horizontal dividers below the cells of the two-column general service grid.
 * getItemOffsets reserves the gap under each cell except those in the last row. onDraw paints a
 * gray rectangle into the space under each attached child.
 */
package com.ebay.kr.auction.view.serviceMenuViewHolder

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R

class ServiceDividerDecoration(
    holder: GeneralServiceGroupViewHolder
) : RecyclerView.ItemDecoration() {

    /**
     * The color comes from the owning holder's context, resolved once when the decoration is
     * built.
     */
    private val paint: Paint = Paint().apply {
        color = ContextCompat.getColor(holder.itemView.context, R.color.gray_line)
        style = Paint.Style.FILL
    }

    /**
     * One dp converted to whole pixels from the system display density, truncated by toInt. For
     * example, a density of 2.75 gives 2 px.
     */
    private val bottomDividerSize = (1 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // NO_POSITION is returned for views not currently tied to an adapter position, and these
        // get no offset.
        parent.getChildAdapterPosition(view).let { pos ->
            if (pos == RecyclerView.NO_POSITION) {
                return
            }

            // Two columns per row: no divider below the last row
            if (pos / 2 + 1 == (state.itemCount - 1) / 2 + 1) {
                outRect.bottom = 0
            } else {
                outRect.bottom = bottomDividerSize
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
            val position = parent.getChildAdapterPosition(child)
            // Children without a valid adapter position are skipped.
            if (position < 0) {
                continue
            }

            // The rectangle starts right under the child, past its bottom margin, and spans the
            // child's own width.
            val top = child.bottom + params.bottomMargin
            val bottom = top + this.bottomDividerSize

            c.drawRect(
                child.left.toFloat(),
                top.toFloat(),
                child.right.toFloat(),
                bottom.toFloat(),
                paint
            )
        }
    }

}
