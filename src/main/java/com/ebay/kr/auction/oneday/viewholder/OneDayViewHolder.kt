package com.ebay.kr.auction.oneday.viewholder

import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.mage.arch.list.BaseViewHolder
import listitem.OneDayItem

/**
 * The title row of a one-day list, with the number of its items.
 */
class OneDayViewHolder(parent: ViewGroup) : BaseViewHolder<OneDayItem>(parent, R.layout.one_day_text_row) {
    override fun bindItem(item: OneDayItem) {
        (itemView as TextView).text = context.getString(R.string.oneday_list_title, item.title.orEmpty(), item.totalCount)
    }
}
