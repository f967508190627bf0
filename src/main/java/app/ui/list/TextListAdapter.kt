/*
 * Shows a list of texts as bullet rows in a popover, one PopoverBulletPointViewHolder per text.
 */
package app.ui.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.viewholder.PopoverBulletPointViewHolder
import gds.viewdata.PopoverViewData.PopoverType
import gds.viewdata.PopoverViewData.PopoverType.WithTitle

class TextListAdapter(
    private val itemList: List<CharSequence>,
    private val type: PopoverType = WithTitle
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val text = itemList[position]
        val isFirstItem = position == 0
        // With WithTitle every row passes true; with any other type, position 0 passes false and
        // positions 1 and later pass true.
        val isWithTitle = type == WithTitle

        (holder as PopoverBulletPointViewHolder).setBulletText(text, isWithTitle || !isFirstItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PopoverBulletPointViewHolder(parent)
}
