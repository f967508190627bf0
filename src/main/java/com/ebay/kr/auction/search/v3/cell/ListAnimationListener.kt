/*
 * Passes only the start of the list's layout animation on to the ClassifiedData by calling
 * startAnimation; end and repeat events do nothing.
 */
package com.ebay.kr.auction.search.v3.cell

import android.view.animation.Animation
import com.ebay.kr.auction.search.v3.data.ClassifiedData

class ListAnimationListener(
    private val data: ClassifiedData
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        data.startAnimation()
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
