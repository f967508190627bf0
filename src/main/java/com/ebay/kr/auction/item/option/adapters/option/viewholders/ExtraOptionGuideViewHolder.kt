/*
 * Renders the extra option guide line by filling a string resource with a list of titles and
 * setting the result as spanned text.
 */
package com.ebay.kr.auction.item.option.adapters.option.viewholders

import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ExtraOptionGuideBinding
import com.ebay.kr.auction.item.option.viewmodels.ExtraOptionGuideViewData
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.setTextOnMana
import com.ebay.kr.mage.common.extension.toSpanned
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder

class ExtraOptionGuideViewHolder(binding: ExtraOptionGuideBinding) : BindingViewHolder<DiffItem<*>, ExtraOptionGuideBinding>(binding) {
    override fun bindItemOnBinding(binding: ExtraOptionGuideBinding, item: DiffItem<*>) {
        // Binding any other item type throws ClassCastException here.
        val data = item as ExtraOptionGuideViewData
        // New items join their own extra option titles, so [A, B] gives "A / B". Other items use a
        // fixed phrase.
        val titles = if (data.isNewItem) data.extraOptionTitles.joinToString(" / ") else "함께 구매 가능한"
        binding.tvExtraOptionGuide.setTextOnMana(itemView.context.getString(R.string.extra_option_guide, titles).toSpanned())
    }
}
