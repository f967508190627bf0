/*
 * Shows a DescriptionFilterBlock in a full-width data-binding layout. The binding is inflated once
 * in createContentsView and given this cell as its module, and each later setData call only pushes
 * the new block into it.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.SearchToggleBinding
import com.ebay.kr.auction.search.v3.data.DescriptionFilterBlock
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

class DataBoundCell(
    context: Context
) : BindingViewModelCell<DescriptionFilterBlock, SearchBrowseViewModel>(context) {

    private lateinit var binding: SearchToggleBinding

    override fun isFullSpan(): Boolean = true

    override fun createContentsView(
        context: Context,
        inflater: LayoutInflater
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.srp_star_delivery_filter_item_cell,
            this,
            false
        )
        binding.setModule(this)
        return binding.root
    }

    override fun setData(data: DescriptionFilterBlock?) {
        super.setData(data)
        // A null block returns after the base call, so the binding keeps whatever block it showed
        // before.
        data ?: return

        binding.setData(data)

    }

}
