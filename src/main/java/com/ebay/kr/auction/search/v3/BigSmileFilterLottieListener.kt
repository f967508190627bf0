/*
 * Reacts to the outcome of loading the filter Lottie animation: on success it sets the animation
 * to repeat forever and starts it, and on failure it hides that view.
 */
package com.ebay.kr.auction.search.v3

import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.ebay.kr.auction.databinding.SearchResultBinding2
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx

class BigSmileFilterLottieListener(private val binding: SearchResultBinding2): LottieAnimationViewEx.ResultCallback {
    override fun onSuccess() {
        binding.lavSrpBigSmileFilter.repeatCount = LottieDrawable.INFINITE
        binding.lavSrpBigSmileFilter.playAnimation()
    }

    override fun onFailure() {
        binding.lavSrpBigSmileFilter.visibility = View.GONE
    }
}
