/*
 * Extends the review row with a horizontal strip of review image thumbnails. The parent binds the
 * text and likes first. This holder then attaches a lazily built adapter once and gives it the
 * review's images on each bind, hiding the strip when there are none. Thumbnail holders share the
 * row's view model, and the strip uses a recycled view pool passed in from outside.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ReviewItemBinding3
import com.ebay.kr.auction.databinding.SellerRespondBinding
import com.ebay.kr.auction.vip.original.review.data.Review
import com.ebay.kr.auction.vip.original.review.data.ReviewImage
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory

/**
 * The parent constructor runs its own lookups on this same root before the init below, so the root
 * must hold every view the parent requires as well as the ones listed here.
 */
class ReviewWithImagesViewHolder(
    itemView: ViewGroup,
    viewModel: ReviewViewModel,
    pool: RecyclerView.RecycledViewPool,
) : ReviewItemViewHolder(itemView, viewModel, R.layout.review_item_3) {

    private val binding: ReviewItemBinding3
    private val reviewImageList: RecyclerView
    /**
     * Built on first use; its factory maps each ReviewImage item to a ThumbnailReviewViewHolder
     * that shares this row's view model.
     */
    private val reviewImageAdapter by lazy {
        ListAdapter2(
            ViewHolderFactory().apply {
                addMapper(
                    Mapper(
                        ThumbnailReviewViewHolder::class,
                        { it is ReviewImage },
                        {
                            ThumbnailReviewViewHolder(
                                it,
                                viewModel
                            )
                        }
                    )
                )
            }
        )
    }

    init {
        val root = this.itemView

        // Looks up a view of the layout and fails with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Throws during construction if any listed ID is missing; this binding takes one more
        // child view than the parent's.
        binding = ReviewItemBinding3(
            root as ConstraintLayout,
            SellerRespondBinding.bind(requireChild<View>(2131296650)),
            requireChild(2131296914),
            requireChild(2131296915),
            requireChild(2131297227),
            requireChild(2131297359),
            requireChild(2131297596),
            requireChild(2131297721),
            requireChild(2131298103),
            requireChild(2131298118),
            requireChild(2131298119),
            requireChild(2131298205),
            requireChild(2131298206),
            requireChild(2131298290),
        )
        reviewImageList = binding.rvReviewImage.apply {
            // Thumbnails scroll horizontally in normal order, and the shared pool lets the strips
            // of different rows reuse the same thumbnail holders.
            layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
            setRecycledViewPool(pool)
        }
    }

    override fun bindItem(item: Review) {
        super.bindItem(item)

        // The adapter is attached only on the first bind, which also delays creating the lazy
        // adapter until then.
        if (reviewImageList.adapter == null) {
            reviewImageList.adapter = reviewImageAdapter
        }
        val images = item.reviewImages?.images
        // A null list and an empty list both hide the strip, and the same value, null included, is
        // passed to setItems on every bind.
        reviewImageList.isGone = images.isNullOrEmpty()
        reviewImageAdapter.setItems(images)
    }
}
