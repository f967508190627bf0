package com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.view.viewholder

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.benchmarkable.R
import com.ebay.kr.mage.arch.list.BaseViewHolder
import item.SuggestKeywordItem
import listener.SuggestKeywordListener
import uts.UtsBinder

/**
 * A suggested keyword, the typed text in it coloured: a tap searches it.
 */
class SuggestKeywordViewHolder(
    parent: ViewGroup,
    private val clickHandler: SuggestKeywordListener,
    private val utsBinder: UtsBinder,
) : BaseViewHolder<SuggestKeywordItem>(parent, R.layout.smile_search_page_keyword) {
    private val keyword: TextView = itemView.findViewById(R.id.tvSmileSearchKeyword)

    override fun bindItem(item: SuggestKeywordItem) {
        itemView.findViewById<View>(R.id.tvSmileSearchRank).visibility = View.GONE
        val text = SpannableString(item.keyword)
        val start = item.keyword.indexOf(item.searchKeyword)
        if (item.searchKeyword.isNotEmpty() && start >= 0) {
            text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.sd_smile_blue)),
                start, start + item.searchKeyword.length, 0)
        }
        keyword.text = text
        utsBinder.bind(itemView, item)
        itemView.setOnClickListener { clickHandler.onSuggestKeywordClick(item) }
    }
}
