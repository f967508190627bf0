/*
 * Shows the search results header with the total count, a selected-filter indicator, and sort and
 * filter buttons. setData binds these from SearchFilterData and attaches SortFilterClickListener
 * instances. A sort click calls back into showSortFilter, which creates one SortPopupWindow on
 * first use, reuses it afterwards and fills it with the current data's sort options.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.auction.databinding.SrpFilterBinding
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.SearchFilterData
import com.ebay.kr.auction.search.v3.view.SortPopupWindow
import app.ui.binding2.BindingOwner as BindingHolder

class SrpTotalHeaderCell(context: Context) :
    BindingViewModelCell<SearchFilterData, SearchBrowseViewModel>(context),
    BindingHolder<SrpFilterBinding> {
    override var binding: SrpFilterBinding? = null

    private var sortPopupWindow: SortPopupWindow? = null

    internal fun showSortFilter(view: View) {
        val popup = sortPopupWindow ?: SortPopupWindow(context).apply {
            sortPopupWindow = this
        }
        popup.showOptions(viewModel, data?.sortTypeList, data?.selectedSort)
        // The x offset puts the popup's right edge 16dp past the anchor's right edge. With density
        // 3, a popup width of 600px and a button width of 150px, xoff is -(600-150-48) = -402, so
        // the popup runs from 402px left of the button's left edge to 48px past its right edge.
        // The y offset lifts it by 8dp, which is 24px here.
        popup.showAsDropDown(
            view,
            -(popup.width - view.measuredWidth - (16 * Resources.getSystem().displayMetrics.density).toInt()),
            -(8 * Resources.getSystem().displayMetrics.density).toInt()

        )
    }

    override fun isFullSpan(): Boolean = true

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        return SrpFilterBinding.inflate(inflater, this, false).let {
            binding = it
            it.root
        }
    }

    override fun setData(data: SearchFilterData?) {
        val binding = binding ?: return
        super.setData(data)
        data?.let {
            binding.tvSrpTotalText.text = it.totalCount
            if (it.isSelectedFilter)
                binding.ivSrpFilterIndicator.visibility = View.VISIBLE
            else
                binding.ivSrpFilterIndicator.visibility = View.GONE

            // A null or empty sort list hides both the sort button and its divider.
            if (it.sortTypeList.isNullOrEmpty()) {
                binding.btnSrpSort.visibility = View.GONE
                binding.ivSrpSortBtnDivider.visibility = View.GONE
            } else {
                binding.btnSrpSort.visibility = View.VISIBLE
                binding.ivSrpSortBtnDivider.visibility = View.VISIBLE
            }
            // New listeners are created on every bind, so the popup and events use the data from
            // the latest call.
            binding.btnSrpSort.setOnClickListener(
                SortFilterClickListener(this, it, 0)
            )
            binding.btnSrpFilter.setOnClickListener(
                SortFilterClickListener(this, it, 1)
            )
        }
    }
}
