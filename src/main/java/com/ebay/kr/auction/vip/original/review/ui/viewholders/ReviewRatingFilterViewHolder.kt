/*
 * Binds the review list's filter bar: a show/hide toggle for the rating panel, popular and latest
 * sort buttons, and six rating filter buttons. Each bind sets selection from the ReviewFilter item
 * and attaches a ViewTracker to each button, pairing a tracking code builder with a click
 * listener. The listeners call back into this holder's viewModel and binding, so changes go
 * through fetchData with a copy of the last request.
 */
package com.ebay.kr.auction.vip.original.review.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.ReviewRatingFilterBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.vip.original.review.data.ReviewFilter
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.montelena.ViewTracker

class ReviewRatingFilterViewHolder(
    group: ViewGroup,
    internal val viewModel: ReviewViewModel
) : BindingViewHolder<ReviewFilter, ReviewRatingFilterBinding>(
    ReviewRatingFilterBinding.inflate(LayoutInflater.from(group.context), group, false)
) {

    /**
     * Order matters: position 0 is the all-ratings button and positions 1 to 5 match star values.
     * The same index is used for filterRating, the ratings lookup and the listener's
     * filteredRating.
     */
    internal val ratingFilterButtons = listOf(
        binding.ratingFilterButtonAll,
        binding.ratingFilterButton1,
        binding.ratingFilterButton2,
        binding.ratingFilterButton3,
        binding.ratingFilterButton4,
        binding.ratingFilterButton5,
    )

    override fun bindItemOnBinding(binding: ReviewRatingFilterBinding, item: ReviewFilter) = with<ReviewRatingFilterBinding, Unit>(binding) {
        val reviewFilter = item as ReviewFilter

        ViewTracker(tvRatingFilterShowButton).apply {
            setUniqueNameBuilder(RatingFilterShowCodeBuilder())
            setClickListener(RatingFilterShowClickListener(this@ReviewRatingFilterViewHolder))
        }.also { it.bindListeners() }

        // The sort highlight is restored from the item, so a recycled holder shows the bound
        // filter's sort.
        withBinding(SortSelectionAction(reviewFilter.sortType))

        ViewTracker(tvPopularitySortButton).apply {
            setUniqueNameBuilder(PopularSortCodeBuilder())
            setClickListener(PopularSortClickListener(this@ReviewRatingFilterViewHolder))
        }.also { it.bindListeners() }

        ViewTracker(tvRecentSortButton).apply {
            setUniqueNameBuilder(LatestSortCodeBuilder())
            setClickListener(LatestSortClickListener(this@ReviewRatingFilterViewHolder))
        }.also { it.bindListeners() }

        ratingFilterButtons.forEachIndexed { index, filterView ->
            if (index != 0) { //0,1,2,3,4,5 번째에서 1,2,3,4,5번째로 카운트 추가
                // A null count is shown as 0.
                val ratingCount = reviewFilter.ratings[index]
                filterView.ratingCount = ratingCount ?: 0
            }
            filterView.isSelected = reviewFilter.filterRating == index

            val aCode = when (index) {
                0 -> "100002126"
                1 -> "100002125"
                2 -> "100002124"
                3 -> "100002123"
                4 -> "100002122"
                5 -> "100002005"
                else -> ""
            }
            // Each listener captures its loop index, which becomes the filteredRating it requests.
            ViewTracker(filterView).apply {
                setUniqueNameBuilder(ActionCodeBuilder(aCode))
                setClickListener(ReviewRatingFilterClickListener(this@ReviewRatingFilterViewHolder, index))
            }.also { it.bindListeners() }
        }
    }
}
