/*
 * Listener holding one review image and the image view that shows it; every click forwards that
 * pair to onReviewImageClick of the images view holder, ignoring the view argument.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.View
import android.widget.ImageView
import com.ebay.kr.auction.vip.original.review.data.ReviewImage

class ReviewImageTapListener(
    private val viewHolder: ReviewImagesViewHolder,
    private val imageView: ImageView,
    private val reviewImage: ReviewImage,
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewHolder.onReviewImageClick(imageView, reviewImage)
    }
}
