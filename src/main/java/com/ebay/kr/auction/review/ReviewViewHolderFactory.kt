/*
 * Builds a NoticeTextViewHolder for the given parent, wherever a ViewGroup-to-holder function is
 * expected.
 */
package com.ebay.kr.auction.review

import android.view.ViewGroup
import com.ebay.kr.auction.review.adapter.viewholder.NoticeTextViewHolder

class ReviewViewHolderFactory : Function1<ViewGroup, NoticeTextViewHolder> {
    override fun invoke(parent: ViewGroup): NoticeTextViewHolder {
        return NoticeTextViewHolder(parent)
    }
}
