/*
 * Renders a collapsible filter group header with a title, an arrow, a divider and the
 * selected-filter text. Open or closed state is read from the view model's uiStatus by title on
 * each bind, and the header click goes to a new CellClickListener holding this cell, the item, the
 * title and the binding.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.ui.binding2.BindingOwner
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.FilterGroupBinding
import com.ebay.kr.auction.search.v3.data.FilterItem2
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

class FilterGroupCell(
    context: Context
) : BindingViewModelCell<FilterItem2, SearchBrowseViewModel>(context), BindingOwner<FilterGroupBinding> {

    //region implements BindingOwner
    override var binding: FilterGroupBinding? = null
    //endregion

    override fun createContentsView(
        context: Context,
        inflater: LayoutInflater
    ): View = inflater.inflate(R.layout.filter_group, this, false).apply {
        binding = FilterGroupBinding.bind(this@apply)
    }

    override fun setData(data: FilterItem2?) {
        // Without a bound view this returns before super.setData, so the item is not handed to the
        // base cell either.
        val binding = binding ?: return

        super.setData(data)

        if (data != null) {
            val title = data.title?.text ?: ""
            binding.tvFilterGroupName.text = title
            // The title is the lookup key, so a missing title is looked up as "" and groups that
            // share a title share one state; without a view model the group is drawn closed.
            val isOpened = viewModel?.uiStatus?.hasOpenGroup(title) == true
            if(isOpened) {
                binding.ivFilterGroupArrow.setImageResource(R.drawable.arrow_up_gray_black_selector)
                binding.clGroupContainer.contentDescription = "$title 축소 버튼"
                binding.ivFilterGroupDivider.isVisible = data.isVisibleExpandDivider

            } else {
                binding.ivFilterGroupArrow.setImageResource(R.drawable.arrow_down_gray_black_selector)
                binding.clGroupContainer.contentDescription = "$title 확장 버튼"
                binding.ivFilterGroupDivider.isVisible = true
            }

            // A null, empty or whitespace-only selection such as "  " hides the text.
            data.selectedFilter?.takeIf { it.isNotBlank() }?.let {
                binding.tvFilterGroupSelectedFilter.isVisible = true
                binding.tvFilterGroupSelectedFilter.text = data.selectedFilter
            } ?: run {
                binding.tvFilterGroupSelectedFilter.isVisible = false
            }

            binding.clGroupContainer.setOnClickListener(CellClickListener(this, data, title, binding))
        }
    }
}
