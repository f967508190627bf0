/*
 * Binds a precaution section to a data-binding layout. Nothing forces the binding early, so the
 * first read, in bindItem or getBinding, binds the item view.
 */
package com.ebay.kr.auction.vip.original.claim.ui.viewholders

import android.view.View
import androidx.databinding.ViewDataBinding
import app.content.model.PrecautionInfoSectionData
import com.ebay.kr.auction.databinding.IconBinding2
import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import kotlin.Lazy

class ClaimPrecautionViewHolder(view: View) : TrackingViewHolder<PrecautionInfoSectionData, ViewDataBinding>(view) {
    /**
     * Deferring to PrecautionBindingLambda delays the bind until first access and ties it to this
     * holder's itemView.
     */
    private val binding: Lazy<IconBinding2?> = lazy(PrecautionBindingLambda(this))

    override fun bindItem(item: PrecautionInfoSectionData) {
        val data = item as PrecautionInfoSectionData
        binding.value?.data = data
    }

    fun getBinding(): ViewDataBinding? = binding.value
}
