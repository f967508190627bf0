/*
 * Renders a TitleContent notice: the title goes in one text view, and the details of all content
 * entries go in a second view, joined by newlines. Both are set as precomputed text.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.auction.databinding.NoticeBinding2
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.setPrecomputedText
import app.vip.TitleContent

class NoticeViewHolder(binding: NoticeBinding2) : BindingViewHolder<TitleContent, NoticeBinding2>(binding) {
    override fun bindItemOnBinding(binding: NoticeBinding2, item: TitleContent) {
        with(binding) {
            val noticeItem = item as TitleContent

            tvNoticeTitleText.setPrecomputedText(noticeItem.title)

            // The separator goes before each entry except the first, so entries a, b, c give
            // "a\nb\nc" with no trailing newline. Null or empty contents give an empty text.
            val contentText = with(StringBuilder()) {
                noticeItem.contents?.forEachIndexed { index, noticeContentItem ->
                    if (index > 0) {
                        append("\n")
                    }
                    append(noticeContentItem.contentDetail)
                }

                this
            }.toString()

            tvNoticeContentText.setPrecomputedText(contentText)
        }
    }
}
