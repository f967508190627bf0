package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import androidx.viewbinding.ViewBinding

import app.vip.VipBuyLimitData

import com.ebay.kr.auction.databinding.BuyQuantityBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.setPrecomputedText

class BuyQuantityViewHolder(binding: ViewBinding) : BindingViewHolder(binding), DetailItemViewHolder {

    /**
     * The item must be VipBuyLimitData. Any other type throws at the cast.
     */
    override fun bindItem(item: DiffItem) {
        item as VipBuyLimitData
        (binding as BuyQuantityBinding).tvBuyQuantityText.setPrecomputedText(item.availableQuantity)
    }
}
