/*
 * Shows the satisfaction rate and buy quantity from VipSatisfactionData as two labelled texts in
 * the stats binding.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.ItemStatsBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.setPrecomputedText
import app.vip.VipSatisfactionData

class SatisfactionViewHolder(binding: ItemStatsBinding) : BindingViewHolder<VipSatisfactionData, ItemStatsBinding>(binding) {

    override fun bindItemOnBinding(binding: ItemStatsBinding, item: VipSatisfactionData) {
        binding as ItemStatsBinding
        val data = item as VipSatisfactionData
        // A null value leaves only the fixed label and a trailing space, since the null falls back
        // to an empty string.
        binding.tvSatisfactionRateText.setPrecomputedText("평점 ${data.satisfactionRate ?: ""}")
        binding.tvBuyQuantityText.setPrecomputedText("구매 ${data.buyQuantity ?: ""}")
    }
}
