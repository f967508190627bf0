package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.TitleDividerBinding

/**
 * Inflates title_divider without attaching it. p1 must be a ViewGroup, or the cast throws.
 */
class TitleViewHolderFactory : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any = TitleViewHolder(
        TitleDividerBinding.bind(
            (p1 as ViewGroup).let { LayoutInflater.from(it.context).inflate(R.layout.title_divider, it, false) }
        )
    )
}
