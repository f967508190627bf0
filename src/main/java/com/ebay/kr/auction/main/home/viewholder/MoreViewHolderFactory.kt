package com.ebay.kr.auction.main.home.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.MoreLinkBinding

class MoreViewHolderFactory : (ViewGroup) -> Any {
    override fun invoke(parentView: ViewGroup): Any {
        return MoreViewHolder(MoreLinkBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        ))
    }
}
