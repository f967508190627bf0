/*
 * Binds a Review into a ReviewItemBinding row that holds a horizontal thumbnail strip. bindItem
 * formats the order option and hands rating, user, date, label and report wiring to
 * ReviewBindAction. It then sets the body text and feeds the review's images to a lazily built
 * adapter whose one mapper turns ReviewImage items into ThumbnailReviewViewHolder. The report URL
 * lives in a field that each bind overwrites, and openReportUrl and the sign-in callback read it.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.ExecutorActivityWebBrowser
import com.ebay.kr.auction.databinding.ReviewItemBinding
import com.ebay.kr.auction.search.v3.view.ClickDispatcher
import com.ebay.kr.auction.signin.SignInCallback
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel
import com.ebay.kr.auction.vip.original.review.data.Review
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.toSpanned

class ReviewListViewHolder(
    parent: ViewGroup,
    val viewModel: ReviewViewModel, // used in ReviewSmileViewHolderFactory
    pool: RecyclerView.RecycledViewPool
) : BindingViewHolder<Review, ReviewItemBinding>(
    ReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    /**
     * Built on first access and kept for the holder's lifetime, so rebinding only swaps the items.
     */
    private val reviewImageAdapter by lazy {
        ListAdapter2(
            ViewHolderFactory().also {
                it.addMapper(
                    it.Mapper(
                        ThumbnailReviewViewHolder::class,
                        ReviewItemPredicate2(),
                        ReviewSmileViewHolderFactory(this)
                    )
                )
            }
        )
    }

    init {
        binding.run {
            rvReviewImageList.layoutManager = LinearLayoutManager(
                rvReviewImageList.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // The pool comes from the caller, so thumbnail holders can be reused across the strips
            // of different rows.
            rvReviewImageList.setRecycledViewPool(pool)
        }
    }

    /**
     * Written by ReviewBindAction on every bind and read by openReportUrl; null until the first
     * bind.
     */
    internal var urlToReport: String? = null
    internal var btnToReportClickListener: View.OnClickListener = ClickDispatcher(this, 9)

    override fun bindItem(item: Review) {
        val review = item as Review

        val option = review.orderOption
        binding.tvItemOption.run {
            isVisible = !option.isNullOrBlank()
            // isVisible was just set from the blank check, so it selects the branch. Spaces become
            // no-break spaces so the option's words are not split across lines; for example, " Red
            // L " trims to "Red L" joined by U+00A0.
            text = if (isVisible) {
                context.getString(
                    R.string.review_order_option,
                    option
                        ?.trim()
                        ?.replace(" ", "\u00A0") ?: ""
                ).toSpanned()
            } else ""
        }

        withBinding(ReviewBindAction(review, this))

        binding.tvReview.run {
            text = review.text ?: itemView.context.getString(R.string.review_default_text)
        }

        // Attached once; later binds reuse the same adapter.
        if (binding.rvReviewImageList.adapter == null) {
            binding.rvReviewImageList.adapter = reviewImageAdapter
        }

        review.reviewImages.let { reviewImageList ->
            binding.rvReviewImageList.isVisible =
                reviewImageList != null && reviewImageList.images != null && reviewImageList.images!!.isNotEmpty()
            // The strip hides when reviewImages is null, its images are null or the list is empty,
            // but setItems runs either way and gets null when reviewImages is null.
            reviewImageAdapter.setItems(reviewImageList?.images)
        }
    }

    /**
     * Opens the report URL saved by the latest bind in a simple in-app web activity.
     */
    fun openReportUrl() {
        ExecutorActivityWebBrowser.startSimpleWebActivity(
            itemView.context,
            urlToReport,
            "",
            9000
        )
    }

    /**
     * Sign-in callback that opens the holder's report URL on success and does nothing on failure.
     */
    class ReviewListReportLoginListener(private val holder: ReviewListViewHolder) :
        SignInCallback {
        override fun onSuccess() {
            holder.openReportUrl()
        }

        override fun onFail() {

        }
    }
}
