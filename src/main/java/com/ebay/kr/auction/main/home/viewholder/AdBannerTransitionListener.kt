/*
 * Mirrors a banner MotionLayout's transitions onto the holder's isRunningAnimation flag, which is
 * set on start and cleared on completion; reaching bannerGoneAnim also posts follow-up runnables
 * to the same layout.
 */
package com.ebay.kr.auction.main.home.viewholder

import androidx.constraintlayout.motion.widget.MotionLayout
import com.ebay.kr.auction.R

@Suppress("unused")
class AdBannerTransitionListener(
        private val holder: HomeAdvertisementBannerViewHolder,
        private val layout: MotionLayout
) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        holder.isRunningAnimation = true
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        holder.isRunningAnimation = false
        if (currentId == R.id.bannerGoneAnim) {
            val isLayer = holder.getItem().bannerType == "LAYER"
            if (isLayer) layout.postDelayed(HomeAdvertisementFinishRunnable(holder), 200L)
            // LAYER banners post the finish runnable at 200 ms and the transition runnable at 700
            // ms, so finishing comes first; other types post only the transition runnable, after
            // 50 ms.
            layout.postDelayed(HomeAdvertisementTransitionRunnable(isLayer, holder, layout, currentId), if (isLayer) 700L else 50L)
        }
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
    }
}
