/*
 * Binds a VipBuyLimitData item by writing its availableQuantity into the buy quantity text view,
 * and keeps no state beyond the binding.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders


import app.vip.VipBuyLimitData

import com.ebay.kr.auction.databinding.BuyQuantityBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.common.extension.setPrecomputedText

class BuyQuantityViewHolder(binding: BuyQuantityBinding) : BindingViewHolder<VipBuyLimitData, BuyQuantityBinding>(binding), DetailItemViewHolder {

    override fun bindItem(item: VipBuyLimitData) {
        item as VipBuyLimitData
        binding.tvBuyQuantityText.setPrecomputedText(item.availableQuantity)
    }
}
