/*
 * Binds a group's title text into a TitleTextBinding3 row, using a binding supplied by the caller
 * rather than inflated here.
 */
package com.ebay.kr.auction.search.v3.cell

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.TitleTextBinding3
import com.ebay.kr.auction.search.v3.data.SearchResultData
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.setPrecomputedText

@StabilityInferred(parameters = 1)
class TitleViewHolder(binding: ViewBinding) : BindingViewHolder<DiffItem<*>, ViewBinding>(binding) {

    override fun bindItemOnBinding(binding: ViewBinding, item: DiffItem<*>) {
        // Both casts throw if another binding or item type is routed here, and a missing title
        // passes null as the text.
        val binding = binding as TitleTextBinding3
        val data = item as SearchResultData.ItemGroup

        binding.tvTitleText.setPrecomputedText(data.title?.text)
    }
}
