/*
 * Grid decoration that finds each view's list item and reads its first, last and span-size
 * markers. The first and last flags set the vertical gaps. The column that the span index falls in
 * sets the horizontal gaps, and the outer columns get twice the middle margin on their outer edge.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logging.AppLogger
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.PagingListAdapter

/**
 * grid layout
 *                  ___________
 *                |  ___ ___  |
 *                | |_a_|_b_| |
 *     top        | |_c_|_d_| |
 *                   ...
 *                | |_y_|_z_| |
 *    bottom      | |___|___| |
 *                ------------
 */
open class StaggeredGridDecoration(
    private val spanCount: Int,
    private val topMargin: Int = 0,
    private val bottomMargin: Int = 0,
    private val middleVerticalMargin: Int = 0,
    private val middleHorizontalMargin: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // The cast throws ClassCastException unless the RecyclerView uses a GridLayoutManager.
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val itemPosition = parent.getChildAdapterPosition(view)
        // A view with no adapter position leaves the offsets untouched.
        if (itemPosition == -1) {
            return
        }

        var isFirstItem = false
        var isLastItem = false
        var spanSize = 1
        // First tries ListAdapter2 by adapter position. Next it tries the first PagingListAdapter
        // in a ConcatAdapter, only if that adapter bound this holder, using the holder's own
        // binding position. Last it tries a plain PagingListAdapter. If none of them yields an
        // item, the defaults hold: span 1, neither first nor last.
        val diffItem: DiffItem<*>? =
            (parent.adapter as? ListAdapter2)?.getItemAt(itemPosition, false)
                ?: (parent.adapter as? ConcatAdapter)?.adapters?.filterIsInstance<PagingListAdapter>()
                    ?.let {
                        it.firstOrNull()?.takeIf { p -> parent.getChildViewHolder(view).bindingAdapter === p }?.let {
                            it.safeGetItemAt(parent.getChildViewHolder(view).bindingAdapterPosition) as DiffItem<*>?
                        }
                    }
                ?: (parent.adapter as? PagingListAdapter)?.let {
                    it.safeGetItemAt(itemPosition) as DiffItem<*>?
                }
        if (diffItem is FirstItemMarker) {
            isFirstItem = diffItem.isFirstItem()
        }
        if (diffItem is LastItemMarker) {
            isLastItem = diffItem.isLastItem()
        }
        if (diffItem is SpanSizeProvider) {
            spanSize = diffItem.spanSize
        }

        AppLogger.d("ItemStaggeredGridVerticalDecorator itemPosition = $itemPosition, maxLine = ((state.itemCount(${state.itemCount}) - 1) / spanCount(${this.spanCount})) + 1")
        // The number of columns that items of this span size split the row into: spanCount 4 with
        // spanSize 2 gives 2. A spanSize of 0 would throw ArithmeticException.
        val calculatedSpanCount = this.spanCount / spanSize
        AppLogger.d(
            "ItemStaggeredGridVerticalDecorator(spanCount = $spanCount)"
                    + " layoutParams.spanIndex = ${layoutParams.spanIndex}"
                    + ", spanSize = $spanSize"
                    + ", isFirstItem = $isFirstItem"
                    + ", isLastItem = $isLastItem"
        )

        //top
        outRect.top = if (isFirstItem) topMargin else middleVerticalMargin / 2
        //bottom
        outRect.bottom = if (isLastItem) bottomMargin else middleVerticalMargin / 2

        //left, right
        if (layoutParams.spanIndex == 0) {
            //most-left
            outRect.left = middleHorizontalMargin * 2
            // With two columns, each column takes half of middleHorizontalMargin toward the
            // centre; with more columns, the leftmost column adds nothing on its right.
            outRect.right = if (calculatedSpanCount == 2) middleHorizontalMargin / 2 else 0
        } else {
            // Dividing spanIndex by spanSize gives the column: spanCount 4, spanSize 2 and
            // spanIndex 2 give 1, which reaches calculatedSpanCount - 1 and so counts as the
            // rightmost column.
            if (layoutParams.spanIndex / spanSize >= calculatedSpanCount - 1) {
                //most-right
                outRect.left =
                    if (calculatedSpanCount == 2) middleHorizontalMargin / 2 else 0
                outRect.right = middleHorizontalMargin * 2
            } else {
                // Inner columns exist only when calculatedSpanCount is above 2, and they take the
                // full margin on both sides.
                outRect.left = middleHorizontalMargin
                outRect.right = middleHorizontalMargin
            }
        }
    }
}
