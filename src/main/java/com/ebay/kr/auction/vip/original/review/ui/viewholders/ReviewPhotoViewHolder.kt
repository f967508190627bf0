/*
 * Holds an EmptyReviewItem row in the review list; binding reads nothing from the item and leaves
 * its views as they are.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.review.data.EmptyReviewItem
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class ReviewPhotoViewHolder(group: ViewGroup, viewType: Int) : BaseViewHolder<EmptyReviewItem>(group, viewType) {
    override fun bindItem(item: EmptyReviewItem) {
        (item as EmptyReviewItem).apply {

        }
    }
}
