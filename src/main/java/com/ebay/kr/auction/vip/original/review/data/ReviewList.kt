/*
 * Gson model of one review list response: a page of reviews plus totals, ratings and the
 * seller-block flag. Helpers flatten every review's images and list the review ids.
 */
package com.ebay.kr.auction.vip.original.review.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class ReviewList(@SerializedName("Reviews") val reviews: List<Review>?,
                      @SerializedName("PreviewImages") val previewImages: ReviewImageList?,
                      @SerializedName("TotalRating") val totalRating: Float,
                      @SerializedName("Ratings") val ratings: List<Ratings>?,
                      @SerializedName("TotalCount") val totalCount: Int,
                      @SerializedName("ImageTotalCount") val imageTotalCount: Int,
                      @SerializedName("IsBlockedBySeller") val isBlockedBySeller: Boolean,
                      @SerializedName("ReviewMergeGuideText") val reviewMergeGuideText: List<DisplayText>?) {

    fun getImages(): List<ReviewImage> {
        // Reviews without images add nothing, and a null reviews list gives an empty list.
        return reviews?.flatMap { review -> review.reviewImages?.images.orEmpty() } ?: emptyList()
    }

    /**
     * Recomputed on each access, in review order.
     */
    val reviewIds get() = reviews.orEmpty().map { review -> review.reviewId }

}
