/*
 * Binds one review into a list row. The row's child views are looked up once at construction, and
 * each bind then fills the expandable review text, the like button and the like count. Expanding
 * or collapsing the text is stored on the review and logged only when the state really changes. A
 * tap on the like button goes through a tracker to LikeButtonClickListener, which calls back into
 * this holder. Subclasses can pass their own layout, but it must still hold every view looked up
 * here.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ReviewItemBinding2
import com.ebay.kr.auction.databinding.SellerRespondBinding
import com.ebay.kr.auction.vip.original.review.data.Review
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel
import com.ebay.kr.auction.vip.original.review.ui.utils.toShortString
import com.ebay.kr.auction.vip.original.review.ui.widgets.ExpandableReviewTextView
import com.ebay.kr.mage.common.extension.setPrecomputedText
import com.ebay.kr.montelena.ViewTracker

/**
 * Open so a subclass can reuse the text and like binding with another layout; layoutRes defaults
 * to review_item_2.
 */
open class ReviewItemViewHolder(
    itemView: ViewGroup,
    internal val viewModel: ReviewViewModel,
    @LayoutRes layoutRes: Int = R.layout.review_item_2,
) : ReviewViewHolder(itemView, layoutRes) {

    private val binding: ReviewItemBinding2

    internal val reviewText: ExpandableReviewTextView
    private val likeLabelText: AppCompatTextView
    private val likeButton: LinearLayout
    /**
     * Internal so LikeButtonClickListener can rewrite the count after a toggle.
     */
    internal val likeCountText: AppCompatTextView

    // Gives the like button listener access to the protected bound item
    internal val currentItem: Review
        get() = getItem()

    init {
        val root = this.itemView

        // Looks up a view of the layout and fails with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Each requireChild call throws at once if the root lacks that ID, so a layout missing any
        // of these views fails when the holder is built rather than later during binding.
        binding = ReviewItemBinding2(
            root as ConstraintLayout,
            SellerRespondBinding.bind(requireChild<View>(2131296650)),
            requireChild(2131296914),
            requireChild(2131296915),
            requireChild(2131297227),
            requireChild(2131297359),
            requireChild(2131297596),
            requireChild(2131298103),
            requireChild(2131298118),
            requireChild(2131298119),
            requireChild(2131298205),
            requireChild(2131298206),
            requireChild(2131298290),
        )
        reviewText = binding.tvReview
        likeLabelText = binding.tvLikeLabel
        likeButton = binding.llLikeButton
        likeCountText = binding.tvLikeCount
    }

    /**
     * The parent bind runs first; every listener and view state below is then set again for the
     * new item.
     */
    override fun bindItem(item: Review) {
        super.bindItem(item)
        reviewText.apply {
            // The listener is replaced on every bind and compared against item.isReviewExpanded,
            // so a callback reporting the state already stored is neither saved nor logged.
            onExpandChangedListener = { isExpanded: Boolean ->
                if (item.isReviewExpanded != isExpanded) {
                    item.isReviewExpanded = isExpanded

                    reviewText.let { expandableReview ->
                        val viewTracker = ViewTracker(expandableReview)
                        viewTracker.setUniqueNameBuilder(ReviewExpandLogId())
                        viewTracker.setOriginBuilder(ReviewTrackingDataProvider(item))
                        viewTracker.trackClick()
                    }
                }
            }

            // Hidden when the text is null, empty or whitespace only; the shown text is trimmed,
            // and null becomes an empty string.
            isVisible = item.text?.isNotBlank() == true
            isExpanded = item.isReviewExpanded
            text = item.text?.trim().orEmpty()
        }
        likeButton.isSelected = item.isLiked
        likeCountText.setPrecomputedText(item.likeCount.toShortString())

        (item.text.isNullOrBlank() && item.reviewImages?.images.isNullOrEmpty())
            .let {
                // The like button and its label hide only when the review has neither non-blank
                // text nor any image; for example, blank text with one image keeps both shown.
                likeButton.isGone = it
                likeLabelText.isGone = it
            }

        // A new tracker wraps the button on every bind, tagging clicks with LikeLogId and routing
        // them to LikeButtonClickListener.
        val likeTracker = ViewTracker(likeButton)
        likeTracker.setUniqueNameBuilder(LikeLogId())
        likeTracker.setClickListener(LikeButtonClickListener(this))
        likeTracker.bindListeners()
    }
}
