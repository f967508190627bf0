/*
 * Creates a NoticeViewHolder by inflating notice_2 against the parent without attaching it and
 * wrapping the view in NoticeBinding2. The parent is used only for the context and layout params;
 * the RecyclerView attaches the view later.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.NoticeBinding2

class TextPairViewHolderFactory : (ViewGroup) -> NoticeViewHolder {

    override fun invoke(
        p1: ViewGroup
    ): NoticeViewHolder = NoticeViewHolder(
        NoticeBinding2.bind(
            p1.let { LayoutInflater.from(it.context).inflate(R.layout.notice_2, it, false) }
        )
    )
}
