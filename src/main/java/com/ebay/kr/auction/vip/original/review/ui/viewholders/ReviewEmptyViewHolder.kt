/*
 * Holds a BlankReviewItem row in the review list; binding reads nothing from the item and leaves
 * its views as they are.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.review.data.BlankReviewItem
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class ReviewEmptyViewHolder(group: ViewGroup, viewType: Int) : BaseViewHolder<BlankReviewItem>(group, viewType) {
    override fun bindItem(item: BlankReviewItem) {
        (item as BlankReviewItem).apply {

        }
    }
}
