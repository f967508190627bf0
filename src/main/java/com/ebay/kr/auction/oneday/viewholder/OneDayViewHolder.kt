package com.ebay.kr.auction.oneday.viewholder

import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.oneday.dialog.MartOnedayRecentOrdersInfoDialog
import com.ebay.kr.mage.arch.list.BaseViewHolder
import listitem.OneDayItem

/**
 * The title row of a one-day list, with the number of its items; on the recent-orders list a tap
 * explains that list (the recent-orders info dialog).
 */
class OneDayViewHolder(parent: ViewGroup) : BaseViewHolder<OneDayItem>(parent, R.layout.one_day_text_row) {
    override fun bindItem(item: OneDayItem) {
        (itemView as TextView).text = context.getString(R.string.oneday_list_title, item.title.orEmpty(), item.totalCount)
        if (item.isRecentOrders) {
            itemView.setOnClickListener { MartOnedayRecentOrdersInfoDialog(context).show() }
        } else {
            itemView.setOnClickListener(null)
        }
    }
}
