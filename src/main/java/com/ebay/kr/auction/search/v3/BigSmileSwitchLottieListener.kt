/*
 * Reacts to the outcome of loading the switch Lottie animation: on failure it hides the view, and
 * on success it shows the filter's current state and sets the description and click handling.
 */
package com.ebay.kr.auction.search.v3

import android.view.View
import com.ebay.kr.auction.databinding.SearchResultBinding2
import com.ebay.kr.auction.main.cytero.viewholder.DispatchingClickListener
import com.ebay.kr.auction.search.v3.data.BigSmileFloat
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx

class BigSmileSwitchLottieListener(
    private val binding: SearchResultBinding2,
    private val filter: BigSmileFloat,
    private val activity: SearchResultActivity,
) : LottieAnimationViewEx.ResultCallback {
    override fun onSuccess() {
        // Progress 1 jumps to the last frame and 0 to the first, so the switch shows the filter's
        // state without playing the animation.
        binding.lavSrpBigSmileSwitch.progress = if (filter.isFilterOn) 1f else 0f
        
        binding.lavSrpBigSmileSwitch.contentDescription = filter.bigSmileFloatButton?.altText
        
        binding.lavSrpBigSmileSwitch.setOnClickListener(
            DispatchingClickListener(activity, 6, filter, binding)
        )
    }

    override fun onFailure() {
        binding.lavSrpBigSmileSwitch.visibility = View.GONE
    }

}
