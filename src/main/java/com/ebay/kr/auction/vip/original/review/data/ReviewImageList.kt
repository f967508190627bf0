/*
 * Maps the JSON total count and an image list that may be null into one list item.
 */
package com.ebay.kr.auction.vip.original.review.data

import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

/**
 * 상품평 이미지
 */
data class ReviewImageList(
    @SerializedName("TotalCount")
    val totalCount: Int,
    @SerializedName("Images")
    val images: List<ReviewImage>?
) : DiffItem<Any> {
    /**
     * Identity and content both use full data-class equality, so any change in the count or the
     * images makes it a different item rather than an updated one.
     */
    override fun isItemsSame(other: Any): Boolean {
        return this == other as ReviewImageList
    }

    override fun isContentsSame(other: Any): Boolean {
        return this == other as ReviewImageList
    }
}
