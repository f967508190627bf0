/*
 * Shows the recommended keyword list inside one full-span header cell. On changed, non-empty data,
 * setData wraps a copy of the items in a new SearchCellAdapter built with the host adapter's
 * SearchBrowseViewModel and attaches it. An empty or null item list hides the nested list, and a
 * null binding skips everything.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.ui.binding2.BindingOwner as BindingHolder
import com.ebay.kr.auction.databinding.SrpHeaderKeywordBinding
import com.ebay.kr.auction.search.v3.data.ItemWithModel
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.mage.ui.list.MvvmRecyclerViewAdapter

internal class KeywordListCell(context: Context) :
    BindingViewModelCell<ItemWithModel, SearchBrowseViewModel>(context), BindingHolder<SrpHeaderKeywordBinding> {
    override var binding: SrpHeaderKeywordBinding? = null

    private var recommendKeywordListAdapter: SearchCellAdapter? = null

    override fun isFullSpan() = true

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        return SrpHeaderKeywordBinding.inflate(inflater, this, false).let {
            binding = it
            it.root
        }
    }

    override fun setData(data: ItemWithModel?) = binding?.let {
        super.setData(data)
        // Skips rebinding when the data is unchanged, so the nested list keeps its adapter. Runs
        // whether or not the list is currently visible.
        if (data != null && isChangeData) {
            if (!data.model.getItems().isNullOrEmpty()) {
                // The cast needs the host MvvmRecyclerViewAdapter to exist and to hold a
                // SearchBrowseViewModel. Each changed bind replaces the old adapter with a new
                // one.
                recommendKeywordListAdapter = SearchCellAdapter(
                    getMvvmAdapter()?.getViewModel() as SearchBrowseViewModel
                ).apply {
                    setDataList(ArrayList(data.model.getItems() ?: listOf()))
                }
                it.rvSrpHeaderKeywordList.adapter = recommendKeywordListAdapter
                it.rvSrpHeaderKeywordList.isVisible = true
            } else {
                // Hiding leaves the previous adapter attached; it is replaced only by a later
                // changed, non-empty bind.
                it.rvSrpHeaderKeywordList.isVisible = false
            }
        }
    } ?: Unit
}
