/*
 * Shows a single reset button cell whose tap calls onClickFilterReset on the view model; the bound
 * UxElement goes to the base class but is not read here.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.FilterResetBinding
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.UxElement

class FilterResetCell(context: Context) : BindingViewModelCell<UxElement, SearchBrowseViewModel>(context) {
    /**
     * Assigned in createContentsView, which has to run before setData or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filterResetBtn: View

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.filter_reset, this, false).run {
            val binding = FilterResetBinding.bind(this)
            filterResetBtn = binding.ivFilterResetButton
            binding.root
        }
    }

    override fun setData(data: UxElement?) {
        super.setData(data)

        // The listener is replaced on every bind, so a recycled cell holds only one.
        filterResetBtn.setOnClickListener {
            viewModel?.onClickFilterReset()
        }
    }
}
