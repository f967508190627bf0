/*
 * Renders the full-span filter header for a CloseFilter item, with a reset button and a close
 * button that both forward taps to SearchBrowseViewModel. createContentsView stores the binding,
 * and setData depends on it, returning early when it was never created.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.ui.binding2.BindingOwner as BindingHolder
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.FilterHeaderBinding
import com.ebay.kr.auction.search.v3.data.CloseFilter
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

class FilterHeaderCell(context: Context) :
    BindingViewModelCell<CloseFilter, SearchBrowseViewModel>(context),
    BindingHolder<FilterHeaderBinding> {

    override var binding: FilterHeaderBinding? = null

    override fun isFullSpan() = true

    override fun createContentsView(context: Context, inflater: LayoutInflater): View =
        FilterHeaderBinding.bind(inflater.inflate(R.layout.filter_header, this, false)).also {
            binding = it
        }.root

    override fun setData(data: CloseFilter?) {
        // Exits before the base setData when the view is not inflated yet, so the base class is
        // not handed the data either.
        val binding = binding ?: return
        super.setData(data)

        // Null data leaves the previous button visibility and listeners in place.
        data ?: return

        with(binding) {
            // The reset button is visible only while the view model holds a filterReset value,
            // read once at bind time.
            ivFilterResetBtn.isVisible =
                viewModel?.filterReset != null
            ivFilterResetBtn.setOnClickListener {
                viewModel?.onClickFilterReset()
            }

            btnFilterClose.setOnClickListener {
                viewModel?.onClickFilterClose()
            }
        }
    }
}
