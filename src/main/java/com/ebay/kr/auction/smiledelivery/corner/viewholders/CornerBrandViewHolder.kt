package com.ebay.kr.auction.smiledelivery.corner.viewholders

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.smiledelivery.corner.viewmodels.SmileDeliveryCornerViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import cornermodel.CornerBrandItem

/**
 * The brand logos under their title; a brand opens its page.
 */
class CornerBrandViewHolder(parent: ViewGroup, private val viewModel: SmileDeliveryCornerViewModel) :
    BaseViewHolder<CornerBrandItem>(inflateCorner(parent, R.layout.smile_corner_links)) {

    override fun bindItem(item: CornerBrandItem) {
        bindTitle(itemView.findViewById<TextView>(R.id.tvCornerTitle), item.title)
        bindLinks(itemView.findViewById<LinearLayout>(R.id.llCornerLinks), item.brands, 64, true) {
            viewModel.openLandingUrl(it.landingUrl)
        }
    }
}
