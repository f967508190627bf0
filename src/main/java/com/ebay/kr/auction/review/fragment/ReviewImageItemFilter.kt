/*
 * Keeps only ImageViewData items; null and every other type give false.
 */
package com.ebay.kr.auction.review.fragment

import com.ebay.kr.mage.arch.list.DiffItem
import app.review.ImageViewData

class ReviewImageItemFilter : (DiffItem<*>?) -> Boolean {
    override fun invoke(item: DiffItem<*>?): Boolean = item is ImageViewData
}
