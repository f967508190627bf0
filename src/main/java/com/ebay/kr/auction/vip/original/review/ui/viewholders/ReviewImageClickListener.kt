/*
 * Click listener tied to one review image and its image view; each click hands both to the images
 * view holder's onReviewImageClick, and the clicked view itself is not used.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.View
import android.widget.ImageView
import com.ebay.kr.auction.vip.original.review.data.ReviewImage

class ReviewImageClickListener(
    private val viewHolder: ReviewImagesViewHolder,
    private val imageView: ImageView,
    private val reviewImage: ReviewImage,
) : View.OnClickListener {
    override fun onClick(v: View) {
        viewHolder.onReviewImageClick(imageView, reviewImage)
    }
}
