/*
 * Binds an ImageMoreItem to a plain root layout without changing any view, so every item shows the
 * layout exactly as inflated.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.PlainRootBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.vip.original.review.data.ImageMoreItem
import com.ebay.kr.mage.arch.list.DiffItem

class EmptyReviewViewHolder(
    binding: PlainRootBinding,
) : BindingViewHolder<ImageMoreItem, PlainRootBinding>(binding) {

    override fun bindItemOnBinding(binding: PlainRootBinding, item: ImageMoreItem) = with<PlainRootBinding, Unit>(binding) {
        val item = item as ImageMoreItem
    }
}
