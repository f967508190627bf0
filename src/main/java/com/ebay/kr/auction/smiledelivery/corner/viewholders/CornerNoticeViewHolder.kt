package com.ebay.kr.auction.smiledelivery.corner.viewholders

import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.smiledelivery.corner.viewmodels.SmileDeliveryCornerViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import cornermodel.CornerNoticeItem

/**
 * A one-line notice; a tap opens it.
 */
class CornerNoticeViewHolder(parent: ViewGroup, private val viewModel: SmileDeliveryCornerViewModel) :
    BaseViewHolder<CornerNoticeItem>(inflateCorner(parent, R.layout.smile_corner_text)) {

    override fun bindItem(item: CornerNoticeItem) {
        (itemView as TextView).text = item.text
        itemView.setOnClickListener { viewModel.openLandingUrl(item.landingUrl) }
    }
}
