package com.ebay.kr.auction.smiledelivery.corner.viewholders

import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.smiledelivery.corner.viewmodels.SmileDeliveryCornerViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.common.ImageLoader
import cornermodel.CornerCouponItem

/**
 * A coupon banner under its title; a tap opens the coupon page.
 */
class CornerCouponViewHolder(parent: ViewGroup, private val viewModel: SmileDeliveryCornerViewModel) :
    BaseViewHolder<CornerCouponItem>(inflateCorner(parent, R.layout.smile_corner_coupon)) {

    override fun bindItem(item: CornerCouponItem) {
        bindTitle(itemView.findViewById<TextView>(R.id.tvCornerTitle), item.title)
        ImageLoader.displayImage(context = itemView.context, url = item.imageUrl, view = itemView.findViewById(R.id.ivCornerImage))
        itemView.setOnClickListener { viewModel.openLandingUrl(item.landingUrl) }
    }
}
