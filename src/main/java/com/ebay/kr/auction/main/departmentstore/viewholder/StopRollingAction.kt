/*
 * Turns off auto-rolling by clearing the flag, dropping queued messages and releasing the handler.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.DepartmentBannerBinding

internal class StopRollingAction(
    private val viewHolder: DepartmentStoreBannerViewHolder,
    private val isStop: Boolean
) : (DepartmentBannerBinding) -> Unit {
    override fun invoke(binding: DepartmentBannerBinding) {
        viewHolder.isAvailableRollingTimer = false
        viewHolder.rollingHandler?.removeMessages(0)
        viewHolder.rollingHandler = null
        // Only a full stop saves the current page for the next bind and shows the play icon; a
        // drag pause passes false and skips both.
        if (isStop) {
            viewHolder.bannerItem.lastPagePosition =
                binding.vpDepartmentStoreBannerPager.currentItem
            binding.ivPlayPager.setImageResource(R.drawable.swipe_btn_play)
        }
    }
}
