package com.ebay.kr.auction.main.homeoneday.viewholder

import android.view.ViewGroup
import android.widget.ImageView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.common.extension.loadImageOrClear
import martmodel.CouponItem

/**
 * The one-day home's main banner; a tap opens its event page.
 */
class HomeOneDayCouponViewHolder(parent: ViewGroup) : BaseViewHolder<CouponItem>(parent, R.layout.one_day_promotion_banner_row) {
    private val image: ImageView = itemView.findViewById(R.id.ivImage)

    override fun bindItem(item: CouponItem) {
        image.loadImageOrClear(item.banner.BannerURL)
        image.contentDescription = item.banner.EventNM
        image.setOnClickListener {
            item.banner.EventURL?.takeIf { it.isNotEmpty() }?.let { ExecutorFactory.create(context, it).execute(context) }
        }
    }
}
