package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid of [spancount] columns: [horizontalSpacing] between neighbouring columns and
 * [verticalSpacing] above every row but the first; the outer edges get none.
 */
class GridSpacingDecoration(
    private val spancount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spancount
        outRect.left = column * horizontalSpacing / spancount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spancount
        outRect.top = if (position >= spancount) verticalSpacing else 0
    }
}
