/*
 * Fills the sub-info row of a home group card with the holder's current item: a delivery tag icon
 * and text, a delivery fee text and a count text. Because it reads holder.itemVM when invoked,
 * itemVM must already be set. Each text view is shown only when its text is non-empty.
 */
package com.ebay.kr.auction.main.home.viewholder

import androidx.core.view.isVisible
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.HomeGroupBinding
import com.ebay.kr.mage.common.extension.displayImage
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.ui.common.toCharSequence

internal class BindSubInfo(private val holder: HomeGroupViewHolder) :
    (HomeGroupBinding) -> Unit {
    override fun invoke(binding: HomeGroupBinding) {
        val item = holder.itemVM
        val subImgUrl = item.deliveryTag?.iconImage?.imageUrl
        val subText = item.deliveryTag?.textDisplays.toCharSequence(holder.context)
        val shipText = item.deliveryFeeDisplays.toCharSequence(holder.context)
        val countText = item.countInfoDisplays.toCharSequence(holder.context)
        // The row's visibility depends only on the three texts, so an icon URL with no text still
        // leaves the row hidden.
        binding.clSubInfo.isVisible =
            subText.isNotEmpty() || shipText.isNotEmpty() || countText.isNotEmpty()

        binding.ivSubImage.isVisible = subImgUrl != null && subImgUrl.isNonEmpty()
        binding.ivSubImage.displayImage(subImgUrl)

        binding.tvSubText.isVisible = subText.isNotEmpty()
        binding.tvSubText.text = subText

        binding.tvFreeShipping.isVisible = shipText.isNotEmpty()
        binding.tvFreeShipping.text = shipText

        binding.tvBuyCount.isVisible = countText.isNotEmpty()
        binding.tvBuyCount.text = countText
        // The count text is formatted into the string resource even when it is empty and the view
        // is hidden.
        binding.tvBuyCount.contentDescription =
            holder.context.getString(R.string.home_buy_count, countText)
    }
}
