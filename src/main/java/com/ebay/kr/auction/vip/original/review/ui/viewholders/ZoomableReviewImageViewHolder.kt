/*
 * Shows a full-size review image in a view that can be scaled. Each bind installs a tap listener,
 * resets the scale to 1.0 and loads imageUrl. A single tap calls viewModel.toggleImageReview. A
 * double tap switches between 1.0 and 2.0, centred on the tap point. resetScale lets outside code
 * return to 1.0 without rebinding.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.ReviewImageBinding2
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.vip.original.review.data.ReviewImage
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel
import com.ebay.kr.mage.common.extension.loadImageOrClear

class ZoomableReviewImageViewHolder(
    group: ViewGroup,
    private val viewModel: ReviewViewModel
) : BindingViewHolder<ReviewImage, ReviewImageBinding2>(
    ReviewImageBinding2.inflate(LayoutInflater.from(group.context), group, false)
) {
    /**
     * Double tap only ever moves between these two scale values.
     */
    companion object {
        private const val MAX_SCALE = 2.0f
        private const val MIN_SCALE = 1.0f
    }

    override fun bindItemOnBinding(binding: ReviewImageBinding2, item: ReviewImage) = with(binding) {
        val image = item
        reviewImage.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                viewModel.toggleImageReview()
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                // Any scale above 1.0, say 1.5, goes back to 1.0; a scale of 1.0 or below goes to
                // 2.0.
                val newScale = when {
                    reviewImage.scale > MIN_SCALE -> {
                        MIN_SCALE
                    }

                    else -> {
                        MAX_SCALE
                    }
                }
                // The tap's x and y are passed as the focus point of the scale change.
                reviewImage.setScale(newScale, e.x, e.y, true)
                return true
            }

            // Returning false leaves the moves inside the double-tap gesture unhandled by this
            // listener.
            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return false
            }
        })
        // Resetting before loading keeps a recycled holder from showing the new image at the last
        // item's zoom.
        reviewImage.setScale(MIN_SCALE)
        reviewImage.loadImageOrClear(image.imageUrl)
        reviewImage.contentDescription = image.altText
    }

    fun resetScale() {
        binding.reviewImage.setScale(MIN_SCALE)
    }
}
