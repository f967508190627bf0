/*
 * One row of the rating distribution: a fixed label built from the score, a percentage text and a
 * progress bar. The score attribute is required; leaving it at 0 throws IllegalArgumentException
 * while the view is constructed. Setting ratingPercent updates the text and the bar together.
 */
package com.ebay.kr.auction.vip.original.review.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.RatingPercentBinding
import com.ebay.kr.mage.common.extension.setPrecomputedText

/**
 * 평점 분포 퍼센트 바 뷰
 */
class ReviewRatingPercentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: RatingPercentBinding

    private val ratingScore: Int

    init {
        val view = LayoutInflater.from(context).inflate(2131493463, this, false)
        addView(view)
        binding = RatingPercentBinding.bind(view)

        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ReviewRatingPercentView,
            0,
            0,
        )
        ratingScore = array.getInteger(0, 0)
        array.recycle()
        if (ratingScore == 0) {
            throw IllegalArgumentException("RatingScore 값을 지정해야합니다.")
        }

        binding.tvRatingPercentLabel.setPrecomputedText("${ratingScore}점")
        // Only the row for score 5 has its percentage text in the selected state.
        binding.tvRatingPercentText.isSelected = ratingScore == 5
    }

    var ratingPercent: Int = 0
        set(value) {
            field = value
            binding.tvRatingPercentText.setPrecomputedText("${value}%")
            // The bar gets the same raw number as the text, for example 37 shows "37%" and sets
            // progress to 37.
            binding.pbRatingPercentBar.progress = value
        }
}
