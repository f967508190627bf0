/*
 * Selectable rating filter chip whose score attribute picks its mode: 0 shows only the all label,
 * any other value shows the score, a star and a count. The selected state is mirrored onto the
 * inner container so its own state follows the chip. ratingCount writes an abbreviated count
 * capped through toShortString for score chips. On the all chip, setting ratingCount throws in
 * non-release builds and only relabels it in release builds.
 */
package com.ebay.kr.auction.vip.original.review.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.ebay.kr.auction.R
import com.ebay.kr.auction.BuildConfig
import com.ebay.kr.auction.databinding.RatingBinding
import com.ebay.kr.auction.vip.original.review.ui.utils.toShortString
import com.ebay.kr.mage.common.extension.setPrecomputedText

/**
 * 평점 필터 뷰 - Selectable View
 * 1. 전체 버튼을 보여주는 뷰
 * 2. 전체 버튼이 아닌, 평점별 버튼으로 보여주는 뷰
 */
class ReviewRatingFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: RatingBinding

    // 평점 점수 - 0이면 전체 버튼
    private val ratingScore: Int

    init {
        val view = LayoutInflater.from(context).inflate(2131493462, this, false)
        addView(view)
        binding = RatingBinding.bind(view)

        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ReviewRatingFilterView,
            0,
            0,
        )
        ratingScore = array.getInteger(0, 0)
        array.recycle()

        // The all chip starts selected; score chips start unselected with their score and a count
        // of "0".
        if (isAllRatings) {
            isSelected = true
        } else {
            isSelected = false
            binding.tvRatingScore.setPrecomputedText(ratingScore.toString())
            binding.tvRatingFilterCount.setPrecomputedText("0")
        }

        binding.tvRatingFilterAll.isVisible = isAllRatings
        binding.ivStar.isVisible = !isAllRatings
        binding.tvRatingFilterCount.isVisible = !isAllRatings
        binding.tvRatingScore.isVisible = !isAllRatings
    }

    val isAllRatings: Boolean
        get() = ratingScore == 0

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        // Forwards the state so the inner container's state-dependent appearance follows the
        // chip's.
        binding.clContainer.isSelected = selected
    }

    var ratingCount: Int = 0
        set(value) {
            if (isAllRatings) {
                // Any build type other than release throws here.
                if (!BuildConfig.BUILD_TYPE.contentEquals("release")) {
                    throw IllegalStateException("전체 버튼에서는 호출되서는 안됩니다.")
                } else {
                    binding.tvRatingFilterAll.setPrecomputedText("전체")
                }
            } else {
                binding.tvRatingFilterCount.setPrecomputedText(value.toShortString(maxValue = 99999))
                // The value is stored only on score chips, so reading ratingCount on the all chip
                // always gives 0.
                field = value
            }
        }
}
