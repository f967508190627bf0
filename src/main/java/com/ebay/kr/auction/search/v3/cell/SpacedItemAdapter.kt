/*
 * Shows ItemListResult.SearchItem entries as SearchResultPageTierCell views and, after the base
 * bind, sets padding so the list gets a 15dp outer margin at each end and 8dp gaps, with no right
 * padding on inner cells.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.search.v3.data.ItemListResult
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.mage.ui.list.MvvmRecyclerViewAdapter

class SpacedItemAdapter(viewModel: ViewModel?) : MvvmRecyclerViewAdapter<ItemListResult.SearchItem, SearchBrowseViewModel>(viewModel) {

    override fun initItemViewTypes() {
        addItemViewType(ItemListResult.SearchItem::class.java, SearchResultPageTierCell::class.java)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val paddingLeft = if (position == 0) {
            15f
        } else {
            8f
        }
        val paddingRight = when {
             getItemCount()==position + 1 -> 15f
            else -> 0f
        }
        // The dp values are scaled by the system density; at density 2.0 the first cell gets 30px
        // left, middle cells 16px left and 0 right, and the last cell 30px right. A single-item
        // list gets 30px on both sides.
        holder.itemView.setPadding(
             (paddingLeft* Resources.getSystem().displayMetrics.density).toInt(),
            0,
             (paddingRight * Resources.getSystem().displayMetrics.density).toInt(),
            0
        )
    }


}
