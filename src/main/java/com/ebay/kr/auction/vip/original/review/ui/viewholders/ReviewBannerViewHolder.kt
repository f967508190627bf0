/*
 * Holds an ErrorItem row in the review list; bindItem reads nothing from the item and changes no
 * views.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.review.data.ErrorItem
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class ReviewBannerViewHolder(group: ViewGroup, viewType: Int) : BaseViewHolder<ErrorItem>(group, viewType) {
    override fun bindItem(item: ErrorItem) {
        (item as ErrorItem).apply {

        }
    }
}
