/*
 * Shows each ItemListResult.SearchItem as a SearchItemCell2 through a single registered view type;
 * SearchGroupCell builds a new one of these for its horizontal list whenever its data changes.
 */
package com.ebay.kr.auction.search.v3.cell

import androidx.lifecycle.ViewModel
import com.ebay.kr.auction.search.v3.data.ItemListResult
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.mage.ui.list.MvvmRecyclerViewAdapter

class GroupItemListAdapter(viewModel: ViewModel?) : MvvmRecyclerViewAdapter<ItemListResult.SearchItem, SearchBrowseViewModel>(viewModel) {
    override fun initItemViewTypes() {
        addItemViewType(ItemListResult.SearchItem::class.java, SearchItemCell2::class.java)
    }
}
