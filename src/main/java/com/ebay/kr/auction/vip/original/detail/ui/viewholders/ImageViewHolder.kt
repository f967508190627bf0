/*
 * Loads a VipItemImage into ivImage, using its HD address with the LD address as a fallback.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import app.vip.VipItemImage
import com.ebay.kr.auction.databinding.ImageBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.common.extension.loadImageOrClear

class ImageViewHolder(binding: ImageBinding) : BindingViewHolder<VipItemImage, ImageBinding>(binding) {
    override fun bindItem(item: VipItemImage) {
        item.also { vipImageItem ->
            val imageUrl = vipImageItem.hdUrl ?: vipImageItem.ldUrl
            (imageUrl.let { url ->
                binding
            }).ivImage.run {
                // hdUrl is used whenever it is non-null, even if it is empty; ldUrl is used only
                // when hdUrl is null.
                loadImageOrClear(imageUrl)
            }
        }
    }
}
