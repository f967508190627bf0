package com.ebay.kr.auction.petplus.viewholder

import com.ebay.kr.auction.databinding.PetPlusImageItemBinding
import com.ebay.kr.auction.petplus.data.PetPlusImageData
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.common.ImageLoader

/** One picture of the gallery post. */
class PetPlusImageViewHolder(private val binding: PetPlusImageItemBinding) :
    BaseViewHolder<PetPlusImageData>(binding.root) {

    override fun bindItem(item: PetPlusImageData) {
        ImageLoader.displayImageSimple(context, item.petGalleryDetailImage.imageUrl, binding.petPlusImage)
    }
}
