/*
 * Stateless function object that hides the progress layout with GONE, so it takes no space.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import android.view.View
import com.ebay.kr.auction.databinding.MainProgressBinding

object ProgressBarHideAction : (MainProgressBinding) -> Unit {
    override fun invoke(binding: MainProgressBinding) {
        binding.layoutProgress.llProgressBarLayout.visibility = View.GONE
    }
}
