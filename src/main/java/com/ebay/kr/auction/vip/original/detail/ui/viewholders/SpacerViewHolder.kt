package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * Fixed gap from spacer_item; there is nothing to bind.
 */
class SpacerViewHolder(parent: ViewGroup) : BaseViewHolder<DiffItem<*>>(parent, R.layout.spacer_item) {
    override fun bindItem(item: DiffItem<*>) {

    }
}
