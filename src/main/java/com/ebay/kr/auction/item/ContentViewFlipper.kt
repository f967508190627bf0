/*
 * A ViewFlipper that catches any exception thrown while it detaches from the window and stops
 * flipping instead.
 */
package com.ebay.kr.auction.item

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

class ContentViewFlipper(context: Context?, attrs: AttributeSet?) : ViewFlipper(context, attrs) {
    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
        } catch (e: Exception) {
            // Halts automatic flipping after the normal detach path failed.
            stopFlipping()
        }
    }
}
