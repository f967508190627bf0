/*
 * Holds a FooterItem row in the review list; binding reads nothing from the item and leaves its
 * views unchanged.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.review.data.FooterItem
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class ReviewTextViewHolder(group: ViewGroup, viewType: Int) : BaseViewHolder<FooterItem>(group, viewType) {
    override fun bindItem(item: FooterItem) {
        (item as FooterItem).apply {

        }
    }
}
