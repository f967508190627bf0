/*
 * Shows a full-width "more items" card that requests the next page of search results, either when
 * tapped or automatically when the card is hidden. One flag makes sure a NextPage event is posted
 * at most once per page data; it is cleared only when the bound PageNavigation reports changed
 * data. The companion function lets DispatchClickListener reach that private flag.
 */
package com.ebay.kr.auction.search.v3.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.ebay.kr.auction.databinding.MoreButtonCardBinding
import com.ebay.kr.auction.search.v3.cell.BindingViewModelCell
import com.ebay.kr.auction.search.v3.data.PageNavigation
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.SearchEvent

class SearchCardViewHolder(context: Context) : BindingViewModelCell<PageNavigation, SearchBrowseViewModel>(context) {
    companion object {
        /**
         * Posts NextPage only on the first call after the flag was cleared; later taps see the
         * flag set and do nothing.
         */
        fun fireNextPage(holder: SearchCardViewHolder, item: PageNavigation) {
            if (!holder.isFireNextPage) {
                holder.isFireNextPage = true
                holder.viewModel?.postUxEvent(SearchEvent.EventType.NextPage, item.nextPage)
            }
        }
    }

    private lateinit var binding: MoreButtonCardBinding
    /**
     * Shared by the tap path and the automatic path in setData, so either one blocks the other.
     */
    private var isFireNextPage: Boolean = false

    override fun isFullSpan(): Boolean {
        return true
    }

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        binding = MoreButtonCardBinding.inflate(inflater, this, false)
        return binding.root
    }

    override fun setData(data: PageNavigation?, position: Int) {
        super.setData(data, position)
        data?.run {
            binding.clCardContainer.apply {
                contentDescription = "상품더보기 버튼"
                isVisible = isVisibleMoreItem
            }
            // Only new data clears the flag and installs a fresh listener bound to it; a rebind
            // with unchanged data keeps the old listener and flag.
            if (isChangeData) {
                isFireNextPage = false
                binding.clCardContainer.setOnClickListener(
                    DispatchClickListener(
                        0,
                        this@SearchCardViewHolder,
                        data
                    )
                )
            }
            // A hidden button loads the next page as soon as the card binds. For example, new data
            // with the button hidden and nextPage set clears the flag and then posts once; a
            // rebind of the same data finds the flag set and posts nothing.
            if (!isVisibleMoreItem && !isFireNextPage && data.nextPage != null) {
                isFireNextPage = true
                viewModel?.postUxEvent(SearchEvent.EventType.NextPage, data.nextPage)
            }
        }
    }
}
