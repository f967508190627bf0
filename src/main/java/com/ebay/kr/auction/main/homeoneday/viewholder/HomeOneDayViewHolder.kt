package com.ebay.kr.auction.main.homeoneday.viewholder

import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.mage.arch.list.BaseViewHolder
import listitem.HomeOneDayItem

/**
 * The branch row of a one-day list: the mart branch that delivers.
 */
class HomeOneDayViewHolder(parent: ViewGroup) : BaseViewHolder<HomeOneDayItem>(parent, R.layout.one_day_text_row) {
    override fun bindItem(item: HomeOneDayItem) {
        (itemView as TextView).text = context.getString(R.string.oneday_branch_name, item.branchName.orEmpty())
    }
}
