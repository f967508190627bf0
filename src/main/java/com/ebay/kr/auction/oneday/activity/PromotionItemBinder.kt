package com.ebay.kr.auction.oneday.activity

import com.ebay.kr.auction.oneday.viewholder.PromotionItemViewHolder
import listitem.PromotionItem

/**
 * The promotion page's head row.
 */
class PromotionItemBinder : ItemBinder<PromotionItemViewHolder> {
    override fun accepts(item: Any?) = item is PromotionItem
}
