/*
 * Lists KeywordEntry items, each drawn by GuidanceButtonCell, and sets horizontal padding after
 * the base bind: 14dp before the first item, 6dp before the others, and 14dp after the last item.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.search.v3.data.KeywordSection
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.mage.ui.list.MvvmRecyclerViewAdapter

class GuidanceKeywordAdapter(
    model: ViewModel?
) : MvvmRecyclerViewAdapter<KeywordSection.KeywordEntry, SearchBrowseViewModel>(model) {

    override fun initItemViewTypes() {
        this.addItemViewType(KeywordSection.KeywordEntry::class.java, GuidanceButtonCell::class.java)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every bind resets all four sides, so recycled views never keep another position's
        // padding; at density 3, a single-item list gets 42px on both sides.
        holder.itemView.setPadding(
            ((if(position == 0) 14F else 6F) * Resources.getSystem().displayMetrics.density).toInt(),
            0,
            (( if (position + 1 == itemCount) 14F else 0F) * Resources.getSystem().displayMetrics.density).toInt(),
            0
        )
    }
}
