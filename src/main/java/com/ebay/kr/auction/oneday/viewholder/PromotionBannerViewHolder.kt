package com.ebay.kr.auction.oneday.viewholder

import android.view.ViewGroup
import android.widget.ImageView
import com.ebay.kr.auction.R
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.common.extension.loadImageOrClear
import listitem.PromotionBannerItem

/**
 * The banner of the promotion a promotion page shows.
 */
class PromotionBannerViewHolder(parent: ViewGroup) :
    BaseViewHolder<PromotionBannerItem>(parent, R.layout.one_day_promotion_banner_row) {
    private val image: ImageView = itemView.findViewById(R.id.ivImage)

    override fun bindItem(item: PromotionBannerItem) {
        image.loadImageOrClear(item.promotion.MobileBannerImagePath)
        image.contentDescription = item.promotion.Title
    }
}
