/*
 * Binds one ReviewImage to a single image view, but only when imageUrl is non-blank. It loads the
 * thumbnail, or the full image when no thumbnail exists, and sets the alt text. It registers a
 * view tracker with a fixed unique name, the image's areaCodeJson as origin, and a click that
 * moves the ReviewViewModel viewer to this image.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.ReviewImageBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.vip.original.review.data.ReviewImage
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.loadImageOrClear
import com.ebay.kr.montelena.AnyBuilder
import com.ebay.kr.montelena.UniqueNameBuilder
import com.ebay.kr.montelena.viewTracker

class SingleReviewImageViewHolder(group: ViewGroup, private val viewModel: ReviewViewModel) :
    BindingViewHolder<ReviewImage, ReviewImageBinding>(
        ReviewImageBinding.inflate(LayoutInflater.from(group.context), group, false)
    ) {

    override fun bindItemOnBinding(binding: ReviewImageBinding, item: ReviewImage) = with<ReviewImageBinding, Unit>(binding) {
        val image = item as ReviewImage
        // A null or blank imageUrl skips every step, so a recycled holder keeps whatever an
        // earlier bind set.
        if (image.imageUrl.isNullOrBlank().not()) {
            // Only a null thumbnailUrl falls back to imageUrl; a blank thumbnail is still passed
            // to the loader.
            ivReviewImage.loadImageOrClear(image.thumbnailUrl ?: image.imageUrl)
            ivReviewImage.contentDescription = image.altText
            ivReviewImage.viewTracker {
                uniqueName = object : UniqueNameBuilder {
                    override fun build(): String {
                        return "100002006"
                    }
                }

                // The origin builder returns areaCodeJson from the image bound here, not a value
                // copied at registration.
                origin = object : AnyBuilder {
                    override fun build(): Any? {
                        return image.areaCodeJson
                    }
                }

                // Arguments go reviewId first, then imageId, matching ReviewImagesViewHolder.
                clickListener = View.OnClickListener {
                    viewModel.updateViewerPosition(image.reviewId, image.imageId)
                }
            }
        }
    }
}
