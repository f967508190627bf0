package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cells of a grid of [spancount] columns: [horizontalSpacing] pixels between columns and
 * [verticalSpacing] pixels between rows; the outer edges get none.
 */
class GridSpacingDecoration(
    private val spancount: Int,
    private val horizontalSpacing: Int = 0,
    private val verticalSpacing: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spancount <= 0) return
        val column = position % spancount
        // Each column gives up the same share of the gaps, so all cells keep one width.
        outRect.left = column * horizontalSpacing / spancount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spancount
        outRect.top = if (position >= spancount) verticalSpacing else 0
    }
}
