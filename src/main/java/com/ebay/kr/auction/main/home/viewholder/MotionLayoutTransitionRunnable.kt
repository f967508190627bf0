package com.ebay.kr.auction.main.home.viewholder

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.ebay.kr.auction.R

class MotionLayoutTransitionRunnable(
    preDrawView: MotionLayout,
    private val motionLayout: MotionLayout
) : Runnable {
    // View the pre-draw callback was registered on; not used by the transition itself
    private val preDrawView: View = preDrawView

    override fun run() {
        with(motionLayout) {
            // Setting progress to 1 puts the layout at the toClose end at once, with no animation.
            setTransition(currentState, R.id.toClose)
            progress = 1f
        }
    }
}
