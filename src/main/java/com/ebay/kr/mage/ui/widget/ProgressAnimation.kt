/*
 * Reports each frame's interpolated animation time to the given AnimatedProgressView as its
 * progress.
 */
package com.ebay.kr.mage.ui.widget

import android.view.animation.Animation
import android.view.animation.Transformation

class ProgressAnimation(private val progressView: AnimatedProgressView) : Animation() {

    public override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        progressView.setAnimationProgress(mToProgress = interpolatedTime)
    }
}
