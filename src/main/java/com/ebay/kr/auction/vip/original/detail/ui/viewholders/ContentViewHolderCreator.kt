package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup

/** Creates the instant-discount row's content holder: one discount of the expanded list. */
internal class ContentViewHolderCreator : (ViewGroup) -> TitleViewHolder2 {
    override fun invoke(parent: ViewGroup): TitleViewHolder2 = TitleViewHolder2(parent)
}
