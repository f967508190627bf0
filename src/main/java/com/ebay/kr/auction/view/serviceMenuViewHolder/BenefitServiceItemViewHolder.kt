/*
 * Binds one benefit service tile, showing its image and using the service name as the
 * accessibility description.
 */
package com.ebay.kr.auction.view.serviceMenuViewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.data.serviceMenu.BenefitServiceItemListItem
import com.ebay.kr.auction.databinding.ServiceMenuBenefitItemBinding
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.displayImage

class BenefitServiceItemViewHolder(group: ViewGroup, private val binding: ServiceMenuBenefitItemBinding = ServiceMenuBenefitItemBinding.inflate(LayoutInflater.from(group.context), group, false)) :
    BaseViewHolder<DiffItem<*>>(binding.root) {
    init {
        // Exposes this holder to the layout's data-binding variable.
        binding.serviceMenuBenefitItemViewHolder = this
    }

    override fun bindItem(diffItem: DiffItem<*>) {
        diffItem as BenefitServiceItemListItem
        binding.ivItemImage.apply {
            // Clears the recycled image first, so a previous tile's picture is not shown while the
            // new URL loads.
            setImageDrawable(null)
            contentDescription = diffItem.data.displayServiceName
            displayImage(diffItem.data.displayMobileImageUrl)
        }

    }
}
