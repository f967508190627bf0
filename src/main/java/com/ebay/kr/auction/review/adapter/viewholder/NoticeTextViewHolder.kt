package com.ebay.kr.auction.review.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.ReviewInfoBinding
import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class NoticeTextViewHolder(
    parent: ViewGroup,
    val binding: ReviewInfoBinding = ReviewInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : TrackingViewHolder(binding.root) {

    override fun bindItem(item: DiffItem<*>) {
        // The layout reads its text through this data variable; other item types fail the cast.
        binding.data = item as NoticeTextInfoItem
    }
}
