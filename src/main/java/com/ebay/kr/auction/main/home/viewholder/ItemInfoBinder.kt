/*
 * Fills the title, price and like button of a home group cell, using a matching coupon price when
 * one exists.
 */
package com.ebay.kr.auction.main.home.viewholder

import com.ebay.kr.auction.databinding.HomeGroupBinding
import com.ebay.kr.auction.main.home.data.HomeItemAListItem

internal class ItemInfoBinder(private val holder: HomeGroupViewHolder) : (HomeGroupBinding) -> Unit {
    override fun invoke(binding: HomeGroupBinding) {
        val item = holder.itemVM

        binding.tvItemMainTitle.text = item.name

        // The cell item must be a HomeItemAListItem or the cast throws. A module id with no entry
        // yields an empty list, so the item's own price is used.
        val list = holder.viewModel.couponMap.getOrDefault((holder.getItem() as HomeItemAListItem).moduleId, listOf())

        // ItemNo 일치하는 것 확인
        val couponItem = list.firstOrNull {
            holder.itemVM.itemNo == it.itemNo
        }

        (couponItem?.let { holder.bindPrice(it.priceInfo) } ?: holder.bindPrice(item.priceInfo))

        binding.ivBtnLike.isSelected = item.additionalInfo?.isFavorite == true
        binding.ivBtnLike.setOnClickListener(ItemClickListener(holder, item))
    }

}
