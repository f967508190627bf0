/*
 * Builds the TitleViewHolder that the tag adapter in BenefitInfoViewHolder uses for each
 * BenefitTitle, wrapping the inflated view in TitleDividerBinding.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.TitleDividerBinding

/**
 * Inflates title_divider without attaching it.
 */
class TitleViewHolderFactory : (ViewGroup) -> TitleViewHolder {

    /**
     * Each call inflates a new view, so every holder owns its own layout, and the parent only
     * supplies the context and layout params.
     */
    override fun invoke(p1: ViewGroup): TitleViewHolder = TitleViewHolder(
        TitleDividerBinding.bind(
            p1.let { LayoutInflater.from(it.context).inflate(R.layout.title_divider, it, false) }
        )
    )
}
