/*
 * Binds a more/less toggle row from VipGroupItemExpandButtonData: button 0 supplies the label and
 * tracking while collapsed, and button 1 while expanded. A click asks DetailViewModel to toggle
 * group expansion, then sends the tracking that matches the item's isExpanded value.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.databinding.ViewBindingExpandGuide
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.ui.common.toCharSequence
import app.vip.VipGroupItemExpandButtonData

class ExpandGuideViewHolder(parent: ViewGroup, private val viewModel: DetailViewModel) : BindingViewHolder<VipGroupItemExpandButtonData, ViewBinding>(ViewBindingExpandGuide.inflate(LayoutInflater.from(parent.context), parent, false)) {


    companion object {
        @JvmStatic
        fun sendExpandGuideTracking(holder: ExpandGuideViewHolder, item: VipGroupItemExpandButtonData, binding: ViewBindingExpandGuide) {
            // 더보기/접기 버튼을 클릭했을 때 트래킹
            holder.viewModel.toggleGroupItemExpanded()
            // The index choice mirrors the bind: isExpanded false reads buttons[0] and true reads
            // buttons[1]; a null or too short list passes null to sendTracking.
            if (!item.isExpanded) {
                binding.root.sendTracking(item.buttons?.getOrNull(0)?.tracking)
            } else {
                binding.root.sendTracking(item.buttons?.getOrNull(1)?.tracking)
            }
        }
    }

    override fun bindItemOnBinding(binding: ViewBinding, item: VipGroupItemExpandButtonData) {
        val bindingExpandGuide = binding as ViewBindingExpandGuide
        val data = item as VipGroupItemExpandButtonData
        if (!data.isExpanded) {
            // With no buttons[0] text, the label falls back to vip_group_item_expand_down; the
            // icon is always the down arrow here.
            bindingExpandGuide.tvExpandGuideText.text =
                data.buttons?.getOrNull(0)?.text?.toCharSequence(itemView.context) ?: itemView.context.getString(R.string.vip_group_item_expand_down)
            bindingExpandGuide.ivExpandGuideIcon.setImageResource(R.drawable.vip_ic_down)
        } else {
            // Expanded rows use buttons[1], falling back to vip_group_item_expand_up, with the up
            // arrow.
            bindingExpandGuide.tvExpandGuideText.text =
                data.buttons?.getOrNull(1)?.text?.toCharSequence(itemView.context) ?: itemView.context.getString(R.string.vip_group_item_expand_up)
            bindingExpandGuide.ivExpandGuideIcon.setImageResource(R.drawable.vip_ic_up)
        }
        // Set on every bind, so the click uses this bind's item and binding.
        bindingExpandGuide.root.setOnClickListener { sendExpandGuideTracking(this, data, bindingExpandGuide) }
    }
}
