/*
 * Shows or hides the book info group and sets the title's selected state from one expanded flag
 * fixed at construction.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View

import com.ebay.kr.auction.databinding.GuideBinding2
import com.ebay.kr.mage.common.isTouchExplorationEnabled2

internal class BookInfoExpandAction(private val expanded: Boolean) : (GuideBinding2) -> Unit {

    override fun invoke(binding: GuideBinding2) {
        binding.bookInfoGroup.visibility = if(expanded) View.VISIBLE else View.GONE
        binding.tvBookTitleText.isSelected = expanded
        if(binding.root.isTouchExplorationEnabled2 && expanded) {
            // This runs only when expanding under touch exploration, and the event is posted 500
            // ms later instead of being sent at once.
            binding.root.postDelayed({
                binding.tvBookTitleText.sendAccessibilityEvent(8)
            }, 500L)
        }
    }
}
