package com.ebay.kr.auction.smiledelivery.corner.viewholders

import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.smiledelivery.corner.viewmodels.SmileDeliveryCornerViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import cornermodel.CornerMoreItem

/**
 * The see-more link of a section.
 */
class CornerMoreViewHolder(parent: ViewGroup, private val viewModel: SmileDeliveryCornerViewModel) :
    BaseViewHolder<CornerMoreItem>(inflateCorner(parent, R.layout.smile_corner_text)) {

    override fun bindItem(item: CornerMoreItem) {
        (itemView as TextView).text = item.text
        itemView.setOnClickListener { viewModel.openLandingUrl(item.landingUrl) }
    }
}
