package com.ebay.kr.auction.benchmarkable.smiledelivery.ui.searchpage.view.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.benchmarkable.R
import com.ebay.kr.mage.arch.list.BaseViewHolder
import item.SearchPageHeaderItem
import listener.SearchPageHeaderListener

/**
 * The head of the saved keywords: saving on or off, delete all (while there are any), and the
 * guide shown when there are none or saving is off.
 */
class SearchPageHeaderViewHolder(
    parent: ViewGroup,
    private val clickHandler: SearchPageHeaderListener,
) : BaseViewHolder<SearchPageHeaderItem>(parent, R.layout.smile_search_page_header) {
    private val autoSave: TextView = itemView.findViewById(R.id.tvSmileSearchAutoSave)
    private val deleteAll: TextView = itemView.findViewById(R.id.tvSmileSearchDeleteAll)
    private val guide: TextView = itemView.findViewById(R.id.tvSmileSearchRecentGuide)

    override fun bindItem(item: SearchPageHeaderItem) {
        autoSave.setText(if (item.isAutoSave) R.string.smile_search_autosave_off else R.string.smile_search_autosave_on)
        autoSave.setOnClickListener { clickHandler.onAutoSaveClick(item) }
        deleteAll.visibility = if (item.isAutoSave && item.hasKeywords) View.VISIBLE else View.GONE
        deleteAll.setOnClickListener { clickHandler.onDeleteAllClick() }
        when {
            !item.isAutoSave -> guide.setText(R.string.smile_search_autosave_off_guide)
            !item.hasKeywords -> guide.setText(R.string.smile_search_recent_empty)
        }
        guide.visibility = if (item.isAutoSave && item.hasKeywords) View.GONE else View.VISIBLE
    }
}
