/*
 * Binds a list of UxElement items to cells through the MVVM base adapter, showing every position
 * as a FilterTextCell except the last, which always uses FilterResetCell. After the base binding,
 * each cell gets horizontal padding in dp converted to pixels, so the first cell has a wider
 * leading gap and only the last has a trailing gap.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.UxElement
import com.ebay.kr.mage.ui.list.MvvmRecyclerViewAdapter

class FilterCellAdapter(model: ViewModel?): MvvmRecyclerViewAdapter<UxElement, SearchBrowseViewModel>(model) {

    // ViewType 등록
    override fun initItemViewTypes() {
        addItemViewType(0, FilterTextCell::class.java)
        addItemViewType(1, FilterResetCell::class.java)
    }

    /**
     * The last position is reserved for the reset cell whatever its element holds; with itemCount
     * 4, positions 0 to 2 give type 0 and position 3 gives type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // At density 3.0 the first cell gets 42 px start padding and later cells 18 px, while only
        // the last gets 42 px end padding; a one-item list gets 14 dp on both sides.
        val startPadding = if (position == 0) 14f else 6f
        val endPadding = if (position + 1 == itemCount) 14f else 0f
        holder.itemView.setPadding(
                (startPadding * Resources.getSystem().displayMetrics.density).toInt(),
                0,
                (endPadding * Resources.getSystem().displayMetrics.density).toInt(),
                0)
    }
}
