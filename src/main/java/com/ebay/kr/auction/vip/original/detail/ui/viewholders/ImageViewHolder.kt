package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import androidx.viewbinding.ViewBinding
import app.vip.VipItemImage
import com.ebay.kr.auction.databinding.ImageBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.loadImageOrClear

class ImageViewHolder(binding: ViewBinding) : BindingViewHolder(binding) {
    override fun bindItem(item: DiffItem) {
        (item as VipItemImage).also { vipImageItem ->
            val imageUrl = vipImageItem.hdUrl ?: vipImageItem.ldUrl
            (imageUrl?.let { url ->
                binding as ImageBinding
            })?.ivImage?.run {
                loadImageOrClear(this, imageUrl)
            }
        }
    }
}
