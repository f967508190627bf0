package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [horizontalSpacing] pixels between the columns and [verticalSpacing] pixels between the
 * rows of a grid of [spancount] columns; the outer edges get none. Each column gives up an equal
 * share of the gaps, so all cells keep the same width.
 */
class GridSpacingDecoration(
    private val spancount: Int,
    private val horizontalSpacing: Int = 0,
    private val verticalSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val column = position % spancount
        outRect.left = column * horizontalSpacing / spancount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spancount
        outRect.top = if (position >= spancount) verticalSpacing else 0
    }
}
