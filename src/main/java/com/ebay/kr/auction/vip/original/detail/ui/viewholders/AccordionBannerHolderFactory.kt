package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.OnnuriInfoTextBinding

/**
 * Builds OnnuriInfoTextViewHolder rows, inflated without attaching to group, as RecyclerView
 * requires.
 */
internal class AccordionBannerHolderFactory : (ViewGroup) -> OnnuriInfoTextViewHolder {
    override fun invoke(group: ViewGroup): OnnuriInfoTextViewHolder {
        return OnnuriInfoTextViewHolder(OnnuriInfoTextBinding.inflate(LayoutInflater.from(group.context), group, false))
    }
}
