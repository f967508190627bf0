/*
 * Displays one related-search keyword as a clickable text cell. createContentsView inflates the
 * layout and stores the binding. setData then fills the text, the accessibility description and
 * the click listener from the UxElement.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.RecommendKeywordItemBinding
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.UxElement

@StabilityInferred(parameters = 0)
class RecommendKeywordViewHolder(context: Context) : BindingViewModelCell<UxElement, SearchBrowseViewModel>(context), app.ui.binding2.BindingOwner<RecommendKeywordItemBinding> {

    override var binding: RecommendKeywordItemBinding? = null

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        val rootView = inflater.inflate(R.layout.recommend_keyword_item, this, false)
        val view = RecommendKeywordItemBinding.bind(rootView).also {
            binding = it
        }
        return view.root
    }

    override fun setData(data: UxElement?) {
        // Without a binding, the call returns before super.setData runs.
        val binding = binding ?: return
        super.setData(data)
        binding.tvRecommendKeywordItem.text = data?.text
        // The accessibility label wraps the keyword in a Korean phrase; with null data, the
        // template inserts the literal text "null".
        binding.tvRecommendKeywordItem.contentDescription = "연관검색어 ${data?.text} 검색"
        binding.tvRecommendKeywordItem.setOnClickListener(SearchClickListener(23, this, data))
    }
}
