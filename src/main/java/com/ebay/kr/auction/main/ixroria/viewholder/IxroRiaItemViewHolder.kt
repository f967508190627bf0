/*
 * Binds one fresh-food product row by casting the list item to IxroRiaItemListsItem and copying
 * its ixroRiaItem fields into the inflated IxroRiaItemBinding. Each optional part (producer image
 * and name, up to two certification marks, free-return image) is shown only when its value is
 * non-empty and is hidden otherwise, so every bind sets the visibility of every optional view. The
 * sold-out flag chooses between the sold-out view and the clickable overlay.
 */
package com.ebay.kr.auction.main.ixroria.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.IxroRiaItemBinding
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.isNonEmpty
import mart.food.IxroRiaItemListsItem

/**
 * The binding is inflated with the attach flag false, so the row view is not added to parent
 * during inflation.
 */
class IxroRiaItemViewHolder(private val parent: ViewGroup) :  BindingViewHolder<DiffItem<*>, IxroRiaItemBinding>(IxroRiaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    override fun bindItemOnBinding(binding: IxroRiaItemBinding, item: DiffItem<*>) {
        // The cast throws ClassCastException for any other DiffItem, so this holder may only be
        // bound to IxroRiaItemListsItem rows.
        val data = (item as IxroRiaItemListsItem).ixroRiaItem

        binding.ivIxroRiaItemImage.displayImage(data.itemImageUrl)
        binding.tvIxroRiaItemItemName.text = data.itemTitle
        binding.tvIxroRiaItemShortTitle.text = data.itemSubTitle
        binding.tvIxroRiaItemPrice.text = data.itemPriceText
        binding.tvFreeShippingMark.text = data.shippingInfoText

        // 생산자 이미지
        if(data.createrImagerUrl.isNullOrEmpty().not()){
            // A missing producer image uses INVISIBLE and keeps its space in the layout, while a
            // missing name below uses GONE and collapses.
            binding.ivManufacturer.visibility = View.VISIBLE
            binding.ivManufacturer.displayImage(data.createrImagerUrl)
        } else binding.ivManufacturer.visibility = View.INVISIBLE

        // 생산자 이름
        if(data.createrInfoText.isNullOrEmpty().not()){
            binding.tvManufacturer.visibility = View.VISIBLE
            binding.tvManufacturer.text = data.createrInfoText
        } else binding.tvManufacturer.visibility = View.GONE

        // 인증 마크 (앞의 두 개만 표시)
        binding.ivCertificationMark1.visibility = View.GONE
        // Both marks are reset before the loop, so a bind with a shorter or empty list never
        // leaves a mark visible from an earlier bind.
        binding.ivCertificationMark2.visibility = View.GONE
        if(data.certMarkImageUrlList.isNullOrEmpty().not()) {
            // Only indices 0 and 1 map to views; entries from index 2 on are ignored. A null or
            // empty list leaves both mark views hidden.
            data.certMarkImageUrlList?.forEachIndexed { index, url ->
                when(index){
                    0 -> {
                        // An empty URL hides its slot even when the list has an entry, e.g.
                        // listOf("", url) shows only the second mark.
                        if (url.isNotEmpty()) {
                            binding.ivCertificationMark1.visibility = View.VISIBLE
                            binding.ivCertificationMark1.displayImage(url)
                        } else {
                            binding.ivCertificationMark1.visibility = View.GONE
                        }
                    }
                    1 -> {
                        if(url.isNotEmpty()){
                            binding.ivCertificationMark2.visibility = View.VISIBLE
                            binding.ivCertificationMark2.displayImage(url)
                        } else {
                            binding.ivCertificationMark2.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
        }

        // 무료 반품 마크
        binding.ivFreeReturnImage.visibility = if (data.freeReturnText.isNonEmpty()) View.VISIBLE else View.GONE
        if (data.freeReturnText.isNonEmpty()) {
            binding.ivFreeReturnImage.visibility = View.VISIBLE
            binding.ivFreeReturnImage.displayImage(data.freeReturnText)
        } else binding.ivFreeReturnImage.visibility = View.GONE

        // isSoldOut is nullable, and null is treated as not sold out.
        if(data.isSoldOut == true) {
            binding.ivIxroRiaSoldOutGen.visibility = View.VISIBLE
            // With the overlay hidden, a sold-out row has no click target, because the listener is
            // only set in the else branch.
            binding.ivIxroRiaItemOverlay.visibility = View.GONE
        } else {
            binding.ivIxroRiaSoldOutGen.visibility = View.GONE
            binding.ivIxroRiaItemOverlay.visibility = View.VISIBLE
            binding.ivIxroRiaItemOverlay.setOnClickListener(IxroRiaClickListener(data, this))
        }
    }
}
