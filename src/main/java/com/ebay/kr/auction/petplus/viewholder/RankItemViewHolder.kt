package com.ebay.kr.auction.petplus.viewholder

import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.NumberFormatUtil
import com.ebay.kr.auction.databinding.PetRankDataItemBinding
import com.ebay.kr.auction.petplus.data.PetRankData
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.common.ImageLoader

/** A ranked pet: its rank, picture, name and likes; a tap opens the pet's page. */
class RankItemViewHolder(private val binding: PetRankDataItemBinding) : BaseViewHolder<PetRankData>(binding.root) {

    override fun bindItem(item: PetRankData) {
        val rank = item.rank
        binding.petRankText.text = context.getString(R.string.petplus_rank_format, rank.rank)
        binding.petRankImage.setImageDrawable(null)
        ImageLoader.displayImageSimple(context, rank.petImageUrl, binding.petRankImage)
        binding.petRankName.text = rank.petName
        binding.petRankMyTag.visibility = if (rank.isMy) View.VISIBLE else View.GONE
        binding.petRankLikeText.text = NumberFormatUtil.format(rank.likeCount.toInt())
        binding.root.setOnClickListener { PetLikeViewHolder.openPetPage(it, rank.petName, rank.petSeqNo) }
    }
}
