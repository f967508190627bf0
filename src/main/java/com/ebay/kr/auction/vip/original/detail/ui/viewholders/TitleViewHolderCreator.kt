/*
 * Creates a TitleViewHolder2 for the given parent view group on each call.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup

class TitleViewHolderCreator : (ViewGroup) -> TitleViewHolder2 {
    override fun invoke(p1: ViewGroup): TitleViewHolder2 {
        return TitleViewHolder2(p1)
    }
}
