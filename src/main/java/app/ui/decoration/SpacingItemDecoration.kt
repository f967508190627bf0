package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [right] pixels after and [bottom] pixels below every row, and [left] before and [top] above it.
 */
class SpacingItemDecoration(
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val left: Int = 0,
    private val top: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = right
        outRect.bottom = bottom
        outRect.left = left
        outRect.top = top
    }
}
