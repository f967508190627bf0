/*
 * Renders one filter option as a tappable cell whose text and accessibility label come from the
 * option name. Its click is dispatched through DispatchClickListener.
 */
package com.ebay.kr.auction.search.v3.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.FilterItemBinding3
import com.ebay.kr.auction.search.v3.cell.BindingViewModelCell
import com.ebay.kr.auction.search.v3.data.FilterOption
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

/**
 * Built and bound by FilterGroupViewHolder, which sets viewModel and calls initContentsView before
 * setData.
 */
class FilterItemViewHolder(context: Context): BindingViewModelCell<FilterOption, SearchBrowseViewModel>(context)
{
    private lateinit var binding: FilterItemBinding3

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.filter_item3, this, false).also {
            binding = FilterItemBinding3.bind(it)
        }
    }

    override fun setData(data: FilterOption?) {
        super.setData(data)

        // A null option leaves the previous text, label and click listener in place.
        if (null == data) return

        binding.run {
            tvFilterItem.text = data.name?.text
            clFilterItem.contentDescription = "추천필터 ${data.name?.text} 링크"
            // The click reports the option's name link.
            clFilterItem.setOnClickListener(DispatchClickListener(3, this@FilterItemViewHolder, data))
        }
    }
}
