/*
 * Binds a Review into item_review, or into a subclass's layout, including a seller reply that can
 * be folded. The fold state is stored on the Review: bindItem applies it through
 * setSellerRespondExpanded, then measures the reply just before drawing to decide whether the fold
 * toggle appears. The toggle's listener flips the flag and calls setSellerRespondExpanded again.
 * The report URL is a field that each bind overwrites and openReportUrl reads.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.ExecutorActivityWebBrowser
import com.ebay.kr.auction.databinding.ItemReviewBinding
import com.ebay.kr.auction.databinding.ReviewReportBinding
import com.ebay.kr.auction.search.v3.view.ClickDispatcher
import com.ebay.kr.auction.signin.SignInCallback
import com.ebay.kr.auction.vip.original.review.data.Review
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.common.extension.setVisibleAndInvoke
import com.ebay.kr.mage.common.extension.toSpanned

open class ReviewViewHolder(
    parent: ViewGroup,
    @LayoutRes layout: Int = R.layout.item_review
) : BaseViewHolder<Review>(parent, layout) {

    private val binding = ItemReviewBinding.bind(itemView)
    private val reviewDateText = ReviewReportBinding.bind(binding.root).tvReviewDateTextToMerge
    private val btnToReport = ReviewReportBinding.bind(binding.root).tvReport

    private var urlToReport: String? = null
    private var btnToReportClickListener: View.OnClickListener = ClickDispatcher(this, 10)

    override fun bindItem(item: Review) {
        val review = item

        // Runs before the pre-draw check so lineCount is measured under this review's maxLines,
        // not the limit left by the review this recycled row showed before.
        setSellerRespondExpanded(review.isSellerRespondExpanded)
        binding.clSeller.apply {
            // Line count is only known after layout, so the check waits for the next pre-draw.
            tvSellerRespond.doOnPreDraw {
                val lineCount = tvSellerRespond.lineCount
                // 0 ~ (maxLines - 1)
                val hasMoreLines = if (tvSellerRespond.maxLines == Int.MAX_VALUE) lineCount > 4
                else lineCount >= tvSellerRespond.maxLines &&
                        tvSellerRespond.layout.getEllipsisCount(tvSellerRespond.maxLines - 1) > 0
                tvSellerRespondFold.setVisibleAndInvoke(
                    hasMoreLines,
                    ReviewFoldTrackingAction(review, this@ReviewViewHolder)
                )
            }
        }

        val option = review.orderOption
        binding.tvItemOption.run {
            isVisible = !option.isNullOrBlank()
            // No-break spaces keep the option's words from being split across lines, the same as
            // in ReviewListViewHolder.
            text = if (isVisible) {
                context.getString(
                    R.string.review_order_option,
                    option?.trim()?.replace(" ", "\u00A0") ?: ""
                ).toSpanned()
            } else ""
        }

        val orderState = review.orderState
        binding.tvReturned.run {
            // A null or blank order state hides the label.
            isVisible = !orderState.isNullOrBlank()
            text = orderState
        }

        binding.run {
            rbRating.rating = review.rating.toFloat()
            tvUserName.text = review.user ?: "***"
            ivSmileClubLabel.isVisible = review.isSmileClub
            reviewDateText.text = review.date ?: ""

            // Overwritten on every bind; openReportUrl reads it.
            urlToReport = review.reviewReportUrl
            btnToReport.setOnClickListener(btnToReportClickListener)

            binding.clSeller.apply {
                tvSellerRespondDate.text = review.answerDate
                // The reply block shows only for a non-empty answer, and null or empty both hide
                // it; the answer date is set either way.
                review.sellerAnswer?.let {
                    if (it.isNotEmpty()) {
                        root.isVisible = true
                        tvSellerRespond.text = it
                    } else {
                        root.isVisible = false
                    }
                } ?: run {
                    root.isVisible = false
                }
            }
        }
    }

    /**
     * Expanded lifts the line limit and shows the hide label and icon. Collapsed caps the reply at
     * 4 lines, the same 4 the pre-draw check in bindItem relies on, and shows the show label and
     * icon.
     */
    fun setSellerRespondExpanded(isExpanded: Boolean) {
        binding.clSeller.apply {
            if (isExpanded) {
                tvSellerRespond.maxLines = Int.MAX_VALUE
                tvSellerRespondFold.run {
                    text = context.getString(R.string.review_monitor_hide)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_review_monitor_hide,
                        0
                    )
                }
            } else {
                tvSellerRespond.maxLines = 4
                tvSellerRespondFold.run {
                    text = context.getString(R.string.review_monitor_show)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_review_monitor_expand,
                        0
                    )
                }
            }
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
     * Sign-in callback that opens this holder's report URL on success; failure does nothing.
     */
    class ReviewViewHolderReportLoginListener(private val holder: ReviewViewHolder) :
        SignInCallback {
        override fun onSuccess() {
            holder.openReportUrl()
        }

        override fun onFail() {

        }
    }
}
