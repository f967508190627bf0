/*
 * Fills an image-only preview row with up to four review thumbnails, a "+N" label for the images
 * beyond them, and a switch showing the item's on state. The four slots are matched by index to
 * item.reviewImages. Each filled slot gets a view tracker whose click moves the shared
 * ReviewViewModel's viewer position to that image. Slot indexes 0 to 2 are tracked with
 * ReviewPageLogId and the image as origin, and the fourth slot with ReviewCardLogId and no origin.
 * The switch's check changes go to a ReviewCheckedChangeListener built from this holder, which is
 * why viewModel is internal.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.ebay.kr.auction.databinding.ReviewImageFilterBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.vip.original.review.data.ImageOnlyPreview
import com.ebay.kr.auction.vip.original.review.data.ReviewImage
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel
import com.ebay.kr.auction.vip.original.review.ui.utils.toShortString
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.loadImageOrClear
import com.ebay.kr.mage.common.extension.setPrecomputedText
import com.ebay.kr.montelena.viewTracker

class ReviewImagesViewHolder(
    group: ViewGroup,
    internal val viewModel: ReviewViewModel,
) : BindingViewHolder<ImageOnlyPreview, ReviewImageFilterBinding>(
    ReviewImageFilterBinding.inflate(LayoutInflater.from(group.context), group, false)
) {

    /**
     * Fixed slot order; slot i shows item.reviewImages[i].
     */
    private val reviewImages = binding.run {
        listOf(ivReviewImage1, ivReviewImage2, ivReviewImage3, ivReviewImage4)
    }

    // Hidden slots have no image to open.
    private fun onReviewImageClick(view: ImageView, image: ReviewImage) {
        if (view.isVisible) {
            viewModel.updateViewerPosition(image.reviewId, image.imageId)
        }
    }

    override fun bindItemOnBinding(binding: ReviewImageFilterBinding, item: ImageOnlyPreview) = with<ReviewImageFilterBinding, Unit>(binding) {
        val item = item as ImageOnlyPreview
        val images = item.reviewImages
        // A slot is visible only while a matching image exists. getOrNull hands null to the loader
        // for slots past the list's end.
        reviewImages.forEachIndexed { index, imageView ->
            imageView.isVisible = index < images.size
            imageView.loadImageOrClear(images.getOrNull(index)?.thumbnailUrl)
            if (imageView.isVisible) {
                val image = images[index]
                // The range 0..<3 covers indexes 0, 1 and 2, so only the fourth slot takes the
                // else branch.
                if (index in 0..<3) {
                    imageView.viewTracker {
                        uniqueName = ReviewPageLogId()
                        origin = ReviewImageUrlProvider(image)
                        clickListener = View.OnClickListener { onReviewImageClick(imageView, image) }
                    }
                } else {
                    imageView.viewTracker {
                        uniqueName = ReviewCardLogId()
                        clickListener = View.OnClickListener { onReviewImageClick(imageView, image) }
                    }
                }
            }
        }
        // The count includes the fourth slot. With 10 images the label is 10 - 4 + 1 = 7; with 4
        // images it is 1; with 3 images it is 0, and the label is hidden.
        val plusCount = item.totalImageCount - reviewImages.size + 1
        tvReviewImagePlusCount.isVisible = plusCount > 0
        // Text is set to an empty string when hidden, so a recycled holder never keeps an earlier
        // item's count.
        tvReviewImagePlusCount.setPrecomputedText(
            when {
                plusCount > 0 -> plusCount.toShortString("+")
                else -> ""
            }
        )
        // The checked state is taken from item.isOn on every bind before the tracker sets its
        // listener.
        cbReviewImageOnlySwitch.isChecked = item.isOn
        cbReviewImageOnlySwitch.viewTracker {
            uniqueName = ReviewTextLogId()
            checkedChangeListener = ReviewCheckedChangeListener(this@ReviewImagesViewHolder)
        }
    }
}
