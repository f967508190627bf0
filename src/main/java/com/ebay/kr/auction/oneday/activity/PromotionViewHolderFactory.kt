package com.ebay.kr.auction.oneday.activity

import android.view.ViewGroup
import com.ebay.kr.auction.oneday.viewholder.PromotionItemViewHolder

/**
 * Makes the promotion page's head row.
 */
class PromotionViewHolderFactory : (ViewGroup) -> PromotionItemViewHolder {
    override fun invoke(parent: ViewGroup) = PromotionItemViewHolder(parent)
}
