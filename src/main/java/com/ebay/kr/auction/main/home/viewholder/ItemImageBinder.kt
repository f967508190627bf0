/*
 * Sets the main item image, with its alt text as the content description, and a top-right
 * promotion logo that is shown only when the promotion image URL is non-empty.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.View
import com.ebay.kr.auction.databinding.HomeGroupBinding
import com.ebay.kr.mage.common.extension.displayImage
import com.ebay.kr.mage.common.extension.isNonEmpty

internal class ItemImageBinder(private val holder: HomeGroupViewHolder) : (HomeGroupBinding) -> Unit {
    override fun invoke(binding: HomeGroupBinding) {
        val item = holder.itemVM

        binding.ivItemImage.displayImage(item.itemImage?.imageUrl)
        binding.ivItemImage.contentDescription = item.itemImage?.altText

        // A null promotion image or a null URL also hides the logo.
        binding.ivRightTopLogo.visibility = if (item.promotionImage?.imageUrl?.isNonEmpty() == true) View.VISIBLE else View.GONE
        binding.ivRightTopLogo.displayImage(item.promotionImage?.imageUrl)
    }

}
