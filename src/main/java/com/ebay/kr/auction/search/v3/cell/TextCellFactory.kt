package com.ebay.kr.auction.search.v3.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.TitleTextBinding3

/**
 * Creates a new [TitleViewHolder] inflated into the given parent.
 */
class TextCellFactory : (ViewGroup) -> TitleViewHolder {
    /**
     * The parent supplies layout params, and attachToRoot is false, so the view is not added here.
     */
    override fun invoke(parent: ViewGroup): TitleViewHolder {
        return TitleViewHolder(TitleTextBinding3.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
