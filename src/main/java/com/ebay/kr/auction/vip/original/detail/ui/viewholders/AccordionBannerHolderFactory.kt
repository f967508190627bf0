package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.OnnuriInfoTextBinding

/**
 * Builds OnnuriInfoViewHolder2 rows, inflated without attaching to group, as RecyclerView
 * requires.
 */
internal class AccordionBannerHolderFactory : (ViewGroup) -> OnnuriInfoViewHolder2 {
    override fun invoke(group: ViewGroup): OnnuriInfoViewHolder2 {
        return OnnuriInfoViewHolder2(OnnuriInfoTextBinding.inflate(LayoutInflater.from(group.context), group, false))
    }
}
