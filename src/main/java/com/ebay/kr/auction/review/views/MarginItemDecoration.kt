/*
 * Gives each RecyclerView item horizontal spacing of 4dp on inner sides and 14dp on the outer edge
 * of the first and last items, converted with the system density (density 2.0 gives 8px and 28px).
 */
package com.ebay.kr.auction.review.views

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration : RecyclerView.ItemDecoration() {

    private val marginLR: Int =
        (4 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        if (itemPosition == 0) {
            outRect.left =
                (14 * Resources.getSystem().displayMetrics.density).toInt()
            outRect.right = marginLR
        } else if (itemPosition + 1 >= parent.adapter!!.itemCount) {
            outRect.left = marginLR
            outRect.right =
                (14 * Resources.getSystem().displayMetrics.density).toInt()
        } else {
            outRect.left = marginLR
            outRect.right = marginLR
        }
    }
}
