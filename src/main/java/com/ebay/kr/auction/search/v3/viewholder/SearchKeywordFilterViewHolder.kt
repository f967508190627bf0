/*
 * Full-width cell with a keyword input and an apply button. The edit text is reset only when the
 * bound data changes. The apply listener is rebuilt on every bind and receives the whole binding,
 * so its handler can reach the input field.
 */
package com.ebay.kr.auction.search.v3.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.ebay.kr.auction.databinding.SearchFilterBinding
import com.ebay.kr.auction.main.cytero.viewholder.DispatchingClickListener
import com.ebay.kr.auction.search.v3.cell.BindingViewModelCell
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.SearchTitleInfo

class SearchKeywordFilterViewHolder(context: Context) : BindingViewModelCell<SearchTitleInfo, SearchBrowseViewModel>(context) {
    lateinit var binding: SearchFilterBinding

    override fun isFullSpan(): Boolean = true

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        binding = SearchFilterBinding.inflate(inflater, this, false)
        return binding.root
    }

    override fun setData(data: SearchTitleInfo?) {
        super.setData(data)
        data ?: return
        binding.apply {
            // The typed text is cleared only for new data. Rebinding the same data keeps what the
            // user entered, and the hint always follows the title.
            if (isChangeData) {
                etFilterKeyword.text.clear()
                etFilterKeyword.hint = data.title?.text
            }
            // the number selects which action the shared click handler runs
            ibFilterApply.setOnClickListener(
                DispatchingClickListener(binding, 12, data, this@SearchKeywordFilterViewHolder)
            )
        }
    }
}
