/*
 * Shows one selected filter as a removable card: each bind sets the label and an accessibility
 * description from UxElement.text, and a tap on the card asks the view model to remove that
 * element.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.HistoryFilterItemBinding
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.UxElement

class FilterTextCell(context: Context) : BindingViewModelCell<UxElement, SearchBrowseViewModel>(context) {
    /**
     * Both views are set in createContentsView and have to be initialized before setData runs.
     */
    private lateinit var filterText: TextView
    private lateinit var cardContainer: View

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.history_filter_item, this, false).run {
            val binding = HistoryFilterItemBinding.bind(this)
            filterText = binding.tvFilterText
            cardContainer = binding.ivCardContainer
            binding.root
        }
    }

    override fun setData(data: UxElement?) {
        super.setData(data)

        filterText.text = data?.text
        cardContainer.contentDescription = "선택된 필터, '" + data?.text + "'"
        cardContainer.setOnClickListener {
            // The lambda captures this bind's data, so a recycled cell removes the item it
            // currently shows, and a null item is passed on as null.
            viewModel?.onClickRemoveTextValue(data)
        }
    }
}
