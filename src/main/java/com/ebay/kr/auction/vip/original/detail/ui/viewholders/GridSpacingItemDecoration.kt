/*
 * Sets horizontal padding for grid items, giving 16 dp at the outer edges and 4 dp elsewhere; two
 * adjacent items therefore sit 8 dp apart. CpcItemsBinder uses it with a horizontal grid of one or
 * two rows, where items fill each column top to bottom.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val recyclerView: RecyclerView, private val spanSize: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)

        // Items being removed or not yet bound report NO_POSITION, and they get no offsets.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        var isFirstColumn = false
        var isLastColumn = false
        // Counts items from the layout manager of the RecyclerView given at construction, not from
        // parent.
        val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0

        val even = totalItemCount % 2 == 0

        when(spanSize) {
            1 -> {
                if(adapterPosition == 0){
                    isFirstColumn = true
                }
                if(adapterPosition == totalItemCount - 1){
                    isLastColumn = true
                }
            }
            else -> {
                // With two rows, positions 0 and 1 share the first column.
                if(adapterPosition == 0 || adapterPosition == 1){
                    isFirstColumn = true
                }
                // An even count fills the last column with two items. For example, 7 items form
                // columns {0,1},{2,3},{4,5},{6}, so only position 6 gets the 16 dp right edge;
                // with 8 items, positions 6 and 7 both do.
                if(even) {
                    if (adapterPosition == totalItemCount - 1 || adapterPosition == totalItemCount - 2) {
                        isLastColumn = true
                    }
                } else{
                    if(adapterPosition == totalItemCount - 1){
                        isLastColumn = true
                    }
                }
            }
        }

        // Converts dp to px with the system display density. At density 2.0, 16 dp becomes 32 px
        // and 4 dp becomes 8 px.
        outRect.left =
            ((if (isFirstColumn) 16f else 4f) * Resources.getSystem().displayMetrics.density).toInt()
        outRect.right = ((if (isLastColumn) 16f else 4f) * Resources.getSystem().displayMetrics.density).toInt()
    }
}
