package com.ebay.kr.auction.benchmarkable.vip.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.ui.databinding.DeliveryInfoDotBinding

/**
 * View holder showing one delivery information line.
 */
class VipDeliveryInfoViewHolder(
    private val binding: DeliveryInfoDotBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Bind data to the delivery information binding.
     */
    fun bind(item: String) {
        // Setting the variable schedules a rebind. The text updates on the binding's next pass,
        // not immediately.
        binding.deliveryInfoDetail = item
    }
}
