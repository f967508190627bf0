package com.ebay.kr.auction.vip.original.claim.ui.viewholders

import androidx.databinding.ViewDataBinding
import app.content.model.PrecautionInfoSectionData
import com.ebay.kr.auction.databinding.IconBinding2
import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import kotlin.Lazy

class ClaimPrecautionViewHolder protected constructor() : TrackingViewHolder<PrecautionInfoSectionData, ViewDataBinding>(null) {
    private lateinit var binding: Lazy<IconBinding2?>

    /**
     * The item must be PrecautionInfoSectionData; any other type throws ClassCastException.
     */
    override fun bindItem(item: PrecautionInfoSectionData) {
        val data = item as PrecautionInfoSectionData
        // The data is bound only when the binding is non-null.
        binding.value?.data = data
    }

    open fun getBinding(): ViewDataBinding? = binding.value
}
