package com.ebay.kr.auction.smiledelivery.corner.viewholders

import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.mage.arch.list.BaseViewHolder
import cornermodel.CornerDividerItem

/**
 * A thin line between sections; it shows nothing of its item.
 */
class CornerDividerViewHolder(parent: ViewGroup) :
    BaseViewHolder<CornerDividerItem>(inflateCorner(parent, R.layout.smile_corner_divider)) {

    override fun bindItem(item: CornerDividerItem) {}
}
