package com.ebay.kr.auction.oneday.viewholder

import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.mage.arch.list.BaseViewHolder
import listitem.PromotionItem

/**
 * The head of a promotion page: the promotion's title and the number of its items.
 */
class PromotionItemViewHolder(parent: ViewGroup) : BaseViewHolder<PromotionItem>(parent, R.layout.one_day_text_row) {
    override fun bindItem(item: PromotionItem) {
        (itemView as TextView).text = context.getString(R.string.oneday_list_title, item.promotion.Title.orEmpty(), item.totalCount)
    }
}
