package com.ebay.kr.auction.oneday.viewholder

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.auction.R
import com.ebay.kr.auction.oneday.viewmodels.MartOneDaySearchViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import listitem.SectionItem

/**
 * The head of a one-day result list: what is listed and how many, and the sort chosen (it follows
 * the list's sort while the page lives).
 */
class OneDayItemViewHolder(
    parent: ViewGroup,
    viewModel: MartOneDaySearchViewModel,
    lifecycleOwner: LifecycleOwner
) : BaseViewHolder<SectionItem>(parent, R.layout.one_day_section_row) {
    private val title: TextView = itemView.findViewById(R.id.tvTitle)
    private val sort: TextView = itemView.findViewById(R.id.tvSort)

    init {
        viewModel.getSortLabel().observe(lifecycleOwner) { sort.text = it }
    }

    override fun bindItem(item: SectionItem) {
        title.text = context.getString(R.string.oneday_list_title, item.title.orEmpty(), item.totalCount)
    }
}
