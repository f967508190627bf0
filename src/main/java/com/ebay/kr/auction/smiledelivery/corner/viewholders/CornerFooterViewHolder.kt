package com.ebay.kr.auction.smiledelivery.corner.viewholders

import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.mage.arch.list.BaseViewHolder
import cornermodel.CornerFooterItem

/**
 * The space at the end of the list; it shows nothing of its item.
 */
class CornerFooterViewHolder(parent: ViewGroup) :
    BaseViewHolder<CornerFooterItem>(inflateCorner(parent, R.layout.smile_corner_footer)) {

    override fun bindItem(item: CornerFooterItem) {}
}
