package com.ebay.kr.auction.oneday.activity

import com.ebay.kr.auction.oneday.viewholder.OneDayProductViewHolder
import listitem.FilterItem

/**
 * The promotion page's item rows; a tap opens the item page (the row's own).
 */
class ProductItemBinder(private val activity: MartOneDayPromotionActivity) : ItemBinder<OneDayProductViewHolder> {
    override fun accepts(item: Any?) = item is FilterItem
}
