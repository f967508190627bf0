/*
 * Shows the static spacer_item layout; bindItem ignores the VipStaticListItem, so every spacer
 * looks the same.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup
import app.vip.VipStaticListItem
import com.ebay.kr.auction.R
import com.ebay.kr.mage.arch.list.BaseViewHolder

class SpacerViewHolder(parent: ViewGroup) : BaseViewHolder<VipStaticListItem>(parent, R.layout.spacer_item) {
    override fun bindItem(item: VipStaticListItem) {

    }
}
