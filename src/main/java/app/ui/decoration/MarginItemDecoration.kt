/*
 * Item decoration that gives every row fixed start and end offsets and picks top and bottom
 * margins by position, using the first and last margins at the list's ends.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2

class MarginItemDecoration(
    private val topMargin: Int = 0,
    private val bottomMargin: Int = 0,
    private val startMargin: Int = 0,
    private val endMargin: Int = 0,
    private val firstTopMargin: Int = 0,
    private val lastBottomMargin: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offsets from this decoration.
        if (itemPosition == -1) {
            return
        }

        // Only a ListAdapter2 supplies the item; with any other adapter, isLastItem stays false.
        val diffItem: DiffItem<*>? =
            (parent.adapter as? ListAdapter2)?.getItemAt(itemPosition, false)

        val isLastItem = (diffItem as? LastItemMarker)?.isLastItem() ?: false

        outRect.left = startMargin
        outRect.right = endMargin
        // With three items, position 0 gets firstTop and bottom, 1 gets top and bottom, and 2 gets
        // top and lastBottom; a single item gets firstTop and lastBottom.
        if (state.itemCount == 1) {
            outRect.top = firstTopMargin
            outRect.bottom = lastBottomMargin
        } else if (itemPosition == 0) {
            outRect.top = firstTopMargin
            outRect.bottom = bottomMargin
        } else if (itemPosition + 1 == state.itemCount) {
            outRect.top = topMargin
            outRect.bottom = lastBottomMargin
        } else {
            // Only middle rows check the marker; the first and final positions ignore it.
            if (isLastItem) {
                outRect.top = topMargin
                outRect.bottom = lastBottomMargin
            } else {
                outRect.top = topMargin
                outRect.bottom = bottomMargin
            }
        }
    }
}
