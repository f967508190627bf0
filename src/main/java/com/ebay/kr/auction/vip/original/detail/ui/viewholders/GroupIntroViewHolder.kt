/*
 * Shows one image for VipGroupItemIntroImageData by passing the data's intro image URL to
 * loadImageOrClear on the holder's image view.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import app.vip.VipGroupItemIntroImageData
import com.ebay.kr.auction.databinding.GroupIntroBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.loadImageOrClear

/**
 * The caller supplies an already inflated GroupIntroBinding; this holder does not inflate its own
 * layout.
 */
class GroupIntroViewHolder(
    binding: GroupIntroBinding
) : BindingViewHolder<VipGroupItemIntroImageData, GroupIntroBinding>(binding) {

    override fun bindItemOnBinding(binding: GroupIntroBinding, item: VipGroupItemIntroImageData) {
        val binding = binding as GroupIntroBinding
        val data = item as VipGroupItemIntroImageData

        binding.ivGroupIntroImage.loadImageOrClear(data.introImageUrl)
    }
}
