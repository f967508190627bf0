package com.ebay.kr.auction.oneday.activity

import android.view.ViewGroup
import com.ebay.kr.auction.oneday.viewholder.PromotionBannerViewHolder

/**
 * Makes the promotion page's banner rows.
 */
class BannerViewHolderFactory : (ViewGroup) -> PromotionBannerViewHolder {
    override fun invoke(parent: ViewGroup) = PromotionBannerViewHolder(parent)
}
