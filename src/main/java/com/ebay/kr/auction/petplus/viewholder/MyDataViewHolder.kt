package com.ebay.kr.auction.petplus.viewholder

import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.NumberFormatUtil
import com.ebay.kr.auction.databinding.PetRankMyDataItemBinding
import com.ebay.kr.auction.petplus.data.PetRankMyData
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.common.ImageLoader

/** The pet the ranking was opened for: its rank, picture, name and likes. */
class MyDataViewHolder(private val binding: PetRankMyDataItemBinding) : BaseViewHolder<PetRankMyData>(binding.root) {

    override fun bindItem(item: PetRankMyData) {
        val rank = item.targetRank
        binding.petRankMyText.text = context.getString(R.string.petplus_rank_format, rank.rank)
        binding.petRankMyImage.setImageDrawable(null)
        ImageLoader.displayImageSimple(context, rank.petImageUrl, binding.petRankMyImage)
        binding.petRankMyName.text = rank.petName
        binding.petRankMyLikeText.text = NumberFormatUtil.format(rank.likeCount.toInt())
    }
}
