/*
 * Drives auto-rolling: each message moves one page and, while rolling stays on, posts the next.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import android.os.Handler
import android.os.Looper
import android.os.Message

class RollingHandler(
    private val viewHolder: DepartmentStoreBannerViewHolder,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        if (viewHolder.isAvailableRollingTimer) {
            viewHolder.moveNextBanner()
            // Reposts through the holder's current handler, so once StopRollingAction nulls it no
            // further message is sent.
            viewHolder.rollingHandler?.sendEmptyMessageDelayed(
                0,
                DepartmentStoreBannerViewHolder.ROLLING_TIME_THRESHOLD
            )
        }
    }
}
