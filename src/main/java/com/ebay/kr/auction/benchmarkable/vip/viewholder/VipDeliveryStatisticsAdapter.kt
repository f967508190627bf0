/*
 * Shows a fixed list of strings with one row each. Each row inflates a data-binding layout wrapped
 * in VipDeliveryInfoViewHolder, and binding passes it the string at that position.
 */
package com.ebay.kr.auction.benchmarkable.vip.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.ui.ResourceIds

/**
 * Adapter listing the delivery information lines of the delivery popover.
 */
class VipDeliveryStatisticsAdapter(
    private val list: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * attachToParent is false because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VipDeliveryInfoViewHolder(
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                ResourceIds.LayoutIds.rv_vip_item_delivery_statistics_delivery_popover_info_item,
                parent,
                false
            )
        )
    }

    /**
     * The cast assumes every holder came from onCreateViewHolder. For a position past the end,
     * bind returns early and the row keeps its previous text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VipDeliveryInfoViewHolder).bind(
            item = list.getOrNull(position) ?: return
        )
    }
}
