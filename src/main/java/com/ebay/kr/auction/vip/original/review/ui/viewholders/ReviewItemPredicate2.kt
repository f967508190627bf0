/*
 * Accepts only ReviewImage items, so the thumbnail mapper in ReviewListViewHolder claims them; a
 * null item never matches.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.auction.vip.original.review.data.ReviewImage

class ReviewItemPredicate2 : (DiffItem<*>?) -> Boolean {
    override fun invoke(item: DiffItem<*>?): Boolean {
        return item is ReviewImage
    }
}
