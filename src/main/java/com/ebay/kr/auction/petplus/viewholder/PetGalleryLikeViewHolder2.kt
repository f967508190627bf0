package com.ebay.kr.auction.petplus.viewholder

import com.ebay.kr.auction.databinding.PetLikeItemBinding
import com.ebay.kr.auction.petplus.data.PetGalleryLikeItemData
import com.ebay.kr.mage.arch.list.BaseViewHolder

/** A pet of a member who liked a gallery post; a tap opens the pet's page. */
class PetGalleryLikeViewHolder2(private val binding: PetLikeItemBinding) : BaseViewHolder<PetGalleryLikeItemData>(binding.root) {

    override fun bindItem(item: PetGalleryLikeItemData) {
        val like = item.likeGallery
        PetLikeViewHolder.bindLike(binding, like.pictureUrl, like.name, like.isMy, listOf(like.rank, like.gender, like.type))
        binding.root.setOnClickListener { PetLikeViewHolder.openPetPage(it, like.name, like.petSeqNo) }
    }
}
