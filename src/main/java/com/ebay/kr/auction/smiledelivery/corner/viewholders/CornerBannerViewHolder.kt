package com.ebay.kr.auction.smiledelivery.corner.viewholders

import android.view.ViewGroup
import android.widget.LinearLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.smiledelivery.corner.viewmodels.SmileDeliveryCornerViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import cornermodel.CornerBannerItem

/**
 * The banners side by side; a banner opens its page.
 */
class CornerBannerViewHolder(parent: ViewGroup, private val viewModel: SmileDeliveryCornerViewModel) :
    BaseViewHolder<CornerBannerItem>(inflateCorner(parent, R.layout.smile_corner_banner)) {

    override fun bindItem(item: CornerBannerItem) {
        bindLinks(itemView.findViewById<LinearLayout>(R.id.llCornerLinks), item.banners, 280, false) {
            viewModel.openLandingUrl(it.landingUrl)
        }
    }
}
