/*
 * Renders a full-span search card that asks the user to rate their satisfaction. setData fills in
 * the keyword, the sub-sentence and the good/bad button labels from RatingInfo, then wires both
 * buttons to showRatingComplete. Tapping a button posts a UX event with the chosen element through
 * the shared view model. It then reveals the completion overlay with its guide text and announces
 * that text for accessibility. The binding is created in createContentsView and must exist before
 * either method runs.
 */
package com.ebay.kr.auction.search.v3.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.RatingCompleteBinding
import com.ebay.kr.auction.search.v3.cell.BindingViewModelCell
import com.ebay.kr.auction.search.v3.data.RatingInfo
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.UxElement
import com.ebay.kr.auction.search.v3.data.SearchEvent

class SatisfactionRatingViewHolder(context: Context) :
    BindingViewModelCell<RatingInfo, SearchBrowseViewModel>(context) {
    companion object {
        /**
         * Wait in milliseconds between showing the overlay and announcing its message to
         * accessibility services.
         */
        private const val DELAY_MILLIS = 500L
        @JvmStatic fun onCardClickNoOp(view: View?) {} // the completion overlay's tap-consuming listener, for Java callers
    }

    /**
     * lateinit, so reading it before createContentsView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RatingCompleteBinding

    override fun isFullSpan() = true

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        // Inflated with this as the parent for layout params but not attached here; attachment is
        // left to whoever takes the returned root.
        binding = RatingCompleteBinding.bind(inflater.inflate(R.layout.rating_complete, this, false))
        return binding.root
    }

    fun showRatingComplete(textValue: UxElement?) {
        textValue?.let {
            // A null element skips the event but the overlay is still shown below.
            viewModel?.postUxEvent(SearchEvent.EventType.EventClickSatisFactionRating, it)
        }

        binding.clCardCompleteContainer.visibility = View.VISIBLE
        binding.tvRatingCompleteMessage.text = data?.guideTextAfterRating

        // Announces the completion message to accessibility services shortly after it is shown
        val message = data?.guideTextAfterRating
        binding.tvRatingCompleteMessage.let { messageView ->
            messageView.postDelayed({ messageView.announceForAccessibility(message) }, DELAY_MILLIS)
        }
    }

    override fun setData(data: RatingInfo?) {
        super.setData(data)
        // Null data still reaches super, but the views keep whatever they showed before.
        data ?: return

        binding.apply {
            if (!data.ratingKeyword.isNullOrBlank()) {
                tvRatingKeyword.text = data.ratingKeyword
                tvRatingKeyword.visibility = View.VISIBLE
            } else {
                tvRatingKeyword.visibility = View.GONE
            }

            // A null subSentence leaves the text the view already held, as does a null good or bad
            // label below.
            data.subSentence?.let {
                tvRatingSubSentence.text = it
            }

            data.rating?.good?.text?.let {
                btnRatingGood.apply {
                    text = it
                    contentDescription = it
                }
            }
            data.rating?.bad?.text?.let {
                btnRatingBad.apply {
                    text = it
                    contentDescription = it
                }
            }

            // These lambdas capture this call's data, so binding a new item replaces them with
            // listeners for that item.
            btnRatingGood.setOnClickListener { showRatingComplete(data.rating?.good) }
            btnRatingBad.setOnClickListener { showRatingComplete(data.rating?.bad) }

            // Empty listener so the completion overlay consumes taps
            clCardCompleteContainer.setOnClickListener { }

            // The overlay is hidden only when isChangeData is true; otherwise its visibility is
            // kept, so a completed rating stays visible.
            if (isChangeData) {
                clCardCompleteContainer.visibility = View.GONE
            }
        }
    }
}
