/*
 * Shows the search header's category list inside one full-span cell. On changed, non-empty data,
 * setData builds a fresh CategoryItemAdapter from the host's SearchBrowseViewModel, seeds it with
 * the selected name and a copy of the items, attaches it, and moves the list to the selected
 * entry. An empty or null item list hides the nested list.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.ui.binding2.BindingOwner as BindingHolder
import com.ebay.kr.auction.databinding.SrpHeaderCategoryBinding
import com.ebay.kr.auction.search.v3.data.ItemWithModel
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.mage.ui.list.MvvmRecyclerViewAdapter

internal class CategoryListCell(context: Context) :
    BindingViewModelCell<ItemWithModel, SearchBrowseViewModel>(context), BindingHolder<SrpHeaderCategoryBinding> {
    override var binding: SrpHeaderCategoryBinding? = null

    private var categoryListAdapter: CategoryItemAdapter? = null

    override fun isFullSpan() = true

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        return SrpHeaderCategoryBinding.inflate(inflater, this, false).let {
            binding = it
            it.root
        }
    }

    override fun setData(data: ItemWithModel?) = binding?.let {
        super.setData(data)

        // Rebuilds only when the bound data changed. An
        // unchanged rebind keeps the existing adapter.
        if (data != null && isChangeData) {
            if (!data.model.getItems().isNullOrEmpty()) {
                // The cast needs the host MvvmRecyclerViewAdapter to be present and to hold a
                // SearchBrowseViewModel, which is then passed to the nested adapter.
                categoryListAdapter = CategoryItemAdapter(
                    getMvvmAdapter()?.getViewModel() as SearchBrowseViewModel
                ).apply {
                    // This is set before the items so that CategoryCell's comparison in setData
                    // sees the current selection.
                    selectedCategoryName = data.model.getSelectedName()
                    setDataList(ArrayList(data.model.getItems() ?: listOf()))
                }
                it.rvSrpHeaderCategoryList.adapter = categoryListAdapter
                it.rvSrpHeaderCategoryList.isVisible = true
                // The position is the index of the first item whose text matches the selected
                // name. For items A, B, C with B selected, setSelection gets 1.
                val targetItem = data.model.getItems()?.filter {item ->
                    item.text == data.model.getSelectedName()
                }?.firstOrNull()
                val targetPosition = data.model.getItems()?.indexOf(targetItem) ?: 0
                it.rvSrpHeaderCategoryList.setSelection(targetPosition)
            } else {
                it.rvSrpHeaderCategoryList.isVisible = false
            }
        }
    } ?: Unit
}
