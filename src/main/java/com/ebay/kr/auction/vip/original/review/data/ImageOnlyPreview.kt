/*
 * Preview row of review images. Every instance counts as the same item, and contents count as
 * changed only when reviewImages differ, so a change in totalImageCount or isOn alone is not a
 * content change.
 */
package com.ebay.kr.auction.vip.original.review.data

import com.ebay.kr.mage.arch.list.DiffItem

data class ImageOnlyPreview(
    val totalImageCount: Int,
    val reviewImages: List<ReviewImage>,
    val isOn: Boolean,
) : DiffItem<ImageOnlyPreview> {
    override fun isContentsSame(data: ImageOnlyPreview): Boolean {
        return this.reviewImages == data.reviewImages
    }

    override fun isItemsSame(data: ImageOnlyPreview): Boolean = true
}
