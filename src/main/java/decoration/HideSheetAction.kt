package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The same spacing around every row of a list: [top], [bottom], [start] and [end] in pixels.
 */
class HideSheetAction(
    private val top: Int,
    private val bottom: Int,
    private val start: Int,
    private val end: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(start, top, end, bottom)
    }
}
