/*
 * Shows one filter group header inside an expandable item by binding FilterItem2 into
 * FilterGroupBinding2. createContentsView must run before setData, because binding is lateinit. A
 * header click asks the view model to fold or unfold the group at this cell's position, then reads
 * the open state again from the view model's uiStatus so the header shows the change.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.databinding.FilterGroupBinding2
import com.ebay.kr.auction.search.v3.data.FilterItem2
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

internal class SearchItemCell(context: Context) : ExpandableItem<FilterItem2, SearchBrowseViewModel>(context) {
    private lateinit var binding: FilterGroupBinding2

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        binding = DataBindingUtil.inflate(inflater, 2131493291, this, false)

        return binding.root
    }

    override fun setData(data: FilterItem2?) {
        super.setData(data)

        // super.setData still receives null here; only the binding is left untouched.
        if(data == null) return

        binding.data = data
        binding.isHideSelected = true
        binding.isOpenFilterGroup = viewModel?.uiStatus?.hasOpenGroup(data.title?.text ?: "")

        binding.clGroupContainer.setOnClickListener { onItemClick(this, data) }
    }

    companion object {
        internal fun onItemClick(cell: SearchItemCell, data: FilterItem2) {
            cell.viewModel?.onFilterGroupFold(data.title, cell.getPosition())
            cell.binding.isOpenFilterGroup = cell.viewModel?.uiStatus?.hasOpenGroup(data.title?.text ?: "")
        }
    }
}
