package com.ebay.kr.auction.petplus.viewholder

import android.content.Intent
import android.view.View
import com.ebay.kr.auction.databinding.PetLikeItemBinding
import com.ebay.kr.auction.petplus.activity.PetPlusMyPageActivity
import com.ebay.kr.auction.petplus.data.PetLikeItemData
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.common.ImageLoader

/** A pet of a member who liked an item: its picture, name and spec; a tap opens the pet's page. */
class PetLikeViewHolder(private val binding: PetLikeItemBinding) : BaseViewHolder<PetLikeItemData>(binding.root) {

    override fun bindItem(item: PetLikeItemData) {
        val like = item.likeItem
        bindLike(binding, like.pictureUrl, like.name, like.isMy, listOf(like.rank, like.gender, like.type))
        binding.root.setOnClickListener { openPetPage(it, like.name, like.petSeqNo) }
    }

    companion object {
        /** The spec line joins the pet's rank, gender and type that are given. */
        internal fun bindLike(binding: PetLikeItemBinding, pictureUrl: String?, name: String?, isMy: Boolean, spec: List<String?>) {
            binding.petLikeItemImage.setImageDrawable(null)
            ImageLoader.displayImageSimple(binding.root.context, pictureUrl, binding.petLikeItemImage)
            binding.petLikeItemName.text = name
            binding.petLikeItemMyTag.visibility = if (isMy) View.VISIBLE else View.GONE
            binding.petLikeItemSpec.text = spec.filterNot { it.isNullOrBlank() }.joinToString(" / ")
        }

        internal fun openPetPage(view: View, name: String?, petSeqNo: Long) {
            view.context.startActivity(
                Intent(view.context, PetPlusMyPageActivity::class.java).putExtra("NAME", name).putExtra("SEQUENCE", petSeqNo)
            )
        }
    }
}
