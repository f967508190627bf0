/*
 * Shows the label for a score by looking up its index in the fragment's score text list, so index
 * 2 shows the third entry and an out-of-range index shows empty text. The label then fades in over
 * 200 ms.
 */
package com.ebay.kr.auction.review.fragment

import com.ebay.kr.auction.databinding.ReviewWriteBinding
import com.ebay.kr.auction.review.ext.startFadeInAnimation
import kotlin.collections.getOrNull

class ScoreTextBinder(private val fragment: ReviewWriteFragment, private val index: Int?) : (ReviewWriteBinding) -> Unit {
    override fun invoke(binding: ReviewWriteBinding) {
        binding.tvScoreText.run {
            text = fragment.scoreTextList.getOrNull(index!!) ?: ""
            startFadeInAnimation(duration = 200L)
        }
    }
}
