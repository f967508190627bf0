/*
 * Shows a titled group of filter options as one full-span cell, adding a FilterItemViewHolder per
 * option to the list container. The title is refreshed on every bind. The children are torn down
 * and rebuilt only when isChangeData is true, so rebinding unchanged data keeps the existing child
 * views.
 */
package com.ebay.kr.auction.search.v3.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.FilterListBinding
import com.ebay.kr.auction.search.v3.cell.BindingViewModelCell
import com.ebay.kr.auction.search.v3.data.FilterGroup
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

class FilterGroupViewHolder(context: Context): BindingViewModelCell<FilterGroup, SearchBrowseViewModel>(context)
{
    private lateinit var binding: FilterListBinding

    override fun isFullSpan(): Boolean {
        return true
    }

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.filter_list, this, false).also {
            binding = FilterListBinding.bind(it)
        }
    }

    override fun setData(data: FilterGroup?) {
        super.setData(data)

        if (null == data) return

        binding.run {
            tvFilterDesc.text = data.title?.text
            if (isChangeData) {
                // Clearing first stops the previous bind's option cells from staying alongside the
                // new ones.
                fblFilterList.removeAllViews()
                data.filters?.forEachIndexed { i, filter ->
                    FilterItemViewHolder(this@FilterGroupViewHolder.context).apply {
                        // Each child shares this cell's view model and receives its position in
                        // the list together with its option.
                        viewModel = this@FilterGroupViewHolder.viewModel
                        initContentsView(this@FilterGroupViewHolder.context)
                        setData(filter, i)
                        fblFilterList.addView(this)
                    }
                }
            }
        }
    }
}
