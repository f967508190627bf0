/*
 * Binds one ReviewImage as a thumbnail, but only when thumbnailUrl is non-blank. It loads that
 * thumbnail, sets the alt text, and registers a view tracker with a fixed unique name and the
 * image's areaCodeJson as origin. The tracker's click asks the ReviewViewModel to open the viewer
 * for this image instead of moving an open viewer's position.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.ReviewImageBinding3
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.vip.original.review.data.ReviewImage
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel
import com.ebay.kr.mage.common.extension.loadImageOrClear
import com.ebay.kr.montelena.AnyBuilder
import com.ebay.kr.montelena.UniqueNameBuilder
import com.ebay.kr.montelena.viewTracker

class ThumbnailReviewViewHolder(group: ViewGroup, private val viewModel: ReviewViewModel) :
    BindingViewHolder<ReviewImage, ReviewImageBinding3>(
        ReviewImageBinding3.inflate(LayoutInflater.from(group.context), group, false)
    ) {

    override fun bindItemOnBinding(binding: ReviewImageBinding3, item: ReviewImage) = with(binding) {
        val image = item
        // A null or empty thumbnailUrl skips loading, the description and the tracker, so a
        // recycled holder keeps its earlier state.
        if (image.thumbnailUrl.isNullOrBlank().not()) {
            ivReviewImage.loadImageOrClear(image.thumbnailUrl)
            ivReviewImage.contentDescription = image.altText
            ivReviewImage.viewTracker {
                uniqueName = object : UniqueNameBuilder {
                    override fun build(): String {
                        return "100002002"
                    }
                }

                origin = object : AnyBuilder {
                    override fun build(): Any? {
                        return image.areaCodeJson
                    }
                }

                clickListener = View.OnClickListener {
                    // openViewer takes imageId first, then reviewId, the reverse of
                    // updateViewerPosition.
                    viewModel.openViewer(image.imageId, image.reviewId)
                }
            }
        }
    }
}
