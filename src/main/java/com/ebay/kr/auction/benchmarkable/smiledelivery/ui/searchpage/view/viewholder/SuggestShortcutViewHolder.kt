package com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.view.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.benchmarkable.R
import com.ebay.kr.mage.arch.list.BaseViewHolder
import item.SuggestShortcutItem
import listener.SuggestShortcutListener
import uts.UtsBinder

/**
 * A suggested shortcut: the keyword within a category; a tap searches it there.
 */
class SuggestShortcutViewHolder(
    parent: ViewGroup,
    private val clickHandler: SuggestShortcutListener,
    private val utsBinder: UtsBinder,
) : BaseViewHolder<SuggestShortcutItem>(parent, R.layout.smile_search_page_keyword) {
    private val keyword: TextView = itemView.findViewById(R.id.tvSmileSearchKeyword)

    override fun bindItem(item: SuggestShortcutItem) {
        itemView.findViewById<View>(R.id.tvSmileSearchRank).visibility = View.GONE
        keyword.text = item.exposeText.ifEmpty { item.keyword }
        utsBinder.bind(itemView, item)
        itemView.setOnClickListener { clickHandler.onSuggestShortcutClick(item) }
    }
}
