/*
 * Binds the store header of a home group cell. The header is shown only when the item has a store
 * logo, and its icon, name, delivery text and click dispatch are then filled from that logo and
 * the item's eta info.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.View
import com.ebay.kr.auction.databinding.HomeGroupBinding
import com.ebay.kr.mage.common.extension.displayImage
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.ui.common.toCharSequence
import app.ui.binding.ClickDispatchListener

internal class HeaderBinder(private val holder: HomeGroupViewHolder) : (HomeGroupBinding) -> Unit {
    override fun invoke(binding: HomeGroupBinding) {

        binding.clHeader.visibility = if (holder.itemVM.storeLogo != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // With no store logo this block is skipped, so the listener, icon, name and delivery text
        // keep what an earlier bind set while the header is hidden.
        holder.itemVM.storeLogo?.let { header ->
            binding.clHeader.setOnClickListener(ClickDispatchListener(23, header, holder))
            binding.ivHeaderIcon.visibility =
                if (header.iconImage?.imageUrl.isNonEmpty()) {
                    View.VISIBLE
                } else View.GONE

            binding.ivHeaderIcon.displayImage(header.iconImage?.imageUrl)
            binding.tvHeaderName.text =
                header.textDisplays?.toCharSequence(holder.context)
            binding.tvDelivery.text =
                holder.itemVM.etaInfo?.toCharSequence(holder.context)
        }
    }

}
