/*
 * Turns on auto-rolling: sets the flag, installs a fresh RollingHandler on the main looper, queues
 * the first move after ROLLING_TIME_THRESHOLD, and shows the stop icon.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import android.os.Looper
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.DepartmentBannerBinding

internal class StartRollingAction(
    private val viewHolder: DepartmentStoreBannerViewHolder
) : (DepartmentBannerBinding) -> Unit {
    override fun invoke(binding: DepartmentBannerBinding) {
        // Without an adapter the holder stays unchanged, flag and icon included.
        binding.vpDepartmentStoreBannerPager.adapter ?: return
        viewHolder.isAvailableRollingTimer = true
        viewHolder.rollingHandler = RollingHandler(viewHolder, Looper.getMainLooper())
        viewHolder.rollingHandler?.apply {
            removeMessages(0)
            sendEmptyMessageDelayed(
                0,
                DepartmentStoreBannerViewHolder.ROLLING_TIME_THRESHOLD
            )
        }
        binding.ivPlayPager.setImageResource(R.drawable.swipe_btn_stop)
    }
}
