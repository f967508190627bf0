/*
 * A list cell showing one search keyword from a KeywordBlockModel. createContentsView inflates the
 * layout and registers three views with the base cell's click delegate, and setData then fills the
 * keyword text and its screen-reader label.
 */
package com.ebay.kr.auction.search.v3.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.auction.databinding.SrpKeywordBlockBinding
import com.ebay.kr.auction.search.v3.data.KeywordBlockModel
import com.ebay.kr.mage.ui.list.BaseListCell

class KeywordCell(context: Context) : BaseListCell<KeywordBlockModel>(context) {

    /**
     * Assigned in createContentsView, so resetLayout and setData must run after it.
     */
    private lateinit var binding: SrpKeywordBlockBinding

    override fun createContentsView(inflater: LayoutInflater): View {
        binding = SrpKeywordBlockBinding.inflate(inflater, this, false).apply {
            attachClickDelegate(tvKeyword)
            attachClickDelegate(ivKeywordSearchDeleteItem)
            attachClickDelegate(vKeywordHolder)
        }
        return binding.root
    }

    fun resetLayout() {
        binding.llKeywordRoot.setPadding(0, 0, 0, 0)
        binding.vKeywordHolder.visibility = View.VISIBLE
    }

    override fun setData(data: KeywordBlockModel?) {
        super.setData(data)

        val searchKeyword = data?.keyword

        // A null or empty keyword leaves the text and description that were set earlier unchanged.
        if (!searchKeyword.isNullOrEmpty()) {
            binding.tvKeyword.text = searchKeyword
            binding.tvKeyword.contentDescription = "$searchKeyword 검색어"
        }
    }
}
