/*
 * Repeats a glow sweep across the holder's banner. On start the glow is parked left of the item
 * and shown; on end it is hidden and put back at that spot. Then, 1.5 seconds later, restoreOffset
 * asks the holder to animate it again by the stored distance xBy.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.animation.Animator
import android.view.View
import androidx.annotation.Px

/**
 * 애니메이션 처리
 */
class AccordionSlideListener(private val holder: VipAccordionBannerViewHolder) : Animator.AnimatorListener {

    /**
     * 지연 재생. 1.5초 뒤에 재생한다.
     */
    private class RestoreOffsetRunnable(private val holder: VipAccordionBannerViewHolder, private val listener: AccordionSlideListener) : Runnable {
        override fun run() {
            AccordionSlideListener.restoreOffset(holder, listener)
        }
    }

    @Px
    private val marginLeftInPx: Int = holder.context.resources.getDimensionPixelSize(2131166101)
    private var initX: Float = 0F
    private var xBy: Float = 0F

    private var isSet: Boolean = false

    companion object {
        @JvmStatic
        fun restoreOffset(holder: VipAccordionBannerViewHolder, listener: AccordionSlideListener) {
            holder.animateGlow(listener.xBy)
        }

    }

    override fun onAnimationStart(animation: Animator) {
        holder.isAnimating = true
        // Position and travel are worked out only on the first start. For example, glow width 40,
        // margin 10 and x 100 give initX 70, and item width 300 gives xBy 340.
        if (!isSet) {
            val width = holder.glowImageView.width
            initX = holder.glowImageView.x - (width - marginLeftInPx)
            holder.glowImageView.x = initX
            xBy = (holder.itemView.width + width).toFloat()
            isSet = true
        }
        holder.glowImageView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        holder.isAnimating = false
        holder.glowImageView.run {
            x = initX
            visibility = View.INVISIBLE
            postDelayed(RestoreOffsetRunnable(holder, this@AccordionSlideListener), 1500L)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        holder.isAnimating = false
        // Cancel only clears the flag and the glow animator's listener; it posts no replay.
        holder.glowImageView.animate().setListener(null)
    }

    override fun onAnimationRepeat(animation: Animator) {
        // nothing
    }
}
